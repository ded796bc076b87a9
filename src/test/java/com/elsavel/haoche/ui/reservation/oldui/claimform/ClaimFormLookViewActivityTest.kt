/*
 * Opens the claim-form view screen for an order id and checks that, once settled, the repair
 * person and contact number fields show the values stored for order 9002. open() only builds the
 * activity, so the test calls login() before it and settle() after it.
 */
package com.elsavel.haoche.ui.reservation.oldui.claimform

import android.content.Intent
import com.elsavel.haoche.R
import com.elsavel.widget.PublicEditView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClaimFormLookViewActivityTest : testutil.ServerTest() {
    private fun open(id: String) = Robolectric.buildActivity(ClaimFormLookViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ClaimFormLookViewActivity::class.java).putExtra("ctOrderId", id)).setup().get()

    @Test
    fun showsTheStoredOrder() {
        login()
        val a = open("9002")
        settle()
        assertEquals("李师傅", a.findViewById<PublicEditView>(R.id.pevRepairPerson).text)
        assertEquals("13700000002", a.findViewById<PublicEditView>(R.id.pevContactNumber).text)
    }
}
