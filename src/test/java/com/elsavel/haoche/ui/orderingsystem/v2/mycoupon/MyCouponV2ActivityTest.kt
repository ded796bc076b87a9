/*
 * Checks the store's coupon tabs. Each CouponListFragment's view is laid out and flattened to the
 * texts of its TextViews. The texts are then filtered to known coupon names and status labels, so
 * both the order of entries and missing entries can be compared.
 */
package com.elsavel.haoche.ui.orderingsystem.v2.mycoupon

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyCouponV2ActivityTest : testutil.ServerTest() {

    private fun shown(v: View): List<String> {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
        return texts(v)
    }

    /**
     * Walks the view tree depth first, so texts come out in child order. Views that are not
     * TextViews add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** As "my" opens it: 未使用 and 已使用 tabs, each the store's coupons of that status still in effect (not 国庆券, ended in October). */
    @Test
    fun tabsListTheStoresCouponsByStatus() {
        login()
        val screen = Robolectric.buildActivity(MyCouponV2Activity::class.java).setup().get()
        settle()
        // Destructuring takes the first two CouponListFragments in manager order: the unused tab,
        // then the used tab.
        val (unused, used) = screen.supportFragmentManager.fragments.filterIsInstance<app.coupon.ui.CouponListFragment>().map { shown(it.requireView()) }
        assertEquals(listOf("满500减50", "机油券20元"), unused.filter { it in listOf("满500减50", "机油券20元", "新店礼券10元", "国庆券30元") })
        // Filtering on both status labels makes the check fail if the used coupon were shown as
        // 待使用.
        assertEquals(listOf("新店礼券10元", "已使用"), used.filter { it == "新店礼券10元" || it == "已使用" || it == "待使用" })
    }
}
