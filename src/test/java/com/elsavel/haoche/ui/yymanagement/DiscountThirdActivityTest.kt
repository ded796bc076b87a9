/*
 * Opens the member coupon detail screen for coupon QC003 and checks three bound text fields
 * against the test server's data; nothing is clicked and nothing is written back.
 */
package com.elsavel.haoche.ui.yymanagement

import android.content.Intent
import com.elsavel.haoche.ui.yymanagement.yhqdd.DiscountThirdActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 会员券详情: the member coupon as the server holds it. */
@RunWith(RobolectricTestRunner::class)
class DiscountThirdActivityTest : testutil.ServerTest() {
    @Test
    fun showsTheMemberCoupon() {
        testutil.initBareApp()
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscountThirdActivity::class.java).putExtra("dingdanid", "QC003")
        val activity = Robolectric.buildActivity(DiscountThirdActivity::class.java, intent).setup().get()
        settle()
        assertEquals("会员打蜡服务券", activity.binding.tvName.text.toString())
        assertEquals("服务：打蜡", activity.binding.tvServiceName.text.toString())
        // The expected strings include the screen's own prefix 服务：, so a change to the label
        // format breaks these checks as surely as a change to the data.
        assertEquals("浙B11111", activity.binding.tvCarNum.text.toString())
    }
}
