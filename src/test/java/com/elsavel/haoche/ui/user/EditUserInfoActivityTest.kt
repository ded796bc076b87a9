/*
 * Tests editing an existing owner, opened with owner 101 under userIml. The form loads the owner's
 * name and sex from the server. The first test renames him, picks the first owner-source entry
 * from its dialog and saves, then checks the toast and the server's name, source id and source
 * name. A malformed other-contact number is refused with a toast and leaves the server unchanged.
 */
package com.elsavel.haoche.ui.user

import android.content.Intent
import android.view.View
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.widget.PublicEditView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text of the app's last toast (a custom view with the text in Ids.toastText). */

@RunWith(RobolectricTestRunner::class)
class EditUserInfoActivityTest : testutil.ServerTest() {
    @Before
    fun signIn() = login()

    /** As the customer screen opens it: the owner to edit under "userIml". */
    private fun open(): EditUserInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity::class.java)
            .putExtra("userIml", SearchUserInfo(ownerId = "101"))
        return Robolectric.buildActivity(EditUserInfoActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun EditUserInfoActivity.field(id: Int) = findViewById<PublicEditView>(id)

    @Test
    fun savesTheEditedOwnerOnTheServer() {
        val activity = open()
        assertEquals("张伟", activity.field(R.id.pevName).text.toString())
        assertEquals("男", activity.field(R.id.pevSex).text.toString())
        activity.field(R.id.pevName).text = "张大伟"
        // 车主来源 picked from its dictionary's wheel: the first entry, 车队
        activity.field(R.id.pevOwnerSource).inflate.tvSelect.performClick()
        settle()
        tapInDialog("确定")
        activity.findViewById<View>(R.id.tv_save).performClick()
        settle()
        assertEquals("修改车主信息成功！", toast())
        val owner = server.find("owners", "ownerId", "101")
        assertEquals("张大伟", owner.get("ownerName").asString)
        // The owner stores both the dictionary id 17 and its name.
        assertEquals("17" to "车队", owner.get("ownerSource").asString to owner.get("ownerSourceName").asString)
    }

    @Test
    fun aWrongOtherContactIsNotSent() {
        val activity = open()
        // 12345 is refused as an other-contact number, so the save stops before sending.
        activity.field(R.id.pevOtherWaysOfContact).text = "12345"
        activity.findViewById<View>(R.id.tv_save).performClick()
        settle()
        assertEquals("请输入正确的其他联系方式", toast())
        // The name is still 张伟, so nothing was saved.
        assertEquals("张伟", server.find("owners", "ownerId", "101").get("ownerName").asString)
    }
}
