/*
 * Checks the evaluation form for a received order. open() turns the stored gdOrders record into an
 * OrderModel with Gson and passes it as "orderModel", as the order list would. A full submission
 * moves order 103 to status 7, marks it for after-sales and stores the service comment in
 * gdEvaluations. Leaving the logistics comment empty stops at a toast and stores nothing.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Intent
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.google.gson.Gson
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EvaluateActivityTest : testutil.ServerTest() {


    /** As the order list's "评价" opens it: with the order the list holds. */
    private fun open(orderId: String): EvaluateActivity {
        login()
        // The extra is built from the server's own record, so the screen sees the same fields the
        // server holds for this order.
        val order = Gson().fromJson(server.find("gdOrders", "orderId", orderId), OrderModel::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), EvaluateActivity::class.java).putExtra("orderModel", order)
        return Robolectric.buildActivity(EvaluateActivity::class.java, intent).setup().get()
    }

    @Test
    fun evaluatesAReceivedOrder() {
        val screen = open("103")
        // editInput1 takes the logistics comment and editInput the service comment, as the toast
        // in the second test confirms.
        screen.binding.editInput1.setText("物流很快")
        screen.binding.editInput.setText("服务周到")
        screen.binding.tvAdd.performClick()
        settle()
        assertEquals("7", server.find("gdOrders", "orderId", "103").get("orderStatus").asString)
        // a completed order offers after-sales (the detail's and the list's 查看进度 open the refund request)
        assertEquals(1, server.find("gdOrders", "orderId", "103").get("whetherAfterSales").asInt)
        assertEquals("服务周到", server.list("gdEvaluations")[0].asJsonObject.get("serviceCommentery").asString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutLogisticsCommentNothingIsSent() {
        val screen = open("103")
        screen.binding.editInput.setText("服务周到")
        screen.binding.tvAdd.performClick()
        settle(300)
        assertEquals("请输入物流评价", toast())
        assertEquals(0, server.list("gdEvaluations").size())
    }
}
