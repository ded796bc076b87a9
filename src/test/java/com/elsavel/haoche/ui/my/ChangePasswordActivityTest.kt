/*
 * Tests the change-password screen against the test server, whose logged-in staff has phone
 * 13800000000 and password 123456. The change helper logs in, fills the three fields and submits.
 * Each test then checks the stored password and what the screen did next.
 */
package com.elsavel.haoche.ui.my

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest : testutil.ServerTest() {

    /**
     * Types the new value into both the new field and the confirm field, so a mismatch between
     * them is never what is being tested.
     */
    private fun change(old: String, new: String) {
        login()
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.editOldPassword).setText(old)
        activity.findViewById<EditText>(R.id.editNewPassword).setText(new)
        activity.findViewById<EditText>(R.id.editConfirmTheNewPassword).setText(new)
        // tv_login is the submit button on this screen.
        activity.findViewById<View>(R.id.tv_login).performClick()
        settle()
    }


    @Test
    fun newPasswordIsKeptAndLoginAsked() {
        change("123456", "654321")
        assertEquals("654321", server.find("staff", "phone", "13800000000").get("password").asString)
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongOldPasswordShowsTheServersMessage() {
        change("111111", "654321")
        // On a wrong old password the toast carries the server's error text, and nothing is
        // stored.
        assertEquals("修改密码失败，旧密码错误", toast())
        assertEquals("123456", server.find("staff", "phone", "13800000000").get("password").asString)
    }
}
