/*
 * Opens the staff performance list after login and lays out its RecyclerView. It checks how many
 * rows appear and the first row's project-build line against the server's seeded data.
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

/** 员工业绩: one row a staff member of the store. */
@RunWith(RobolectricTestRunner::class)
class PerformanceStatisticsListActivityTest : testutil.ServerTest() {
    @Test
    fun listsTheStoresStaff() {
        login()
        val activity = Robolectric.buildActivity(PerformanceStatisticsListActivity::class.java).setup().get()
        settle()
        val list = activity.binding.layoutRv.recyclerView
        // measure(0, 0) followed by a 1080×1920 layout makes the RecyclerView create its child
        // views, so childCount reflects rendered rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Only children holding tv_xiangmu are counted, which leaves any header or footer view out
        // of the two.
        assertEquals(2, (0 until list.childCount).count { list.getChildAt(it).findViewById<TextView>(R.id.tv_xiangmu) != null })
        // 王店长 built WO1003's project, settled today.
        assertEquals("项目施工：                      ¥800.0", list.getChildAt(0).findViewById<TextView>(R.id.tv_xiangmu).text.toString())
    }
}
