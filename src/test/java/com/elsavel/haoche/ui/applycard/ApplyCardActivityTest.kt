/*
 * Checks the open-card screen for owner 101: a typed recharge amount or a chosen count card leads
 * to ApplyCardSubmitActivity with the choice as a Parcelable extra, and leaving both empty shows a
 * toast. open builds the owner from the server record and passes it as the user extra, and every
 * test logs in first through signIn.
 */
package com.elsavel.haoche.ui.applycard

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storedcard.VipCardListFragment
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.bean.response.StoredResponse
import com.elsavel.haoche.bean.VipCard
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The text of the app's last toast (a custom view with the text in Ids.toastText). */

@RunWith(RobolectricTestRunner::class)
class ApplyCardActivityTest : testutil.ServerTest() {
    @Before
    fun signIn() = login()

    /** As the 开卡 search opens it: start(context, the chosen customer); the stored-value tab comes first. */
    private fun open(): ApplyCardActivity {
        val user = Gson().fromJson(server.find("owners", "ownerId", "101"), SearchUserInfo::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplyCardActivity::class.java).putExtra("user", user)
        return Robolectric.buildActivity(ApplyCardActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun aTypedAmountGoesOnToPayment() {
        val activity = open()
        activity.findViewById<EditText>(R.id.editRecharge).setText("200")
        activity.findViewById<View>(R.id.tvNextStep).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ApplyCardSubmitActivity::class.java.name, opened.component?.className)
        // The typed text, not a chosen plan, becomes the setMeal extra: rechargeAmount carries 200
        // as the string typed.
        assertEquals("200", opened.getParcelableExtra<StoredResponse>("setMeal")!!.rechargeAmount)
    }

    @Test
    fun nothingChosenStaysOnTheTab() {
        val activity = open()
        activity.findViewById<View>(R.id.tvNextStep).performClick()
        assertEquals("请先选择充值套餐或输入充值金额", toast())
    }

    @Test
    fun aChosenCountCardGoesOnToPayment() {
        val activity = open()
        // Tab 1 is the count-card tab; more than one VipCardListFragment can sit in the fragment
        // manager, so the resumed one is taken as the tab on screen.
        activity.findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = 1
        settle()
        // RecyclerView creates its rows only during layout, so the list is measured and laid out
        // by hand before getChildAt.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<VipCardListFragment>().first { it.isResumed }
            .requireView().findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1080, 3000) }
        // The last row is tapped, and the test expects it to be card 701.
        list.getChildAt(list.childCount - 1).performClick()
        activity.binding.tvNextStep.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ApplyCardSubmitActivity::class.java.name, opened.component?.className)
        assertEquals("701", opened.getParcelableExtra<VipCard>("vipCard")!!.vipCardId())
    }
}
