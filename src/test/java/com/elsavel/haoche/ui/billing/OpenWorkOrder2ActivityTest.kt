/*
 * Opens the quick work-order screen with a car the test builds rather than one read from the
 * server: plate 沪Z99999, amount 80, one 精洗 project. open takes an optional block that edits the
 * order before start, so a test can set fields such as the planned repair and pick-up times. The
 * tests confirm the order and read the orders collection by plate.
 */
package com.elsavel.haoche.ui.billing

import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.OrderItem
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.ui.workorder.WorkOrderDetailActivity
import com.elsavel.widget.PublicEditView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenWorkOrder2ActivityTest : testutil.ServerTest() {

    /** As the manual plate entry's one-key path opens it for a car not on file: plate, the project's price, one project. */
    private fun open(edit: OpenWorkerOrder.() -> Unit = {}): OpenWorkOrder2Activity {
        login()
        val order = OpenWorkerOrder().apply {
            vehicle = SearchUserInfo(carNumber = "沪Z99999", amount = 80.0)
            orderItem = OrderItem()
            orderProjectList = arrayListOf(ProjectResponse(projectId = "9", projectName = "精洗", price = "80", workingHours = "1"))
            // The edit block runs last so it can override any field set above.
            edit()
        }
        val app = RuntimeEnvironment.getApplication()
        OpenWorkOrder2Activity.start(app, order)
        // start is called on the application context, so its intent is read from the application's
        // started-activity queue.
        return Robolectric.buildActivity(OpenWorkOrder2Activity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }


    @Test
    fun opensTheQuickOrderAndShowsItsDetail() {
        val screen = open()
        assertEquals("沪Z99999", screen.findViewById<PublicEditView>(R.id.pevOwnerInformation).text.toString())
        assertEquals("80.0元", screen.findViewById<TextView>(R.id.tvToBePaid).text.toString())
        screen.findViewById<PublicEditView>(R.id.pevRepairman).setText("李明")
        screen.findViewById<View>(R.id.confirmWorkOrder).performClick()
        settle()
        assertEquals("开单成功！", toast())
        val order = server.find("orders", "carNumber", "沪Z99999")
        // The vehicle's amount 80.0 shows as 80.0元 on screen and is stored on the order as 80.00.
        assertEquals("80.00", order.get("amount").asString)
        assertEquals("李明", order.getAsJsonObject("orderItem").get("giveRepairMan").asString)
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WorkOrderDetailActivity::class.java.name, detail.component!!.className)
        // After saving, the app opens the order's detail with the saved order's orderId as its
        // extra.
        assertEquals(order.get("orderId").asString, detail.getStringExtra("orderId"))
    }

    @Test
    fun pickUpBeforeThePlannedRepairIsRefused() {
        // Pick-up is set a day before the planned repair time, which is the case the screen
        // refuses.
        val screen = open { planBuildTime = "2026-12-10 10:00"; completionTime = "2026-12-09 10:00" }
        screen.findViewById<View>(R.id.confirmWorkOrder).performClick()
        settle(300)
        assertEquals("预计提车时间不能小于计划维修时间", toast())
        // find returns null when no order has the plate, so nothing was saved.
        assertEquals(null, server.find("orders", "carNumber", "沪Z99999"))
    }
}
