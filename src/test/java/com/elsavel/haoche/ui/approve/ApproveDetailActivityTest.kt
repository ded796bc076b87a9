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

/** 审批: the pending approval, listed with its customer and opened from the list, is agreed; the server holds it approved. */
@RunWith(RobolectricTestRunner::class)
class ApproveDetailActivityTest : testutil.ServerTest() {
    @Test
    fun agreesToThePendingApproval() {
        login()
        val list = Robolectric.buildActivity(ApproveListActivity::class.java).setup().get()
        settle()
        val rv = list.supportFragmentManager.fragments.filterIsInstance<app.approve.ApproveListFragment>().first().binding.layoutRv.recyclerView
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals("张伟  13900001001", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvUserName).text.toString())
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(ApproveDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        settle()
        detail.binding.tvagree.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertEquals("2", server.find("approves", "approveId", "1").get("status").asString)
        assertEquals(true, detail.isFinishing)
    }
}
