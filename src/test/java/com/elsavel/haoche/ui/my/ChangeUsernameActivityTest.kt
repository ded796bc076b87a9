/*
 * Checks that the nickname screen opens showing the current nickname, and that submitting a new
 * one stores it on the server and closes the screen.
 */
package com.elsavel.haoche.ui.my

import android.view.View
import android.widget.EditText
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeUsernameActivityTest : testutil.ServerTest() {

    @Test
    fun newNicknameIsKept() {
        login()
        val activity = Robolectric.buildActivity(ChangeUsernameActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.editInput)
        // The field is prefilled with the logged-in account's nickname.
        assertEquals("王店长", input.text.toString())
        input.setText("李店长")
        activity.findViewById<View>(R.id.tv_login).performClick()
        settle()
        assertEquals("李店长", server.find("staff", "phone", "13800000000").get("nickName").asString)
        // The screen finishes itself once the save has gone through.
        assertTrue(activity.isFinishing)
    }
}
