/*
 * Tests the report list in the two modes chosen by the "where" extra. With "1" the screen lists
 * all of the store's reports and offers a scan entry for starting a new check. With "2" it lists
 * only the given car's reports and opens one on click. open() adds a second report, for another
 * plate, to the server before starting the screen, so each mode has two stored reports to sort or
 * filter. rows() lays the list out and returns its row views.
 */
package com.elsavel.haoche.ui.billing.health22

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.widget.TopBar
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryReportActivityTest : testutil.ServerTest() {

    private fun open(carNumber: String?, where: String): HistoryReportActivity {
        login()
        // The added report belongs to store "1" but to a different plate, so it shows in the
        // all-reports mode and must be left out of the vehicle mode.
        server.list("healthChecks").add(JsonObject().apply {
            addProperty("orderId", "HC1002"); addProperty("orderNum", "JC202612020001"); addProperty("storeId", "1")
            addProperty("carNumber", "浙B67890"); addProperty("createTime", "2026-12-02 10:00:00")
        })
        val screen = Robolectric.buildActivity(HistoryReportActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HistoryReportActivity::class.java)
                .putExtra("carNumber", carNumber).putExtra("where", where)).setup().get()
        settle()
        return screen
    }

    private fun rows(screen: HistoryReportActivity) = screen.findViewById<RecyclerView>(R.id.list)
        .apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    @Test
    fun allReportsListTheStoresChecksAndScanStartsANewOne() {
        val screen = open(null, "1")
        assertEquals("所有报告", screen.findViewById<TopBar>(R.id.topbar).topBarTitle.text.toString())
        // The added report comes first because its createTime is later than that of the report
        // already stored.
        assertEquals(listOf("报告编号：JC202612020001", "报告编号：JC202612010001"),
            rows(screen).map { it.findViewById<TextView>(R.id.item_tv_repairId).text.toString() })
        screen.findViewById<View>(R.id.orderScan).performClick()
        assertEquals(ScanGetCodeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun vehicleHistoryListsOnlyItsCarAndOpensTheReport() {
        val screen = open("浙A12345", "2")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.orderScan).visibility)
        // single() fails if the added 浙B67890 report is listed too.
        val row = rows(screen).single()
        assertEquals("车牌号：浙A12345", row.findViewById<TextView>(R.id.item_tv_carLp).text.toString())
        row.performClick()
        // Clicking the row starts the next screen with the stored report's orderId, "HC1001".
        assertEquals("HC1001", shadowOf(screen).nextStartedActivity.getStringExtra("orderId"))
    }
}
