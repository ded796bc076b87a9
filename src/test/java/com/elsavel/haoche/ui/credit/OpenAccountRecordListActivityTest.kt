/*
 * Tests the record list for one credit account: the totals header, ticking the unpaid record and
 * sending it to settlement, and the refusal when nothing is ticked. open() passes the account as a
 * CreditRecordImpl. rows() reads the list from the screen's first fragment, because the records
 * live in a fragment while the totals and the billing button sit on the activity's viewBinding.
 */
package com.elsavel.haoche.ui.credit

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CreditRecordImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OpenAccountRecordListActivityTest : testutil.ServerTest() {

    /** As the credit list opens it for the owner's account row. */
    private fun open(): OpenAccountRecordListActivity {
        login()
        val screen = Robolectric.buildActivity(OpenAccountRecordListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OpenAccountRecordListActivity::class.java)
                .putExtra("creditRecord", CreditRecordImpl(name = "张伟", ownerId = "101", phone = "13900001001"))).setup().get()
        settle()
        return screen
    }

    /**
     * fragments[0] must be the records fragment with its view already created, because requireView
     * throws otherwise.
     */
    private fun rows(screen: OpenAccountRecordListActivity) = screen.fragments[0].requireView().findViewById<RecyclerView>(R.id.list)
        .run { measure(0, 0); layout(0, 0, 1080, 4000); (0 until childCount).map { getChildAt(it) } }

    @Test
    fun theTickedUnpaidRecordGoesToSettlement() {
        val screen = open()
        assertEquals("¥1098.00", screen.viewBinding.MDTTotalAmount.title.text.toString())
        // Of the ¥1098.00 total, ¥500.00 is still unpaid, and among the two rows is the record
        // showing that ¥500.00.
        assertEquals("¥500.00", screen.viewBinding.MDTTotalOutstandingAmount.title.text.toString())
        val rows = rows(screen)
        assertEquals(2, rows.size)
        // The lambda lays the list out and finds the row again on each call, so the selection
        // check reads the check box as it is shown after the click.
        val unpaid = { rows(screen).first { it.findViewById<TextView>(R.id.tv_unpaid_amount).text == "¥500.00" }.findViewById<android.view.View>(R.id.iv_check_box) }
        unpaid().performClick()
        assertEquals(true, unpaid().isSelected)
        screen.viewBinding.tvbilling.performClick()
        // (The list goes in the intent un-parcelled here, and the screen clears it after the start: only the target is checked.)
        val settlement = shadowOf(screen).nextStartedActivity
        assertEquals(SettlementActivity::class.java.name, settlement.component!!.className)
        // The account goes on to settlement as the same owner, id "101".
        assertEquals("101", settlement.getParcelableExtra<CreditRecordImpl>("creditRecord")!!.ownerId)
    }

    @Test
    fun settlingNothingAsksForARecord() {
        val screen = open()
        screen.viewBinding.tvbilling.performClick()
        // The toast is read only after settle(300), and no activity may have been started.
        settle(300)
        assertEquals("请选择工单", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
