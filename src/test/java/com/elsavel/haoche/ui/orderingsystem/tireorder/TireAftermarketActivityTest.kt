/*
 * Tests the tyre return form, which gets the order id and the order's goods as extras and works
 * out the refund from those goods. The open helper reads order t2's goods from the server, turns
 * them into parcelable objects and starts the form. The tests then submit a reason, drop a
 * quantity or leave the reason out.
 */
package com.elsavel.haoche.ui.orderingsystem.tireorder

import android.content.Intent
import com.elsavel.haoche.bean.response.AcTireOrderGood
import com.google.gson.Gson
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TireAftermarketActivityTest : testutil.ServerTest() {


    /** As the tyre order detail's "申请售后" opens it: the order id and its goods. */
    private fun open(): TireAftermarketActivity {
        login()
        // Converts each stored good with Gson, so the extras carry the same fields the server
        // holds.
        val goods = server.find("tireOrders", "tireOrderId", "t2").getAsJsonArray("acTireOrderGoods")
            .map { Gson().fromJson(it, AcTireOrderGood::class.java) }
        val intent = Intent(RuntimeEnvironment.getApplication(), TireAftermarketActivity::class.java)
            .putExtra("orderId", "t2").putParcelableArrayListExtra("list", ArrayList(goods))
        return Robolectric.buildActivity(TireAftermarketActivity::class.java, intent).setup().get()
    }

    @Test
    fun appliesForAReturn() {
        val screen = open()
        assertEquals("¥860.0", screen.binding.amountOfRefund.text.toString())
        // Only the reason is typed; the goods come from the extras.
        screen.binding.PVEDescription.setText("规格下错")
        screen.binding.sub.performClick()
        settle()
        val order = server.find("tireOrders", "tireOrderId", "t2")
        // A successful submit moves t2's refundStatus from 1 to 2 and stores the reason.
        assertEquals("2", order.get("refundStatus").asString)
        assertEquals("规格下错", order.get("refundReason").asString)
    }

    /** A good sent without its quantity adds nothing to the refund; the screen still opens. */
    @Test
    fun aGoodWithoutQuantityAddsNothingToTheRefund() {
        // Removes num from the first stored good before open() reads the goods, so that good is
        // built without a quantity.
        server.find("tireOrders", "tireOrderId", "t2").getAsJsonArray("acTireOrderGoods")[0].asJsonObject.remove("num")
        assertEquals("¥0.0", open().binding.amountOfRefund.text.toString())
    }

    @Test
    fun withoutReasonNothingIsSent() {
        // No settle here: the toast is read right after the click, so the missing reason is caught
        // on the screen itself.
        open().binding.sub.performClick()
        assertEquals("请输入退货原因", toast())
        assertEquals("1", server.find("tireOrders", "tireOrderId", "t2").get("refundStatus").asString)
    }
}
