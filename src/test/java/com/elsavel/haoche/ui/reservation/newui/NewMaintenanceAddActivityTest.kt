/*
 * Drives the new maintenance order form for vehicle 3, opened after login with the scanned vehicle
 * info in the intent. One test saves it as a draft through the confirm popup and counts the
 * vehicle's orders on the server. Another switches the order type to accident repair and checks
 * the extra sections and the type in the view model. A third submits without a repair person. The
 * last picks a project through SelectProjectActivity to see its fees appear and then clear.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import androidx.activity.viewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.elsavel.haoche.ui.reservation.projectselect.SelectProjectActivity
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NewMaintenanceAddActivityTest : testutil.ServerTest() {

    /** The app's toasts carry their text in a view of their own (ToastExt, blankj ToastUtils). */

    /** As the plate scan opens it for a vehicle with no open order (stubs/server's scanVehicle, code 201). */
    private fun open(): NewMaintenanceAddActivity {
        login()
        // vehicleId 3 is the key the tests later use to query ctOrders.
        val info = CarNumberVehicleInfo(carNumber = "浙B24680", firmName = "宁波顺达出行", frameNumber = "LHGCR2650J8300003",
            typeId = "t2", vehicleId = "3", vehicleTypeName = "本田 雅阁", fuelType = "混动", divisionType = "2", settlementParty = "1")
        val intent = Intent(RuntimeEnvironment.getApplication(), NewMaintenanceAddActivity::class.java).putExtra("carNumberVehicleInfo", info)
        val activity = Robolectric.buildActivity(NewMaintenanceAddActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    @Test
    fun savingToEditCreatesTheOrder() {
        val activity = open()
        // The order count is taken before saving, so the check is one more than before rather than
        // a fixed number.
        val before = server.where("ctOrders", "vehicleId", "3").size
        activity.findViewById<TextView>(R.id.tvSaveToEdit).performClick()
        // The save goes through a popup whose confirm button is tapped here.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        val orders = server.where("ctOrders", "vehicleId", "3")
        assertEquals(before + 1, orders.size)
        // A saved draft carries submitType 2, and versionNum is stored as 2 as well.
        assertEquals("2", orders.last().get("submitType").asString)
        assertEquals("2", orders.last().get("versionNum").asString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAccidentRepairShowsTheAccidentAndCornerPhotoSections() {
        val activity = open()
        activity.findViewById<TextView>(R.id.tvAccidentRepair).performClick()
        settle()
        assertTrue(activity.findViewById<View>(R.id.accidentDetermination).isShown)
        assertTrue(activity.findViewById<View>(R.id.photosFourCornersBeforeRepair).isShown)
        // viewModels() on the activity gives back its existing view model, so this reads the order
        // type the tap set: 4 for accident repair.
        assertEquals(4, activity.viewModels<app.checklist.NewMaintenanceViewModel>().value.createOrderParam.ctOrderTypes)
    }

    @Test
    fun submittingWithoutTheRepairPersonIsRefused() {
        val activity = open()
        activity.findViewById<TextView>(R.id.tvSure).performClick()
        assertEquals("请输入送修人", toast())
        // No order for vehicle 3 exists before this test, so a count of 0 shows that the refused
        // submit stored nothing.
        assertEquals(0, server.where("ctOrders", "vehicleId", "3").size)
    }

    /** A project picked in 选择项目 shows its fees; changing the order type clears the projects and their fees. */
    @Test
    fun changingTheOrderTypeClearsTheProjectsFees() {
        val activity = open()
        // The self-paid maintenance type is chosen first, and the fees checked below are shown
        // under it.
        activity.findViewById<TextView>(R.id.tvMaintenanceAtOwnExpense).performClick()
        activity.findViewById<View>(R.id.tvAddProject).performClick()
        // The picker is started for a result. The test builds it from that same intent and feeds
        // its result back with receiveResult, which delivers it to this activity as if the picker
        // had returned.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val select = Robolectric.buildActivity(SelectProjectActivity::class.java, pick.intent).setup().get()
        settle()
        // The first select mark is tapped, then tvConfirm sets the picker's result.
        select.findViewById<View>(R.id.ivSelect).performClick()
        select.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(activity).receiveResult(pick.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        val fees = activity.binding.feeInformation.inflate
        // The picked project's fees total ¥600.00, shown with two decimals.
        assertEquals("¥600.00", fees.tvTotal.text.toString())
        assertTrue(fees.tvTotal.isShown)
        // Switching to accident repair hides both the total and the package total.
        activity.findViewById<TextView>(R.id.tvAccidentRepair).performClick()
        assertFalse(fees.tvTotal.isShown)
        assertFalse(fees.tvTaocanTotal.isShown)
    }
}
