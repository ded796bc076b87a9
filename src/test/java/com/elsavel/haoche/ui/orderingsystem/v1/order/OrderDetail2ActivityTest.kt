/*
 * Follows an after-sales record from the order list to its detail. The list is opened with
 * "position" 5, the OrderListFragment whose param1 is "8" supplies the first row, and clicking
 * that row starts OrderDetail2Activity. The detail is checked for the contact, the description,
 * one goods row, and the copy button putting the order number on the clipboard.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.order

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderDetail2ActivityTest : testutil.ServerTest() {

    @Test
    fun showsTheAfterSaleOpenedFromTheRefundTab() {
        login()
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(OrderListActivity::class.java, Intent(app, OrderListActivity::class.java).putExtra("position", 5)).setup().get()
        settle()
        val root = list.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 1600)
        // The arguments are read through a string template, so param1 matches on its text whatever
        // its type. single() fails if no fragment, or more than one, has param1 8.
        val rows = list.supportFragmentManager.fragments.filterIsInstance<orderlist.OrderListFragment>().single { "${it.arguments?.get("param1")}" == "8" }.requireView().findViewById<RecyclerView>(R.id.list)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = Robolectric.buildActivity(OrderDetail2Activity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        settle()
        assertEquals("王师傅    13800000001", screen.binding.tvxinxi.text.toString())
        assertEquals("滤清器外壳破损", screen.binding.tvdescription.text.toString())
        assertEquals(1, screen.binding.goodsList.adapter!!.itemCount)
        screen.binding.tvCopy.performClick()
        // The system clipboard is read back after tvCopy.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("DH202612080003", clip.getItemAt(0).text.toString())
    }
}
