/*
 * Exercises the product detail screen, opened with a commodity id under "goodsModel". Commodity 12
 * starts uncollected: tapping collect stores a gdCollections record and selects the button, and
 * adding to cart creates a gdPool entry with quantity 1. Commodity 11 starts collected, so the
 * same tap removes its record. The top bar's right title opens the cart.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Intent
import com.elsavel.haoche.ui.orderingsystem.v1.shoppingcart.ShoppingCartListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductDetailsActivityTest : testutil.ServerTest() {

    /** As the mall's goods lists open it: ProductDetailsActivity.start with the commodity id. */
    private fun open(id: String): ProductDetailsActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java).putExtra("goodsModel", id)
        return Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun collectsTheGoodsAndAddsThemToTheCart() {
        val screen = open("12")
        assertEquals("¥368.00", screen.binding.tvPrice.text.toString())
        screen.binding.tvCollect.performClick()
        settle()
        assertNotNull(server.find("gdCollections", "commodityId", "12"))
        // tvCollect's selected state follows whether the commodity is collected; it is checked
        // here after the server records the collection.
        assertTrue(screen.binding.tvCollect.isSelected)
        screen.binding.tvAddTo.performClick()
        settle()
        // A first add gives commodityNum 1.
        assertEquals(1, server.find("gdPool", "commodityId", "12").get("commodityNum").asInt)
    }

    @Test
    fun collectedGoodsAreUncollected() {
        val screen = open("11")
        assertTrue(screen.binding.tvCollect.isSelected)
        screen.binding.tvCollect.performClick()
        settle()
        // find returns null once no record matches, which is how the removal is checked.
        assertEquals(null, server.find("gdCollections", "commodityId", "11"))
    }

    @Test
    fun theTopBarsCartOpensTheCart() {
        val screen = open("12")
        screen.binding.topbar.topBarRightTitle.performClick()
        assertEquals(ShoppingCartListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
