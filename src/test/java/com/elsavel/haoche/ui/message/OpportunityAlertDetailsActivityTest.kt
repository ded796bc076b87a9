/*
 * Drives the opportunity-alert detail screen through Robolectric against the test server. Each
 * test logs in, opens the screen for a message id and reads the views once pending work has
 * settled. The reminder case also reads the server record afterwards, because opening the reminder
 * marks it read.
 */
package com.elsavel.haoche.ui.message

import android.content.Intent
import android.view.View
import android.widget.TextView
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
class OpportunityAlertDetailsActivityTest : ServerTest() {
    @Before fun start() { initBareApp(); login() }

    /**
     * Builds the screen with only the messageId extra, as its callers pass it. It settles before
     * returning, so the loaded fields are already in place for the assertions.
     */
    private fun open(id: String) = Robolectric.buildActivity(OpportunityAlertDetailsActivity::class.java,
        Intent().putExtra("messageId", id)).setup().get().also { settle() }

    @Test
    fun reminderShowsTheCarAndIsReadAfterwards() {
        // As a reminder row's 查看详情 and a type-3 push open it.
        val activity = open("r1")
        assertEquals("商业险到期提醒:浙A12345", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("车主：张伟", activity.findViewById<TextView>(R.id.tvDriver).text.toString())
        assertEquals("到期时间：2027-01-05", activity.findViewById<TextView>(R.id.tvExpiryTime).text.toString())
        // The l3 block stays hidden for a reminder such as r1.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.l3).visibility)
        // Opening the screen is enough to set r1's isRead to "1" on the server; no tap is needed.
        assertEquals("1", server.find("reminders", "messageId", "r1").get("isRead").asString)
    }

    @Test
    fun unknownMessageLeavesTheScreenEmpty() {
        val activity = open("nope")
        // An id the server does not know leaves the title blank and does not make the screen fail.
        assertEquals("", activity.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
