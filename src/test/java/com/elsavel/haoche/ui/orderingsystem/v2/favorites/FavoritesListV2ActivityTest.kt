/*
 * Cancels favourites on the ordering favourites screen. The top bar's second action turns on
 * managing, and select-all picks both dhCollections entries. Delete then removes them on the
 * server.
 */
package com.elsavel.haoche.ui.orderingsystem.v2.favorites

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesListV2ActivityTest : testutil.ServerTest() {

    @Test
    fun cancelsTheSelectedFavourites() {
        login()
        val screen = Robolectric.buildActivity(FavoritesListV2Activity::class.java).setup().get()
        settle()
        // The manage bar shows only while managing.
        assertFalse(screen.binding.tvDelete.isShown)
        screen.onTopBarSecondClick()
        assertTrue(screen.binding.tvDelete.isShown)
        screen.binding.tvSelectAll.performClick()
        // Both favourites are selected, so the counter reads 已选2项.
        assertEquals("已选2项", screen.binding.tvSelected.text.toString())
        screen.binding.tvDelete.performClick()
        settle()
        assertNull(server.find("dhCollections", "collectionId", "f1"))
        assertEquals(0, server.list("dhCollections").size())
    }

    @Test
    fun nothingSelectedNothingCancelled() {
        login()
        val screen = Robolectric.buildActivity(FavoritesListV2Activity::class.java).setup().get()
        settle()
        screen.onTopBarSecondClick()
        screen.binding.tvDelete.performClick()
        // settle(300) still runs before the count, so a request, if one were sent, would show up
        // in it.
        settle(300)
        assertEquals(2, server.list("dhCollections").size())
    }
}
