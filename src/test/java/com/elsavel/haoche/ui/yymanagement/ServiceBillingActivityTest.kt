/*
 * Covers the service project write-off for member coupon QC003, which requires a service photo. A
 * shared open() logs in and starts the screen; one test supplies the photo and expects the
 * server's coupon to hold it, the other leaves it out and expects a toast and an unchanged coupon.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.elsavel.haoche.ui.yymanagement.yhqdd.ServiceBillingActivity
import android.widget.TextView
import app.bootstrap.Ids
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** 服务项目核销: the member coupon is shown, and written off only with a service photo. */
@RunWith(RobolectricTestRunner::class)
class ServiceBillingActivityTest : testutil.ServerTest() {

    private fun open(): ServiceBillingActivity {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), ServiceBillingActivity::class.java).putExtra("dingdanid", "QC003")
        val activity = Robolectric.buildActivity(ServiceBillingActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    @Test
    fun writesOffTheCouponWithItsPhoto() {
        val activity = open()
        assertEquals("郑十", activity.binding.tvName.text.toString())
        assertEquals("1、打蜡", activity.binding.tvProject.text.toString())
        // Sets the photo URL directly on the image view; the same string is expected back as
        // carPicture on the server's coupon.
        activity.binding.addImageView.setImageStr("http://img.example/wax.jpg")
        // No confirm popup is accepted on this screen, so settle() follows the click directly.
        activity.binding.btHexiao.performClick()
        settle()
        val coupon = server.find("coupons", "couponId", "QC003")
        assertEquals("2", coupon.get("status").asString)
        assertEquals("http://img.example/wax.jpg", coupon.get("carPicture").asString)
    }

    @Test
    fun noPhotoSendsNothing() {
        val activity = open()
        activity.binding.btHexiao.performClick()
        settle()
        // The toast text is read from the view with id Ids.toastText; the safe calls turn a
        // missing toast into null, which fails the comparison.
        assertEquals("请上传服务图片", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString())
        // Status must still read "1" after the click, showing that nothing was written without a
        // photo.
        assertEquals("1", server.find("coupons", "couponId", "QC003").get("status").asString)
    }
}
