/*
 * Opens WebActivity as a message notice would, with the message id in the "url" extra, a title,
 * and messageType "1". For message 2, which exists on the server, its title and body must appear
 * in the HTML given to webView2, and its isRead field must become "1". For id 999 nothing is
 * loaded, so the shadow's lastLoadDataWithBaseURL stays null.
 */
package com.elsavel.haoche.ui.webview

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest

@RunWith(RobolectricTestRunner::class)
class WebActivityTest : ServerTest() {
    @Before fun start() { login() }

    // As a message notice opens it: the message id rides in "url".
    private fun open(id: String) = Robolectric.buildActivity(WebActivity::class.java, Intent()
        .putExtra("url", id).putExtra("TITLE", "消息通知").putExtra("messageType", "1")).setup().get()

    @Test
    fun noticeShowsTheMessageAndMarksItRead() {
        val activity = open("2")
        settle()
        val page = shadowOf(activity.webView2).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("新功能上线") && page.contains("健康检测报告现在可以分享给车主。"))
        // The read mark is checked on the server record, not on the screen.
        assertEquals("1", server.find("messages", "messageId", "2").get("isRead").asString)
    }

    @Test
    fun unknownMessageLeavesThePageEmpty() {
        val activity = open("999")
        settle()
        assertNull(shadowOf(activity.webView2).lastLoadDataWithBaseURL)
    }
}
