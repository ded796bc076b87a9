/*
 * Feeds WeChat SDK responses into the share and pay entry activities. fromWeChat turns a response
 * bundle into the intent extras those activities receive, then each test starts the activity with
 * it and checks what follows: a toast or none and a finish for shares, an EventBus post and a
 * finish for payments. Receiver collects the posted response and is registered only for the
 * duration of the pay test.
 */
package com.elsavel.haoche.wxapi

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.bootstrap.Ids
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testutil.ServerTest

/** WeChat hands its answer to the entry activities as an intent; these build it the way WeChat does. */
// The SDK's classes carry no stack map frames (built for dex): Robolectric rewrites them with frames.
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest : ServerTest() {

    /**
     * fill writes the response's own fields first, so the fixed keys put after it overwrite any
     * entry of the same name; the tests pass resp.type as command.
     */
    private fun fromWeChat(command: Int, fill: (Bundle) -> Unit): Intent {
        val content = "weixin://sendresp?appid=wx0000000000000000"
        val sdk = 0x28000000
        val extras = Bundle().apply {
            fill(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
            putString("_mmessage_content", content)
            putInt("_mmessage_sdkVersion", sdk)
            putString("_mmessage_appPackage", "com.tencent.mm")
            // b.a receives the same content, sdk value and package name that are put into the
            // bundle, so these must be changed together.
            putByteArray("_mmessage_checksum", b.a(content, sdk, "com.tencent.mm"))
            putInt("_wxapi_command_type", command)
        }
        return Intent().putExtras(extras)
    }

    /**
     * Returns null when no toast was shown or its view has no text view with id Ids.toastText.
     */
    private fun latestToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString()

    @Test
    fun shareSuccessToastsAndCloses() {
        val resp = SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; transaction = "1" }
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(resp.type) { resp.toBundle(it) }).setup().get()
        settle(300)
        assertEquals("分享成功", latestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelledShareClosesWithoutToast() {
        val resp = SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(resp.type) { resp.toBundle(it) }).setup().get()
        settle(300)
        // null here means no toast was shown at all, since latestToast returns null in that case.
        assertEquals(null, latestToast())
        assertTrue(activity.isFinishing)
    }

    /**
     * A plain subscriber for the pay test that keeps the last response it received.
     */
    class Receiver {
        var got: BaseResp? = null
        /**
         * Subscribes to BaseResp, and EventBus by default also delivers subclasses such as PayResp
         * to it.
         */
        @Subscribe fun on(resp: BaseResp) { got = resp }
    }

    @Test
    fun payResultIsPostedToSubscribers() {
        val receiver = Receiver()
        EventBus.getDefault().register(receiver)
        try {
            val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; prepayId = "p1" }
            val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWeChat(resp.type) { resp.toBundle(it) }).setup().get()
            // Checked straight after setup with no settle, so the test expects the post to reach
            // the receiver during activity creation; -2 is the value it pairs with the
            // ERR_USER_CANCEL set above.
            assertEquals(-2, receiver.got?.errCode)
            assertEquals("p1", (receiver.got as PayResp).prepayId)
            assertTrue(activity.isFinishing)
        } finally {
            // The default EventBus outlives the test, so the receiver is removed even when an
            // assertion fails; left registered, a later register of the same object would throw.
            EventBus.getDefault().unregister(receiver)
        }
    }
}
