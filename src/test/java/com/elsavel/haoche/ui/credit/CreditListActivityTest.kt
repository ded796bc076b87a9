/*
 * Checks the credit account list, the hand-off from an account to its record list, and a name
 * search that finds nothing. Rows are read after settle() and a forced layout. The record list is
 * built from the intent that the account row started, so it loads that account's records.
 */
package com.elsavel.haoche.ui.credit

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditListActivityTest : testutil.ServerTest() {

    /**
     * Returns the same RecyclerView after measuring and laying it out, not a list of rows. The
     * 4000-pixel height leaves room for every row in the data.
     */
    private fun rows(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    @Test
    fun anAccountOpensItsUnpaidRecords() {
        login()
        val screen = Robolectric.buildActivity(CreditListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreditListActivity::class.java)).setup().get()
        settle()
        val row = rows(screen.findViewById(R.id.list)).getChildAt(0)
        // On an account row, the tv_plate view shows the owner name.
        assertEquals("张伟", row.findViewById<TextView>(R.id.tv_plate).text.toString())
        assertEquals("¥500.00", row.findViewById<TextView>(R.id.tv_amount).text.toString())
        row.performClick()
        val records = Robolectric.buildActivity(OpenAccountRecordListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        settle()
        val record = rows(records.findViewById(R.id.list)).getChildAt(0)
        assertEquals("¥500.00", record.findViewById<TextView>(R.id.tv_unpaid_amount).text.toString())
    }

    @Test
    fun searchingANameWithoutCreditListsNoAccount() {
        login()
        val screen = Robolectric.buildActivity(CreditListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreditListActivity::class.java)).setup().get()
        settle()
        // The search is triggered through the editor action, the same way the keyboard's search
        // key would trigger it, rather than by typing alone.
        screen.findViewById<android.widget.EditText>(R.id.searchText).apply { setText("王芳"); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
        settle()
        // No account comes back for "王芳", so the laid-out list has no children.
        assertEquals(0, rows(screen.findViewById(R.id.list)).childCount)
    }
}
