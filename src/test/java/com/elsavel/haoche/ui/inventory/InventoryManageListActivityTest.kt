/*
 * Exercises the stock list. rows() lays it out with exact specs and keeps rows holding
 * tv_inventory_name, and text() reads one field from a row. The single test checks order, stock
 * and the masked price, then reveals the price with the eye icon. It searches by part of a name,
 * then clears the search and picks a sort from the spinner's dialog.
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

/** 库存管理: the store's stock by category and search, prices masked until the eye is tapped. */
@RunWith(RobolectricTestRunner::class)
class InventoryManageListActivityTest : testutil.ServerTest() {
    private fun rows(activity: InventoryManageListActivity): List<View> {
        val list = activity.binding.layoutRv.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_inventory_name) != null }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun stockIsListedAndSearched() {
        login()
        val activity = Robolectric.buildActivity(InventoryManageListActivity::class.java).setup().get()
        settle()
        assertEquals(listOf("全合成机油 5W-30 4L", "机油滤清器", "前刹车片"), rows(activity).map { text(it, R.id.tv_inventory_name) })
        assertEquals("20", text(rows(activity)[0], R.id.tv_inventory_stock))
        // Prices start masked. No settle follows the eye tap, so the reveal must show at once.
        assertEquals("市场价：***", text(rows(activity)[0], R.id.tv_inventory_price))
        activity.binding.imageViewEye.performClick()
        assertEquals("市场价：¥260", text(rows(activity)[0], R.id.tv_inventory_price))
        // 刹车 matches only one of the three parts, the brake pads.
        activity.binding.searchText.setText("刹车")
        activity.binding.searchBtn.performClick()
        settle()
        assertEquals(listOf("前刹车片"), rows(activity).map { text(it, R.id.tv_inventory_name) })
        // The query is cleared before sorting, so the sort applies to all three parts rather than
        // the search result.
        activity.binding.searchText.setText("")
        activity.binding.spinner.performClick()
        tapInDialog("时间倒序")
        settle()
        // With 时间倒序 picked, the three parts come back in the reverse of the first load's order.
        assertEquals(listOf("前刹车片", "机油滤清器", "全合成机油 5W-30 4L"), rows(activity).map { text(it, R.id.tv_inventory_name) })
    }
}
