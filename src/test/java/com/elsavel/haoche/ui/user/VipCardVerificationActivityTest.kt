/*
 * Tests the card write-off screen. open() reads a card's JSON from the server's memberCards, turns
 * it into a VipCardImpl with Gson and passes it as the "data" extra, then lays out the item list.
 * item() reads one item of card 601 back from the server, so its surplusNumber shows whether a
 * write-off reached the server. One increase followed by confirm must take item 6011 from 8 to 7.
 * Confirming with nothing chosen must leave it at 8 and show a prompt toast.
 */
package com.elsavel.haoche.ui.user

import android.content.Intent
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.VipCardImpl
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text of the app's last toast (a custom view with the text in Ids.toastText). */

@RunWith(RobolectricTestRunner::class)
class VipCardVerificationActivityTest : testutil.ServerTest() {
    @Before
    fun signIn() = login()

    /** As the card detail opens it: the card it loaded and the owner's id. */
    private fun open(memberId: String): VipCardVerificationActivity {
        // find returns null for an unknown memberId, and Gson then yields a null card.
        val card = Gson().fromJson(server.find("memberCards", "memberId", memberId), VipCardImpl::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), VipCardVerificationActivity::class.java)
            .putExtra("data", card).putExtra("ownerId", "101")
        val activity = Robolectric.buildActivity(VipCardVerificationActivity::class.java, intent).setup().get()
        // The list is laid out here so each test can reach row views right after open returns.
        activity.findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1080, 3000) }
        return activity
    }

    /**
     * Always reads card 601, whatever card open used; first throws if no item has that itemId.
     */
    private fun item(itemId: String) = server.find("memberCards", "memberId", "601")
        .getAsJsonArray("cardItemList").map { it.asJsonObject }.first { it.get("itemId").asString == itemId }

    @Test
    fun writesOffTheChosenTimesOnTheServer() {
        val activity = open("601")
        // A single tap on the first row's btnIncrease is the only choice made before confirming.
        activity.findViewById<RecyclerView>(R.id.list).getChildAt(0).findViewById<View>(R.id.btnIncrease).performClick()
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("核销成功", toast())
        assertEquals(7, item("6011").get("surplusNumber").asInt)
    }

    @Test
    fun nothingChosenSendsNothing() {
        open("601").findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("请选择核销的项目", toast())
        assertEquals(8, item("6011").get("surplusNumber").asInt)
    }
}
