/*
 * Opens the details of the stored report "HC1001" and checks its number, its plate, its
 * abnormal-item count and the abnormal-item labels the screen adds to its flow layout. The count
 * text "异常项目：2项" agrees with the two labels in flowLayout, one label for each abnormal item.
 */
package com.elsavel.haoche.ui.billing.health22

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReportDetailsActivityTest : testutil.ServerTest() {

    @Test
    fun showsTheStoredReportWithItsAbnormalItems() {
        login()
        val screen = Robolectric.buildActivity(ReportDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReportDetailsActivity::class.java).putExtra("orderId", "HC1001")).setup().get()
        settle()
        assertEquals("报告编号：JC202612010001", screen.findViewById<TextView>(R.id.tvNo).text.toString())
        assertEquals("浙A12345", screen.findViewById<TextView>(R.id.tvCarNumber).text.toString())
        assertEquals("异常项目：2项", screen.findViewById<TextView>(R.id.tvUnfix).text.toString())
        val labels = screen.findViewById<ViewGroup>(R.id.flowLayout)
        // Each child of flowLayout is read as a TextView, in order.
        assertEquals(listOf("刹车片", "雨刮"), (0 until labels.childCount).map { (labels.getChildAt(it) as TextView).text.toString() })
    }
}
