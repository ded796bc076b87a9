package orderlist

import android.content.Intent
import android.view.View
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
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java).putExtra("position", 2)
        val screen = Robolectric.buildActivity(OrderListActivity::class.java, intent).setup().get()
        settle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.arguments?.getString("param1") == "3" }
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 1600)
        val rows = page.requireView().findViewById<RecyclerView>(R.id.list)
        assertEquals(1, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvConfirm).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("6", server.find("gdOrders", "orderId", "102").get("orderStatus").asString)
        assertEquals(0, rows.adapter!!.itemCount)
    }
}
