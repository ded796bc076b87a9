package com.elsavel.haoche.ui.datacenter

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** 营业统计: today's figures, counted by the server from the store's orders. */
@RunWith(RobolectricTestRunner::class)
class BusinessStatisticsActivityTest : testutil.ServerTest() {
    @Test
    fun showsTodaysFigures() {
        login()
        val today = LocalDate.now()
        server.data.add("orders", JsonArray().apply {
            add(JsonParser.parseString("""{"orderId":"T1","tenantId":"1","amount":"300.00","actualAmount":"200.00","paymentType":"4","createTime":"$today 08:00:00","settlementTime":"$today 09:00:00"}"""))
            add(JsonParser.parseString("""{"orderId":"T2","tenantId":"1","amount":"50.00","createTime":"$today 10:00:00"}"""))
        })
        val activity = Robolectric.buildActivity(BusinessStatisticsActivity::class.java).setup().get()
        settle()
        val shown = activity.binding.staticDisplayView
        assertEquals("350.00", shown.mdtys!!.tvMoney.text.toString())
        assertEquals("100.00", shown.mdtgz!!.tvMoney.text.toString())
        assertEquals("2", shown.mdtjctc!!.tvMoney.text.toString())
        assertEquals("1", shown.mdtgds!!.tvMoney.text.toString())
    }
}
