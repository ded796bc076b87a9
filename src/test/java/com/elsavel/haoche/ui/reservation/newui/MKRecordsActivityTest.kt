/*
 * Opens the audit record list for one order from a model parsed from JSON, with no login. The type
 * extra chooses which record list is shown: type 1 shows the two opening audit records in
 * kaiDanShenHe, and type 2 shows the empty quCheShenHe list. A refused record's details link
 * starts MKRecDetailsActivity, which the test builds from the started intent to read the outcome
 * and the refusal reason.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MKRecordsActivityTest : testutil.ServerTest() {
    /**
     * JUnit makes a fresh instance of the class for each test, so each test gets its own parsed
     * model.
     */
    private val model = Gson().fromJson(
        """{"orderId":"o1","kaiDanShenHe":[{"createTime":"2026-12-01 10:00:00","resultBoole":"1","type":"1"},
           {"createTime":"2026-12-02 11:00:00","resultBoole":"0","type":"2","refuseReason":"照片不清晰"}],
           "quCheShenHe":[]}""", MaintenanceModel::class.java)


    /**
     * Both extras go into one intent that is passed to buildActivity, so the activity reads them
     * from its own intent.
     */
    private fun open(type: String) = Robolectric.buildActivity(MKRecordsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MKRecordsActivity::class.java)
            .putExtra("type", type).putExtra("maintenanceModel", model)).setup().get()

    @Test
    fun openAuditRecordsShowsEachResultAndOpensTheRefusal() {
        val activity = open("1")
        settle(200)
        val list = activity.findViewById<RecyclerView>(R.id.recycleView)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val refused = list.getChildAt(1)
        // resultBoole 0 shows 不通过 and resultBoole 1 shows 通过. Rows keep the JSON order, so the
        // refused record is row 1.
        assertEquals("审核结果：不通过", refused.findViewById<TextView>(R.id.tvOutcome).text.toString())
        assertEquals("审核结果：通过", list.getChildAt(0).findViewById<TextView>(R.id.tvOutcome).text.toString())
        refused.findViewById<android.view.View>(R.id.tvDetails).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MKRecDetailsActivity::class.java.name, next.component!!.className)
        // The started intent is handed to a newly built activity, as Robolectric records started
        // intents without launching them.
        val detail = Robolectric.buildActivity(MKRecDetailsActivity::class.java, next).setup().get()
        assertEquals("不通过", detail.findViewById<TextView>(R.id.tvOutcome).text.toString())
        // tvRemark shows the record's refuseReason.
        assertEquals("照片不清晰", detail.findViewById<TextView>(R.id.tvRemark).text.toString())
    }

    @Test
    fun pickUpAuditWithNoRecordsShowsAnEmptyList() {
        val activity = open("2")
        // quCheShenHe is empty, so the adapter reports no items.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
    }
}
