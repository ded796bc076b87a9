/*
 * Runs the favourites edit mode. onTopBarSecondClick shows the bottom bar, and select all marks
 * the one stored favourite. Delete, followed by the dialog's tv_confirm, removes it from
 * gdCollections and clears the selection text.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.favorites

import android.view.View
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FavoritesListActivityTest : testutil.ServerTest() {

    @Test
    fun removesTheSelectedFavourites() {
        login()
        val screen = Robolectric.buildActivity(FavoritesListActivity::class.java).setup().get()
        settle()
        screen.onTopBarSecondClick()
        assertEquals(View.VISIBLE, screen.binding.llBootom.visibility)
        screen.binding.tvSelectAll.performClick()
        assertEquals("已选1项", screen.binding.tvSelected.text.toString())
        screen.binding.tvDelete.performClick()
        // Delete asks for confirmation, so the test accepts the latest dialog before settling.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals(0, server.list("gdCollections").size())
        assertEquals("", screen.binding.tvSelected.text.toString())
    }
}
