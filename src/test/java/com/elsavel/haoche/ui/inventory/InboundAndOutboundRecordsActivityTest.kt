/*
 * Opens the stock-movement records after login, lays out the list, and keeps rows that hold the no
 * view. It checks the two movements come outbound first, then inbound, and that the inbound row
 * counts two kinds of part.
 */
package com.elsavel.haoche.ui.inventory

import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 出入库记录: the store's stock movements, newest first, an inbound order adding its own. */
@RunWith(RobolectricTestRunner::class)
class InboundAndOutboundRecordsActivityTest : testutil.ServerTest() {
    @Test
    fun movementsAreListedNewestFirst() {
        login()
        val activity = Robolectric.buildActivity(InboundAndOutboundRecordsActivity::class.java).setup().get()
        settle()
        val list = activity.viewBinding.layoutRv.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Filtering on R.id.no leaves out any non-record children, so index 1 is the second
        // record.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.no) != null }
        assertEquals(listOf("出库", "入库"), rows.map { it.findViewById<TextView>(R.id.type).text.toString() })
        // The inbound record is at index 1 because the outbound one, being newer, is listed first.
        assertEquals("共2种配件", rows[1].findViewById<TextView>(R.id.partCount).text.toString())
    }
}
