/*
 * Exercises the first check-list step for order 9001, opened as editable after login so the check
 * items come from the server. items() reads the item rows from the right-hand list of the linkage
 * view. Marking any item abnormal makes confirm hand the full list on to CheckListActivity2.
 * Marking all items normal makes confirm finish at once with the result.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.google.gson.Gson
import com.kunminx.linkage.LinkageRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckListActivityTest : testutil.ServerTest() {

    /** As the order screens open it: editable, for an order being edited. */
    private fun open(): CheckListActivity {
        login()
        val model = Gson().fromJson("""{"ctOrderId":"9001","status":1,"ctVehicleInfo":{"vehicleId":"1"}}""", MaintenanceModel::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckListActivity::class.java)
            .putExtra("editable", true).putExtra("maintenanceModel", model)
        val activity = Robolectric.buildActivity(CheckListActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun items(activity: CheckListActivity): List<View> {
        // The linkage view holds two lists, and child 1 is the secondary one with the check items.
        // The cast fails if that child is not a RecyclerView.
        val secondary = activity.findViewById<LinkageRecyclerView>(R.id.linkage).getChildAt(1) as RecyclerView
        secondary.measure(0, 0); secondary.layout(0, 0, 1080, 4000)
        // Header rows in that list have no tv_no_bug view, so only item rows are kept.
        return (0 until secondary.childCount).map { secondary.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_no_bug) != null }
    }

    @Test
    fun anAbnormalItemGoesOnToTheEvidenceScreen() {
        val activity = open()
        val rows = items(activity)
        assertEquals("2、灯光", rows[1].findViewById<TextView>(R.id.tv_checklist_item_name).text.toString())
        // Taps the abnormal mark of row 1, 灯光, before confirming.
        rows[1].findViewById<TextView>(R.id.tv_no_bug).performClick()
        activity.findViewById<TextView>(R.id.tvConfirm).performClick()
        // Confirm starts the next screen for a result instead of finishing this one.
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CheckListActivity2::class.java.name, next.intent.component!!.className)
        val list = next.intent.getParcelableArrayListExtra<CtProjectChecklistSon>("list")!!
        // All four items are passed on with status 1, except the tapped second one, which has
        // status 2.
        assertEquals(listOf("1", "2", "1", "1"), list.map { it.status })
    }

    @Test
    fun allNormalHandsTheCheckBackAtOnce() {
        val activity = open()
        // tvAll marks every item normal, so confirm sets the result here: num 0 and one param per
        // item, four in all.
        activity.findViewById<TextView>(R.id.tvAll).performClick()
        activity.findViewById<TextView>(R.id.tvConfirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("0", shadowOf(activity).resultIntent.getStringExtra("num"))
        val model = shadowOf(activity).resultIntent.getParcelableExtra<MaintenanceModel>("maintenanceModel")!!
        assertEquals(4, model.orderChecklistParams!!.size)
    }
}
