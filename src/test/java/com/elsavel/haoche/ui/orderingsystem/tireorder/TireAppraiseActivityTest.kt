/*
 * Tests rating tyre order t4. Stars give a logistics score and a product score, and text adds a
 * comment. Submitting stores an evaluation and changes the order's status, while without a
 * logistics score the screen refuses to send.
 */
package com.elsavel.haoche.ui.orderingsystem.tireorder

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TireAppraiseActivityTest : testutil.ServerTest() {


    /** As the tyre order's "评价" opens it: TireAppraiseActivity.start with the order id. */
    private fun open(): TireAppraiseActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), TireAppraiseActivity::class.java).putExtra("orderId", "t4")
        return Robolectric.buildActivity(TireAppraiseActivity::class.java, intent).setup().get()
    }

    @Test
    fun evaluatesTheOrder() {
        val screen = open()
        // Unrated stars show too.
        assertNotNull(screen.binding.iv5.drawable)
        // iv4 sets the logistics score to 4, as the stored evaluation shows.
        screen.binding.iv4.performClick()
        // iv10 sets the product score to 5, as the stored score shows.
        screen.binding.iv10.performClick()
        screen.binding.pingjia.setText("轮胎静音效果好")
        screen.binding.sub.performClick()
        settle()
        val evaluation = server.list("tireEvaluations")[0].asJsonObject
        assertEquals("4", evaluation.get("logisticsScore").asString)
        assertEquals("5", evaluation.get("score").asString)
        assertEquals("轮胎静音效果好", evaluation.get("content").asString)
        // Status 6 is what the server gives t4 once it has been rated.
        assertEquals("6", server.find("tireOrders", "tireOrderId", "t4").get("status").asString)
    }

    @Test
    fun withoutLogisticsScoreNothingIsSent() {
        val screen = open()
        // Only the product score is set, so the logistics check is the one that fails.
        screen.binding.iv10.performClick()
        screen.binding.sub.performClick()
        assertEquals("请对物流做出评价!", toast())
        assertEquals(0, server.list("tireEvaluations").size())
    }
}
