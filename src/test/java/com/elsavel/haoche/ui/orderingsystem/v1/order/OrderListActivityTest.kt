/*
 * Counts the order list's rows for each tab against the seeded server data, picking the tab by the
 * "position" extra.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.order

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest : testutil.ServerTest() {

    /**
     * Builds a fresh activity on each call, so every tab is counted on its own screen. The row
     * count is read only after settle() lets the load finish.
     */
    private fun rows(position: Int): Int {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java).putExtra("position", position)
        val screen = Robolectric.buildActivity(OrderListActivity::class.java, intent).setup().get()
        settle()
        return screen.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount
    }

    @Test
    fun listsTheStoreOrdersByTab() {
        login()
        // The goods orders and the tyre orders.
        assertEquals(8, rows(0))
        assertEquals(3, rows(1))
        // 待评价: the goods order and the received tyre order awaiting its appraisal.
        assertEquals(2, rows(3))
    }
}
