/*
 * Checks the typed-code path of the payment-code scanner. scan() grants the camera, opens the
 * screen with a title and order WO1002, types a code into et_code, taps decode and settles. A
 * five-digit code is refused: no screen starts, and a dialog reports that the QR code format is
 * wrong.
 */
package com.elsavel.haoche.ui.scan.pay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.OrderSettlementParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScanPayCodeActivityTest : testutil.ServerTest() {

    private fun scan(code: String): Activity {
        login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(ScanPayCodeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanPayCodeActivity::class.java)
                .putExtra("title", "扫码收款").putExtra("params", OrderSettlementParams(orderId = "WO1002"))).setup().get()
        screen.findViewById<EditText>(R.id.et_code).setText(code)
        screen.findViewById<TextView>(R.id.tv_decode).performClick()
        // This waits with settle(1000), longer than the 500 the other scanner tests use, before
        // the dialog is read.
        settle(1000)
        return screen
    }

    @Test
    fun shortCodeIsRefusedWithAPopup() {
        // PayResultActivityTest passes an 18-digit code as resultStr; this five-digit code never
        // reaches payment.
        assertNull(shadowOf(scan("12345")).nextStartedActivity)
        val popup = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle)
        assertEquals("当前二维码格式错误", popup.text.toString())
    }
}
