/*
 * Opens the page that hosts the order lists under tabs, after login. It checks that there are two
 * tabs. It then applies a single order type in the 筛选 popup and counts which type names are still
 * on screen.
 */
package com.elsavel.haoche.ui.reservation

import com.elsavel.haoche.R
import com.flyco.tablayout.SlidingTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyOrderListActivityTest : testutil.ServerTest() {
    @Test
    fun showsMyAndAllOrderTabs() {
        login()
        val a = Robolectric.buildActivity(MyOrderListActivity::class.java).setup().get()
        settle()
        val tabs = a.findViewById<SlidingTabLayout>(R.id.tabLayout)
        // Tab 1 is the second tab, the one titled 全部工单.
        assertEquals(2, tabs.tabCount)
        assertEquals("全部工单", tabs.getTitleView(1).text.toString())
    }

    /** 筛选 with an order type (事故维修) leaves only the orders of that type in the hosted lists. */
    @Test
    fun theFilterReachesTheLists() {
        login()
        val a = Robolectric.buildActivity(MyOrderListActivity::class.java).setup().get()
        settle()
        // The popup is read only after settle, and tvS13 is the only type chosen before tvSave.
        a.findViewById<android.view.View>(R.id.tvSift).performClick()
        settle()
        val popup = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        popup.findViewById<android.view.View>(R.id.tvS13).performClick()
        popup.findViewById<android.view.View>(R.id.tvSave).performClick()
        settle()
        // findViewsWithText adds each visible view whose text contains the given string, ignoring
        // case. The count is zero only when no shown view carries that type name.
        val shown = { text: String -> ArrayList<android.view.View>().also { a.window.decorView.findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.size }
        assertEquals(0, shown("常规保养"))
        assertEquals(0, shown("一般维修"))
        assertTrue(shown("事故维修") > 0)
    }
}
