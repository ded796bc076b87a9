/*
 * Covers the part form in its two modes. In EDIT mode, opened by open() with partId 1, the form
 * loads that part. Save then sends changes that the server either stores or refuses with a toast,
 * and the stored record is read back through server.find. In NEW mode the category and unit come
 * from bottom pickers, which pick() drives, and save is refused until a category is chosen.
 */
package com.elsavel.haoche.ui.replacement

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 新建配件/配件详情: a new part with the picked category and unit is stored; the stored part fills the form, save updates it, a code another part holds is refused by the server. */
@RunWith(RobolectricTestRunner::class)
class AddReplacementActivityTest : testutil.ServerTest() {
    /**
     * Logs in before the activity is built, and settles before returning so that the part's stored
     * fields are already in the form.
     */
    private fun open(): AddReplacementActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddReplacementActivity::class.java)
            .putExtra("viewType", ViewType.EDIT).putExtra("partId", "1")
        return Robolectric.buildActivity(AddReplacementActivity::class.java, intent).setup().get().also { settle() }
    }


    @Test
    fun editedPriceIsStored() {
        val activity = open()
        assertEquals("全合成机油 5W-30 4L", activity.binding.pevAccessoryName.text.toString())
        assertEquals("油品", activity.binding.pevclassify.text.toString())
        // Only the price changes. The other fields keep what was loaded, so the update differs
        // from the stored part in price alone.
        activity.binding.pevSellingPrice.text = "268"
        activity.binding.tvSave.performClick()
        settle()
        assertEquals("修改配件成功", toast())
        assertEquals("268", server.find("parts", "id", "1")!!.get("price").asString)
    }

    @Test
    fun aCodeOfAnotherPartIsRefused() {
        val activity = open()
        // LQ-JL-01 is a code held by a different part, and the refusal leaves part 1's code as it
        // was.
        activity.binding.pevAccessoryBarcode.text = "LQ-JL-01"
        activity.binding.tvSave.performClick()
        settle()
        assertEquals("配件编码已存在", toast())
        assertEquals("JY-5W30-4L", server.find("parts", "id", "1")!!.get("code").asString)
    }

    /** Taps the row of that name in the bottom picker over the screen. */
    private fun pick(name: String) {
        // getLatestDialog is the most recently shown dialog, which is the picker that the previous
        // tap opened. Its list has no rows until it is measured and laid out.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == name }.performClick()
        // The picker is confirmed with tvSure after the row is tapped. first() on the line above
        // throws if no row's text equals the name, so a wrong name fails there.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
    }

    @Test
    fun newPartIsStoredWithThePickedCategoryAndUnit() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddReplacementActivity::class.java).putExtra("viewType", ViewType.NEW)
        val activity = Robolectric.buildActivity(AddReplacementActivity::class.java, intent).setup().get().also { settle() }
        with(activity.binding) {
            pevAccessoryName.text = "雨刷片"
            pevSellingPrice.text = "58"
            pevCost.text = "30"
            pevBrand.text = "博世"
            pevSupplierName.text = "杭州汽配城"
            tvSave.performClick()
            // The first save comes before any category is chosen and is refused with this toast.
            // The filled text fields stay in place for the next save.
            assertEquals("请选择分类", toast())
            // The category picker is opened from the select view inside pevclassify, which must be
            // visible in NEW mode.
            pevclassify.inflate.tvSelect.apply { assertTrue(isShown) }.performClick()
            settle()
            pick("滤清器")
            pevUnit.inflate.tvSelect.performClick()
            settle()
            pick("个")
            tvSave.performClick()
        }
        settle()
        val saved = server.find("parts", "name", "雨刷片")!!
        // Picking 滤清器 stores catId 2, while the unit is stored as the picked text itself.
        assertEquals(listOf("2", "个"), listOf(saved.get("catId").asString, saved.get("unit").asString))
        assertEquals("新增配件成功", toast())
    }
}
