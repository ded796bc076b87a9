/*
 * Drives the settlement screen for a work order. open() signs in, turns the server's order JSON
 * into an OpenWorkerOrder with Gson, calls start() on the application and builds the activity from
 * the Intent that start() recorded. find() searches a view tree for a TextView with exactly the
 * given text and is used to press 现金 in the payment dialog. The tests check what each path writes
 * back to the server: a cash payment of the full ¥398.00, an on-credit settlement, a refusal for
 * an unfinished order, a ¥100 stored-value balance covering part of the amount, and an order with
 * orderStyle 2 that hides the balance.
 */
package com.elsavel.haoche.ui.workorder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WorkOrderSettlementActivityTest : testutil.ServerTest() {

    /** As the order detail's and list's settle buttons open it: start(context, order). */
    private fun open(orderId: String): WorkOrderSettlementActivity {
        login()
        val app = RuntimeEnvironment.getApplication()
        // Going through start() means the test also covers how start() packs the order into the
        // Intent.
        WorkOrderSettlementActivity.start(app, Gson().fromJson(server.find("orders", "orderId", orderId), OpenWorkerOrder::class.java))
        return Robolectric.buildActivity(WorkOrderSettlementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { settle() }
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the argument exactly,
     * or null when none does; callers use !!, so a missing label fails the test.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }


    @Test
    fun cashSettlesTheCompletedOrder() {
        val screen = open("WO1002")
        // The title joins plate, name and phone with two spaces between each.
        assertEquals("浙B11111  王芳  13900001002", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        val pay = screen.findViewById<TextView>(R.id.offlinePayments)
        // The button shows the amount due, ¥398.00 for this order when the owner has no balance.
        assertEquals("线下支付(¥398.00)", pay.text.toString())
        pay.performClick()
        settle()
        find(ShadowDialog.getLatestDialog().window!!.decorView, "现金")!!.performClick()
        settle()
        val order = server.find("orders", "orderId", "WO1002")
        // The cash path must store status "4", paymentType "1" and the full paymentAmount, and
        // must finish the screen.
        assertEquals("4", order.get("status").asString)
        assertEquals("1", order.get("paymentType").asString)
        assertEquals("398.00", order.get("paymentAmount").asString)
        assertEquals(true, screen.isFinishing)
    }

    @Test
    fun onCreditTheOrderWaitsForPayment() {
        val screen = open("WO1002")
        // tvOpenAccountSettlement switches the payment button's text to 挂账, and the next tap on
        // that button settles on credit.
        screen.findViewById<View>(R.id.tvOpenAccountSettlement).performClick()
        assertEquals("挂账", screen.findViewById<TextView>(R.id.offlinePayments).text.toString())
        screen.findViewById<View>(R.id.offlinePayments).performClick()
        settle()
        val order = server.find("orders", "orderId", "WO1002")
        assertEquals("3", order.get("status").asString)
        assertEquals("0", order.get("creditStatus").asString)
    }

    @Test
    fun anOrderStillUnderWayIsNotSettled() {
        val screen = open("WO1001")
        // The same on-credit path on WO1001 must leave its stored status at "0" and keep the
        // screen open.
        screen.findViewById<View>(R.id.tvOpenAccountSettlement).performClick()
        screen.findViewById<View>(R.id.offlinePayments).performClick()
        settle()
        assertEquals("工单未完工，不能结算", toast())
        assertEquals("0", server.find("orders", "orderId", "WO1001").get("status").asString)
        // the refusal keeps the screen open
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theOwnersStoredValueBalancePaysPartOfTheOrder() {
        // As a recharge (handleStored) leaves it: ¥100 on 王芳's stored-value card.
        server.find("owners", "ownerId", "102").addProperty("amount", 100.0)
        // With 100.0 on owner 102, the amount due is 398.00 − 100.00 = 298.00. After paying, the
        // order must record 100.00 from the stored card and 298.00 paid, and the owner's amount
        // must fall to 0.
        val screen = open("WO1002")
        // The balance shows as ¥100.0, the text of the stored Double, while the payment amounts
        // use two decimals.
        assertEquals("¥100.0", screen.viewBinding.pevUsableBalance.getText().toString())
        val pay = screen.findViewById<TextView>(R.id.offlinePayments)
        assertEquals("线下支付(¥298.00)", pay.text.toString())
        pay.performClick()
        settle()
        find(ShadowDialog.getLatestDialog().window!!.decorView, "现金")!!.performClick()
        settle()
        val order = server.find("orders", "orderId", "WO1002")
        assertEquals("100.00", order.get("storedCardAmount").asString)
        assertEquals("298.00", order.get("paymentAmount").asString)
        assertEquals(0.0, server.find("owners", "ownerId", "102").get("amount").asDouble, 0.0)
    }

    @Test
    fun anOrderOfStyleTwoHidesTheBalanceAndDoesNotUseIt() {
        // The balance is the same ¥100, but orderStyle 2 on the order must hide tvUseBalance and
        // leave the full ¥398.00 due.
        server.find("owners", "ownerId", "102").addProperty("amount", 100.0)
        server.find("orders", "orderId", "WO1002").addProperty("orderStyle", 2)
        val screen = open("WO1002")
        assertFalse(screen.viewBinding.tvUseBalance.isShown)
        assertEquals("线下支付(¥398.00)", screen.findViewById<TextView>(R.id.offlinePayments).text.toString())
    }
}
