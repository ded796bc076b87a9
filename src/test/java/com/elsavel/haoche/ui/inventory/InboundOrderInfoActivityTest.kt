/*
 * Covers creating an inbound order from parts picked earlier. open() passes a map from part id to
 * the picked part, two units of part 1, under resultData. One test checks the total line, answers
 * the supplier picker with a result, creates the order, and checks the part's stock, the inbound
 * record and the success screen. The other creates the order with no supplier and expects the
 * stock unchanged.
 */
package com.elsavel.haoche.ui.inventory

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.response.ReplacementResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 入库单信息: the parts picked on the selection screen go in from the chosen supplier and raise the stock. */
@RunWith(RobolectricTestRunner::class)
class InboundOrderInfoActivityTest : testutil.ServerTest() {
    /** As SelectProjectOrReplacementActivity opens it: the picked parts by id, here 2 of part 1 at cost 200. */
    private fun open(): InboundOrderInfoActivity {
        login()
        // selectNumber is set inside apply after construction, giving a picked quantity of 2.
        val part = ReplacementResponse(partId = "1", name = "全合成机油 5W-30 4L", price = "260", cost = "200").apply { selectNumber = "2" }
        val intent = Intent(RuntimeEnvironment.getApplication(), InboundOrderInfoActivity::class.java)
            .putExtra("resultData", hashMapOf<String, SelectReplacement>("1" to part))
        return Robolectric.buildActivity(InboundOrderInfoActivity::class.java, intent).setup().get().also { settle() }
    }


    @Test
    fun inboundFromTheChosenSupplierRaisesTheStock() {
        val activity = open()
        // 520 is 2 × 260, the quantity times the price field, not times the cost of 200.
        assertEquals("共计1种商品，配件金额总计520元", activity.viewBinding.inputInfo.text.toString())
        // isShown is asserted so the picker button is visibly there before it is clicked.
        activity.viewBinding.pevSupplierName.inflate.tvSelect.apply { assertTrue(isShown) }.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectWarehouseListActivity::class.java.name, picker.intent.component!!.className)
        // The picker is never run: receiveResult hands the screen a name and id directly for the
        // intent it started.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("name", "杭州汽配城").putExtra("id", "1"))
        activity.viewBinding.tvCreate.performClick()
        settle()
        // Part 1 starts at stock 20, as the second test shows, so 22 is 20 plus the 2 picked.
        assertEquals(22, server.find("parts", "id", "1")!!.get("stock").asInt)
        // no warehouse was chosen, so the inbound record names none
        assertEquals(null, server.where("partRecords", "type", "1").last().get("warehouseName"))
        assertEquals(WarehouseCreatedSuccessfullyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutASupplierTheServerRefuses() {
        val activity = open()
        activity.viewBinding.tvCreate.performClick()
        settle()
        assertEquals("请选择供应商", toast())
        // Still 20, so the refused order changed no stock.
        assertEquals(20, server.find("parts", "id", "1")!!.get("stock").asInt)
    }
}
