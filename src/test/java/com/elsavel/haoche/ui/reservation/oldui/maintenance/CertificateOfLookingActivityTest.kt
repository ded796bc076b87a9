/*
 * Opens the read-only paperwork screen through its start() helper and checks its layout for
 * responsibility type 2. tvWu must be selected, the voucher image and btnOK must be hidden, and
 * the comma-joined damage string must be split back into a two-item image list.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.view.View
import com.elsavel.haoche.R
import com.ypx.imagepicker.widget.AddImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CertificateOfLookingActivityTest : testutil.ServerTest() {
    @Test
    fun paperworkOfAnOtherPartyAccidentShowsWithoutVoucherOrButtons() {
        val app = RuntimeEnvironment.getApplication()
        // The voucher argument is null and the last argument is the responsibility type. The two
        // damage images go in as one comma-separated string.
        CertificateOfLookingActivity.start(app, "http://img/r.jpg", "http://img/d1.jpg,http://img/d2.jpg", "http://img/s.jpg", "http://img/l.jpg", null, "2")
        val a = Robolectric.buildActivity(CertificateOfLookingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(a.findViewById<View>(R.id.tvWu).isSelected)
        assertEquals(View.GONE, a.findViewById<View>(R.id.imageDeptionVouchers).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.btnOK).visibility)
        assertEquals(listOf("http://img/d1.jpg", "http://img/d2.jpg"), a.findViewById<AddImageView>(R.id.imageLossOrder).imageList())
    }
}
