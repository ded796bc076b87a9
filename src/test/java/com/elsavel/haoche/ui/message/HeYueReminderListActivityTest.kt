/*
 * Opens the contract-car reminder list after initBareApp() and login(), and checks the first row's
 * title and content against the message the server holds.
 */
package com.elsavel.haoche.ui.message

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.ServerTest
import testutil.initBareApp

@RunWith(RobolectricTestRunner::class)
class HeYueReminderListActivityTest : ServerTest() {
    @Before fun start() { initBareApp(); login() }

    @Test
    fun contractCarNewsListed() {
        val activity = Robolectric.buildActivity(HeYueReminderListActivity::class.java).setup().visible().get()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // getChildAt(0) reads the first laid-out row, which exists because the activity was built
        // with visible() and settled.
        assertEquals("合约车保养工单待处理", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("浙A12345 的合约保养工单已派发，请尽快接车。", list.getChildAt(0).findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
