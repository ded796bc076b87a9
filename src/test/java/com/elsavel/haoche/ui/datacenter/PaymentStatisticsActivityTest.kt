/*
 * Checks the payment statistics screen against three seeded orders: two settled today with
 * different paymentType values, and one settled on an old date. Each of today's two amounts lands
 * in its own cell. The list adapter holds only those two orders, so the old order is kept out by
 * its settlementTime.
 */
package com.elsavel.haoche.ui.datacenter

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** 支付统计: today's settled payments, split into settled and on credit. */
@RunWith(RobolectricTestRunner::class)
class PaymentStatisticsActivityTest : testutil.ServerTest() {
    @Test
    fun showsTodaysPayments() {
        login()
        val today = LocalDate.now()
        server.data.add("orders", JsonArray().apply {
            add(JsonParser.parseString("""{"orderId":"T1","tenantId":"1","actualAmount":"120.5","paymentType":"1","settlementTime":"$today 09:00:00"}"""))
            add(JsonParser.parseString("""{"orderId":"T2","tenantId":"1","actualAmount":"80","paymentType":"4","settlementTime":"$today 10:00:00"}"""))
            // T3 has a large amount and the same paymentType as T1, so any leak of T3 would change
            // the ¥120.5 figure.
            add(JsonParser.parseString("""{"orderId":"T3","tenantId":"1","actualAmount":"999","paymentType":"1","settlementTime":"2020-01-01 10:00:00"}"""))
        })
        val activity = Robolectric.buildActivity(PaymentStatisticsActivity::class.java).setup().get()
        settle()
        assertEquals("¥120.5", activity.binding.MDTOpenAccount.tvMoney.text.toString())
        // The input "80" is shown as "¥80.0", so the figure passes through a floating-point value
        // rather than the raw text, while 120.5 keeps its one decimal place.
        assertEquals("¥80.0", activity.binding.MDTOfflinePayment.tvMoney.text.toString())
        assertEquals(2, activity.binding.list.adapter!!.itemCount)
    }
}
