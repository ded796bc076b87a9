/*
 * Drives payment of the unpaid order d1, priced 426.00, passed as a JsGoodsWaitPay. Each test taps
 * pay and checks the dhOrders payStatus. It also checks the resultStr and coupons that the started
 * result screen receives.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.content.Intent
import com.elsavel.haoche.ui.orderingsystem.model.js.JsGoodsWaitPay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayV2ActivityTest : testutil.ServerTest() {

    /** As the H5 order list's orderPay opens it: the unpaid order and its price. */
    private fun open(): PayV2Activity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), PayV2Activity::class.java).putExtra("orderModel", JsGoodsWaitPay("d1", "426.00"))
        return Robolectric.buildActivity(PayV2Activity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun paysOnCredit() {
        val screen = open()
        assertEquals("¥426.00", screen.binding.tvPrice.text.toString())
        assertTrue(screen.binding.tvCreditPay.isEnabled)
        screen.binding.tvCreditPay.performClick()
        screen.binding.payMoney.performClick()
        // settle() lets the payment request reach the server before payStatus is read.
        settle()
        assertEquals("1", server.find("dhOrders", "dhOrderId", "d1").get("payStatus").asString)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("Success", next.getStringExtra("resultStr"))
        // A successful credit payment hands one earned coupon to the result screen.
        assertEquals(1, next.getParcelableArrayListExtra<android.os.Parcelable>("listOfCoupons")!!.size)
    }

    @Test
    fun weChatPayLeavesTheOrderUnpaidHere() {
        val screen = open()
        // No method is tapped, so pay uses whichever method the screen has preselected. The order
        // stays unpaid and the result screen is started with Fail.
        screen.binding.payMoney.performClick()
        settle()
        assertEquals("0", server.find("dhOrders", "dhOrderId", "d1").get("payStatus").asString)
        assertEquals("Fail", shadowOf(screen).nextStartedActivity.getStringExtra("resultStr"))
    }
}
