/*
 * Checks the return-car view screen. After login and settle, order 9001's repair person and
 * contact number must appear in their fields. An id the server does not hold must end in the
 * not-found toast.
 */
package com.elsavel.haoche.ui.reservation.oldui.returncar

import android.content.Intent
import android.widget.TextView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.widget.PublicEditView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReturnCarLookViewActivityTest : testutil.ServerTest() {
    /**
     * Looks up Ids.toastText in the latest toast's view. It gives null when there is no toast or
     * no such view.
     */
    private fun latestToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString()

    private fun open(id: String) = Robolectric.buildActivity(ReturnCarLookViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ReturnCarLookViewActivity::class.java).putExtra("ctOrderId", id)).setup().get()

    @Test
    fun showsTheStoredOrder() {
        login()
        val a = open("9001")
        settle()
        assertEquals("王师傅", a.findViewById<PublicEditView>(R.id.pevRepairPerson).text)
        assertEquals("13700000001", a.findViewById<PublicEditView>(R.id.pevContactNumber).text)
    }

    @Test
    fun anUnknownOrderSaysSo() {
        login()
        open("nope")
        settle()
        assertEquals("工单不存在", latestToast())
    }
}
