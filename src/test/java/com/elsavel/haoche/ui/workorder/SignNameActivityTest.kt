/*
 * Covers the signature pad for order WO1002. open() signs in and starts SignNameActivity with the
 * OrderID extra, latestToast() reads the custom toast's Ids.toastText, and signatures() reads the
 * order's orderAutographList from the server. A drawn stroke followed by confirm must store one
 * signature with autographSource "1". Confirming an empty pad must show a prompt and leave the
 * order without any orderAutographList key.
 */
package com.elsavel.haoche.ui.workorder

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.widget.TextView
import app.bootstrap.Ids
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignNameActivityTest : testutil.ServerTest() {

    private fun open(): SignNameActivity {
        login()
        return Robolectric.buildActivity(SignNameActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SignNameActivity::class.java).putExtra("OrderID", "WO1002"))
            .setup().get()
    }

    /**
     * Each step is null-safe, so this yields null when no toast was shown or its view lacks that
     * id.
     */
    private fun latestToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString()

    /**
     * getAsJsonArray gives null when the order has no such key, so this helper is used only where
     * a signature is expected.
     */
    private fun signatures() = server.find("orders", "orderId", "WO1002").getAsJsonArray("orderAutographList")

    @Test
    fun drawnSignatureIsStoredOnTheOrder() {
        val screen = open()
        // The pad gets an 800 by 400 size so that touches at y 200 land inside it.
        val pad = screen.findViewById<View>(R.id.signLayoutView).apply { measure(800, 400); layout(0, 0, 800, 400) }
        val t = SystemClock.uptimeMillis()
        // A down at x 50, then a move to 300 and an up at 300, all at y 200 and sharing one
        // timestamp, make one horizontal stroke of 250 pixels.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 200f, 0))
        }
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        assertEquals("提交签名成功！", latestToast())
        assertEquals(1, signatures().size())
        assertEquals("1", signatures()[0].asJsonObject.get("autographSource").asString)
    }

    @Test
    fun emptyPadAsksForASignature() {
        val screen = open()
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        settle(300)
        assertEquals("请先签名！", latestToast())
        assertFalse(server.find("orders", "orderId", "WO1002").has("orderAutographList"))
    }
}
