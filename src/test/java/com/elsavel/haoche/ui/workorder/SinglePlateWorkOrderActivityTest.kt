/*
 * Follows the plate history screen. start() is called on the application with a plate and VIN, and
 * the Intent it records is used to build the activity, so the extras that start() writes are
 * covered too. rows() keeps only list children that have an itemOrderPlate view. The first tab
 * must show three orders for the plate. On the second tab, the row with a visible completeTv is
 * voided through callVehicleTv and the confirm dialog, after which WO1001's status must be "5".
 */
package com.elsavel.haoche.ui.workorder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SinglePlateWorkOrderActivityTest : testutil.ServerTest() {

    /**
     * The list is laid out 6000 pixels tall so all rows bind, and children without a plate view
     * are dropped.
     */
    private fun rows(screen: SinglePlateWorkOrderActivity) = screen.findViewById<RecyclerView>(R.id.list).run {
        measure(0, 0); layout(0, 0, 1080, 6000)
        (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<TextView>(R.id.itemOrderPlate) != null }
    }

    @Test
    fun listsThePlateOrdersByVinTooAndVoidsOne() {
        login()
        val app = RuntimeEnvironment.getApplication()
        // As the billing screen's history button opens it: the car's plate and VIN.
        SinglePlateWorkOrderActivity.start(app, "浙A12345", "LSVNV2182E2100001")
        val screen = Robolectric.buildActivity(SinglePlateWorkOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        // startsWith lets the plate text carry more after the plate itself.
        assertEquals(3, rows(screen).count { it.findViewById<TextView>(R.id.itemOrderPlate).text.startsWith("浙A12345") })
        screen.findViewById<TabLayout>(R.id.tabLayout).let { it.selectTab(it.getTabAt(1)) }
        settle()
        // also asserts that the tab holds exactly 3 rows before picking one; first throws if no
        // row shows completeTv.
        val under = rows(screen).also { assertEquals(3, it.size) }.first { it.findViewById<View>(R.id.completeTv).visibility == View.VISIBLE }
        under.findViewById<View>(R.id.callVehicleTv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("5", server.find("orders", "orderId", "WO1001").get("status").asString)
    }
}
