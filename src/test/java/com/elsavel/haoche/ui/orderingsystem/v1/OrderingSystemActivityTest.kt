/*
 * Walks the mall home screen. After login and settle, the left list shows 4 categories and the
 * right GoodsAdapter shows 4 goods. Tapping category 2 narrows the goods to one filter. A car
 * model returned through receiveResult keeps that list. The top bar's 购物车 text opens the cart.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import com.elsavel.haoche.ui.orderingsystem.v1.shoppingcart.ShoppingCartListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderingSystemActivityTest : testutil.ServerTest() {

    @Test
    fun showsTheGoodsOfTheChosenCategory() {
        login()
        val screen = Robolectric.buildActivity(OrderingSystemActivity::class.java).setup().get()
        settle()
        val left = screen.viewBinding.leftList
        assertEquals(4, left.adapter!!.itemCount)
        val goods = screen.viewBinding.rightList.adapter as app.coupon.GoodsAdapter
        assertEquals(4, goods.data.size)
        // measure(0, 0) passes unspecified specs. The layout gives the list a size, so
        // findViewHolderForAdapterPosition can return the third row.
        left.measure(0, 0); left.layout(0, 0, 200, 1000)
        left.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle()
        assertEquals(listOf("曼牌机油滤清器 W712"), goods.data.map { it.title })
        // 选择车型: the goods that fit the model picked.
        screen.viewBinding.reElection.performClick()
        val pick = org.robolectric.Shadows.shadowOf(screen).nextStartedActivityForResult.intent
        val model = com.elsavel.haoche.bean.params.BrandParams(brand = "大众", series = "帕萨特", year = "2021", salesName = "330TSI 精英版", levelId = "5011")
        // receiveResult hands the picked model to the screen as if the model picker had finished
        // with RESULT_OK, putting the model under "BrandParams".
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("BrandParams", model))
        settle()
        assertEquals(listOf("曼牌机油滤清器 W712"), goods.data.map { it.title })
        assertEquals("1", screen.viewBinding.msgview.text.toString())
        screen.findViewById<android.widget.TextView>(com.elsavel.haoche.R.id.topbar_right_text).apply { assertEquals("购物车", text.toString()) }.performClick()
        assertEquals(ShoppingCartListActivity::class.java.name, org.robolectric.Shadows.shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
