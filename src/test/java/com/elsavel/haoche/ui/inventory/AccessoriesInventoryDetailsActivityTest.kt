/*
 * Launches the part details screen with a ReplacementResponse built in the test under
 * replacementResponse. It checks the name and physical-stock fields are filled from it. Tapping
 * the product-details link must then start AddReplacementActivity with the same partId as a string
 * extra.
 */
package com.elsavel.haoche.ui.inventory

import android.content.Intent
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.ui.replacement.AddReplacementActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 配件信息: the tapped stock row's part, and its details opened for editing. */
@RunWith(RobolectricTestRunner::class)
class AccessoriesInventoryDetailsActivityTest : testutil.ServerTest() {
    @Test
    fun showsThePartAndOpensItsDetails() {
        login()
        // Only a few fields are set. The physical inventory check reads the inventory value of 8.
        val part = ReplacementResponse(partId = "3", name = "前刹车片", inventory = "8", usableInventory = "8", unit = "套", price = "320")
        val intent = Intent(RuntimeEnvironment.getApplication(), AccessoriesInventoryDetailsActivity::class.java).putExtra("replacementResponse", part)
        val activity = Robolectric.buildActivity(AccessoriesInventoryDetailsActivity::class.java, intent).setup().get()
        settle()
        assertEquals("前刹车片", activity.binding.pevAccessoryName.text.toString())
        assertEquals("8", activity.binding.pevPhysicalInventory.text.toString())
        activity.binding.tvViewProductDetails.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AddReplacementActivity::class.java.name, next.component!!.className)
        // The id is passed on as a string extra equal to the part's partId.
        assertEquals("3", next.getStringExtra("partId"))
    }
}
