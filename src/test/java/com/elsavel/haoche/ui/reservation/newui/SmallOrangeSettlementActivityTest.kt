/*
 * Checks the small-orange settlement screen's confirm path, starting from an empty
 * CreateOrderParam in Edit mode. After the test picks the tvWu option and types a paid amount, the
 * screen must finish with RESULT_OK and hand the parameter back under createOrderParam.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmallOrangeSettlementActivityTest : testutil.ServerTest() {

    @Test
    fun noClaimWithAPaidAmountGoesBackOnTheOrder() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SmallOrangeSettlementActivity::class.java)
            .putExtra("viewOrEdit", "Edit").putExtra("createOrderParam", CreateOrderParam())
        val activity = Robolectric.buildActivity(SmallOrangeSettlementActivity::class.java, intent).setup().get()
        activity.findViewById<TextView>(R.id.tvWu).performClick()
        activity.findViewById<EditText>(R.id.etLiPei).setText("150")
        activity.findViewById<TextView>(R.id.btnOK).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val param = shadowOf(activity).resultIntent.getParcelableExtra<CreateOrderParam>("createOrderParam")!!
        // Picking tvWu is expected to set settlementMethod to the string 2. The typed 150 must
        // arrive as a number in paymentAmount, so it is compared after toInt().
        assertEquals("2", param.settlementMethod)
        assertEquals(150, param.paymentAmount!!.toInt())
    }
}
