/*
 * Tests the parts and project picker against the server's parts. open() sets the class-level
 * selectable flag, opens replacement mode and settles. rows() forces a layout so the RecyclerView
 * has children, parts() keeps only rows that carry a title, and titles() reads those titles. The
 * tests cover counting a part and confirming it into InboundOrderInfoActivity as a map keyed by
 * part id, narrowing the list by search text and by category, lowering a typed project count, and
 * staying on the screen when nothing is counted.
 */
package com.elsavel.haoche.ui.select

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.ui.inventory.InboundOrderInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 选择配件 (from 库存管理 → 入库): the store's parts by category and search; the counted ones go on to the inbound order. */
@RunWith(RobolectricTestRunner::class)
class SelectProjectOrReplacementActivityTest : testutil.ServerTest() {
    private fun open(): SelectProjectOrReplacementActivity {
        login()
        // selectable is set on the class, not passed in the intent, and it must be set before
        // buildActivity creates the screen.
        SelectProjectOrReplacementActivity.selectable = true
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectProjectOrReplacementActivity::class.java).putExtra("select_type", "replacement")
        return Robolectric.buildActivity(SelectProjectOrReplacementActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun rows(list: RecyclerView): List<View> {
        // A RecyclerView that has not been laid out has no child views. Measuring it at exactly
        // 1080 by 4000 and laying it out binds enough rows for these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The part rows (the list's header and footer rows left out). */
    private fun parts(activity: SelectProjectOrReplacementActivity) =
        rows(activity.viewBinding.layoutRv.recyclerView).filter { it.findViewById<View>(R.id.select_item_title) != null }

    private fun titles(activity: SelectProjectOrReplacementActivity) = parts(activity).map { it.findViewById<TextView>(R.id.select_item_title).text.toString() }

    @Test
    fun countedPartsGoOnToTheInboundOrder() {
        val activity = open()
        assertEquals(listOf("全合成机油 5W-30 4L", "机油滤清器", "前刹车片"), titles(activity))
        // Row 1 is 机油滤清器; its nick-name and cost-price lines show the server's values for that
        // part.
        assertEquals(listOf("配件昵称：机滤", "成本价：¥20"), listOf(R.id.part_nick_name, R.id.select_cost_price).map { parts(activity)[1].findViewById<TextView>(it).text.toString() })
        // One tap on increase gives a count of 1, which is what selectNumber shows below.
        parts(activity)[1].findViewById<View>(R.id.btnIncrease).performClick()
        activity.viewBinding.tvConfirm.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(InboundOrderInfoActivity::class.java.name, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val picked = next.getSerializableExtra("resultData") as HashMap<String, SelectReplacement>
        assertEquals(setOf("2"), picked.keys)
        assertEquals("1", picked["2"]!!.selectNumber)
    }

    @Test
    fun searchAndCategoryNarrowTheList() {
        // Part 3 is moved into category 3 before the screen opens, so the category tap below lists
        // only that part.
        server.find("parts", "id", "3")!!.addProperty("catId", "3")
        val activity = open()
        // 机油 matches the first two titles as a substring and leaves out 前刹车片.
        activity.viewBinding.searchText.setText("机油")
        activity.viewBinding.searchBtn.performClick()
        settle()
        assertEquals(listOf("全合成机油 5W-30 4L", "机油滤清器"), titles(activity))
        // The search text is cleared first so that the category result is not also filtered by 机油.
        activity.viewBinding.searchText.setText("")
        // Tapping row 3 of the category list leaves only 前刹车片, the part moved into catId 3 above.
        rows(activity.viewBinding.leftList)[3].performClick()
        settle()
        assertEquals(listOf("前刹车片"), titles(activity))
    }

    @Test
    fun typedProjectCountCanBeLoweredStepByStep() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectProjectOrReplacementActivity::class.java).putExtra("select_type", "project")
        val activity = Robolectric.buildActivity(SelectProjectOrReplacementActivity::class.java, intent).setup().get().also { settle() }
        val amount = parts(activity)[0].findViewById<android.widget.EditText>(R.id.etAmount)
        // The text goes 3, then 2, then 1, each replacing the one before, and the field must still
        // read 1 at the end.
        amount.setText("3")
        amount.setText("2")
        amount.setText("1")
        assertEquals("1", amount.text.toString())
    }

    @Test
    fun nothingPickedStaysHere() {
        val activity = open()
        // With no part counted, confirming starts nothing and the screen stays.
        activity.viewBinding.tvConfirm.performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
