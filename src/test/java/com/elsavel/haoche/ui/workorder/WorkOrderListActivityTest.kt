/*
 * Checks the work order list screen. The all tab must list four orders with a plate. Its 浙A12345
 * row with a visible completeTv is completed through the confirm dialog, which must leave WO1001
 * with status "2". Moving the pager to page 3 brings up the fragment whose param1 argument is "4",
 * and every row it shows must read 已结算. rows() lays out the screen's list 4000 pixels tall so its
 * children exist.
 */
package com.elsavel.haoche.ui.workorder

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WorkOrderListActivityTest : testutil.ServerTest() {

    /**
     * Returns the first R.id.list found in the activity's view tree.
     */
    private fun rows(screen: WorkOrderListActivity): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list
    }

    @Test
    fun allTabListsTheStoreOrdersAndCompletesOne() {
        login()
        val screen = Robolectric.buildActivity(WorkOrderListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WorkOrderListActivity::class.java)).setup().get()
        settle()
        val list = rows(screen)
        // mapNotNull skips children without itemOrderPlate, so only order rows count toward the 4.
        val plates = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.itemOrderPlate)?.text?.toString() }
        assertEquals(4, plates.size)
        // Several rows may share the plate, so the one showing completeTv is picked; first throws
        // if none does.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemOrderPlate)?.text?.startsWith("浙A12345") == true && it.findViewById<View>(R.id.completeTv).visibility == View.VISIBLE }
        row.findViewById<View>(R.id.completeTv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("2", server.find("orders", "orderId", "WO1001").get("status").asString)
    }

    @Test
    fun settledTabListsOnlySettledOrders() {
        login()
        val screen = Robolectric.buildActivity(WorkOrderListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WorkOrderListActivity::class.java)).setup().get()
        // The page's fragment is then found by its param1 argument and not by index, because the
        // fragment manager can hold other pages too.
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem = 3
        settle()
        val settled = screen.supportFragmentManager.fragments.first { it.arguments?.getString("param1") == "4" }
        // requireView throws if that fragment has no view yet.
        val list = settled.requireView().findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        val states = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.itemOrderAttrStatusTv)?.text?.toString() }
        assertEquals(listOf("已结算", "已结算"), states)
    }
}
