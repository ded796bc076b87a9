/*
 * Opens the message center and checks the four class titles in order, plus the unread counts for
 * the first, third and fourth rows. Tapping the third row must open the opportunity reminder list.
 * Tapping the first must open the system message list with dictCode "1".
 */
package com.elsavel.haoche.ui.message

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest
import testutil.initBareApp

@RunWith(RobolectricTestRunner::class)
class MessageCenterActivityTest : ServerTest() {
    @Before fun start() { initBareApp(); login() }

    /**
     * Pairs each laid-out row's title with its content text, in on-screen order.
     */
    private fun rowTexts(list: RecyclerView) = (0 until list.childCount).map { i ->
        list.getChildAt(i).findViewById<TextView>(R.id.tvTitle).text.toString() to list.getChildAt(i).findViewById<TextView>(R.id.tvContent).text.toString()
    }

    @Test
    fun classesShowUnreadCountsAndOpenTheirLists() {
        // As HomeFragment's bell opens it.
        val activity = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().visible().get()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.goodsList)
        val rows = rowTexts(list)
        assertEquals(listOf("系统消息", "业务消息", "商机提醒", "合约车服务消息"), rows.map { it.first })
        // The unread system messages, as the workbench badge counts them.
        assertEquals("2条未读消息", rows[0].second)
        assertEquals("1条未读消息", rows[2].second)
        assertEquals("1条未读消息", rows[3].second)
        // Each nextStartedActivity call takes one started intent off the record, so the later call
        // sees only the tap on row 0.
        list.getChildAt(2).performClick()
        assertEquals(OpportunityReminderListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        list.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SystemInformationListActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("dictCode"))
    }
}
