/*
 * Checks the contract-car statistics on orders seeded into the server's "ctOrders" list with
 * today's dates. The day view is read right after setup. The second test switches to the month tab
 * with onTabSelect(2) and expects orders dated from the first of the month onward to count, while
 * an order dated the day before is left out. The openers' list is read from the orders of the
 * ContractCarStatisticsFragment.
 */
package com.elsavel.haoche.ui.datacenter

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** 合约车统计: today's or this month's contract-car orders, counted by the server, and the openers' list. */
@RunWith(RobolectricTestRunner::class)
class ContractCarStatisticsActivityTest : testutil.ServerTest() {
    @Test
    fun showsTodaysContractCarOrders() {
        login()
        val today = LocalDate.now()
        server.data.add("ctOrders", JsonArray().apply {
            add(JsonParser.parseString("""{"ctOrderId":"C1","storeId":"1","status":9,"totalPrice":"400","partPrice":"150","billingName":"王店长","createTime":"$today 08:00:00"}"""))
            add(JsonParser.parseString("""{"ctOrderId":"C2","storeId":"1","status":7,"totalPrice":"100","billingName":"王店长","createTime":"$today 09:00:00"}"""))
        })
        val activity = Robolectric.buildActivity(ContractCarStatisticsActivity::class.java).setup().get()
        settle()
        val shown = activity.binding.staticDisplayView
        // 500 is 400 + 100, the totalPrice values of C1 and C2, even though C1 has status 9 and C2
        // has status 7.
        assertEquals("500", shown.mdtys!!.tvMoney.text.toString())
        assertEquals("100", shown.mdtss!!.tvMoney.text.toString())
        // The 2 counts both orders. The 100 on mdtss matches C2's totalPrice alone, and the 1 on
        // mdtgds counts one order.
        assertEquals("2", shown.mdtjctc!!.tvMoney.text.toString())
        assertEquals("1", shown.mdtgds!!.tvMoney.text.toString())
        val openers = activity.supportFragmentManager.fragments.filterIsInstance<statistics.ContractCarStatisticsFragment>().first()
        // Both orders carry the same billingName, and that name appears only once in the openers'
        // list.
        assertEquals("王店长", openers.orders.single().nickName)
    }

    @Test
    fun theMonthTabCountsTheMonthsOrders() {
        login()
        val today = LocalDate.now()
        server.data.add("ctOrders", JsonArray().apply {
            add(JsonParser.parseString("""{"ctOrderId":"C1","storeId":"1","status":9,"totalPrice":"400","createTime":"$today 08:00:00"}"""))
            // C2 falls on the first day of the month and C3 on the day before it, which puts C3 in
            // the previous month.
            add(JsonParser.parseString("""{"ctOrderId":"C2","storeId":"1","status":9,"totalPrice":"100","createTime":"${today.withDayOfMonth(1)} 07:00:00"}"""))
            add(JsonParser.parseString("""{"ctOrderId":"C3","storeId":"1","status":9,"totalPrice":"50","createTime":"${today.withDayOfMonth(1).minusDays(1)} 07:00:00"}"""))
        })
        val activity = Robolectric.buildActivity(ContractCarStatisticsActivity::class.java).setup().get()
        settle()
        activity.onTabSelect(2)
        settle()
        assertEquals("2", activity.binding.staticDisplayView.mdtjctc!!.tvMoney.text.toString())
        // The 2 and the 500 come from C1 and C2 (400 + 100), and C3's 50 is excluded. If today is
        // the 1st, C1 and C2 fall on the same day and both still count.
        assertEquals("500", activity.binding.staticDisplayView.mdtys!!.tvMoney.text.toString())
    }
}
