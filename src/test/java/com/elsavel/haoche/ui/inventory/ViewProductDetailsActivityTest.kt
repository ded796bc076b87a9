package com.elsavel.haoche.ui.inventory

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewProductDetailsActivityTest : testutil.ServerTest() {


    /** Nothing opens it; named directly it shows its empty page and stays open. */
    @Test
    fun opensAnEmptyPage() {
        val activity = Robolectric.buildActivity(ViewProductDetailsActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
    }
}
