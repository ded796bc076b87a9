/*
 * Opens the voucher write-off screen for coupon QC004, checks the shown amount and project line,
 * then sets a photo URL and clicks write-off; the server's coupon must end with status "2" and
 * that URL as carPicture.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.elsavel.haoche.ui.yymanagement.yhqdd.VoucherBillingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 代金券核销: the voucher is shown and written off with its photo. */
@RunWith(RobolectricTestRunner::class)
class VoucherBillingActivityTest : testutil.ServerTest() {

    private fun open(): VoucherBillingActivity {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), VoucherBillingActivity::class.java).putExtra("dingdanid", "QC004")
        val activity = Robolectric.buildActivity(VoucherBillingActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    @Test
    fun writesOffTheCouponWithItsPhoto() {
        val activity = open()
        // The expected amount has a space after ¥ and two decimals, 20.00, so it depends on the
        // screen's formatting as well as on the stored value.
        assertEquals("¥ 20.00", activity.binding.tvModel.text.toString())
        assertEquals("1、代金抵扣", activity.binding.tvProject.text.toString())
        activity.binding.addImageView.setImageStr("http://img.example/voucher.jpg")
        activity.binding.btHexiao.performClick()
        settle()
        val coupon = server.find("coupons", "couponId", "QC004")
        // Read after settle(), from the same coupons collection ServiceBillingActivityTest checks,
        // with the same status and carPicture fields.
        assertEquals("2", coupon.get("status").asString)
        assertEquals("http://img.example/voucher.jpg", coupon.get("carPicture").asString)
    }
}
