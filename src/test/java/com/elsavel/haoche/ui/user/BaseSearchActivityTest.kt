/*
 * Checks the search screen in the two modes chosen by the type extra. In customer mode a name
 * search lists that owner with a plate, and tapping the row opens UserInfoActivity with the
 * owner's id. In billing mode the search lists one row per car of the owner, and tapping a row
 * opens PickUpBillingActivity with that car. owners() lays out the result list and collects the
 * TextView with the given id from each row that has one.
 */
package com.elsavel.haoche.ui.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseSearchActivityTest : testutil.ServerTest() {
    @Before
    fun signIn() = login()

    /** As the workbench's 客户 (or 开单) menu opens it: start(context, "/home/customor"). */
    private fun open(type: String = "/home/customor"): BaseSearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseSearchActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(BaseSearchActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun owners(activity: BaseSearchActivity, id: Int = R.id.tvCarOwner): List<TextView> {
        // measure(0, 0) passes UNSPECIFIED with size 0 on both sides, so rows take their natural
        // size, and layout then places them in a 1080 by 5000 area.
        val list = activity.findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        // mapNotNull drops rows that lack a view with that id.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById(id) }
    }

    @Test
    fun searchingANameListsThatCustomerAndOpensHim() {
        val activity = open()
        activity.findViewById<EditText>(R.id.searchText).setText("王芳")
        activity.findViewById<View>(R.id.tvSearchBtn).performClick()
        settle()
        val rows = owners(activity)
        assertEquals(listOf("王芳"), rows.map { it.text.toString() })
        assertEquals(listOf("浙B11111"), owners(activity, R.id.tvCarLicense).map { it.text.toString() })
        (rows[0].parent as View).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, opened.component?.className)
        // 102 is 王芳's owner id, and it is passed on as userId.
        assertEquals("102", opened.getStringExtra("userId"))
    }

    @Test
    fun billingSearchListsTheOwnersCarsAndBillsTheTappedOne() {
        val activity = open("/home/openOrder")
        activity.findViewById<EditText>(R.id.searchText).setText("张伟")
        activity.findViewById<View>(R.id.tvSearchBtn).performClick()
        settle()
        val plates = owners(activity, R.id.tvCarLicense)
        // 张伟 owns two cars, and each is listed on its own row in this order.
        assertEquals(listOf("浙A12345", "浙A67890"), plates.map { it.text.toString() })
        (plates[1].parent as View).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PickUpBillingActivity::class.java.name, opened.component?.className)
        assertEquals("浙A67890", opened.getParcelableExtra<SearchUserInfo>("searchUserInfo")?.carNumber)
    }
}
