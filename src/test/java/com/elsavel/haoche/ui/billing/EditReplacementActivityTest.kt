/*
 * Opens the part editor with a fixed part of price 100, quantity 2 and maximum discount 9, varying
 * only its cost, and checks either the saved part or the refusal toast.
 */
package com.elsavel.haoche.ui.billing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.widget.PublicEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditReplacementActivityTest : testutil.ServerTest() {

    private fun open(cost: String): EditReplacementActivity {
        login()
        val part = ReplacementResponse(name = "全合成机油", price = "100", quantity = "2", cost = cost, partMaxDiscount = "9")
        return Robolectric.buildActivity(EditReplacementActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditReplacementActivity::class.java).putExtra("ReplacementResponse", part))
            .setup().get()
    }

    @Test
    fun savedPartKeepsItsDiscountAndTheUserAsSalesperson() {
        val screen = open("60")
        // The shown amount agrees with 100 × 2 × 9 ÷ 10 = 180.00.
        assertEquals("180.00", screen.findViewById<PublicEditView>(R.id.pevItemAmount).text.toString())
        screen.findViewById<View>(R.id.tvbilling).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val saved = shadowOf(screen).resultIntent.getParcelableExtra<ReplacementResponse>("RESULT")!!
        assertEquals("9.00000", saved.customDiscount)
        // The salesperson list holds 王店长 though none was picked on the screen.
        assertEquals(listOf("王店长"), saved.salespersonList!!.map { it.nickName })
    }

    @Test
    fun aPriceBelowCostIsRefused() {
        // At the discount of 9 a unit sells for 90, below the cost of 120, while the cost of 60 in
        // the other test passes.
        val screen = open("120")
        screen.findViewById<View>(R.id.tvbilling).performClick()
        settle(300)
        assertEquals("售价不能低于成本价", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString())
        assertFalse(screen.isFinishing)
    }
}
