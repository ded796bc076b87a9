/*
 * Covers paying order 101, opened as the order list does, with the stored record as "orderModel".
 * Offline payment needs a voucher: the test sets proofPath directly, and the order moves from
 * status 1 to 2. Without a voucher a toast appears and the status stays 1. Paying with the default
 * WeChat option shows 支付失败 and also leaves the status at 1.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Intent
import android.view.View
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.google.gson.Gson
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PayActivityTest : testutil.ServerTest() {


    /** As the order list's "付款" opens it: PayActivity.start with the unpaid order. */
    private fun open(): PayActivity {
        login()
        val order = Gson().fromJson(server.find("gdOrders", "orderId", "101"), OrderModel::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java).putExtra("orderModel", order)
        return Robolectric.buildActivity(PayActivity::class.java, intent).setup().get()
    }

    /**
     * status() rereads the stored record on each call, so it shows what the screen's payment
     * request changed.
     */
    private fun status() = server.find("gdOrders", "orderId", "101").get("orderStatus").asString

    @Test
    fun paysOfflineWithAVoucher() {
        val screen = open()
        assertEquals("实付金额：¥736.00", screen.binding.tvPrice.text.toString())
        // tvPayOther switches to offline payment and shows the voucher area llPic.
        screen.binding.tvPayOther.performClick()
        assertEquals(View.VISIBLE, screen.binding.llPic.visibility)
        screen.proofPath = "http://img.example/voucher.jpg" // what the voucher picker's upload leaves
        screen.binding.payMoney.performClick()
        settle()
        assertEquals("支付成功", toast())
        assertEquals("2", status())
    }

    @Test
    fun offlineWithoutVoucherIsNotSent() {
        val screen = open()
        screen.binding.tvPayOther.performClick()
        screen.binding.payMoney.performClick()
        settle(300)
        assertEquals("请上传支付凭证", toast())
        assertEquals("1", status())
    }

    @Test
    fun weChatPayLeavesTheOrderUnpaidHere() {
        val screen = open()
        screen.binding.payMoney.performClick()
        settle()
        assertEquals("支付失败", toast())
        assertEquals("1", status())
    }
}
