/*
 * Drives the owner profile screen against the test server after signing in before each test. Each
 * test opens UserInfoActivity with a userId extra, then checks the shown name or taps rows in the
 * pager tabs and in the billing popup. It then reads the Intent that Robolectric recorded as the
 * next started activity. Lists are measured and laid out by hand because a RecyclerView creates no
 * child views until it has a size, and without that getChildAt would return null. One test first
 * removes a car whose ownerId is 102 from the server's car list before opening that owner.
 */
package com.elsavel.haoche.ui.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.SearchUserInfo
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
class UserInfoActivityTest : testutil.ServerTest() {
    @Before
    fun signIn() = login()

    /** As the customer search opens it: start(context, userId). */
    private fun open(ownerId: String): UserInfoActivity {
        // The owner id travels in the "userId" extra, and setup() takes the activity through
        // create, start and resume before it is returned.
        val intent = Intent(RuntimeEnvironment.getApplication(), UserInfoActivity::class.java).putExtra("userId", ownerId)
        return Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun showsTheOwnerAndOpensAMemberCardFromItsTab() {
        val activity = open("101")
        assertEquals("张伟", activity.findViewById<TextView>(R.id.tvName).text.toString())
        // Page 1 of the pager holds the member-card list this test checks.
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        settle()
        // More than one fragment view can contain R.id.list, so the one whose adapter holds
        // exactly 2 items is picked; first throws if none matches.
        val list = activity.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.list) }
            .first { it.adapter?.itemCount == 2 }.apply { measure(0, 0); layout(0, 0, 1080, 3000) }
        // Clicking the first row must start UserVipCardDetailActivity with vipCardId 601.
        // nextStartedActivity takes the next start from the shadow's recorded queue, so each read
        // consumes one.
        list.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(UserVipCardDetailActivity::class.java.name, opened.component?.className)
        assertEquals("601", opened.getStringExtra("vipCardId"))
    }

    @Test
    fun billingAnOwnerWithoutVehiclesIsRefused() {
        // list returns the server's stored car array. The first element whose ownerId is 102 is
        // removed before owner 102 is opened, and first throws if no such car exists.
        server.list("cars").let { cars -> cars.remove(cars.first { it.asJsonObject.get("ownerId")?.asString == "102" }) }
        val activity = open("102")
        // With that car gone, tapping billing must end in the refusal toast and not in a picker.
        activity.findViewById<View>(R.id.tvbilling).performClick()
        assertEquals("还没有车辆可以开工单！", toast())
    }

    @Test
    fun aVehicleOfTheOwnerTabOpensItsEditor() {
        val activity = open("101")
        // Index 2 is the vehicle tab. Row 1, the second car, must open the editor in EDIT mode
        // with that car's plate inside the SearchUserInfo extra.
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        settle()
        val cars = activity.findViewById<RecyclerView>(R.id.carList).apply { measure(0, 0); layout(0, 0, 1080, 3000) }
        cars.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AddOrEditVehicleInfoActivity::class.java.name, opened.component?.className)
        assertEquals(ViewType.EDIT, opened.getSerializableExtra("viewType"))
        assertEquals("浙A67890", opened.getParcelableExtra<SearchUserInfo>("viewType_user")!!.editCarInfoImpl!!.carNumber)
    }

    @Test
    fun billingAnOwnerOfTwoCarsBillsThePickedOne() {
        val activity = open("101")
        activity.findViewById<View>(R.id.tvbilling).performClick()
        // The car picker is read from the latest dialog's decor view. Picking row 1 and tapping
        // tvComplete must start PickUpBillingActivity with that car's plate in searchUserInfo.
        settle(300)
        val popup = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        val cars = popup.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1080, 3000) }
        cars.getChildAt(1).performClick()
        popup.findViewById<View>(R.id.tvComplete).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(com.elsavel.haoche.ui.billing.PickUpBillingActivity::class.java.name, opened.component?.className)
        assertEquals("浙A67890", opened.getParcelableExtra<SearchUserInfo>("searchUserInfo")!!.carNumber)
    }
}
