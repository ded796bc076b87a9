/*
 * Opens the card-consumption detail screen for a work order and checks its card deduction rows
 * against the test server's data. Each test logs in, starts the activity with the order id as the
 * "orderId" extra, calls settle(), and then reads the RecyclerView with id list.
 */
package com.elsavel.haoche.ui.workorder

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkOrderVipCardConsumerDetailsActivityTest : testutil.ServerTest() {

    private fun open(orderId: String): RecyclerView {
        login()
        val screen = Robolectric.buildActivity(WorkOrderVipCardConsumerDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WorkOrderVipCardConsumerDetailsActivity::class.java).putExtra("orderId", orderId)).setup().get()
        settle()
        // A RecyclerView adds no child rows until it is measured and laid out, so without this
        // pass getChildAt(0) in the first test would return null; the 1080 by 1920 box gives the
        // rows room to be placed.
        return screen.findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
    }

    @Test
    fun listsTheCardDeductionsOfTheOrder() {
        val row = open("WO1004").getChildAt(0)
        assertEquals("保养年卡", row.findViewById<TextView>(R.id.text_member_name).text.toString())
        // The detail text is trimmed before comparing, so only its inner spacing, the two spaces
        // before 优惠, has to match exactly.
        assertEquals("小保养抵扣1次  优惠¥298.0", row.findViewById<TextView>(R.id.detail).text.toString().trim())
    }

    @Test
    fun anOrderPaidWithoutCardsListsNothing() {
        val list = open("WO1003")
        // Reads the count of the adapter held inside the list's HeaderAdapter, not the list's own
        // adapter, and an order paid without cards must leave that count at zero.
        assertEquals(0, (list.adapter as app.adapter.HeaderAdapter<*>).innerAdapter.itemCount)
    }
}
