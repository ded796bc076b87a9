/*
 * Drives the warehouse list against the test server: each test logs in, starts the screen with a
 * "type" extra and waits with settle(). It then enters edit mode through onTopBarSecondClick,
 * presses tvbilling and confirms the popup. With the second row ticked, warehouse 2 must be gone
 * from the server's "warehouses" data and from the list. With nothing ticked, the refusal toast
 * must show and both rows must remain.
 */
package com.elsavel.haoche.ui.inventory

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 仓库列表: the store's warehouses; in edit mode the ticked ones are deleted after the confirm. */
@RunWith(RobolectricTestRunner::class)
class WarehouseListActivityTest : testutil.ServerTest() {
    /**
     * Measures and lays the RecyclerView out at 1080 by 4000 pixels so it binds its rows without a
     * window. Only children holding a tv_supplier_name view are kept, so rows of any other layout
     * are not counted.
     */
    private fun rows(activity: WarehouseListActivity): List<View> {
        val list = activity.binding.layoutRv.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_supplier_name) != null }
    }

    @Test
    fun tickedWarehouseIsDeleted() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), WarehouseListActivity::class.java).putExtra("type", 0)
        val activity = Robolectric.buildActivity(WarehouseListActivity::class.java, intent).setup().get()
        settle()
        assertEquals(listOf("主仓库", "轮胎仓"), rows(activity).map { it.findViewById<TextView>(R.id.tv_supplier_name).text.toString() })
        activity.onTopBarSecondClick()
        // Index 1 is the second row, the one asserted above as 轮胎仓; the server check below expects
        // warehouseId 2 to be the record removed.
        rows(activity)[1].performClick()
        activity.binding.tvbilling.performClick()
        // The delete goes through only after the popup's own tv_confirm is tapped, so the test
        // finds that button in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertNull(server.find("warehouses", "warehouseId", "2"))
        assertEquals(listOf("主仓库"), rows(activity).map { it.findViewById<TextView>(R.id.tv_supplier_name).text.toString() })
    }

    @Test
    fun deletingWithNothingTickedIsRefused() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), WarehouseListActivity::class.java).putExtra("type", 1)
        val activity = Robolectric.buildActivity(WarehouseListActivity::class.java, intent).setup().get()
        settle()
        activity.onTopBarSecondClick()
        activity.binding.tvbilling.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertEquals("请选择要删除的数据", toast())
        // Two rows afterwards shows that the refused delete left the list as it was.
        assertEquals(2, rows(activity).size)
    }
}
