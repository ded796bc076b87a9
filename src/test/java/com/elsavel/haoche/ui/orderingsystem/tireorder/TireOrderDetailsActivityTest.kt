/*
 * Tests the tyre order detail screen for orders in different states: t1 is unpaid and can be
 * cancelled or paid, and t3 is shipped and can be received. Each test opens the screen by order id
 * and checks the action buttons by their text, which follows the order's state. Confirmations go
 * through an XPopup dialog.
 */
package com.elsavel.haoche.ui.orderingsystem.tireorder

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TireOrderDetailsActivityTest : testutil.ServerTest() {


    /** As the order list and the H5 bridge open it: TireOrderDetailsActivity.start3 with the order id. */
    private fun open(orderId: String): TireOrderDetailsActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), TireOrderDetailsActivity::class.java).putExtra("orderId", orderId)
        return Robolectric.buildActivity(TireOrderDetailsActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun cancelsAnUnpaidOrder() {
        val screen = open("t1")
        assertEquals("LT202612150001", screen.binding.tvDdh.text.toString())
        // For an unpaid order the main button reads 去付款.
        assertEquals("去付款", screen.binding.btOpenOrder.text.toString())
        screen.binding.btCancelOrder.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertEquals("取消成功", toast())
        // Cancelling sets refundStatus, not status, to 5.
        assertEquals("5", server.find("tireOrders", "tireOrderId", "t1").get("refundStatus").asString)
    }

    /** Decimal prices add up to the exact amount, shown and handed to the payment screen. */
    @Test
    fun aDecimalPriceGivesTheExactAmountToPay() {
        login()
        server.find("tireOrders", "tireOrderId", "t1").getAsJsonArray("acTireOrderGoods")[0].asJsonObject.apply {
            // Three items at 19.9 each. Since 19.9 has no exact binary double form, the total is
            // expected as exactly 59.7 rather than a rounded-off neighbour.
            addProperty("price", "19.9"); addProperty("num", 3)
        }
        val screen = open("t1")
        assertEquals("¥59.7", screen.binding.tvAllPrice.text.toString())
        screen.binding.btOpenOrder.performClick()
        // The payment screen receives the amount as the string 59.7, the same value the screen
        // shows.
        assertEquals("59.7", org.robolectric.Shadows.shadowOf(screen).nextStartedActivity.getStringExtra("price"))
    }

    @Test
    fun confirmsReceiptOfAShippedOrder() {
        val screen = open("t3")
        // A shipped order shows its tracking number.
        assertEquals("SF1234567890", screen.binding.tvTrackingNumber.text.toString())
        screen.binding.btOpenOrder.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertEquals("收货成功", toast())
        assertEquals("5", server.find("tireOrders", "tireOrderId", "t3").get("status").asString)
        // After receipt the main button turns into 去评价 without the screen being reopened.
        assertEquals("去评价", screen.binding.btOpenOrder.text.toString())
    }
}
