/*
 * Verifies the coupon screen's two CouponListFragment pages, unused first and used second, by
 * reading the text of every visible TextView in each page. shown() measures and lays out the whole
 * window before texts() walks it, so the list rows exist. The rules dialog is opened and closed in
 * between, and the pager moves to page 1 before the used list is checked.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyCouponActivityTest : testutil.ServerTest() {

    private fun shown(v: View): List<String> {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 480, 1600)
        return texts(v)
    }

    private fun texts(v: View): List<String> = when {
        // A view that is not visible drops its whole subtree, so text on a hidden tab or a gone
        // row is never reported.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsUnusedCouponsThenUsedOnes() {
        login()
        val screen = Robolectric.buildActivity(MyCouponActivity::class.java).setup().get()
        settle()
        // Destructuring takes the first two CouponListFragment instances in the fragment manager's
        // order; with fewer than two it throws.
        val (unused, used) = screen.supportFragmentManager.fragments.filterIsInstance<app.coupon.CouponListFragment>()
        shown(screen.window.decorView)
        assertTrue(texts(unused.requireView()).containsAll(listOf("100 元通用优惠券", "待使用")))
        assertTrue("50 元通用优惠券" !in texts(unused.requireView()))
        unused.requireView().findViewById<View>(com.elsavel.haoche.R.id.tv_rules).performClick()
        val rules = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("使用规则", rules.findViewById<TextView>(com.elsavel.haoche.R.id.tvTitle).text.toString())
        assertEquals("订货可用", rules.findViewById<TextView>(com.elsavel.haoche.R.id.tvProjectSpecification).text.toString())
        rules.findViewById<View>(com.elsavel.haoche.R.id.tvConfirm).performClick()
        screen.binding.viewpager.currentItem = 1
        settle()
        shown(screen.window.decorView)
        assertTrue(texts(used.requireView()).containsAll(listOf("50 元通用优惠券", "已使用")))
    }
}
