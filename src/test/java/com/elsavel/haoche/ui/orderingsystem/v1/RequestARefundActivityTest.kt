/*
 * Tests the after-sales request for order 102. open() fills in the reason, contact name and a
 * picture before any test runs, so each test only changes the phone number. 13800000000 is
 * accepted and stores a gdRefunds record whose refundId is also written onto the order. 12345 is
 * rejected with a toast and no record.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Intent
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
class RequestARefundActivityTest : testutil.ServerTest() {


    /** As the order detail's after-sales button opens it: with the order. */
    private fun open(): RequestARefundActivity {
        login()
        val order = Gson().fromJson(server.find("gdOrders", "orderId", "102"), OrderModel::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), RequestARefundActivity::class.java).putExtra("orderModel", order)
        return Robolectric.buildActivity(RequestARefundActivity::class.java, intent).setup().get().also {
            it.binding.reasonForReturn.setText("雨刷片尺寸不符")
            it.binding.pevContact.setText("王店长")
            // setImageStr supplies the picture as a URL string without going through a picker.
            it.binding.imagePic.setImageStr("http://img.example/refund.jpg")
        }
    }

    @Test
    fun appliesForAfterSalesOfTheOrder() {
        val screen = open()
        screen.binding.pevContactNum.setText("13800000000")
        screen.binding.tvAdd.performClick()
        settle()
        val refund = server.find("gdRefunds", "orderId", "102")
        assertEquals("雨刷片尺寸不符", refund.get("reason").asString)
        // The order and the refund share one refundId, which links the order to its after-sales
        // request.
        assertEquals(refund.get("refundId").asString, server.find("gdOrders", "orderId", "102").get("refundId").asString)
    }

    @Test
    fun aWrongPhoneNumberIsNotSent() {
        val screen = open()
        screen.binding.pevContactNum.setText("12345")
        screen.binding.tvAdd.performClick()
        settle(300)
        assertEquals("请输入正确的联系方式", toast())
        assertEquals(null, server.find("gdRefunds", "orderId", "102"))
    }
}
