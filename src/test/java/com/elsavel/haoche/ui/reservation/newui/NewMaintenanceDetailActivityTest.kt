package com.elsavel.haoche.ui.reservation.newui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        assertNull(server.find("ctOrders", "ctOrderId", "9001"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOrderUnderConstructionStays() {
        server.find("ctOrders", "ctOrderId", "9001").addProperty("status", 5)
        val activity = open("9001")
        confirmDelete(activity)
        assertNotNull(server.find("ctOrders", "ctOrderId", "9001"))
        assertEquals("工单已开始施工，不能删除", toast())
    }

    @Test
    fun savingToEditReplacesTheOrdersProjects() {
        val activity = open("9001")
        activity.mCtProjectList.clear()
        activity.findViewById<TextView>(R.id.tvSaveToEdit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        val order = server.find("ctOrders", "ctOrderId", "9001")
        assertEquals(0, order.getAsJsonArray("ctOrderProjectList").size())
        assertEquals(1, order.get("status").asInt)
    }

    @Test
    fun aSubmittedOrderGoesToTheOpeningAudit() {
        val activity = open("9001")
        activity.viewModel.createOrderParam.submitType = "1"
        activity.submitOrder()
        settle()
        assertEquals(2, server.find("ctOrders", "ctOrderId", "9001").get("status").asInt)
    }
}
