/*
 * Exercises the fleet management list. rows() lays out the RecyclerView and keeps only fleet rows,
 * and names() reads their titles. One test searches by phone, opens the match, and checks the
 * information header against the server. Another checks that the top-bar action starts the
 * new-fleet screen. The last searches an unknown name.
 */
package com.elsavel.haoche.ui.fleet

import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.FleetResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 车队管理 → 车队信息: the store's fleets, searched by name or phone; a fleet opens with its header counted by the server. */
@RunWith(RobolectricTestRunner::class)
class FleetManagementActivityTest : testutil.ServerTest() {
    private fun rows(activity: FleetManagementActivity): List<View> {
        val list = activity.binding.layoutRv.recyclerView
        // Exact 1080×4000 specs give every row room to bind. Children without tvFleetName are
        // filtered out, so other views are not counted as fleets.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tvFleetName) != null }
    }

    /**
     * Lays the list out again on every call, so the names reflect the adapter after each search.
     */
    private fun names(activity: FleetManagementActivity) = rows(activity).map { it.findViewById<TextView>(R.id.tvFleetName).text.toString() }

    @Test
    fun searchThenOpenAFleet() {
        login()
        val activity = Robolectric.buildActivity(FleetManagementActivity::class.java).setup().get()
        settle()
        assertEquals(listOf("顺达物流车队", "城东出租车队"), names(activity))
        // Searching by a contact number rather than a name narrows the list to the one fleet
        // holding it.
        activity.binding.searchText.setText("13700002001")
        activity.binding.searchBtn.performClick()
        settle()
        assertEquals(listOf("顺达物流车队"), names(activity))
        rows(activity)[0].performClick()
        val next = shadowOf(activity).nextStartedActivity
        // The started intent's target is checked before launching, so a wrong screen fails here
        // rather than inside buildActivity.
        assertEquals(FleetInformationActivity::class.java.name, next.component!!.className)
        val info = Robolectric.buildActivity(FleetInformationActivity::class.java, next).setup().get()
        settle()
        assertEquals("顺达物流车队", info.viewBinding.tvName.text.toString())
        // The vehicle count is compared with the server's own count of cars with fleetId 1, so it
        // tracks the seed data instead of a fixed number.
        assertEquals(server.where("cars", "fleetId", "1").size.toString(), info.viewBinding.tvNumberOfVehicles.text.toString())
    }

    @Test
    fun theAddActionOpensANewFleet() {
        login()
        val activity = Robolectric.buildActivity(FleetManagementActivity::class.java).setup().get()
        // No settle happens before the tap, so the add action must work before the list has
        // loaded.
        activity.findViewById<TextView>(R.id.topbar_right_text).apply { assertEquals("新增", text.toString()) }.performClick()
        assertEquals(AddFleetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnknownNameShowsNoFleet() {
        login()
        val activity = Robolectric.buildActivity(FleetManagementActivity::class.java).setup().get()
        settle()
        activity.binding.searchText.setText("不存在的车队")
        activity.binding.searchBtn.performClick()
        settle()
        // An empty list, not an error, is expected when no fleet matches.
        assertEquals(emptyList<String>(), names(activity))
    }
}
