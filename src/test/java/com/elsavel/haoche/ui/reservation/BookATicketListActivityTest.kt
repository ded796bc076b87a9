/*
 * Checks the store's order list through the text on screen. shown() lays out the whole window, and
 * texts() joins the text of every TextView in it, so each assertion is a substring check on that
 * one string. One test searches by VIN and then by a plate fragment that matches nothing. The
 * other applies the type filter from the top bar popup.
 */
package com.elsavel.haoche.ui.reservation

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BookATicketListActivityTest : testutil.ServerTest() {

    /**
     * Lays the decor view out at 1080 by 1920 first so that list rows exist, then collects their
     * text.
     */
    private fun shown(v: View): String {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
        return texts(v)
    }

    /**
     * Walks the tree depth-first and joins children with spaces; views that are not TextViews add
     * an empty string. An EditText is a TextView, so the typed query is part of the result too.
     */
    private fun texts(v: View): String =
        if (v is ViewGroup) (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) } else (v as? TextView)?.text?.toString().orEmpty()

    @Test
    fun theStoresOrdersAreListedAndSearchedByPlateOrVin() {
        login()
        val activity = Robolectric.buildActivity(BookATicketListActivity::class.java).setup().get()
        settle()
        val root = activity.window.decorView
        assertTrue(shown(root).contains("浙A12345"))
        // Searching by the full VIN of the other order leaves only its plate, 浙A67890.
        activity.findViewById<EditText>(R.id.searchText).setText("LFMAPE2C0F0200002")
        activity.findViewById<TextView>(R.id.tvSearchBtn).performClick()
        settle()
        val byVin = shown(root)
        assertTrue(byVin.contains("浙A67890"))
        assertFalse(byVin.contains("浙A12345"))
        // B24680 matches no listed order, so the empty-view text 暂无数据 is shown instead of rows.
        activity.findViewById<EditText>(R.id.searchText).setText("B24680")
        activity.findViewById<TextView>(R.id.tvSearchBtn).performClick()
        settle()
        val after = shown(root)
        assertTrue(after.contains("暂无数据"))
        assertFalse(after.contains("浙A12345"))
    }

    @Test
    fun theFilterLeavesOnlyTheChosenOrderTypes() {
        login()
        val activity = Robolectric.buildActivity(BookATicketListActivity::class.java).setup().get()
        settle()
        val root = activity.window.decorView
        assertTrue(shown(root).contains("常规保养"))
        activity.binding.topbar.topBarRightTitle.performClick()
        val popup = ShadowDialog.getLatestDialog()
        // 一般维修 and 事故维修, then 确定.
        popup.findViewById<View>(R.id.tvS11).performClick()
        popup.findViewById<View>(R.id.tvS13).performClick()
        popup.findViewById<View>(R.id.tvSave).performClick()
        settle()
        val after = shown(root)
        assertTrue(after.contains("一般维修") && after.contains("事故维修"))
        // 常规保养 was on screen before the filter and must be gone after it.
        assertFalse(after.contains("常规保养"))
    }
}
