/*
 * Drives credit-bill repayment. open passes a JsCreditWaitPay for a bill id with price 1200.00.
 * Tests check the shown price, the toast after paying and the server's sxRepayments and sxBills
 * records.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.content.Intent
import android.widget.TextView
import com.elsavel.haoche.ui.orderingsystem.model.js.JsCreditWaitPay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PayCreditActivityTest : testutil.ServerTest() {


    /** As the H5 credit page's rePayment opens it: the bill and its amount. */
    private fun open(bill: String): PayCreditActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), PayCreditActivity::class.java).putExtra("orderModel", JsCreditWaitPay(bill, price = "1200.00"))
        return Robolectric.buildActivity(PayCreditActivity::class.java, intent).setup().get()
    }

    @Test
    fun repaysTheBillByAlipayWhichStaysUnpaidHere() {
        val screen = open("b1")
        assertEquals("¥1200.00", screen.binding.tvPrice.text.toString())
        screen.binding.tvPayAliPay.performClick()
        // The method is tapped before pay. Even though the request fails, a repayment record is
        // still expected, while the bill itself stays at status 0.
        screen.binding.payMoney.performClick()
        settle()
        assertEquals("支付失败", toast())
        val record = server.list("sxRepayments")[0].asJsonObject
        assertEquals("b1", record.get("creditCycleBillId").asString)
        assertEquals("2", record.get("payType").asString)
        assertEquals("0", server.find("sxBills", "creditCycleBillId", "b1").get("status").asString)
    }

    @Test
    fun aRepaidBillIsRefused() {
        // Bill b2 is already repaid on the server, so paying is refused with a toast and no
        // repayment is recorded.
        open("b2").binding.payMoney.performClick()
        settle()
        assertEquals("账单已还款", toast())
        assertEquals(0, server.list("sxRepayments").size())
    }
}
