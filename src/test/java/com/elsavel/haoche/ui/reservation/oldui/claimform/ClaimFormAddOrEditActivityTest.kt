/*
 * Exercises the claim-form edit screen against the test server. open() logs in, opens order 9002
 * and settles, then fills the mileage, the mileage photo and the sender before any test sets the
 * phone. With a valid phone, the tvAdd click must write the sender and dashboard reading to the
 * stored order and close the screen. With a three-digit phone it must show the phone toast and
 * leave the order as stored.
 */
package com.elsavel.haoche.ui.reservation.oldui.claimform

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.widget.PublicVerticalImageView
import com.elsavel.widget.PublicEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClaimFormAddOrEditActivityTest : testutil.ServerTest() {
    /**
     * Finds the view with id Ids.toastText inside the latest toast's view. It gives null when no
     * toast was shown or when that view is missing.
     */
    private fun latestToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString()

    private fun open(): ClaimFormAddOrEditActivity {
        login()
        val a = Robolectric.buildActivity(ClaimFormAddOrEditActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ClaimFormAddOrEditActivity::class.java).putExtra("ctOrderId", "9002")).setup().get()
        settle()
        a.findViewById<PublicEditView>(R.id.pevVehicleKm).text = "52500"
        a.findViewById<PublicVerticalImageView>(R.id.imageKm).kilometersImg = "http://img/km.jpg"
        a.findViewById<PublicEditView>(R.id.pevRepairPerson).text = "赵师傅"
        return a
    }

    @Test
    fun editingAClaimStoresTheSenderAndMileage() {
        val a = open()
        a.findViewById<PublicEditView>(R.id.pevContactNumber).text = "13700000009"
        a.findViewById<View>(R.id.tvAdd).performClick()
        settle()
        val order = server.find("ctOrders", "ctOrderId", "9002")
        assertEquals("赵师傅", order.get("sendMan").asString)
        assertEquals("52500", order.get("dashboard").asString)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aWrongPhoneIsRefusedBeforeSending() {
        val a = open()
        a.findViewById<PublicEditView>(R.id.pevContactNumber).text = "123"
        a.findViewById<View>(R.id.tvAdd).performClick()
        settle(300)
        assertEquals("请输入联系电话", latestToast())
        // The stored sender still holding its earlier value shows the refused click sent no
        // update.
        assertEquals("李师傅", server.find("ctOrders", "ctOrderId", "9002").get("sendMan").asString)
    }
}
