/*
 * Opens the after-sales detail for tyre order t2 after writing a return onto it in the server's
 * data. It then checks the refund amount, the reason and the time that the screen shows.
 */
package com.elsavel.haoche.ui.orderingsystem.tireorder

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AfterSalesDetaislActivityTest : testutil.ServerTest() {

    @Test
    fun showsTheReturnTheServerHolds() {
        login()
        // Edits the server's order record in place before the screen loads, giving t2 refund
        // status 2 with a reason and an application time.
        server.find("tireOrders", "tireOrderId", "t2").apply {
            addProperty("refundStatus", "2")
            addProperty("refundReason", "规格下错")
            addProperty("refundApplicationTime", "2026-12-15 10:00:00")
        }
        // As the tyre order detail's "查看进度" opens it: by the order id.
        val intent = Intent(RuntimeEnvironment.getApplication(), AfterSalesDetaislActivity::class.java).putExtra("orderId", "t2")
        val screen = Robolectric.buildActivity(AfterSalesDetaislActivity::class.java, intent).setup().get()
        settle()
        // The refund amount is not set above; it comes from t2's own goods and matches the ¥860.0
        // the return form shows.
        assertEquals("¥860.0", screen.binding.amountOfRefund.text.toString())
        assertEquals("规格下错", screen.binding.tvRemark.text.toString())
        assertEquals("2026-12-15 10:00:00", screen.binding.tvTime1.text.toString())
    }
}
