/*
 * Drives the settlement screen under Robolectric with an order parsed from JSON and checks what
 * its confirm button does. open() puts the parsed MaintenanceModel and the Edit mode into the
 * launching intent, then runs setup(), so each test starts from a created, started and resumed
 * screen. A signed order must come back as RESULT_OK with the same signature. An unsigned one must
 * raise the sign-first toast and keep the activity open.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettlementActivityTest : testutil.ServerTest() {

    /** The app's toasts carry their text in a view of their own (ToastExt, blankj ToastUtils). */

    private fun open(json: String): SettlementActivity {
        // The model goes in as a Parcelable extra under maintenanceModel, the same key the result
        // is read back from on success.
        val intent = Intent(RuntimeEnvironment.getApplication(), SettlementActivity::class.java)
            .putExtra("viewOrEdit", "Edit").putExtra("maintenanceModel", Gson().fromJson(json, MaintenanceModel::class.java))
        return Robolectric.buildActivity(SettlementActivity::class.java, intent).setup().get()
    }

    @Test
    fun aSignedRoutineOrderGoesBackForSettlement() {
        val activity = open("""{"ctOrderId":"9002","status":7,"ctOrderTypes":1,"signature":"http://img/sign.png"}""")
        activity.findViewById<TextView>(R.id.btnOK).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val model = shadowOf(activity).resultIntent.getParcelableExtra<MaintenanceModel>("maintenanceModel")!!
        assertEquals("http://img/sign.png", model.signature)
    }

    @Test
    fun theOwnerMustSignFirst() {
        val activity = open("""{"ctOrderId":"9002","status":7,"ctOrderTypes":1}""")
        activity.findViewById<TextView>(R.id.btnOK).performClick()
        assertEquals("请先车主签字", toast())
        assertFalse(activity.isFinishing)
    }
}
