/*
 * Checks that the data-center entry titled "支付统计" starts the payment statistics screen. The row is
 * found by its title text rather than by its position, and the started activity is read from the
 * shadow's next started intent.
 */
package com.elsavel.haoche.ui.datacenter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 数据中心: the entry list opens each statistics screen. */
@RunWith(RobolectricTestRunner::class)
class DataCenterActivityTest : testutil.ServerTest() {
    @Test
    fun paymentEntryOpensPaymentStatistics() {
        login()
        val activity = Robolectric.buildActivity(DataCenterActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Measure and layout are forced so that the list has child rows to search.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text == "支付统计" }
        row.performClick()
        assertEquals(PaymentStatisticsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
