/*
 * Fills in the add/edit address screen and checks what the test server stores. fill types a name
 * and phone, answers the map-point request with a fixed ChoicePointInfo and adds a detail line;
 * the tests then tap save and read the addresses collection. Editing starts from a record loaded
 * from the server and passed in as ADDRESS_INFO.
 */
package com.elsavel.haoche.ui.address

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.mapsearch.ChoicePointInfo
import com.elsavel.mapsearch.MapPoint2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.ServerTest
import testutil.initBareApp

@RunWith(RobolectricTestRunner::class)
class AddChangeAddressActivityTest : ServerTest() {
    @Before fun start() { initBareApp(); login() }

    private fun fill(activity: Activity, phone: String) {
        activity.findViewById<EditText>(R.id.et_user_name).setText("赵六")
        activity.findViewById<EditText>(R.id.tvUserPhone).setText(phone)
        activity.findViewById<TextView>(R.id.tvCity).performClick()
        // Tapping the city field must start MapPoint2Activity for a result; receiveResult then
        // delivers the chosen point under choice_point_info as if the map had returned it.
        val map = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MapPoint2Activity::class.java.name, map.intent.component!!.className)
        val point = ChoicePointInfo().apply {
            poiAddress = "萧山区市心中路1号"; poiProvince = "浙江省"; poiCity = "杭州市"; poiArea = "萧山区"; latitude = 30.16; longitude = 120.27
        }
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra("choice_point_info", point))
        activity.findViewById<EditText>(R.id.tvAddress).setText("3号楼")
    }

    @Test
    fun newAddressIsSavedOnTheServer() {
        // As the address list's 新增 opens it.
        val activity = Robolectric.buildActivity(AddChangeAddressActivity::class.java).setup().get()
        fill(activity, "13700001111")
        activity.findViewById<TextView>(R.id.tvAdd).performClick()
        settle()
        val saved = server.find("addresses", "name", "赵六")
        assertEquals("13700001111", saved.get("phone").asString)
        // The stored address joins province, city, area and POI address: 浙江省 + 杭州市 + 萧山区 +
        // 萧山区市心中路1号, so 萧山区 appears twice.
        assertEquals("浙江省杭州市萧山区萧山区市心中路1号", saved.get("address").asString)
        assertEquals("3号楼", saved.get("addressDetail").asString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongPhoneIsRefusedAndNothingSent() {
        val activity = Robolectric.buildActivity(AddChangeAddressActivity::class.java).setup().get()
        // The count is taken before the attempt so the check holds whatever the server held at the
        // start.
        val before = server.list("addresses").size()
        fill(activity, "12345")
        activity.findViewById<TextView>(R.id.tvAdd).performClick()
        settle()
        assertEquals(before, server.list("addresses").size())
        // An invalid phone, here five digits, keeps the screen open as well as sending nothing.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun editingTheNameKeepsTheSavedArea() {
        // As the address list's 编辑 opens it: the saved address, no new map point.
        val saved = com.google.gson.Gson().fromJson(server.find("addresses", "receiptId", "a2"), AddressInfo::class.java)
        // The record for a2 is read back with Gson and passed as ADDRESS_INFO, so the screen
        // starts from exactly what the server stores.
        val activity = Robolectric.buildActivity(AddChangeAddressActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddChangeAddressActivity::class.java).putExtra("ADDRESS_INFO", saved)).setup().get()
        activity.findViewById<EditText>(R.id.et_user_name).setText("刘建国")
        activity.findViewById<TextView>(R.id.tvAdd).performClick()
        settle()
        val address = server.find("addresses", "receiptId", "a2")
        assertEquals("刘建国", address.get("name").asString)
        // No map result is delivered in this test, so the province, city and district must survive
        // from the saved record.
        assertEquals(listOf("浙江省", "杭州市", "西湖区"), listOf("province", "city", "district").map { address.get(it).asString })
    }
}
