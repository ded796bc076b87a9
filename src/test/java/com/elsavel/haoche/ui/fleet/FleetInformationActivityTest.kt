/*
 * Follows a fleet from the management list into its information screen, checks two of its tabs,
 * then adds a driver from the driver tab. Each intent captured through
 * shadowOf(...).nextStartedActivity is passed to the next buildActivity, so every screen runs with
 * the intent the previous one built. texts() lays a list out and reads one TextView from each row.
 */
package com.elsavel.haoche.ui.fleet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fleet.ui.ConsumptionRecordFragment
import app.fleet.ui.DriverListFragment
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 车队信息 tabs: the fleet opened from the list shows its drivers and its consumption records as the server holds them. */
@RunWith(RobolectricTestRunner::class)
class FleetInformationActivityTest : testutil.ServerTest() {
    private fun texts(list: RecyclerView, id: Int): List<String> {
        // Exact 1080×4000 specs and a matching layout make the rows bind before they are read.
        // Rows lacking the id return null and are dropped by mapNotNull.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun driversAndRecordsOfTheFleet() {
        login()
        val management = Robolectric.buildActivity(FleetManagementActivity::class.java).setup().get()
        settle()
        val list = management.binding.layoutRv.recyclerView
        // Called only to lay the list out, so its children exist before the fleet row is searched.
        texts(list, R.id.tvFleetName)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvFleetName)?.text == "顺达物流车队" }.performClick()
        val activity = Robolectric.buildActivity(FleetInformationActivity::class.java, shadowOf(management).nextStartedActivity).setup().get()
        settle()
        // single() fails if the records fragment is missing or duplicated. It is read before the
        // pager moves.
        val records = activity.supportFragmentManager.fragments.filterIsInstance<ConsumptionRecordFragment>().single()
        assertEquals(listOf("挂账结算", "工单消费"), texts(records.binding.layoutRv.recyclerView, R.id.tv_title))
        // The driver tab is reached by moving the pager to index 3. Its fragment is looked up only
        // after this move and a settle.
        activity.viewBinding.viewpager.currentItem = 3
        settle(300)
        val drivers = activity.supportFragmentManager.fragments.filterIsInstance<DriverListFragment>().single()
        assertEquals(listOf("刘洋", "陈刚"), texts(drivers.binding.driverList, R.id.tvName))
        // A driver added on the driver screen: the tab lists him once the screen has told the fleet.
        drivers.binding.tvAddDriver.performClick()
        // The add screen is built from the intent that the driver tab itself started.
        val add = Robolectric.buildActivity(AddDriverInfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        add.viewBinding.pevName.text = "周明"
        add.viewBinding.pevPhone.text = "13600003003"
        add.viewBinding.tvbilling.performClick()
        settle()
        // The same fragment is read again without a relaunch. The third name, appended after the
        // two stored drivers, shows the list refreshed in place.
        assertEquals(listOf("刘洋", "陈刚", "周明"), texts(drivers.binding.driverList, R.id.tvName))
    }
}
