/*
 * Checks the goods search reached from the mall home's function row. open() builds
 * OrderingSystemActivity, calls SearchGoodsActivity.start with an entry name and launches the
 * intent it fired. The results list mixes Header rows and CommodityResp rows, and rows() flattens
 * them to titles and names. An entry lists only its own category. Searching 滤清器 by maker's number
 * finds W712, and its checkbox adds one to the cart.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import com.elsavel.haoche.ui.orderingsystem.model.CommodityResp
import com.elsavel.haoche.ui.orderingsystem.model.Header
import com.elsavel.haoche.ui.orderingsystem.v1.shoppingcart.ShoppingCartListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchGoodsActivityTest : testutil.ServerTest() {

    private fun open(entry: String): SearchGoodsActivity {
        login()
        // As the mall home's function row opens it: SearchGoodsActivity.start with the entry's name.
        val host = org.robolectric.Robolectric.buildActivity(OrderingSystemActivity::class.java).setup().get()
        SearchGoodsActivity.start(host, entry)
        val intent = org.robolectric.Shadows.shadowOf(host).nextStartedActivity
        return org.robolectric.Robolectric.buildActivity(SearchGoodsActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun rows(screen: SearchGoodsActivity) =
        (screen.viewBinding.recyclerView.adapter as SearchGoodsActivity.ProductAdapter).data.map { (it as? Header)?.title ?: (it as CommodityResp).commodityName }

    @Test
    fun anEntryListsTheGoodsOfItsCategoryOnly() {
        val screen = open("雨刮片")
        screen.viewBinding.tvSearchBtn.performClick()
        settle()
        assertEquals(listOf("雨刮片", "博世雨刷片 24寸"), rows(screen))
    }

    @Test
    fun findsPartsByMakersNumberAndAddsOneToTheCart() {
        val screen = open("滤清器")
        // The third tab is chosen before typing; it is the maker's number search named in the
        // test.
        screen.viewBinding.tabbutton.getChildAt(2).performClick()
        screen.viewBinding.searchText.setText("W712")
        screen.viewBinding.tvSearchBtn.performClick()
        settle()
        assertEquals(listOf("滤清器", "曼牌机油滤清器 W712"), rows(screen))
        val list = screen.viewBinding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        // Row 0 is the 滤清器 header, so the commodity sits at adapter position 1. The layout above
        // gives the list real rows to find.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(com.elsavel.haoche.R.id.checkBox).performClick()
        settle()
        assertEquals(1, server.find("gdPool", "commodityId", "13").get("commodityNum").asInt)
        screen.findViewById<android.widget.TextView>(com.elsavel.haoche.R.id.topbar_right_text).performClick()
        assertEquals(ShoppingCartListActivity::class.java.name, org.robolectric.Shadows.shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
