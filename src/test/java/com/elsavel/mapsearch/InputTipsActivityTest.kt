/*
 * Checks that submitting a keyword in the input-tips search closes the screen and hands the
 * keyword back to the caller.
 */
package com.elsavel.mapsearch

import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest

@RunWith(RobolectricTestRunner::class)
class InputTipsActivityTest : ServerTest() {

    @Test
    fun submittedKeywordGoesBackToTheMap() {
        val activity = Robolectric.buildActivity(InputTipsActivity::class.java).setup().get()
        // The true argument submits the query; with no settle, the finish, result code 102 and the
        // "KeyWord" extra are expected right after this call.
        activity.findViewById<SearchView>(MapSearchIds.searchView).setQuery("万达广场", true)
        assertTrue(activity.isFinishing)
        assertEquals(102, shadowOf(activity).resultCode)
        assertEquals("万达广场", shadowOf(activity).resultIntent.getStringExtra("KeyWord"))
    }
}
