/*
 * Writes off an activity order starting from a scanned project code rather than from the order id,
 * accepting the confirm popup before reading the server back.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import android.view.View
import com.elsavel.haoche.ui.yymanagement.fwhd.HuodongActivity2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 服务活动核销: the scanned activity project writes its order off after the confirm. */
@RunWith(RobolectricTestRunner::class)
class HuodongActivity2Test : testutil.ServerTest() {
    @Test
    fun writesOffTheActivityOrder() {
        testutil.initBareApp()
        login()
        // The extra holds project code HDP001, yet the assertion below reads order HD001: the test
        // expects the screen to write off the order that this project belongs to.
        val intent = Intent(RuntimeEnvironment.getApplication(), HuodongActivity2::class.java).putExtra("dingdanhao", "HDP001")
        val activity = Robolectric.buildActivity(HuodongActivity2::class.java, intent).setup().get()
        settle()
        activity.binding.btHexiao.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        // Status "4" is expected on the activityOrders record HD001, read only after settle().
        assertEquals("4", server.find("activityOrders", "activityOrderId", "HD001").get("status").asString)
    }
}
