/*
 * Opens the pay-result screen with a success result, one coupon and an order id. It checks the
 * screen's texts, and that the left button opens the order's detail page in OrderingWebActivity.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.content.Intent
import com.elsavel.haoche.ui.orderingsystem.model.resp.DhCoupon
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayResultV2ActivityTest : testutil.ServerTest() {

    /** As a paid order opens it (PayResultV2Activity.launchSuccess): the coupons won and the order id. */
    @Test
    fun showsTheCouponsWonAndOpensTheOrder() {
        login()
        // The coupon is the server's dhCoupons record c1, converted to DhCoupon by Gson. This
        // one-element list yields the count of one in the tip.
        val won = arrayListOf(Gson().fromJson(server.find("dhCoupons", "couponId", "c1"), DhCoupon::class.java))
        val intent = Intent(RuntimeEnvironment.getApplication(), PayResultV2Activity::class.java)
            .putExtra("resultStr", "Success").putExtra("listOfCoupons", won).putExtra("dhOrderId", "d1")
        val screen = Robolectric.buildActivity(PayResultV2Activity::class.java, intent).setup().get()
        assertEquals("支付成功！", screen.binding.tvTipTitle.text.toString())
        assertEquals("恭喜您获得1张优惠券", screen.binding.tvCouponTips.text.toString())
        screen.binding.tvLeft.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(OrderingWebActivity::class.java.name, next.component?.className)
        // The detail URL is the production ordering base plus the orderdetails page path, with
        // dhOrderId appended as a query.
        assertEquals(app.api.ApiManager.getProdOrderingUrl() + "pages/orderdetails/index?dhOrderId=d1", next.getStringExtra("url"))
    }
}
