/*
 * Tests the accident-paperwork screen for order 9002. open() launches the screen through its own
 * start() helper and rebuilds the activity from the intent that helper fired. It then sets the
 * image fields directly rather than through the picker. A tvWu submission must store the
 * responsibility type and damage images, and switching to tvWu must clear a voucher chosen under
 * tvYou. tvYou without a voucher must toast and send nothing.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.view.View
import android.widget.TextView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.ypx.imagepicker.widget.AddImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CertificateOfAccidentActivityTest : testutil.ServerTest() {
    private fun latestToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString()

    private fun open(): CertificateOfAccidentActivity {
        login()
        val app = RuntimeEnvironment.getApplication()
        CertificateOfAccidentActivity.start(app, "9002")
        // nextStartedActivity returns the intent start() fired from the application, so the
        // activity under test gets exactly the extras start() put in.
        val a = Robolectric.buildActivity(CertificateOfAccidentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // what the picker hands back after the upload
        a.repairImg = "http://img/repair.jpg"
        a.accidentConfirmationLetter = "http://img/letter.jpg"
        a.findViewById<AddImageView>(R.id.imageLossOrder).setImageStr("http://img/d1.jpg")
        a.findViewById<AddImageView>(R.id.imageCertificateOfInsurance).setImageStr("http://img/s1.jpg")
        return a
    }

    @Test
    fun submittingOtherPartyPaperworkStoresItOnTheOrder() {
        val a = open()
        a.findViewById<View>(R.id.tvWu).performClick()
        a.findViewById<View>(R.id.btnOK).performClick()
        settle()
        val order = server.find("ctOrders", "ctOrderId", "9002")
        assertEquals("2", order.get("responsibilityType").asString)
        assertEquals("http://img/d1.jpg", order.get("damageImg").asString)
        assertTrue(a.isFinishing)
    }

    @Test
    fun switchingToNoFaultDropsTheVoucherPickedBefore() {
        val a = open()
        a.findViewById<View>(R.id.tvYou).performClick()
        a.depreciationVoucher = "http://img/voucher.jpg"
        a.findViewById<View>(R.id.tvWu).performClick()
        a.findViewById<View>(R.id.btnOK).performClick()
        settle()
        // The voucher picked under tvYou must be stored as an empty string, not left out, once
        // tvWu is chosen.
        assertEquals("", server.find("ctOrders", "ctOrderId", "9002").get("depreciationVoucher").asString)
    }

    @Test
    fun ownFaultWithoutDepreciationVoucherAsksForThePhotoAndSendsNothing() {
        val a = open()
        a.findViewById<View>(R.id.tvYou).performClick()
        a.findViewById<View>(R.id.btnOK).performClick()
        settle(300)
        assertEquals("请先拍照", latestToast())
        // With no responsibilityType on the stored order, no submission reached the server.
        assertNull(server.find("ctOrders", "ctOrderId", "9002").get("responsibilityType"))
    }
}
