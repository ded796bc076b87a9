/*
 * Searches the package list by name: one package shows at first, and a query that matches none
 * empties the list.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.packageorder

import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackageOrderListActivityTest : testutil.ServerTest() {

    @Test
    fun searchesThePackagesByName() {
        login()
        val screen = Robolectric.buildActivity(PackageOrderListActivity::class.java).setup().get()
        settle()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        assertEquals(1, list.adapter!!.itemCount)
        screen.binding.searchText.setText("钣喷")
        // The search is sent by the button tap, and settle() lets its result arrive before the row
        // count is read again.
        screen.binding.tvSearchBtn.performClick()
        settle()
        assertEquals(0, list.adapter!!.itemCount)
    }
}
