/*
 * Checks the all-goods search screen, started with a "keyWord" extra. 机油 finds 2 goods. With an
 * empty keyword, two taps on the price header sort the list by price, highest first.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchAllGoodsActivityTest : testutil.ServerTest() {

    /** As the accessory search opens it: SearchAllGoodsActivity.start with the keyword. */
    private fun open(keyWord: String): SearchAllGoodsActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchAllGoodsActivity::class.java).putExtra("keyWord", keyWord)
        return Robolectric.buildActivity(SearchAllGoodsActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun findsTheGoodsByName() {
        val adapter = open("机油").binding.rightList.adapter as app.coupon.GoodsAdapter
        assertEquals(2, adapter.data.size)
    }

    @Test
    fun sortsByPriceHighestFirstOnSecondTap() {
        val screen = open("")
        // The first tap on llPrice sorts one way and the second reverses it. Afterwards the test
        // expects the highest price at row 0.
        screen.binding.llPrice.performClick()
        settle()
        screen.binding.llPrice.performClick()
        settle()
        val adapter = screen.binding.rightList.adapter as app.coupon.GoodsAdapter
        assertEquals("美孚1号全合成机油 5W-30 4L", adapter.getItem(0).title)
    }
}
