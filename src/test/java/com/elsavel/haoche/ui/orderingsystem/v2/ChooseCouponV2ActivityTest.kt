/*
 * Exercises the coupon picker opened from order confirmation. The intent carries the settlement's
 * cap as maxPreferentialPrice and the coupons already chosen as tireCouponIds. Tests tap coupon
 * rows by name and read the discount label. On confirm, they unpack the OfferHistoryV2 result
 * holding the chosen ids and the discount.
 */
package com.elsavel.haoche.ui.orderingsystem.v2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.event.OfferHistoryV2
import com.elsavel.haoche.ui.orderingsystem.model.param.CouponIdVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseCouponV2ActivityTest : testutil.ServerTest() {

    /** As the confirm order's coupon row opens it: the settlement's cap and the coupons chosen so far. */
    private fun open(max: String, chosen: ArrayList<CouponIdVo> = arrayListOf()): Pair<ChooseCouponV2Activity, RecyclerView> {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseCouponV2Activity::class.java)
            .putExtra("maxPreferentialPrice", max).putParcelableArrayListExtra("tireCouponIds", chosen)
        val screen = Robolectric.buildActivity(ChooseCouponV2Activity::class.java, intent).setup().get()
        settle()
        // The list sits inside refreshListview and is found by app.bootstrap.Ids.list. Laying it
        // out at once gives it its row views, because a RecyclerView adds children only during
        // layout.
        val list = screen.binding.refreshListview.findViewById<RecyclerView>(app.bootstrap.Ids.list)
        layOut(list)
        return screen to list
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Finds the laid-out row whose tvCouponName equals name. first throws if no visible row
     * matches, so the coupon must fit within the 1920-high layout.
     */
    private fun row(list: RecyclerView, name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvCouponName).text == name }

    @Test
    fun choosesAnUnusedCoupon() {
        val (screen, list) = open("35.00")
        assertEquals(2, list.childCount)
        row(list, "机油券20元").findViewById<View>(R.id.layoutCoupon).performClick()
        assertEquals("(抵扣 20.00 元)", screen.binding.youhui.text.toString())
        screen.binding.tvConfirm.performClick()
        val result = shadowOf(screen).resultIntent.getParcelableExtra<OfferHistoryV2>("YouHui")!!
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(listOf(CouponIdVo("c2", "2")), result.tireCouponId)
    }

    /** A coupon chosen before counts once toward the discount, however often its row is drawn again. */
    @Test
    fun aCouponChosenBeforeCountsOnce() {
        val (screen, list) = open("35.00", arrayListOf(CouponIdVo("c2", "2")))
        // Rebinding every row and laying out again draws the preselected c2 once more. The label
        // must still read 20.00 rather than counting the coupon a second time.
        list.adapter!!.notifyDataSetChanged()
        layOut(list)
        assertEquals("(抵扣 20.00 元)", screen.binding.youhui.text.toString())
        screen.binding.tvConfirm.performClick()
        val result = shadowOf(screen).resultIntent.getParcelableExtra<OfferHistoryV2>("YouHui")!!
        assertEquals(listOf(CouponIdVo("c2", "2")), result.tireCouponId)
        // compareTo is used because BigDecimal.equals also compares scale, so 20 would not equal
        // 20.00.
        assertEquals(0, java.math.BigDecimal("20").compareTo(result.discountedPrice))
    }

    @Test
    fun noMoreCouponsOnceTheCapIsReached() {
        val (screen, list) = open("20.00")
        row(list, "机油券20元").findViewById<View>(R.id.layoutCoupon).performClick()
        // With a 20.00 cap, 机油券20元 already uses the whole cap, so tapping 满500减50 must leave the
        // discount unchanged.
        row(list, "满500减50").findViewById<View>(R.id.layoutCoupon).performClick()
        assertEquals("(抵扣 20.00 元)", screen.binding.youhui.text.toString())
    }
}
