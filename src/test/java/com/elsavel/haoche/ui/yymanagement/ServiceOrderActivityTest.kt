/*
 * Opens the service order detail with "where" "2" and checks that the bottom button follows the
 * order's state: for FW003 it confirms receipt and then changes its own label, for FW001 it is not
 * shown at all.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import com.elsavel.haoche.ui.yymanagement.fwdd.ServiceOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 服务订单: a shipped order's receipt is confirmed from its detail; an order still to ship offers no action. */
@RunWith(RobolectricTestRunner::class)
class ServiceOrderActivityTest : testutil.ServerTest() {
    private fun open(id: String): ServiceOrderActivity {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), ServiceOrderActivity::class.java).putExtra("dingdanid", id).putExtra("where", "2")
        val activity = Robolectric.buildActivity(ServiceOrderActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    @Test
    fun confirmsReceiptOfAShippedOrder() {
        val activity = open("FW003")
        assertEquals("确认收货", activity.binding.btOpenOrder.text.toString())
        activity.binding.btOpenOrder.performClick()
        settle()
        assertEquals("4", server.find("mallOrders", "mallOrderId", "FW003").get("status").asString)
        // Once mallOrders holds status "4", the same button is relabelled 通知用户 without restarting
        // the screen, so the refresh after the click is part of what is tested.
        assertEquals("通知用户", activity.binding.btOpenOrder.text.toString())
    }

    @Test
    fun orderToShipOffersNoAction() {
        // isShown is false when the button or any of its parents is hidden.
        assertFalse(open("FW001").binding.btOpenOrder.isShown)
    }
}
