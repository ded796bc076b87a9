/*
 * Writes off a free coupon through its detail screen: coupon QC002 is passed as "dingdanid" with
 * no "where" extra, the write-off button and then the popup's confirm are clicked, and the
 * server's coupons record must then carry status "2".
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import android.view.View
import com.elsavel.haoche.ui.yymanagement.yhqdd.DisCActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 免费券核销: the free coupon is written off after the confirm. */
@RunWith(RobolectricTestRunner::class)
class DisCActivityTest : testutil.ServerTest() {
    @Test
    fun writesOffTheFreeCoupon() {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), DisCActivity::class.java).putExtra("dingdanid", "QC002")
        val activity = Robolectric.buildActivity(DisCActivity::class.java, intent).setup().get()
        settle()
        // Same click, confirm and settle order as the other write-off tests; the status is read
        // only after settle().
        activity.binding.btHexiao.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertEquals("2", server.find("coupons", "couponId", "QC002").get("status").asString)
    }
}
