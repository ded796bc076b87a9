/*
 * Checks the reminder list against the test server. Rows come out newest first, and tapping a
 * row's detail link starts the alert detail screen for that reminder's id.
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
class OpportunityReminderListActivityTest : ServerTest() {
    @Before fun start() { initBareApp(); login() }

    @Test
    fun remindersListedNewestFirstAndDetailOpens() {
        // visible() attaches the window so the RecyclerView lays out its rows, and getChildAt only
        // reaches rows that have been laid out.
        val activity = Robolectric.buildActivity(OpportunityReminderListActivity::class.java).setup().visible().get()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        assertEquals("商业险到期提醒:浙A12345", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        // r1 comes before the maintenance reminder, which is newest-first order for this fixture
        // data.
        assertEquals("保养项目:更换机油", list.getChildAt(1).findViewById<TextView>(R.id.tvTitle).text.toString())
        list.getChildAt(0).findViewById<TextView>(R.id.tvDetail).performClick()
        // Only the start request is inspected here; the detail screen itself is never created.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OpportunityAlertDetailsActivity::class.java.name, next.component!!.className)
        // The id carried is that of the first row, r1, the same one the detail test opens.
        assertEquals("r1", next.getStringExtra("messageId"))
    }
}
