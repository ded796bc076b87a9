/*
 * Tests the screen that creates a fleet together with its first car from a scanned plate. open()
 * launches it with only carNumber. fill() writes the fleet fields plus mileage and the insurance
 * expiry date. The first test saves and proves the car record carries the new fleet's id. The
 * second blanks the mileage and expects no fleet stored.
 */
package com.elsavel.haoche.ui.fleet

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 新建车队及车辆: a plate unknown to the store becomes a new fleet with its first car; the mileage is required. */
@RunWith(RobolectricTestRunner::class)
class AddFleetAndVehiceInfoActivityTest : testutil.ServerTest() {
    /** As the plate scan opens it: the scanned plate, no frame number. */
    private fun open(): AddFleetAndVehiceInfoActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddFleetAndVehiceInfoActivity::class.java).putExtra("carNumber", "浙A9C001")
        return Robolectric.buildActivity(AddFleetAndVehiceInfoActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * The phone is a parameter so each test can find the fleet by contactWay. The run block's
     * return value is ignored by callers.
     */
    private fun fill(activity: AddFleetAndVehiceInfoActivity, phone: String) = activity.viewBinding.run {
        pevFleetName.text = "滨江货运车队"
        pevPersonInCharge.text = "钱峰"
        pevContactDetails.text = phone
        pevKilometersTraveled.text = "12000"
        pevCompulsoryTrafficInsuranceExpiryTime.text = "2027-05-01"
    }


    @Test
    fun newFleetWithItsFirstCar() {
        val activity = open()
        fill(activity, "13700002009")
        activity.viewBinding.tvSave.performClick()
        settle()
        assertEquals("新建车队成功", toast())
        val fleet = server.find("fleets", "contactWay", "13700002009")!!
        assertEquals("滨江货运车队", fleet.get("fleetName").asString)
        // The car is looked up by the scanned plate and must carry the fleetId the server gave the
        // new fleet, which proves the two records are linked rather than merely both present.
        assertEquals(fleet.get("fleetId").asString, server.find("cars", "carNumber", "浙A9C001")!!.get("fleetId").asString)
    }

    @Test
    fun withoutTheMileageNothingIsSaved() {
        val activity = open()
        fill(activity, "13700002009")
        // Only the mileage is cleared after fill, so the required-field message can come from that
        // field alone.
        activity.viewBinding.pevKilometersTraveled.text = ""
        activity.viewBinding.tvSave.performClick()
        settle()
        assertEquals("请输入行驶公里数", toast())
        assertEquals(null, server.find("fleets", "contactWay", "13700002009"))
    }
}
