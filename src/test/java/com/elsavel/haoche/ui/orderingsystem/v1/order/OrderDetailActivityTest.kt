/*
 * Drives the goods-order detail screen against the test server. Each test logs in, opens the
 * screen for a seeded order id, taps an action and confirms its dialog. It then reads that order's
 * orderStatus back from the server's gdOrders records.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.order

import android.content.Intent
import android.view.View
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest : testutil.ServerTest() {

    /** As OrderListFragment opens a goods order: by its id. */
    private fun open(orderId: String): OrderDetailActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderId", orderId)
        return Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * Both the receipt and the cancel actions ask first, so the tap only reaches the server once
     * tv_confirm in the latest dialog is clicked. settle() then lets the request finish before
     * anything is asserted.
     */
    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
    }

    @Test
    fun confirmsReceiptOfAShippedOrder() {
        val screen = open("102")
        assertEquals("卖家已发货", screen.binding.tvStatus.text.toString())
        // Order 102 is already shipped, so its cancel action must be hidden.
        assertEquals(View.GONE, screen.binding.tvCancelOrder.visibility)
        screen.binding.tvConfirmReceiptGoods.performClick()
        confirm()
        assertEquals("6", server.find("gdOrders", "orderId", "102").get("orderStatus").asString)
    }

    @Test
    fun cancelsAnUnpaidOrder() {
        val screen = open("101")
        assertEquals("需付款", screen.binding.pevRealPayment.inflate.tvTitle.text.toString())
        screen.binding.tvCancelOrder.performClick()
        confirm()
        assertEquals("0", server.find("gdOrders", "orderId", "101").get("orderStatus").asString)
        assertEquals(View.GONE, screen.binding.tvCancelOrder.visibility)
    }
}
