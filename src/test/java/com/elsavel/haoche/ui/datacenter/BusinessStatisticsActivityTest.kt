/*
 * Checks the business statistics screen against orders seeded into the test server for today.
 * After setup and settle() the header cells hold the day's figures. sold() switches the view pager
 * to a tab, finds the BusinessStatisticsFragment whose "sourceType" argument is the tab index plus
 * one, and reads its rows through rows(). The second test picks another store from a dialog and
 * expects the figures and the rows to follow that store's tenantId.
 */
package com.elsavel.haoche.ui.datacenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import statistics.BusinessStatisticsFragment
import java.time.LocalDate

/** 营业统计: today's figures and what was sold (service items, parts), counted by the server from the chosen store's orders. */
@RunWith(RobolectricTestRunner::class)
class BusinessStatisticsActivityTest : testutil.ServerTest() {
    /**
     * Seeded createTime and settlementTime values use today, so the orders fall into the screen's
     * daily figures whatever day the tests run.
     */
    private val today = LocalDate.now()

    private fun rows(list: RecyclerView): List<String> {
        // Exact 1080×4000 measure specs give the list a fixed size, so every row gets laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Only rows with a tv_name are kept. Each kept row becomes its name, quantity and amount
        // joined by spaces, for example "四轮定位 X1 ¥398.00".
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_name) != null }
            .map { r -> listOf(R.id.tv_name, R.id.tv_goods_num, R.id.tv_amount).joinToString(" ") { r.findViewById<TextView>(it).text } }
    }

    private fun sold(activity: BusinessStatisticsActivity, tab: Int): List<String> {
        activity.binding.viewpager.currentItem = tab
        settle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BusinessStatisticsFragment>()
            .first { it.arguments?.getString("sourceType") == (tab + 1).toString() }
        return rows(fragment.binding.layoutRv.recyclerView)
    }

    @Test
    fun showsTodaysFiguresAndWhatWasSold() {
        login()
        server.data.add("orders", JsonArray().apply {
            // T1 is settled and has one service item and one part. T2 has only an amount and a
            // createTime, with no settlementTime and no items.
            add(JsonParser.parseString("""{"orderId":"T1","tenantId":"1","amount":"468.00","actualAmount":"368.00","paymentType":"4","createTime":"$today 08:00:00","settlementTime":"$today 09:00:00",
                "orderProjectList":[{"projectName":"四轮定位","price":"398.00","workingHours":"1","totalPrice":"398.00"}],
                "orderPartList":[{"partId":"2","name":"机油滤清器","price":"35.00","quantity":"2","totalPrice":"70.00"}]}"""))
            add(JsonParser.parseString("""{"orderId":"T2","tenantId":"1","amount":"50.00","createTime":"$today 10:00:00"}"""))
        })
        val activity = Robolectric.buildActivity(BusinessStatisticsActivity::class.java).setup().get()
        settle()
        val shown = activity.binding.staticDisplayView
        // 518.00 is 468.00 + 50.00, the amounts of both orders.
        assertEquals("518.00", shown.mdtys!!.tvMoney.text.toString())
        // 100.00 matches T1's amount of 468.00 minus its actualAmount of 368.00.
        assertEquals("100.00", shown.mdtgz!!.tvMoney.text.toString())
        // The 2 matches the two orders, and the 1 matches the single order that has a
        // settlementTime.
        assertEquals("2", shown.mdtjctc!!.tvMoney.text.toString())
        assertEquals("1", shown.mdtgds!!.tvMoney.text.toString())
        assertEquals(listOf("四轮定位 X1 ¥398.00"), sold(activity, 0))
        // The part row shows quantity 2 and a 70.00 total, which is 2 × 35.00.
        assertEquals(listOf("机油滤清器 X2 ¥70.00"), sold(activity, 1))
    }

    @Test
    fun anotherStoreShowsItsOwnOrders() {
        login()
        server.data.add("orders", JsonArray().apply {
            add(JsonParser.parseString("""{"orderId":"T1","tenantId":"1","amount":"398.00","actualAmount":"398.00","createTime":"$today 08:00:00","settlementTime":"$today 09:00:00",
                "orderProjectList":[{"projectName":"四轮定位","totalPrice":"398.00"}]}"""))
            // T2 belongs to tenantId "2", so it must stay out of the first store's figures and be
            // the only order counted after the switch.
            add(JsonParser.parseString("""{"orderId":"T2","tenantId":"2","amount":"30.00","actualAmount":"30.00","createTime":"$today 10:00:00","settlementTime":"$today 11:00:00",
                "orderProjectList":[{"projectName":"洗车","totalPrice":"30.00"}]}"""))
        })
        val activity = Robolectric.buildActivity(BusinessStatisticsActivity::class.java).setup().get()
        settle()
        activity.binding.tv3.performClick()
        settle()
        val stores = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv1)
        stores.measure(0, 0); stores.layout(0, 0, 1080, 1920)
        // Row 1 of the store dialog is the other store, 西湖店.
        assertEquals("好车养护中心(西湖店)", (stores.getChildAt(1) as ViewGroup).findViewById<TextView>(R.id.tv).text.toString())
        stores.getChildAt(1).performClick()
        settle()
        assertEquals("好车养护中心(西湖店)", activity.binding.tv2.text.toString())
        // After the switch, only T2's 30.00 is counted.
        assertEquals("30.00", activity.binding.staticDisplayView.mdtys!!.tvMoney.text.toString())
        assertEquals(listOf("洗车 X1 ¥30.00"), sold(activity, 0))
    }
}
