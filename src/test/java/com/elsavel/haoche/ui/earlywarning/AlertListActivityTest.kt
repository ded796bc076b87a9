/*
 * Opens the warning list after login and reaches its RecyclerView through the WarningListFragment
 * it hosts. It invites the first warned car and checks two things: the server record's
 * invitationStatus, and the same row button's text afterwards.
 */
package com.elsavel.haoche.ui.earlywarning

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 预警车: a not-yet-invited car is invited; the server holds it invited and the row says so. */
@RunWith(RobolectricTestRunner::class)
class AlertListActivityTest : testutil.ServerTest() {
    @Test
    fun invitesAWarnedCar() {
        login()
        val activity = Robolectric.buildActivity(AlertListActivity::class.java).setup().get()
        settle()
        // The list belongs to a fragment inside the activity, so it is found through the fragment
        // manager. first() fails the test if no WarningListFragment is attached.
        val rv = activity.supportFragmentManager.fragments.filterIsInstance<app.warning.WarningListFragment>().first().binding.iclu.recyclerView
        // A 4000-pixel-tall layout binds both rows, so findViewHolderForAdapterPosition(0) returns
        // a holder rather than null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        assertEquals(2, rv.adapter!!.itemCount)
        val button = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvStatus0)
        button.performClick()
        settle()
        // The record with warningReminderId 1 is read back from the server: invitationStatus "2"
        // is the stored invited state. The button is then checked on the same view, with no
        // relayout.
        assertEquals("2", server.find("warnings", "warningReminderId", "1").get("invitationStatus").asString)
        assertEquals("已邀请", button.text.toString())
    }
}
