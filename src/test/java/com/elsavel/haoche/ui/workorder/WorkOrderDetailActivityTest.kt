/*
 * Tests actions on the work order detail screen, each opened by orderId after signing in.
 * confirm() clicks a button, accepts the latest dialog through tv_confirm and calls settle(); each
 * test then compares the server's order record with the screen. Completing WO1001 must store
 * status "2" and show its completionTime, while a void confirmed on WO1003 must leave status "4".
 * Settling WO1002 through the discount popup must store the discount fields, and a finish time
 * accepted in a dialog must be stored and shown.
 */
package com.elsavel.haoche.ui.workorder

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

@RunWith(RobolectricTestRunner::class)
class WorkOrderDetailActivityTest : testutil.ServerTest() {

    /**
     * login is part of open, so each test signs in by opening a screen.
     */
    private fun open(orderId: String): WorkOrderDetailActivity {
        login()
        val screen = Robolectric.buildActivity(WorkOrderDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailActivity::class.java).putExtra("orderId", orderId)).setup().get()
        settle()
        return screen
    }

    /**
     * The click must show a dialog containing tv_confirm; getLatestDialog gives null otherwise and
     * the call fails.
     */
    private fun confirm(screen: WorkOrderDetailActivity, button: Int) {
        screen.findViewById<View>(button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
    }

    @Test
    fun completingTheOrderShowsItsNewState() {
        val screen = open("WO1001")
        assertEquals("GD202612010001", screen.findViewById<TextView>(R.id.tvOrderNumber).text.toString())
        confirm(screen, R.id.flFinished)
        assertEquals("2", server.find("orders", "orderId", "WO1001").get("status").asString)
        // The shown pick-up time must equal whatever completionTime the server stored, so the
        // check does not depend on the clock.
        assertEquals(server.find("orders", "orderId", "WO1001").get("completionTime").asString,
            screen.findViewById<TextView>(R.id.tvEstimatedTimeToPickUpTheCar).text.toString())
    }

    @Test
    fun aSettledOrderCannotBeVoided() {
        val screen = open("WO1003")
        // The contact is compared with maskPhoneIfEnabled's output, so the check holds whether
        // masking is on or off.
        assertEquals(app.model.maskPhoneIfEnabled("13900001001"), screen.findViewById<TextView>(R.id.tvContactPersonForRepair).text.toString())
        confirm(screen, R.id.flVoid)
        // The void is confirmed, yet the stored status must stay "4".
        assertEquals("4", server.find("orders", "orderId", "WO1003").get("status").asString)
    }

    @Test
    fun settlingAsksForADiscountFirstAndSendsTheRequest() {
        val screen = open("WO1002")
        screen.findViewById<View>(R.id.flSettlement).performClick()
        settle()
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        // The switch is turned on and the first row of the popup's list, laid out 600 pixels tall
        // so row 0 exists, is clicked before tvConfirm.
        popup.findViewById<CompoundButton>(R.id.switchBtn).isChecked = true
        popup.findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1080, 600) }.getChildAt(0).performClick()
        popup.findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        val order = server.find("orders", "orderId", "WO1002")
        assertEquals("1", order.get("discountAuthorityStatus").asString)
        assertEquals("1", order.get("discountAuthorityConfigId").asString)
    }

    @Test
    fun aNewFinishTimeIsStoredAndShown() {
        val screen = open("WO1002")
        screen.findViewById<View>(R.id.tvModifyFinishTime).performClick()
        // tapInDialog accepts with the 确定 button, and the test reads finishTime back from the
        // server instead of fixing an expected value.
        tapInDialog("确定")
        settle()
        val stored = server.find("orders", "orderId", "WO1002").get("finishTime").asString
        assertEquals(stored, screen.findViewById<TextView>(R.id.tvCompletionTime).text.toString())
    }
}
