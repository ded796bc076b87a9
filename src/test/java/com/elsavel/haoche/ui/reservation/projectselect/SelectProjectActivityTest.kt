/*
 * Tests that a contract project found by search can be picked and returned. The screen opens with
 * a vehicle id, TYPEID and ordertype 1, and the search runs on a keyword. The RecyclerView is then
 * laid out so its rows exist as child views. The one row with a select icon is ticked and the
 * total must update. Confirm must return that project under selectReplacementHashMap.
 */
package com.elsavel.haoche.ui.reservation.projectselect

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectProjectActivityTest : testutil.ServerTest() {

    /**
     * Collects the text of every TextView below a view, depth first. A ViewGroup yields its
     * children's texts, and any other non-text view yields nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun aSearchedContractProjectIsPicked() {
        login()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SelectProjectActivity::class.java)
            .putExtra("carNumberVehicleInfo", "1").putExtra("TYPEID", "t1").putExtra("ordertype", 1)
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, intent).setup().get()
        settle()
        activity.findViewById<EditText>(R.id.searchText).setText("空调")
        activity.findViewById<TextView>(R.id.searchBtn).performClick()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // single() fails unless exactly one laid-out row has an ivSelect view.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<View>(R.id.ivSelect) != null }
        assertEquals("更换空调滤芯", row.findViewById<TextView>(R.id.tv1).text.toString())
        row.findViewById<View>(R.id.ivSelect).performClick()
        assertEquals("合计：¥88", activity.findViewById<TextView>(R.id.carPrice).text.toString())
        activity.findViewById<TextView>(R.id.tvConfirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableArrayListExtra<CtProjectInfo>("selectReplacementHashMap")!!
        assertEquals(listOf("更换空调滤芯"), picked.map { it.displayProjectName() })
    }
}
