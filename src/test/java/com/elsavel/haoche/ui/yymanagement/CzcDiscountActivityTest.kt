/*
 * Checks the 次充次用 coupon write-off screen: it clicks the open-order button, accepts the confirm
 * popup, and then inspects both the server copy of coupon CZ001 and the activity itself.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import android.view.View
import com.elsavel.haoche.ui.yymanagement.czcyhq.CzcDiscountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 次充次用券核销: the scanned coupon is verified for the store and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class CzcDiscountActivityTest : testutil.ServerTest() {
    @Test
    fun verifiesTheCoupon() {
        testutil.initBareApp()
        login()
        // The id goes under "mCouponRecordId" here, not the "dingdanid" key that the sibling
        // write-off screens take.
        val intent = Intent(RuntimeEnvironment.getApplication(), CzcDiscountActivity::class.java).putExtra("mCouponRecordId", "CZ001").putExtra("where", "1")
        val activity = Robolectric.buildActivity(CzcDiscountActivity::class.java, intent).setup().get()
        settle()
        activity.binding.btOpenOrder.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertEquals("1", server.find("czcCoupons", "id", "CZ001").get("couponStatus").asString)
        // isFinishing is true once finish() has been called, so this shows the screen closes
        // itself after the verify.
        assertTrue(activity.isFinishing)
    }
}
