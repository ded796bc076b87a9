/*
 * Checks the pick-up billing screen for car 浙A12345: billing a project opens
 * OpenWorkOrderActivity, where confirming with a workstation saves an order on the server; a car
 * without a registration date is stopped with a toast; and recommended projects offered in a popup
 * join the bill. bill builds the car and starting project, types the mileage and taps next, so the
 * registration date is the only thing varied between the first two tests.
 */
package com.elsavel.haoche.ui.billing

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.widget.PublicEditView
import com.elsavel.haoche.ui.user.AddOrEditVehicleInfoActivity
import android.widget.TextView
import app.bootstrap.Ids
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickUpBillingActivityTest : testutil.ServerTest() {

    /**
     * registered becomes the car's registrationTime; null is the case the screen refuses.
     */
    private fun bill(registered: String?): PickUpBillingActivity {
        login()
        val car = SearchUserInfo(carNumber = "浙A12345", frameNumber = "LSVNV2182E2100001", vehicleId = "201", ownerId = "101",
            ownerName = "张伟", phone = "13900001001", registrationTime = registered)
        val wash = ProjectResponse(projectId = "9", projectName = "精洗", price = "80", workingHours = "1", maximumDiscount = "10")
        val billing = Robolectric.buildActivity(PickUpBillingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PickUpBillingActivity::class.java)
                .putExtra("searchUserInfo", car).putExtra("projectResponse", wash)).setup().get()
        settle()
        billing.findViewById<PublicEditView>(R.id.pevKilometersIntoTheFactory).setText("36500")
        billing.findViewById<View>(R.id.next).performClick()
        settle(300)
        return billing
    }

    @Test
    fun billingAProjectOpensAWorkOrder() {
        val billing = bill("2020-05-01")
        // RecyclerView creates its rows only during layout, so the service list is measured and
        // laid out by hand before its first row is read.
        val row = billing.findViewById<RecyclerView>(R.id.listServiceItems).apply { measure(0, 0); layout(0, 0, 1080, 2000) }.getChildAt(0)
        assertEquals("1、精洗", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        val next = shadowOf(billing).nextStartedActivity
        assertEquals(OpenWorkOrderActivity::class.java.name, next.component!!.className)
        val confirm = Robolectric.buildActivity(OpenWorkOrderActivity::class.java, next).setup().get()
        settle()
        confirm.findViewById<View>(R.id.pevMaintenanceWorkstation).performClick()
        // The workstation picker is started for a result; that same intent builds
        // WorkStationChoosingActivity, so the picker sees the extras the confirm screen sent.
        val choose = shadowOf(confirm).nextStartedActivityForResult.intent
        val stations = Robolectric.buildActivity(WorkStationChoosingActivity::class.java, choose).setup().get()
        settle()
        stations.findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0).findViewById<View>(R.id.iv_selector).performClick()
        stations.findViewById<TextView>(R.id.topbar_right_text).performClick()
        // Activities built separately by Robolectric don't pass results to each other, so the
        // picker's result intent is handed to the confirm screen with receiveResult.
        shadowOf(confirm).receiveResult(choose, android.app.Activity.RESULT_OK, shadowOf(stations).resultIntent)
        confirm.findViewById<View>(R.id.confirmWorkOrder).performClick()
        settle()
        // The last order in the collection is taken as the one just created.
        val order = server.list("orders").last().asJsonObject
        assertEquals("浙A12345", order.get("carNumber").asString)
        assertEquals("精洗", order.getAsJsonArray("orderProjectList")[0].asJsonObject.get("projectName").asString)
        // The mileage typed in bill, 36500, reaches the order as vehicleKm.
        assertEquals("36500", order.get("vehicleKm").asString)
        // The model name is not among the fields set on the SearchUserInfo built in bill.
        assertEquals("大众 朗逸 2020款 1.5L 自动舒适版", order.getAsJsonObject("vehicle").get("modelName").asString)
        assertEquals("1号工位", order.get("stationName").asString)
    }

    @Test
    fun aCarWithoutRegistrationDateIsNotBilled() {
        val billing = bill(null)
        assertEquals("请点击右上角车辆信息选择车辆上牌日期！", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString())
        // With no registration date nothing is started, and the top-right 车辆信息 button the toast
        // points to opens the vehicle editor for a result.
        assertNull(shadowOf(billing).nextStartedActivity)
        billing.findViewById<TextView>(R.id.topbar_right_text).apply { assertEquals("车辆信息", text.toString()) }.performClick()
        assertEquals(AddOrEditVehicleInfoActivity::class.java.name, shadowOf(billing).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun aRecommendedProjectJoinsTheBill() {
        login()
        val car = SearchUserInfo(carNumber = "浙A12345", vehicleId = "201", ownerId = "101", ownerName = "张伟", phone = "13900001001")
        val billing = Robolectric.buildActivity(PickUpBillingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PickUpBillingActivity::class.java).putExtra("searchUserInfo", car)).setup().get()
        settle()
        // The recommended-projects popup is the latest dialog after setup; its decor view gives
        // access to its rows and its confirm button.
        val popup = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        val rows = popup.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1080, 1000) }
        // Rows are matched by title, so the test doesn't depend on where 小保养 sits in the popup's
        // list.
        val due = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title).text == "小保养" }
        assertEquals("预计更换时间：2027-05-20", due.findViewById<TextView>(R.id.tv_time).text.toString())
        // Tapping the row selects it; the popup's confirm button then adds the selected project to
        // the bill.
        due.performClick()
        popup.findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        val row = billing.findViewById<RecyclerView>(R.id.listServiceItems).apply { measure(0, 0); layout(0, 0, 1080, 2000) }.getChildAt(0)
        // No starting project was passed here, so the chosen 小保养 is numbered 1.
        assertEquals("1、小保养", row.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun aRecommendedProjectJoinsTheStartingProject() {
        login()
        val car = SearchUserInfo(carNumber = "浙A12345", vehicleId = "201", ownerId = "101", ownerName = "张伟", phone = "13900001001")
        val wash = ProjectResponse(projectId = "9", projectName = "精洗", price = "80", workingHours = "1", maximumDiscount = "10")
        val billing = Robolectric.buildActivity(PickUpBillingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PickUpBillingActivity::class.java)
                .putExtra("searchUserInfo", car).putExtra("projectResponse", wash)).setup().get()
        settle()
        val popup = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        val rows = popup.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1080, 1000) }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title).text == "小保养" }.performClick()
        popup.findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        val list = billing.findViewById<RecyclerView>(R.id.listServiceItems).apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        // The starting project keeps place 1 and the recommended one is appended as 2, numbered in
        // the order they joined.
        assertEquals(listOf("1、精洗", "2、小保养"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
    }
}
