/*
 * Tests the new customer and vehicle form, opened with plate 浙C11111. fill() sets the frame number
 * and the text fields directly, giving sex and insurance date the values their pickers would
 * leave, and save() taps tvSave and settles. A new phone creates an owner and links the car to
 * that owner's id. A known phone, once its field loses focus, fills in the existing owner's name
 * and adds the car to owner 101. A malformed phone is refused before any car is created.
 */
package com.elsavel.haoche.ui.user

import android.content.Intent
import android.widget.TextView
import android.view.View
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.widget.ChePaiCheJiaView
import com.elsavel.widget.PublicEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text of the app's last toast (a custom view with the text in Ids.toastText). */

@RunWith(RobolectricTestRunner::class)
class AddUserAndVehiceInfoActivityTest : testutil.ServerTest() {
    @Before
    fun signIn() = login()

    /** As manual input opens it: start(context, frameNumber, carNumber, projectResponse). */
    private fun open(): AddUserAndVehiceInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddUserAndVehiceInfoActivity::class.java)
            .putExtra("carNumber", "浙C11111")
        return Robolectric.buildActivity(AddUserAndVehiceInfoActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun AddUserAndVehiceInfoActivity.type(id: Int, text: String) {
        // The text is set straight on the PublicEditView, bypassing any picker that field uses.
        findViewById<PublicEditView>(id).text = text
    }

    /** The form filled as a user does; sex and insurance date as their pickers leave them. */
    private fun AddUserAndVehiceInfoActivity.fill(phone: String) {
        // The frame number is 17 characters long, the usual VIN length.
        findViewById<ChePaiCheJiaView>(R.id.llcheliang).editFrameNumber.setText("WDB12345678901234")
        type(R.id.pevName, "李雷")
        type(R.id.pevPhoneNumber, phone)
        type(R.id.pevSex, "男")
        type(R.id.pevKilometersTraveled, "800")
        type(R.id.pevCompulsoryTrafficInsuranceExpiryTime, "2026-01-01")
    }

    private fun AddUserAndVehiceInfoActivity.save() {
        findViewById<View>(R.id.tvSave).performClick()
        settle()
    }

    @Test
    fun savesANewCustomerWithTheVehicle() {
        val activity = open()
        activity.fill("13900005555")
        activity.save()
        assertEquals("新建客户成功", toast())
        val owner = server.find("owners", "phone", "13900005555")
        assertEquals("李雷", owner.get("ownerName").asString)
        // The car's ownerId must equal the new owner's server id, whatever id the server assigned.
        assertEquals(owner.get("ownerId").asString, server.find("cars", "carNumber", "浙C11111").get("ownerId").asString)
    }

    @Test
    fun aKnownPhoneNumberAddsTheVehicleToThatCustomer() {
        val activity = open()
        activity.fill("13900001001")
        // Calling the focus listener with hasFocus false acts as the user leaving the phone field;
        // the name filled in afterwards shows that the lookup runs then.
        activity.findViewById<PublicEditView>(R.id.pevPhoneNumber).inflate.editInput.let { it.onFocusChangeListener.onFocusChange(it, false) }
        settle()
        // 张伟 is owner 101, so the form now refers to that existing customer.
        assertEquals("张伟", activity.findViewById<PublicEditView>(R.id.pevName).text.toString())
        activity.save()
        // This toast differs from the new-customer one, which shows the existing-owner path was
        // taken.
        assertEquals("新建客户车辆成功", toast())
        assertEquals("101", server.find("cars", "carNumber", "浙C11111").get("ownerId").asString)
    }

    @Test
    fun aWrongPhoneNumberIsNotSent() {
        val activity = open()
        activity.fill("12345")
        activity.save()
        // 12345 has only five digits, so the phone check fails and no car reaches the server.
        assertEquals("请输入正确的手机号", toast())
        assertNull(server.find("cars", "carNumber", "浙C11111"))
    }
}
