/*
 * Covers the add/edit vehicle form for an owner. open() passes the owner under viewType_user,
 * along with the ViewType and an optional plate. editing() builds owner 101 whose editCarInfoImpl
 * is car 201, read straight from the server's JSON with Gson. save() taps tvSave and settles, and
 * the tests then check the toast and the server's car record. The cases are a new mileage saved, a
 * new car tied to owner 101, nothing saved without a listing date, ownerId removed after a
 * confirmed unbind, and the date picker accepting last year.
 */
package com.elsavel.haoche.ui.user

import android.content.Intent
import android.widget.TextView
import android.view.View
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.widget.ChePaiCheJiaView
import com.elsavel.widget.PublicEditView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The text of the app's last toast (a custom view with the text in Ids.toastText). */

@RunWith(RobolectricTestRunner::class)
class AddOrEditVehicleInfoActivityTest : testutil.ServerTest() {
    @Before
    fun signIn() = login()

    /** As the owner's vehicle list opens it: start(context, viewType, o = the owner with the car to edit). */
    private fun open(viewType: ViewType, owner: SearchUserInfo, carNumber: String? = null): AddOrEditVehicleInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddOrEditVehicleInfoActivity::class.java)
            .putExtra("viewType_user", owner).putExtra("viewType", viewType).putExtra("carNumber", carNumber)
        return Robolectric.buildActivity(AddOrEditVehicleInfoActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun editing() = open(ViewType.EDIT, SearchUserInfo(ownerId = "101",
        editCarInfoImpl = Gson().fromJson(server.find("cars", "vehicleId", "201"), SearchUserInfo::class.java)))

    private fun AddOrEditVehicleInfoActivity.save() {
        findViewById<View>(R.id.tvSave).performClick()
        settle()
    }

    @Test
    fun editingSavesTheNewMileageOnTheServer() {
        val activity = editing()
        assertEquals("36000", activity.findViewById<PublicEditView>(R.id.pevKilometersTraveled).text.toString())
        // A listing date is set first, because without one the save stops at 请选择上牌日期, as
        // withoutAListingDateNothingIsSaved shows.
        activity.findViewById<ChePaiCheJiaView>(R.id.llcheliang).getEvListingDate().text = "2020-05-01"
        activity.findViewById<PublicEditView>(R.id.pevKilometersTraveled).text = "40000"
        activity.save()
        assertEquals("修改车辆成功", toast())
        // vehicleKm is read back as a string: 36000 before the edit and 40000 after.
        assertEquals("40000", server.find("cars", "vehicleId", "201").get("vehicleKm").asString)
    }

    @Test
    fun addsANewVehicleToTheOwner() {
        val activity = open(ViewType.NEW, SearchUserInfo(ownerId = "101"), carNumber = "浙B55555")
        activity.findViewById<ChePaiCheJiaView>(R.id.llcheliang).getEvListingDate().text = "2021-01-01"
        activity.findViewById<PublicEditView>(R.id.pevKilometersTraveled).text = "1200"
        activity.save()
        assertEquals("添加车辆成功", toast())
        // The new car is found by its plate, and its ownerId ties it to owner 101, who was passed
        // in as viewType_user.
        assertEquals("101", server.find("cars", "carNumber", "浙B55555").get("ownerId").asString)
    }

    @Test
    fun withoutAListingDateNothingIsSaved() {
        val activity = editing()
        activity.findViewById<PublicEditView>(R.id.pevKilometersTraveled).text = "40000"
        activity.save()
        assertEquals("请选择上牌日期", toast())
        // The mileage is still 36000, so the refused save sent nothing.
        assertEquals("36000", server.find("cars", "vehicleId", "201").get("vehicleKm").asString)
    }

    @Test
    fun unbindingAfterConfirmingFreesTheVehicle() {
        val activity = editing()
        // Here the top bar's second action opens the unbind confirmation, whose tv_confirm is
        // tapped next.
        activity.onTopBarSecondClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        // The unbind removes the ownerId key entirely rather than leaving it blank.
        assertFalse(server.find("cars", "vehicleId", "201").has("ownerId"))
    }

    @Test
    fun theListingDatePickerTakesADateInThePast() {
        val listing = editing().findViewById<ChePaiCheJiaView>(R.id.llcheliang).getEvListingDate()
        listing.performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // This local walk returns the view itself if it matches the type, then every descendant
        // depth-first, so first() gives the first match in layout order.
        fun <T : View> all(v: View, type: Class<T>): List<T> = (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())
        // The first wheel is the year: the user turns it back one year and chooses.
        val year = all(picker, NumberPicker::class.java).first()
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        // The listener is called directly with the old value lastYear + 1, the current year, and
        // the new value lastYear. If the current year is Y, the wheel moves from Y to Y − 1.
        shadowOf(year).onValueChangeListener.onValueChange(year, lastYear + 1, lastYear)
        all(picker, Button::class.java).first { it.text == "选择" }.performClick()
        // The chosen date's text begins with the year, so the part before the first hyphen must
        // equal lastYear.
        assertEquals("$lastYear", listing.text.toString().substringBefore("-"))
    }
}
