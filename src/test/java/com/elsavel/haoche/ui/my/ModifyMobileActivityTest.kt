/*
 * Tests moving the account to a new phone number, which needs one SMS code for the old number and
 * one for the new. The change helper requests both codes, reads them back from the server's
 * smsCodes map and submits. Its newCode function lets a test alter the new number's code before it
 * is typed.
 */
package com.elsavel.haoche.ui.my

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModifyMobileActivityTest : testutil.ServerTest() {

    /** Asks both codes by their buttons, types them (the new one as given) and submits. */
    private fun change(newPhone: String, newCode: (String) -> String) {
        login()
        val activity = Robolectric.buildActivity(ModifyMobileActivity::class.java).setup().get()
        assertEquals("13800000000", activity.findViewById<EditText>(R.id.editOriginalPhoneNumber).text.toString())
        activity.findViewById<EditText>(R.id.editNewPhoneNumber).setText(newPhone)
        // vct1 requests the code for the old number and vct2 the one for the new number; a single
        // settle after both clicks lets the requests finish.
        activity.findViewById<View>(R.id.vct1).performClick()
        activity.findViewById<View>(R.id.vct2).performClick()
        settle()
        activity.findViewById<EditText>(R.id.editVerificationCode1).setText(server.smsCodes["13800000000"])
        // The new number's code must exist by this point, hence the non-null assertion.
        activity.findViewById<EditText>(R.id.editVerificationCode2).setText(newCode(server.smsCodes[newPhone]!!))
        activity.findViewById<View>(R.id.tv_login).performClick()
        settle()
    }


    @Test
    fun bothCodesMoveTheAccountToTheNewNumber() {
        change("13911112222") { it }
        // The record is looked up by id, because the phone field itself is what changes.
        assertEquals("13911112222", server.find("staff", "id", "1").get("phone").asString)
        assertEquals("修改手机号成功,请重新登录", toast())
    }

    @Test
    fun aWrongCodeOfTheNewNumberKeepsTheOldOne() {
        // Returns a code that always differs from the real one: 000000 becomes 111111, and any
        // other code becomes 000000.
        change("13911112222") { if (it == "000000") "111111" else "000000" }
        assertEquals("新手机号验证码错误", toast())
        assertEquals("13800000000", server.find("staff", "id", "1").get("phone").asString)
    }
}
