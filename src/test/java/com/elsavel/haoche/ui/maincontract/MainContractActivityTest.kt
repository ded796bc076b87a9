/*
 * Tests the firm-manager web screen as identity 1. Setup logs in, saves the identity and points
 * ApiManager's URL at the test server before any activity is built. One test finishes the page
 * load by hand and checks that the JavaScript carries getLogin with the token and identity. The
 * others feed a video call through CallRecordManager's observer, act on the popup it leaves, and
 * check what ctOrderCallRecords holds.
 */
package com.elsavel.haoche.ui.maincontract

import android.view.View
import android.widget.TextView
import app.bootstrap.Ids
import app.api.ApiManager
import app.callrecord.CallRecordManager
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.ServerTest
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
class MainContractActivityTest : ServerTest() {
    @Before fun start() {
        login()
        AccountManager.getInstance().saveIdentity(1)
        // Set in @Before, ahead of web(), because the screen loads this URL when it is built, as
        // the first test's lastLoadedUrl check shows.
        ApiManager.DEV_CONTRACT_CAR_SERVICE_ADMIN_URL = server.baseUrl() + "h5/firmmanager"
    }

    // As the splash and log-in open it for the firm manager (identity 1).
    private fun web() = Robolectric.buildActivity(MainContractActivity::class.java).setup().get().findViewById<DWebView>(R.id.webView)

    @Test
    fun pageOfTheSettingGetsTokenAndIdentity() {
        val web = web()
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(server.baseUrl() + "h5/firmmanager", url)
        // Robolectric's WebView runs no page, so onPageFinished is called by hand to make the
        // screen evaluate its JavaScript.
        web.webViewClient.onPageFinished(web, url)
        val js = shadowOf(web).lastEvaluatedJavascript
        // The expected argument is the token, a comma and 1, the identity saved in @Before.
        assertTrue(js, js.contains("getLogin") && js.contains(AccountManager.getInstance().loginToken + ",1"))
    }

    /** The video call of order 9001 as the call engine reports it; returns the popup that asks how the check went. */
    private fun checkCallEnds(): android.app.Dialog {
        web()
        // Received, begun, ended is the order a real call reports. The extension JSON supplies
        // orderId 9001 and userName 李师傅, which the cancel test finds in the stored record.
        CallRecordManager.getInstance().getObserver().apply {
            onCallReceived("u9", mutableListOf("me"), null, TUICallDefine.MediaType.Video, """{"orderId":"9001","userId":"u9","userName":"李师傅"}""")
            onCallBegin(null, TUICallDefine.MediaType.Video, null)
            onCallEnd(null, TUICallDefine.MediaType.Video, null, 65)
        }
        settle()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun afterTheCheckCallTheManagerRecordsItUnfinished() {
        checkCallEnds().findViewById<View>(R.id.tvCancel).performClick()
        settle()
        val record = server.list("ctOrderCallRecords").single().asJsonObject
        assertEquals("9001", record["orderId"].asString)
        assertEquals("1", record["status"].asString)
        assertEquals("李师傅", record["storeUserName"].asString)
    }

    @Test
    fun finishedCheckWantsTheScreenRecording() {
        val popup = checkCallEnds()
        popup.findViewById<View>(R.id.tvConfirm).performClick()
        settle(300)
        assertEquals("请选择上传视频", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text)
        // Confirming without a chosen recording keeps the popup open and stores nothing.
        assertTrue(popup.isShowing)
        assertEquals(0, server.list("ctOrderCallRecords").size())
    }
}
