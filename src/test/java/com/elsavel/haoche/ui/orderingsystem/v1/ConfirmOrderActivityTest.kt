/*
 * Tests order confirmation reached the way a user would. open() logs in, selects everything in the
 * cart, taps settle and starts ConfirmOrderActivity with the intent the cart fired. Submitting is
 * checked through the last stored gdOrders record, the emptied gdPool cart and the PayActivity
 * that follows. The package path goes through PackageOrderDetailActivity instead. A missing
 * default address must stop the order with a toast.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.v1.packageorder.PackageOrderDetailActivity
import com.elsavel.haoche.ui.orderingsystem.v1.shoppingcart.ShoppingCartListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfirmOrderActivityTest : testutil.ServerTest() {


    /** As the cart's "结算" opens it: with the selected goods. */
    private fun open(): ConfirmOrderActivity {
        login()
        val cart = Robolectric.buildActivity(ShoppingCartListActivity::class.java).setup().get()
        settle()
        cart.binding.tvSelectAll.performClick()
        cart.binding.tvSettleAccounts.performClick()
        // nextStartedActivity returns the intent the cart started, so the confirm screen gets the
        // same extras a real launch would.
        val intent = shadowOf(cart).nextStartedActivity
        return Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun ordersTheCartGoodsToTheDefaultAddress() {
        val screen = open()
        screen.binding.tvSubmit.performClick()
        settle()
        val order = server.list("gdOrders").last().asJsonObject
        assertEquals("1", order.get("orderStatus").asString)
        assertEquals("a1", order.getAsJsonObject("orderReceipt").get("receiptId").asString)
        assertEquals("45.00", order.getAsJsonArray("orderCommodityList")[0].asJsonObject.get("commodityPrice").asString)
        assertEquals(0, server.list("gdPool").size())
        assertEquals(PayActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** Two packages picked on the counter are shown and ordered at twice the package price. */
    @Test
    fun twoPackagesAreOrderedAtTwiceThePrice() {
        login()
        val detail = Robolectric.buildActivity(PackageOrderDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PackageOrderDetailActivity::class.java).putExtra("comboId", "k1")).setup().get()
        settle()
        detail.binding.tvNext.performClick()
        val screen = Robolectric.buildActivity(ConfirmOrderActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        settle()
        // btnIncrease is found inside pevNum and raises the package count from 1 to 2, so ¥798.00
        // is 2 × 399.00.
        screen.binding.pevNum.findViewById<View>(R.id.btnIncrease).performClick()
        assertEquals("¥798.00", screen.binding.tvTotalPrice.text.toString())
        screen.binding.tvSubmit.performClick()
        settle()
        val order = server.list("gdOrders").last().asJsonObject
        assertEquals(2, order.getAsJsonArray("comboList")[0].asJsonObject.get("comboNum").asInt)
        assertEquals("798.00", order.get("orderAmount").asString)
    }

    @Test
    fun withoutAnAddressNothingIsOrdered() {
        // Every stored address gets whetherDefault 2 before the screen opens, and the test expects
        // submitting to ask for an address.
        server.list("addresses").forEach { it.asJsonObject.addProperty("whetherDefault", 2) }
        val screen = open()
        screen.binding.tvSubmit.performClick()
        settle(300)
        assertEquals("请选择收货地址", toast())
        // The gdOrders count stays at the seeded 3, so no order was created.
        assertEquals(3, server.list("gdOrders").size())
    }
}
