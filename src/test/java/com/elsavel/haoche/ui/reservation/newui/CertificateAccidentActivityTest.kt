/*
 * Opens the accident certificate screen in VIEW mode from an order model parsed out of JSON, with
 * no login or server step, and taps the letter image. A bill with a confirmation letter URL opens
 * a viewer dialog, while an empty bill list opens no dialog at all.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.content.Intent
import android.view.View
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.google.gson.Gson
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CertificateAccidentActivityTest : testutil.ServerTest() {

    private fun open(json: String): CertificateAccidentActivity {
        // The model is built by Gson from the literal JSON, so each test controls the bill list
        // through the JSON alone.
        val intent = Intent(RuntimeEnvironment.getApplication(), CertificateAccidentActivity::class.java)
            .putExtra("viewType", ViewType.VIEW).putExtra("maintenanceModel", Gson().fromJson(json, MaintenanceModel::class.java))
        return Robolectric.buildActivity(CertificateAccidentActivity::class.java, intent).setup().get()
    }

    @Test
    fun theStoredLetterOpensInTheViewer() {
        val activity = open("""{"ctOrderId":"9002","ctOrderBillList":[{"accidentConfirmationLetter":"http://img/letter.jpg"}]}""")
        activity.findViewById<View>(R.id.imageMaintenanceList).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun withoutALetterNothingOpens() {
        val activity = open("""{"ctOrderId":"9002","ctOrderBillList":[]}""")
        activity.findViewById<View>(R.id.imageMaintenanceList).performClick()
        // getLatestDialog returns null when no dialog has been shown, which is the case for an
        // order without a letter.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
