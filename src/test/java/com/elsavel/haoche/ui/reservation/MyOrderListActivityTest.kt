package com.elsavel.haoche.ui.reservation

import com.elsavel.haoche.R
import com.flyco.tablayout.SlidingTabLayout
import org.junit.Assert.assertEquals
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
        assertEquals(2, tabs.tabCount)
        assertEquals("全部工单", tabs.getTitleView(1).text.toString())
    }
}
