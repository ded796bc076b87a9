/*
 * Opens the pay result screen with payment params and a scanned code string, then checks both the
 * shown title and what the test server recorded. Settling order WO1002 with paymentType 5 succeeds
 * and moves its status to 4. Settling WO1001 fails and its status stays 0. A stored-value recharge
 * through ApplyVipCardParams puts 500 on owner 101.
 */
package com.elsavel.haoche.ui.scan.pay

import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.ApplyVipCardParams
import com.elsavel.haoche.bean.params.OrderSettlementParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PayResultActivityTest : testutil.ServerTest() {

    /**
     * The one-argument form wraps an order id in OrderSettlementParams with paymentType "5". The
     * Parcelable overload lets the recharge params go through the same path.
     */
    private fun pay(orderId: String) = pay(OrderSettlementParams(orderId = orderId, paymentType = "5"))

    private fun pay(params: Parcelable): PayResultActivity {
        login()
        val screen = Robolectric.buildActivity(PayResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PayResultActivity::class.java)
                .putExtra("params", params).putExtra("resultStr", "134567890123456789")).setup().get()
        settle()
        return screen
    }

    @Test
    fun scannedCodeSettlesTheCompletedOrder() {
        val screen = pay("WO1002")
        assertEquals("支付成功！", screen.findViewById<TextView>(R.id.tvTipTitle).text.toString())
        assertEquals("4", server.find("orders", "orderId", "WO1002").get("status").asString)
    }

    @Test
    fun anUnfinishedOrderCannotBePaid() {
        val screen = pay("WO1001")
        assertEquals("支付失败！", screen.findViewById<TextView>(R.id.tvTipTitle).text.toString())
        // Status 0 is unchanged, so the failed payment wrote nothing to the order.
        assertEquals("0", server.find("orders", "orderId", "WO1001").get("status").asString)
    }

    @Test
    fun scannedCodeRechargesTheOwnersStoredValue() {
        val screen = pay(ApplyVipCardParams(ownerId = "101", amount = "500", localType = "handleStored"))
        assertEquals("支付成功！", screen.findViewById<TextView>(R.id.tvTipTitle).text.toString())
        // amount is compared as a double within 0.001, so a stored 500 or 500.0 both pass.
        assertEquals(500.0, server.find("owners", "ownerId", "101").get("amount").asDouble, 0.001)
    }
}
