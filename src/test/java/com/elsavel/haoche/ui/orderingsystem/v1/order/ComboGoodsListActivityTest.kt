/*
 * Checks the package contents list, given a ComboResp under the "ComboResp" extra as
 * PackageOrderDetailActivity passes it. Package k1 from the server fills 4 rows, each type header
 * followed by its goods, with quantity and original price. A null package leaves the adapter
 * empty.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.order

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.ComboResp
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComboGoodsListActivityTest : testutil.ServerTest() {

    // What App.onCreate does first (App is not in the build yet).

    private fun open(combo: ComboResp?) = Robolectric.buildActivity(
        ComboGoodsListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ComboGoodsListActivity::class.java).putExtra("ComboResp", combo)
    ).setup().get()

    @Test
    fun showsEachTypeFollowedByItsGoods() {
        // The package as the server holds it, handed over as PackageOrderDetailActivity does.
        val combo = Gson().fromJson(server.find("gdCombos", "comboId", "k1"), ComboResp::class.java)
        val list = open(combo).findViewById<RecyclerView>(R.id.list)
        settle(300)
        // Laying the list out from its top makes child index match adapter position, so child 0 is
        // the 机油 header and child 1 its first goods.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("机油", list.getChildAt(0).findViewById<TextView>(R.id.text_type_name).text.toString())
        assertEquals("美孚速霸2000 5W-30 4L", list.getChildAt(1).findViewById<TextView>(R.id.title).text.toString())
        assertEquals("x1", list.getChildAt(1).findViewById<TextView>(R.id.amountAll).text.toString())
        // The original price prints as ¥338.0, with one decimal, unlike the two-decimal prices
        // shown elsewhere.
        assertEquals("原价：¥338.0", list.getChildAt(1).findViewById<TextView>(R.id.text_original_price).text.toString())
    }

    @Test
    fun withoutPackageTheListStaysEmpty() {
        val list = open(null).findViewById<RecyclerView>(R.id.list)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
