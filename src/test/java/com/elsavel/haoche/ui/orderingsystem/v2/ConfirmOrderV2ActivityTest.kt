/*
 * Drives order confirmation for cart goods. open parses the H5 cart's JSON into JsGoodsPay, just
 * as the page's payload would arrive. Tests then choose a pay method and submit, or pass a coupon
 * result back. They check the screen's totals and the server's dhOrders, staff credit and
 * dhCoupons records.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.elsavel.haoche.ui.orderingsystem.model.event.OfferHistoryV2
import com.elsavel.haoche.ui.orderingsystem.model.js.JsGoodsPay
import com.elsavel.haoche.ui.orderingsystem.model.param.CouponIdVo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ConfirmOrderV2ActivityTest : testutil.ServerTest() {


    /** As the H5 cart's goPay opens it: the page's goods by warehouse, parsed as the bridge parses them. */
    private fun open(): ConfirmOrderV2Activity {
        login()
        // 2 × 368.00 + 1 × 58.00 = 794.00, so the goods agree with TotalPrice and the screen shows
        // ¥794.00.
        val goods = Gson().fromJson("""{"TotalPrice":"794.00","sourceType":"1","goods":[{"warehouseName":"杭州仓","catGoodsListResultList":[
            {"buyNum":2,"goodsId":"g1","goodsName":"美孚1号全合成机油 5W-30 4L","salePrice":"368.00"},{"buyNum":1,"goodsId":"g2","goodsName":"博世雨刷片 24寸","salePrice":"58.00"}]}]}""", JsGoodsPay::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfirmOrderV2Activity::class.java).putExtra("goodsList", goods)
        return Robolectric.buildActivity(ConfirmOrderV2Activity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun ordersOnCredit() {
        val screen = open()
        assertEquals("王店长            13800000000", screen.binding.tvName.text.toString())
        assertEquals("¥794.00", screen.binding.pevTotalPrice.text.toString())
        screen.binding.tvCreditPay.performClick()
        screen.binding.tvSubmit.performClick()
        settle()
        // Submitting on credit is expected to create order d2 with payStatus 1 and receipt a1. It
        // must also leave the staff's usedQuotaPrice at 12794.00 after the 794.00 charge.
        val order = server.find("dhOrders", "dhOrderId", "d2")
        assertEquals("1", order.get("payStatus").asString)
        assertEquals("a1", order.get("receiptId").asString)
        assertEquals("12794.00", server.store(server.find("staff", "id", "1")).getAsJsonObject("sxCredit").get("usedQuotaPrice").asString)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PayResultV2Activity::class.java.name, next.component?.className)
        assertEquals("d2", next.getStringExtra("dhOrderId"))
        // The coupon the order earned is valid for the rule's 30 days from today.
        assertEquals("${java.time.LocalDate.now().plusDays(30)} 23:59:59", server.where("dhCoupons", "orderId", "d2").single().get("endTime").asString)
    }

    @Test
    fun aChosenCouponLowersTheSettledPrice() {
        val screen = open()
        screen.binding.pevChooseCoupon.inflate.tvSelect.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The picker is never run. Its started intent is checked for the 65.00 cap, and
        // receiveResult feeds back a chosen coupon as the picker would return it.
        assertEquals("65.00", picker.intent.getStringExtra("maxPreferentialPrice"))
        val chosen = OfferHistoryV2(arrayListOf(CouponIdVo("c2", "2")), BigDecimal("20"))
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("YouHui", chosen))
        settle()
        assertEquals("-¥20", screen.binding.pevChooseCoupon.text.toString())
        // 794.00 minus the 20 discount gives the settled ¥774.00.
        assertEquals("¥774.00", screen.binding.pevTotalPrice.text.toString())
    }

    @Test
    fun offlinePayNeedsTheTransactionNumber() {
        val screen = open()
        screen.binding.tvPayOther.performClick()
        screen.binding.tvSubmit.performClick()
        // Offline pay without a transaction number stops at the toast, and dhOrders keeps only its
        // one existing order.
        assertEquals("请输入支付单号并上传凭证", toast())
        assertEquals(1, server.list("dhOrders").size())
    }
}
