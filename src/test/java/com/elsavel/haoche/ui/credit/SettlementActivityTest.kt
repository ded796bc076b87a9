/*
 * Tests settling one credit record whose amount is 800.00 with 300.00 already paid, so 500.00 is
 * outstanding and prefilled as the offline payment. Each payment goes through payInCash(), which
 * opens the offline popup, picks the cash row by its text and presses the submit button the popup
 * brings up. The server's "orders" data then shows whether the record was paid. find() searches a
 * view tree depth first for a TextView with exactly the given text.
 */
package com.elsavel.haoche.ui.credit

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CreditRecordImpl
import com.elsavel.haoche.bean.response.OpenAccountRecordResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettlementActivityTest : testutil.ServerTest() {

    private fun open(): SettlementActivity {
        login()
        // 800.00 − 300.00 leaves 500.00 owed, the figure shown on tvOfflinePay.
        val records = arrayListOf(OpenAccountRecordResponse("WO1003", amount = "800.00", paymentAmount = "300.00"))
        return Robolectric.buildActivity(SettlementActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettlementActivity::class.java)
                .putParcelableArrayListExtra("selectList", records)
                .putExtra("creditRecord", CreditRecordImpl(name = "张伟", ownerId = "101", phone = "13900001001"))).setup().get()
    }

    /** Pays offline in cash: the popup's method row, then the submit button it brings up. */
    private fun payInCash(screen: SettlementActivity) {
        screen.findViewById<View>(R.id.tvOfflinePay).performClick()
        settle()
        // The cash option is looked up by its label inside the dialog's window, not by id.
        find(ShadowDialog.getLatestDialog().window!!.decorView, "现金")!!.performClick()
        settle(500)
        // After cash is chosen, tvOnLinePay serves as the submit button.
        screen.findViewById<View>(R.id.tvOnLinePay).performClick()
        settle()
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        // Children are tried in order and the first non-null match wins. A view that is neither a
        // matching TextView nor a group yields null.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }


    @Test
    fun cashPaysOffTheRecord() {
        val screen = open()
        assertEquals("线下支付(¥500.00)", screen.findViewById<TextView>(R.id.tvOfflinePay).text.toString())
        payInCash(screen)
        val order = server.find("orders", "orderId", "WO1003")
        // The 300.00 paid before plus the 500.00 paid now gives 800.00, the full amount, and
        // creditStatus becomes "1".
        assertEquals("800.00", order.get("paymentAmount").asString)
        assertEquals("1", order.get("creditStatus").asString)
        assertEquals("结算成功", toast())
    }

    @Test
    fun nothingToPayIsRefused() {
        val screen = open()
        screen.findViewById<EditText>(R.id.editMoney).setText("0")
        payInCash(screen)
        // An amount of 0 is rejected with a toast, and the order stays at 300.00 paid.
        assertEquals("请输入结款金额", toast())
        assertEquals("300.00", server.find("orders", "orderId", "WO1003").get("paymentAmount").asString)
    }

    @Test
    fun aDiscountIsTakenOffAnAmountWithCents() {
        val screen = open()
        screen.findViewById<EditText>(R.id.editMoney).setText("450.50")
        screen.findViewById<EditText>(R.id.pevChargeOffOffers).setText("50")
        // 450.50 minus the 50 discount gives 400.50, shown with its cents.
        assertEquals("线下支付(¥400.50)", screen.findViewById<TextView>(R.id.tvOfflinePay).text.toString())
    }
}
