/*
 * Opens the card payment screen for owner 101 with either a stored-value plan or a count-card
 * template, pays offline through the pay popup, and checks the owner's record on the server
 * afterwards. open reads both the owner and the chosen item from the server with Gson, so the
 * extras match stored data.
 */
package com.elsavel.haoche.ui.applycard

import android.content.Intent
import android.view.View
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.bean.response.StoredResponse
import com.elsavel.haoche.bean.response.VipCardImpl
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplyCardSubmitActivityTest : testutil.ServerTest() {
    @Before
    fun signIn() = login()

    /** As the card tabs open it: start(context, user, setMeal or vipCard). */
    private fun open(extra: String, value: android.os.Parcelable): ApplyCardSubmitActivity {
        val user = Gson().fromJson(server.find("owners", "ownerId", "101"), SearchUserInfo::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplyCardSubmitActivity::class.java)
            .putExtra("user", user).putExtra(extra, value)
        return Robolectric.buildActivity(ApplyCardSubmitActivity::class.java, intent).setup().get().also { settle() }
    }

    /** Pays offline: the pay popup, then the payment method labelled [label]. */
    private fun payOffline(activity: ApplyCardSubmitActivity, label: String) {
        activity.findViewById<View>(R.id.tvOfflinePay).performClick()
        settle()
        // tapInDialog picks the payment method by its label inside the popup opened by the
        // previous click.
        tapInDialog(label)
        settle()
    }

    @Test
    fun rechargingAStoredPlanInCashCreditsTheOwner() {
        val plan = Gson().fromJson(server.find("storedPlans", "storedId", "801"), StoredResponse::class.java)
        val activity = open("setMeal", plan)
        assertEquals("¥500", activity.findViewById<com.elsavel.widget.PublicEditView>(R.id.pevSalesAmount).text.toString())
        payOffline(activity, "现金")
        // The balance asserted, 500.0, matches the ¥500 shown for plan 801 before paying.
        assertEquals(500.0, server.find("owners", "ownerId", "101").get("amount").asDouble, 0.001)
    }

    @Test
    fun applyingACountCardGivesTheOwnerTheCard() {
        val card = Gson().fromJson(server.find("cardTemplates", "memberId", "701"), VipCardImpl::class.java)
        payOffline(open("vipCard", card), "微信")
        // The whole list of card names held for owner 101 is compared in server order, so any
        // other card recorded for that owner changes the expected list.
        assertEquals(listOf("洗车次卡", "保养年卡", "精洗10次卡"), server.where("memberCards", "ownerId", "101").map { it.get("memberName").asString })
    }
}
