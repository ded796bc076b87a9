/*
 * Exercises password reset for staff phone 13800000000. reset() fills the phone, asks for a code,
 * types the code the server recorded in smsCodes, sets 888888 with a chosen repeat and submits. A
 * matching repeat must change the stored password and finish the screen. A different repeat must
 * show the mismatch toast and keep the seeded 123456.
 */
package com.elsavel.haoche.ui.login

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
class ForgetPwdActivityTest : testutil.ServerTest() {

    private fun reset(again: String): ForgetPwdActivity {
        val activity = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.editphoneNumber).setText("13800000000")
        activity.findViewById<View>(R.id.getVerificationCode).performClick()
        settle()
        // The code is read back from what the server recorded for this phone, which is why the
        // settle after the code request comes first.
        activity.findViewById<EditText>(R.id.editverificationCode).setText(server.smsCodes["13800000000"])
        activity.findViewById<EditText>(R.id.editpassword).setText("888888")
        activity.findViewById<EditText>(R.id.editpasswordAgain).setText(again)
        activity.findViewById<View>(R.id.btn_ok).performClick()
        settle()
        return activity
    }

    private fun password() = server.find("staff", "phone", "13800000000").get("password").asString

    @Test
    fun theSentCodeResetsThePassword() {
        val activity = reset("888888")
        assertEquals("888888", password())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDifferentRepeatKeepsThePassword() {
        reset("888889")
        // The view model tells it with blankj's ToastUtils: the text is android's message.
        assertEquals("2次密码输入不一致", toast())
        assertEquals("123456", password())
    }
}
