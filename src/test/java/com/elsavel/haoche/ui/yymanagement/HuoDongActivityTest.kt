/*
 * Opens the service activity order detail with HD001 under "dingdanhao" and compares the bound
 * name, the order number HD202612140001 and the length of the project list with the server's copy.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import com.elsavel.haoche.ui.yymanagement.fwhd.HuoDongActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 服务活动订单详情: the activity order and its projects as the server holds them. */
@RunWith(RobolectricTestRunner::class)
class HuoDongActivityTest : testutil.ServerTest() {
    @Test
    fun showsTheOrderAndItsProjects() {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), HuoDongActivity::class.java).putExtra("dingdanhao", "HD001")
        val activity = Robolectric.buildActivity(HuoDongActivity::class.java, intent).setup().get()
        settle()
        assertEquals("冬季养护活动", activity.binding.tvName.text.toString())
        assertEquals("HD202612140001", activity.binding.tvDdh.text.toString())
        // adapter!! throws a NullPointerException if the list has no adapter yet; the order is
        // expected to carry 2 projects.
        assertEquals(2, activity.binding.recyclerView.adapter!!.itemCount)
    }
}
