/*
 * Checks the staff-performance detail screen by launching it with one response row, the same way
 * the performance list does. The start helper only records the launch, so the test captures that
 * intent and feeds it to buildActivity, carrying whatever extras start put on it. The two text
 * columns are then read back. A second test builds the screen with no intent and expects an empty
 * left column.
 */
package com.elsavel.haoche.ui.datacenter

import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.PerformanceStatisticsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PerformanceStatisticsDetailActivityTest : testutil.ServerTest() {


    @Test
    fun showsTheTappedStaffMembersFigures() {
        val app = RuntimeEnvironment.getApplication()
        // The row sets four performance figures plus an item with an order count and a commission.
        // Basic pay is never set, so the right column's zero check depends on that field being
        // absent.
        val row = PerformanceStatisticsResponse(partPerformance = 260.0, projectPerformance = 696.0, storedPerformance = 500.0, projectBuildPerformance = 398.0,
            userId = "2", userName = "张师傅", item = PerformanceStatisticsResponse.Item(orderNumber = "3", totalCommission = "95.60"))
        // As the performance list opens it for a tapped row.
        PerformanceStatisticsDetailActivity.start(app, row)
        // Under Robolectric, start does not open the screen. The intent it fired is taken from the
        // application's shadow so the activity receives exactly the extras start built.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PerformanceStatisticsDetailActivity::class.java, intent).setup().get()
        settle(300)
        val left = activity.findViewById<TextView>(R.id.tvLeft).text.toString()
        // The column text is passed as the failure message, so a missing fragment prints the whole
        // column. contains is used so label order and separators are not pinned.
        assertTrue(left, left.contains("姓名：张师傅") && left.contains("工单数：3") && left.contains("项目金额：696.0"))
        val right = activity.findViewById<TextView>(R.id.tvRight).text.toString()
        // Figures the row lacks show as zero.
        assertTrue(right, right.contains("总提成：95.60") && right.contains("基本工资：0.00"))
    }

    @Test
    fun withoutARowShowsNothing() {
        // Built without an intent, so no row reaches the activity.
        val activity = Robolectric.buildActivity(PerformanceStatisticsDetailActivity::class.java).setup().get()
        assertEquals("", activity.findViewById<TextView>(R.id.tvLeft).text.toString())
    }
}
