/*
 * Tests the personal info screen with the logged-in account. It shows nickname, store and role,
 * and it logs out through a confirm dialog. It also replaces the avatar with a picture returned
 * from the system picker. The logout test builds the main workbench first, because logging out is
 * expected to finish it along with this screen.
 */
package com.elsavel.haoche.ui.my

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.navigation.PermissionList
import java.io.File
import android.widget.TextView
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.login.LoginActivity
import com.elsavel.haoche.ui.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PersonalInfoActivityTest : testutil.ServerTest() {

    @Test
    fun showsTheAccountAndLogsOut() {
        login()
        // The workbench controller is kept so the test can check that it was finished and then
        // drive it through destruction.
        val workbench = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        assertEquals("王店长", activity.findViewById<TextView>(R.id.tvDisplayNickname).text.toString())
        assertEquals("好车养护中心(滨江店)", activity.findViewById<TextView>(R.id.tvDisplayOwnedStore).text.toString())
        assertEquals("店长", activity.findViewById<TextView>(R.id.tvDisplayRole).text.toString())
        activity.findViewById<View>(R.id.tvQuit).performClick()
        // This confirm dialog is found by the app's own tvOk id, not the XPopup id used on other
        // screens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        settle()
        // Logging out also clears the login token held locally by AccountManager.
        assertNull(AccountManager.getInstance().getLoginToken())
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // The workbench is finished too, and destroyed as the system does (it tells the IM service the app went to the background).
        assertTrue(workbench.get().isFinishing)
        workbench.pause().stop().destroy()
    }

    @Test
    fun aPickedPictureBecomesTheAvatar() {
        login()
        // Camera permissions are granted up front so the header tap does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionList.getCameraPermissions().toTypedArray())
        val activity = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.civHeader).performClick()
        // The system picker answers with a picture of the phone.
        val picture = File(activity.cacheDir, "me.png").apply { writeBytes(ByteArray(64)) }
        // This is the picker request started by the header tap, and its intent is what the result
        // has to answer.
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Answers that request with the file's Uri as the data, as a gallery app would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle()
        // The new avatar is served where its address says, and the screen shows it from there.
        val avatar = server.find("staff", "id", "1").get("avatar").asString
        // The stored address ends in .jpg even though the picked file is named .png.
        assertTrue(avatar.endsWith(".jpg"))
        // Fetching the address returns the same 64 bytes, so the picture is uploaded and served
        // byte for byte.
        assertArrayEquals(picture.readBytes(), java.net.URL(avatar).readBytes())
    }
}
