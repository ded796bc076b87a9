/*
 * Follows a package from the package list into its detail screen and on to order confirmation.
 * Each screen is opened with the very intent the previous one started, so the extras checked are
 * the ones the app really passes.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.packageorder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.ComboResp
import com.elsavel.haoche.ui.orderingsystem.v1.ConfirmOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackageOrderDetailActivityTest : testutil.ServerTest() {

    @Test
    fun showsThePackageTappedInTheListAndBuysIt() {
        login()
        val list = Robolectric.buildActivity(PackageOrderListActivity::class.java).setup().get()
        settle()
        val rows = list.findViewById<RecyclerView>(R.id.list)
        // The list only creates row views during measure and layout. Without these two calls,
        // findViewHolderForAdapterPosition returns null and the !! fails.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 1600)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = Robolectric.buildActivity(PackageOrderDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        settle()
        assertEquals("小保养套餐", screen.binding.title.text.toString())
        assertEquals("¥399.0", screen.binding.tvPrice.text.toString())
        assertEquals(4, screen.binding.goodsList.adapter!!.itemCount)
        screen.binding.tvNext.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, next.component!!.className)
        // The confirm screen receives the whole ComboResp parcel; the package tapped is expected
        // to carry comboId k1.
        assertEquals("k1", next.getParcelableExtra<ComboResp>("comboResp")!!.comboId)
    }
}
