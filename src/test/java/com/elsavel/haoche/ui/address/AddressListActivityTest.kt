/*
 * Opens the address list in selection mode and checks that tapping a row returns that address to
 * the caller as the activity result.
 */
package com.elsavel.haoche.ui.address

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest
import testutil.initBareApp

@RunWith(RobolectricTestRunner::class)
class AddressListActivityTest : ServerTest() {
    @Before fun start() { initBareApp(); login() }

    @Test
    fun pickingAnAddressReturnsIt() {
        // As the JS bridge's selectLocation and the order screens open it.
        val intent = Intent().putExtra("IS_SELECT_TYPE", true).putExtra("filterType", -1)
        // visible() attaches the window so the RecyclerView gets a layout pass and creates its
        // rows.
        val activity = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup().visible().get()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        assertEquals(2, list.childCount)
        assertEquals("王店长", list.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        list.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Row 1 is the second address, a2, while the first row shows 王店长, so the result is the
        // tapped row and not simply the first.
        assertEquals("a2", shadowOf(activity).resultIntent.getParcelableExtra<AddressInfo>("ADDRESS_INFO")!!.receiptId)
    }
}
