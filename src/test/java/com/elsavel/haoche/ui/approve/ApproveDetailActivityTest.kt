/*
 * Walks the approval flow from the list to the detail screen: decide logs in, checks the list's
 * four rows and its first customer, opens the chosen row's detail from the intent the list
 * started, taps the given button and confirms the popup. Each test then reads the approval's
 * status field on the server and checks that the detail screen finishes.
 */
package com.elsavel.haoche.ui.approve

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 审批: the pending approval, listed with its customer and opened from the list, is agreed or rejected; the server holds the decision. */
@RunWith(RobolectricTestRunner::class)
class ApproveDetailActivityTest : testutil.ServerTest() {
    /** Opens the approval of that row of the list (newest first) and taps the button, then confirms. */
    private fun decide(row: Int, button: (ApproveDetailActivity) -> View): ApproveDetailActivity {
        login()
        val list = Robolectric.buildActivity(ApproveListActivity::class.java).setup().get()
        settle()
        val rv = list.supportFragmentManager.fragments.filterIsInstance<app.approve.ApproveListFragment>().first().binding.layoutRv.recyclerView
        // The RecyclerView gets a measure and layout pass by hand because its view holders exist
        // only after layout.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        assertEquals(4, rv.adapter!!.itemCount)
        assertEquals("张伟  13900001001", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvUserName).text.toString())
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The detail is built from the intent the list started, so it carries whatever extras the
        // row sent.
        val detail = Robolectric.buildActivity(ApproveDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        settle()
        button(detail).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        return detail
    }

    @Test
    fun agreesToThePendingApproval() {
        val detail = decide(0) { it.binding.tvagree }
        assertEquals("2", server.find("approves", "approveId", "1").get("status").asString)
        assertEquals(true, detail.isFinishing)
    }

    @Test
    fun rejectsThePendingApproval() {
        val detail = decide(1) { it.binding.tvreject }
        // Row 1 maps to approval 4 and row 0 to approval 1; the status written is 1 after
        // rejecting and 2 after agreeing.
        assertEquals("1", server.find("approves", "approveId", "4").get("status").asString)
        assertEquals("已拒绝审核", toast())
        assertEquals(true, detail.isFinishing)
    }
}
