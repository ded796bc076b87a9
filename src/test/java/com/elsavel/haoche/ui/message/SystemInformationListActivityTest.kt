/*
 * Opens the system message list for message class "1" and compares its rows with the test server's
 * messages of that class. The first test checks the row count and the first title; the second
 * checks the push time shown on the first row.
 */
package com.elsavel.haoche.ui.message

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.ServerTest
import testutil.initBareApp

@RunWith(RobolectricTestRunner::class)
class SystemInformationListActivityTest : ServerTest() {
    @Before fun start() { initBareApp(); login() }

    @Test
    fun listShowsOnlyTheMessagesOfItsClass() {
        // As the message centre opens a class.
        val activity = Robolectric.buildActivity(SystemInformationListActivity::class.java, Intent().putExtra("dictCode", "1")).setup().visible().get()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Reads every laid-out row, so the count check holds only while all of the class's
        // messages fit on the screen.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        // The expected count comes from the server's own data, so adding class 1 fixture messages
        // does not break this test.
        assertEquals(server.where("messages", "messageClass", "1").size, titles.size)
        assertEquals("系统升级通知", titles[0])
    }

    @Test
    fun eachRowShowsItsPushTime() {
        val activity = Robolectric.buildActivity(SystemInformationListActivity::class.java, Intent().putExtra("dictCode", "1")).setup().visible().get()
        settle()
        val row = activity.findViewById<RecyclerView>(R.id.list).getChildAt(0)
        assertEquals("系统升级通知", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Row 0 is the upgrade notice in both tests, so this time belongs to that notice.
        assertEquals("2026-12-14 18:00:00", row.findViewById<TextView>(R.id.tvTime).text.toString())
    }
}
