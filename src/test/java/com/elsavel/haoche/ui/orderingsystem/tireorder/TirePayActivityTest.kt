/*
 * Drives the tyre payment screen against the test server. open() logs in, starts the screen with
 * order t1 and a price, and settles; each test then acts on the bound views and reads the outcome
 * from the toast and the server's stored records. Paying on credit moves the order to status 3 and
 * raises staff 1's used credit. WeChat pay leaves the order at status 1. A price above the credit
 * keeps the credit option disabled.
 */
package com.elsavel.haoche.ui.orderingsystem.tireorder

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TirePayActivityTest : testutil.ServerTest() {


    /** As the tyre order detail's "去付款" opens it: the order id and its price. */
    private fun open(price: String = "1600.00"): TirePayActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), TirePayActivity::class.java).putExtra("orderId", "t1").putExtra("price", price)
        return Robolectric.buildActivity(TirePayActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun paysOnCredit() {
        val screen = open()
        assertEquals("授信金额：¥38000.00", screen.binding.tvCreditAmount.text.toString())
        assertTrue(screen.binding.tvCreditPay.isEnabled)
        screen.binding.tvCreditPay.performClick()
        screen.binding.payMoney.performClick()
        settle()
        assertEquals("支付成功", toast())
        assertEquals("3", server.find("tireOrders", "tireOrderId", "t1").get("status").asString)
        // The used quota is read from staff 1's stored sxCredit record after the default price of
        // 1600.00 has been paid.
        assertEquals("13600.00", server.store(server.find("staff", "id", "1")).getAsJsonObject("sxCredit").get("usedQuotaPrice").asString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun creditBelowThePriceCannotBeChosen() {
        // 40000.00 is above the 38000.00 credit shown in paysOnCredit, so the credit option starts
        // disabled.
        assertFalse(open("40000.00").binding.tvCreditPay.isEnabled)
    }

    @Test
    fun weChatPayLeavesTheOrderUnpaidHere() {
        val screen = open()
        screen.binding.payMoney.performClick()
        settle()
        assertEquals("支付失败", toast())
        assertEquals("1", server.find("tireOrders", "tireOrderId", "t1").get("status").asString)
    }
}
