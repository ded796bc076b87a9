/*
 * Drives the old maintenance detail screen, launched through its launch() helper and rebuilt from
 * the intent that helper started. Order 9001 must offer a top-bar delete that, once the dialog is
 * confirmed, removes it from the server and closes the screen. Order 9006 must show its repairer
 * and a project total, offer the inspection confirm, and show tvSure only after tvModifyAnItem.
 * tvSure's click then changes the stored status. An unknown id must toast.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.view.View
import com.elsavel.widget.TopBar
import android.widget.TextView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MaintenanceDetailActivityTest : testutil.ServerTest() {
    private fun latestToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString()

    private fun open(id: String): MaintenanceDetailActivity {
        login()
        val app = RuntimeEnvironment.getApplication()
        MaintenanceDetailActivity.launch(app, id)
        val a = Robolectric.buildActivity(MaintenanceDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        return a
    }

    @Test
    fun anOrderToBeEditedIsDeletedAfterConfirming() {
        val a = open("9001")
        // Its project row, below the order's fields on the phone's screen, opens the project's detail for editing.
        a.findViewById<View>(R.id.list).findViewById<View>(R.id.tvEditBtn).performClick()
        // The edit button only starts ProjectDetailsActivity. The test checks the started
        // component and stays on the detail screen for the delete.
        assertEquals(com.elsavel.haoche.ui.reservation.projectdetails.ProjectDetailsActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        val delete = a.findViewById<TopBar>(R.id.topbar).topBarRightTitle
        assertEquals("删除", delete.text.toString())
        delete.performClick()
        // The confirm button is looked up on ShadowDialog's latest dialog, so that must be the one
        // the delete click opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertNull(server.find("ctOrders", "ctOrderId", "9001"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun anOrderUnderConstructionOffersInspectionAndSubmitsOnlyAfterModifying() {
        val a = open("9006")
        // The seeded order's repairer and its project row's amounts.
        assertEquals("李技师", a.binding.pevServiceman.getText().toString())
        val root = a.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // The first child of the binding's list holds the project row, found by id root. tvTotal
        // is nullable, hence the safe call.
        val row = a.binding.list.getChildAt(0).findViewById<ItemOrderProjectView>(R.id.root)
        assertEquals("¥420", row.tvTotal?.text.toString())
        val sure = a.findViewById<TextView>(R.id.tvSure)
        // isShown also checks the parents, so it stays false while tvSure or any container above
        // it is hidden.
        assertEquals(false, sure.isShown)
        assertEquals("质检确认", a.findViewById<TextView>(R.id.tvConfirmQualityInspection).takeIf { it.isShown }?.text.toString())
        a.findViewById<TextView>(R.id.tvModifyAnItem).performClick()
        assertTrue(sure.isShown)
        sure.performClick()
        settle()
        // 提交审核 sends the changed order to audit (待审核).
        assertEquals(2, server.find("ctOrders", "ctOrderId", "9006").get("status").asInt)
    }

    @Test
    fun anUnknownOrderSaysSo() {
        open("nope")
        assertEquals("工单不存在", latestToast())
    }
}
