/*
 * Tests the feedback screen. The send helper logs in, types the content and the contact, and taps
 * commit. Each test then checks the server's feedback list and the toast.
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
class FeedBackActivityTest : testutil.ServerTest() {

    private fun send(content: String, contact: String) {
        login()
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_m_feedback_content).setText(content)
        activity.findViewById<EditText>(R.id.et_m_feedback_email).setText(contact)
        activity.findViewById<View>(R.id.commit).performClick()
        settle()
    }


    @Test
    fun feedbackIsStoredWithItsContact() {
        send("开单页面希望能搜索车牌", "13800000000")
        // Takes the last entry of the server's feedback list as the one just sent.
        val stored = server.list("feedback").last().asJsonObject
        assertEquals("开单页面希望能搜索车牌", stored.get("content").asString)
        assertEquals("13800000000", stored.get("phone").asString)
        assertEquals("反馈成功！", toast())
    }

    @Test
    fun withoutAContactNothingIsSent() {
        send("开单页面希望能搜索车牌", "")
        assertEquals("请输入联系方式", toast())
        // An empty contact is rejected with a toast and nothing reaches the server, so the
        // feedback list stays empty.
        assertEquals(0, server.list("feedback").size())
    }
}
