/*
 * Opens an existing order's detail screen by ctOrderId after login and acts on it against the
 * server's stored orders. confirmDelete() goes through the 删除 title button and its confirm popup.
 * The tests delete order 9001, which is being edited, and order 9004, which is under construction,
 * the latter after checking its single project row. Others save 9001 as a draft after clearing its
 * projects, and submit it through the view model to move its status from 1 to 2.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NewMaintenanceDetailActivityTest : testutil.ServerTest() {

    /** The app's toasts carry their text in a view of their own (ToastExt, blankj ToastUtils). */

    private fun open(ctOrderId: String): NewMaintenanceDetailActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), NewMaintenanceDetailActivity::class.java)
            .putExtra("ctOrderId", ctOrderId).putExtra("showHistoryBtn", true)
        val activity = Robolectric.buildActivity(NewMaintenanceDetailActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /**
     * Deleting needs two taps, the title button and then the popup's confirm, followed by settle
     * before the server is checked.
     */
    private fun confirmDelete(activity: NewMaintenanceDetailActivity) {
        val delete = activity.findViewById<TextView>(R.id.topbar_right_text)
        assertEquals("删除", delete.text.toString())
        delete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
    }

    @Test
    fun anOrderBeingEditedIsDeleted() {
        val activity = open("9001")
        confirmDelete(activity)
        // find returns null once the order is removed, and the screen finishes after deleting.
        assertNull(server.find("ctOrders", "ctOrderId", "9001"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSeededOrderUnderConstructionShowsItsProjectsAmountsAndIsDeleted() {
        val activity = open("9004")
        val root = activity.window.decorView
        // Lays the window out so the project rows exist before found() searches the view tree.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // single() fails unless exactly one ItemOrderProjectView3 is on screen, so 9004 shows one
        // project row.
        val row = found(root).single()
        assertEquals("¥800", row.inflate.tvTotal.text.toString())
        // tvHourlyWage shows the same ¥800 as tvTotal.
        assertEquals("¥800", row.inflate.tvHourlyWage.text.toString())
        confirmDelete(activity)
        assertNull(server.find("ctOrders", "ctOrderId", "9004"))
        assertTrue(activity.isFinishing)
    }

    /**
     * Recurses through the view tree and collects every ItemOrderProjectView3, without descending
     * into a match. A view that is neither that type nor a ViewGroup adds nothing.
     */
    private fun found(v: View): List<ItemOrderProjectView3> =
        if (v is ItemOrderProjectView3) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { found(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun savingToEditReplacesTheOrdersProjects() {
        val activity = open("9001")
        // Clearing the activity's project list before saving makes the save send an empty project
        // list, which replaces the stored one.
        activity.mCtProjectList.clear()
        activity.findViewById<TextView>(R.id.tvSaveToEdit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        val order = server.find("ctOrders", "ctOrderId", "9001")
        assertEquals(0, order.getAsJsonArray("ctOrderProjectList").size())
        // Saving to edit leaves the order at status 1.
        assertEquals(1, order.get("status").asInt)
    }

    @Test
    fun aSubmittedOrderGoesToTheOpeningAudit() {
        val activity = open("9001")
        // submitType 1 is set on the view model's order parameters and submitOrder is called
        // directly, so no button or popup is involved.
        activity.viewModel.createOrderParam.submitType = "1"
        activity.submitOrder()
        settle()
        // Submitting moves order 9001 from status 1 to 2.
        assertEquals(2, server.find("ctOrders", "ctOrderId", "9001").get("status").asInt)
    }
}
