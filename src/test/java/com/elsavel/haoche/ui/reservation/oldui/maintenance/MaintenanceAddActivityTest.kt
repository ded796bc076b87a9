/*
 * Covers the routine maintenance-order form for one vehicle passed in as a CarNumberVehicleInfo.
 * open() logs in, starts the form and settles so the vehicle's earlier order data is loaded. The
 * tests fill the fields, answer the repairer and project pickers with receiveResult, press tvAdd,
 * and read the last entry of the server's ctOrders list. They check the created order's fields,
 * the derived total-kilometre field, a part's quantity across type switches, and that no order is
 * made without a project.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.widget.PublicVerticalImageView
import com.elsavel.widget.PublicEditView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaintenanceAddActivityTest : testutil.ServerTest() {
    private fun open(): MaintenanceAddActivity {
        login()
        val car = CarNumberVehicleInfo("浙A12345", "杭州好车租赁", "LSVNV2182E2100001", null, "1", "大众 朗逸", "2", null)
        val a = Robolectric.buildActivity(MaintenanceAddActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MaintenanceAddActivity::class.java).putExtra("carNumberVehicleInfo", car)).setup().get()
        settle()
        return a
    }

    @Test
    fun aRoutineOrderWithAProjectIsCreatedForTheVehicle() {
        val a = open()
        // the sender of the vehicle's last order is offered
        assertEquals("王师傅", a.findViewById<PublicEditView>(R.id.pevRepairPerson).text)
        a.findViewById<PublicEditView>(R.id.pevApproachKilometers).text = "37000"
        a.findViewById<PublicVerticalImageView>(R.id.imageKm).kilometersImg = "http://img/km.jpg"
        // The string set here must reach the stored order unchanged as expectedFinishTime.
        ExpectedFinishTimeSetter(a).invoke("2026-12-20 18:00:00")
        a.findViewById<PublicEditView>(R.id.pevServiceman).findViewById<View>(R.id.tvSelect).performClick()
        // The click on the serviceman field's tvSelect starts a picker for a result. Its intent is
        // taken so receiveResult can answer that same request with one chosen user.
        val repairer = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(repairer.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectUserInfoMap", arrayListOf(UserInfo(nickName = "张师傅", userId = "2", skuPurview = 0, isHideNum = null))))
        a.findViewById<View>(R.id.tvAddProject).performClick()
        // The project picker is answered the same way, with one CtProjectInfo parsed from JSON
        // under selectReplacementHashMap.
        val pick = shadowOf(a).nextStartedActivityForResult
        val project = Gson().fromJson("""{"projectId":"1","projectName":"小保养","price":200.0}""", CtProjectInfo::class.java)
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("selectReplacementHashMap", arrayListOf(project)))
        a.findViewById<View>(R.id.tvAdd).performClick()
        settle()
        val order = server.list("ctOrders").last().asJsonObject
        assertEquals("1", order.get("vehicleId").asString)
        assertEquals("王师傅", order.get("sendMan").asString)
        assertEquals("2026-12-20 18:00:00", order.get("expectedFinishTime").asString)
        // the picked repairer, as the detail screens list it
        assertEquals("张师傅", order.getAsJsonArray("maintainerList").single().asString)
    }

    @Test
    fun clearedDashboardKilometersCountAsZero() {
        val a = open()
        val km = a.findViewById<PublicEditView>(R.id.pevApproachKilometers)
        km.text = "37000"
        // Setting 37000 first makes the clear a real change of text, not a repeat of an empty
        // field.
        km.text = ""
        // the vehicle's last finished order read 33000 on both, so nothing driven since
        assertEquals("0.0", a.findViewById<PublicEditView>(R.id.pevAllKilometers).text)
    }

    @Test
    fun aPartKeepsItsQuantityAfterAnotherTypesProjectIsShownInItsRow() {
        val a = open()
        a.findViewById<PublicEditView>(R.id.pevApproachKilometers).text = "37000"
        a.findViewById<PublicVerticalImageView>(R.id.imageKm).kilometersImg = "http://img/km.jpg"
        ExpectedFinishTimeSetter(a).invoke("2026-12-20 18:00:00")
        // The project rows are laid out, as on the phone's screen, so a row is rebound to each type's project in turn.
        fun layOut() = a.window.decorView.run {
            // Exact specs of 1080 by 1920 give the same size on every run, so the same rows are
            // bound each time.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        fun addProject(json: String) {
            a.findViewById<View>(R.id.tvAddProject).performClick()
            val pick = shadowOf(a).nextStartedActivityForResult
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("selectReplacementHashMap", arrayListOf(Gson().fromJson(json, CtProjectInfo::class.java))))
            // settle(300) and a fresh layout after each pick let the added row be bound before the
            // next step reads or switches it.
            settle(300)
            layOut()
        }
        addProject("""{"projectId":"1","projectName":"小保养","price":200.0,"ctProjectParts":[{"partId":"p1","name":"机油","partNum":2.0,"partPrice":50.0}]}""")
        // Switching to the general type rebinds the row to that type's project, and the second
        // project, with part p2, is added under it.
        a.findViewById<View>(R.id.tvGeneralMaintenance).performClick()
        settle(300)
        layOut()
        addProject("""{"projectId":"2","projectName":"换轮胎","price":100.0,"ctProjectParts":[{"partId":"p2","name":"轮胎","partNum":4.0,"partPrice":300.0}]}""")
        // Back on the routine type, the row is bound again to the first project, whose part must
        // still read quantity 2.
        a.findViewById<View>(R.id.tvRoutineMaintenance).performClick()
        settle(300)
        layOut()
        a.findViewById<View>(R.id.tvAdd).performClick()
        settle()
        // single() on both arrays fails unless exactly one project with exactly one part was sent.
        // The general project therefore must not travel with this order.
        val part = server.list("ctOrders").last().asJsonObject.getAsJsonArray("ctOrderProjectList").single().asJsonObject.getAsJsonArray("ctOrderParts").single().asJsonObject
        assertEquals("p1", part.get("partId").asString)
        assertEquals(2, part.get("partNum").asInt)
    }

    @Test
    fun withoutAProjectNothingIsSent() {
        val a = open()
        // The counts before and after the click are compared, so any new entry in ctOrders fails
        // the test.
        val orders = server.list("ctOrders").size()
        a.findViewById<View>(R.id.tvAdd).performClick()
        settle(300)
        assertEquals(orders, server.list("ctOrders").size())
    }
}
