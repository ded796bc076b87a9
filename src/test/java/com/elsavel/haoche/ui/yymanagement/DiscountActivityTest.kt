/*
 * Writes off coupon QC001 through the coupon order screen and checks both sides: the server's
 * coupons record must read status "2", and the open screen must show the used state without being
 * restarted.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import android.view.View
import com.elsavel.haoche.ui.yymanagement.yhqdd.DiscountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 优惠券订单核销: the coupon is written off after the confirm. */
@RunWith(RobolectricTestRunner::class)
class DiscountActivityTest : testutil.ServerTest() {
    @Test
    fun writesOffTheCoupon() {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscountActivity::class.java).putExtra("dingdanid", "QC001")
        val activity = Robolectric.buildActivity(DiscountActivity::class.java, intent).setup().get()
        settle()
        activity.binding.btHexiao.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertEquals("2", server.find("coupons", "couponId", "QC001").get("status").asString)
        // the written-off coupon shows its use time
        assertEquals("已使用", activity.binding.tvS.text.toString())
        // isShown is true only if this view and every ancestor are visible and it is attached, so
        // a hidden parent layout also fails the check.
        assertTrue(activity.binding.LUseTime.isShown)
    }
}
