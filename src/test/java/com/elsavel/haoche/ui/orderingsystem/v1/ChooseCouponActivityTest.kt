/*
 * Exercises the coupon picker as the confirm-order screen uses it. It is opened with the order
 * total in "allPrice" and, on reopening, with the chosen coupon id in "tireCouponIds". Each test
 * lays the window out at 480×1600 so the list rows exist, then clicks row views found by id. It
 * reads the deduction text, the result code and the OfferHistory returned under "YouHui". One test
 * follows a coupon above the order's 50 yuan limit; the other checks that a preselected coupon
 * survives a rebind.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.OfferHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseCouponActivityTest : testutil.ServerTest() {

    @Test
    fun aCouponAboveTheOrdersLimitDeductsTheLimit() {
        login()
        // As the confirm-order screen opens it: the order's total and no coupon chosen yet.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseCouponActivity::class.java).putExtra("allPrice", "1000")
        val screen = Robolectric.buildActivity(ChooseCouponActivity::class.java, intent).setup().get()
        settle()
        assertEquals("订单优惠上限 50 元", screen.binding.tv1.text.toString())
        val root = screen.window.decorView
        // Without measuring and laying out the decor view the list has no rows, so findViewById
        // for tv_rules and iv_status would find nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 1600)
        root.findViewById<View>(R.id.tv_rules).performClick()
        assertEquals("订货可用", org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tvProjectSpecification).text.toString())
        // With a 1000 total and a 50 limit, choosing tc1 deducts 50 and not the coupon's own
        // amount.
        root.findViewById<View>(R.id.iv_status).performClick()
        assertEquals("(抵扣 50 元)", screen.binding.youhui.text.toString())
        screen.binding.tvConfirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(OfferHistory("tc1", "50"), shadowOf(screen).resultIntent.getParcelableExtra<OfferHistory>("YouHui"))
    }

    @Test
    fun aPreselectedCouponStaysChosenWhenItsRowIsBoundAgain() {
        login()
        // As the confirm-order screen reopens it with the coupon chosen before.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseCouponActivity::class.java)
            .putExtra("allPrice", "1000").putExtra("tireCouponIds", "tc1")
        val screen = Robolectric.buildActivity(ChooseCouponActivity::class.java, intent).setup().get()
        settle()
        val root = screen.window.decorView
        fun layout() {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 1600)
        }
        layout()
        // A refresh or a scroll binds the row again.
        fun find(v: View): androidx.recyclerview.widget.RecyclerView? = v as? androidx.recyclerview.widget.RecyclerView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // find searches the view tree depth first and returns the first RecyclerView. Notifying
        // its adapter makes the rows, including the preselected one, bind again.
        find(root)!!.adapter!!.notifyDataSetChanged()
        // Layout runs again because the rebound rows only appear on the next layout pass.
        layout()
        assertEquals(true, root.findViewById<View>(R.id.iv_status).isSelected)
        screen.binding.tvConfirm.performClick()
        assertEquals("tc1", shadowOf(screen).resultIntent.getParcelableExtra<OfferHistory>("YouHui")?.tireCouponId)
    }
}
