/*
 * Deletes goods from the shopping cart and then reads the server's gdPool. The cart starts with
 * one entry, which select-all plus a confirmed delete removes. Delete with nothing selected only
 * shows a toast.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.shoppingcart

import android.view.View
import com.elsavel.haoche.R
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShoppingCartListActivityTest : testutil.ServerTest() {


    private fun open(): ShoppingCartListActivity {
        login()
        return Robolectric.buildActivity(ShoppingCartListActivity::class.java).setup().get().also { settle() }
    }

    @Test
    fun deletesTheSelectedGoods() {
        val screen = open()
        screen.binding.tvSelectAll.performClick()
        // ¥90.00 is the total of the cart once every entry is selected.
        assertEquals("¥90.00", screen.binding.tvSelected.text.toString())
        screen.binding.tvDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals(0, server.list("gdPool").size())
    }

    @Test
    fun nothingSelectedNothingDeleted() {
        val screen = open()
        screen.binding.tvDelete.performClick()
        // The toast is read straight after the tap, without settle(), and the pool still holds its
        // single entry.
        assertEquals("请选择商品", toast())
        assertEquals(1, server.list("gdPool").size())
    }
}
