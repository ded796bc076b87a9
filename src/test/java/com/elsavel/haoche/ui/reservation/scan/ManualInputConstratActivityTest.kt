/*
 * Tests the manual entry screen reached from the contract-car scan. enter() logs in and opens the
 * screen with identifyType and bookatickettype 1. It types the number into the frame-number field
 * for identifyType 1, or the plate field otherwise, then presses save and settles. A known vehicle
 * with no open order must start NewMaintenanceAddActivity. One with an open order must show a
 * dialog whose confirm opens that order's detail. An unknown VIN must be named in the dialog text.
 */
package com.elsavel.haoche.ui.reservation.scan

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.newui.NewMaintenanceAddActivity
import com.elsavel.haoche.ui.reservation.newui.NewMaintenanceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ManualInputConstratActivityTest : testutil.ServerTest() {

    /** As the contract-car scan opens it for a VIN (identifyType 1) or a plate (0), then the number typed and sent. */
    private fun enter(vin: String, identifyType: Int = 1): ManualInputConstratActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), ManualInputConstratActivity::class.java)
            .putExtra("identifyType", identifyType).putExtra("bookatickettype", 1)
        val activity = Robolectric.buildActivity(ManualInputConstratActivity::class.java, intent).setup().get()
        // Any identifyType other than 1 falls to the plate field, so the plate test's 0 types into
        // editNumberPlate.
        activity.findViewById<EditText>(if (identifyType == 1) R.id.editFrameNumber else R.id.editNumberPlate).setText(vin)
        activity.findViewById<TextView>(R.id.tvSave).performClick()
        settle()
        return activity
    }

    @Test
    fun aVehicleWithoutAnOpenOrderStartsANewOne() {
        val activity = enter("LHGCR2650J8300003")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewMaintenanceAddActivity::class.java.name, next.component!!.className)
        assertEquals("3", next.getParcelableExtra<CarNumberVehicleInfo>("carNumberVehicleInfo")!!.vehicleId)
    }

    @Test
    fun aTypedPlateStartsANewOrderForItsCar() {
        val next = shadowOf(enter("浙B24680", identifyType = 0)).nextStartedActivity
        // The plate must resolve to the same vehicle id 3 as the VIN in the test above.
        assertEquals("3", next.getParcelableExtra<CarNumberVehicleInfo>("carNumberVehicleInfo")!!.vehicleId)
    }

    @Test
    fun aVehicleWithAnOpenOrderGoesToIt() {
        val activity = enter("LSVNV2182E2100001")
        // The dialog's views come from the XPopup library's resources, so their ids are taken from
        // com.lxj.xpopup.R rather than the app's R.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewMaintenanceDetailActivity::class.java.name, next.component!!.className)
        assertEquals("9001", next.getStringExtra("ctOrderId"))
    }

    @Test
    fun anUnknownVinIsNamedInTheMessage() {
        enter("LXXXX000000000000")
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(com.lxj.xpopup.R.id.tv_content)
        assertEquals("(LXXXX000000000000)没有对应车辆", content.text.toString())
    }
}
