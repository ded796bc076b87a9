/*
 * Checks the order list screen against the stub server's seeded orders. One test confirms receipt
 * from a tab, then checks the order's new status on the server and the shortened list. The other
 * finds a tyre order row and an after-sale row, then opens the tyre order's detail from the intent
 * its row started. Each test lays the window out by hand, because the RecyclerView makes row views
 * only once it is measured and laid out.
 */
package orderlist

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.ui.orderingsystem.tireorder.TireOrderDetailsActivity
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.v1.order.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderListFragmentTest : testutil.ServerTest() {

    @Test
    fun confirmsReceiptFromTheAwaitingReceiptTab() {
        login()
        // Position 2 opens the screen on the tab whose page is built with param1 "3".
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java).putExtra("position", 2)
        val screen = Robolectric.buildActivity(OrderListActivity::class.java, intent).setup().get()
        settle()
        // single fails unless exactly one page carries param1 "3".
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.arguments?.getString("param1") == "3" }
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        // Without this layout, findViewHolderForAdapterPosition below returns null.
        root.layout(0, 0, 480, 1600)
        val rows = page.requireView().findViewById<RecyclerView>(R.id.list)
        // Goods order 102 and the paid and shipped tyre orders (a received one waits under 待评价).
        assertEquals(3, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvConfirm).performClick()
        // The row's button only opens a confirmation dialog, and the dialog's own confirm sends
        // the request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        // After the confirm, the server's order 102 has status "6".
        assertEquals("6", server.find("gdOrders", "orderId", "102").get("orderStatus").asString)
        // The confirmed order leaves this tab, so three rows become two.
        assertEquals(2, rows.adapter!!.itemCount)
    }

    @Test
    fun aTyreOrderRowOpensItsDetail() {
        login()
        // No position extra, so the default tab is shown.
        val screen = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        settle()
        // A tall screen, so that every row is laid out.
        screen.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        screen.window.decorView.layout(0, 0, 480, 20000)
        val rows = screen.findViewById<RecyclerView>(R.id.list)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvOrderNum)?.text == "订单号：LT202612150005" }
        assertEquals("待付款", row.findViewById<TextView>(R.id.tvRight).text.toString())
        // Goods order 103's after-sale row: its refund's quantity and amount.
        val refund = (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvExtra)?.text == "售后" }
        assertEquals("共1件商品，总价¥89.00", refund.findViewById<TextView>(R.id.tvInfo).text.toString())
        row.performClick()
        // The detail screen is built from the intent the row's click started, so it reads the same
        // extras the real start would pass.
        val detail = Robolectric.buildActivity(TireOrderDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        settle()
        assertEquals("LT202612150005", detail.binding.tvDdh.text.toString())
        // The total is shown with one decimal place, as ¥900.0, not ¥900.00.
        assertEquals("¥900.0", detail.binding.tvAllPrice.text.toString())
    }
}
