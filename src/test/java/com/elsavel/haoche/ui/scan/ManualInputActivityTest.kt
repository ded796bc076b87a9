/*
 * Drives the manual plate-entry screen in identify mode 0 against the test server. enter() signs
 * in, builds the activity, types a whole plate and taps save, and each test then checks where that
 * plate leads. A plate the server knows opens PickUpBillingActivity with the matching car
 * parcelled in, while an unknown plate opens no screen and shows a dialog offering to register the
 * car.
 */
package com.elsavel.haoche.ui.scan

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.haoche.widget.ChePaiCheJiaView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ManualInputActivityTest : testutil.ServerTest() {

    /** The plate typed whole into the plate box (the province picker is not shown here), then 确定. */
    private fun enter(plate: String): ManualInputActivity<*> {
        login()
        // identifyType 0 is the plate mode; ScanningActivityTest shows the VIN tab sending 1
        // instead.
        val screen = Robolectric.buildActivity(ManualInputActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ManualInputActivity::class.java).putExtra("identifyType", 0)).setup().get()
        screen.findViewById<ChePaiCheJiaView>(R.id.llcheliang).editNumberPlate.setText(plate)
        screen.findViewById<View>(R.id.tvSave).performClick()
        // Results are read only after settle(), so the lookup started by the click has had its
        // turn before any test inspects the screen.
        settle()
        return screen
    }

    @Test
    fun aKnownPlateGoesToBillingWithItsCar() {
        val next = shadowOf(enter("浙A12345")).nextStartedActivity
        assertEquals(PickUpBillingActivity::class.java.name, next.component!!.className)
        // vehicleId 201 is the server's car for this plate, the same record
        // AddOrEditVehicleInfoActivityTest edits.
        assertEquals("201", next.getParcelableExtra<SearchUserInfo>("searchUserInfo")!!.vehicleId)
    }

    @Test
    fun anUnknownPlateAsksToRegisterTheCar() {
        val screen = enter("沪Z99999")
        // Together, the empty start queue and the dialog text show that the flow stopped at the
        // register prompt and never reached billing.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("当前车辆未登记，是否新增？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
