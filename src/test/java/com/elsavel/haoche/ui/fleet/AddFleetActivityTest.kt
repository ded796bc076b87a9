/*
 * Covers the fleet form in both edit and new modes. open() logs in, reads fleet 1 from the server
 * through Gson, and passes it under FLEETINFO so the form starts filled.
 * newFleetKeepsThePickedSource instead launches with no extras. Each test changes fields, taps
 * save or delete, settles, then checks the toast and the server's fleets or drivers collections.
 */
package com.elsavel.haoche.ui.fleet

import android.content.Intent
import android.view.View
import com.elsavel.haoche.bean.response.FleetResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 车队信息 (edit): the stored fleet fills the form, save updates it, delete removes it after the warning. */
@RunWith(RobolectricTestRunner::class)
class AddFleetActivityTest : testutil.ServerTest() {
    /** As FleetInformationActivity opens it: the fleet under "FLEETINFO". */
    private fun open(): AddFleetActivity {
        login()
        val fleet = Gson().fromJson(server.find("fleets", "fleetId", "1"), FleetResponse::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), AddFleetActivity::class.java).putExtra("FLEETINFO", fleet)
        return Robolectric.buildActivity(AddFleetActivity::class.java, intent).setup().get().also { settle() }
    }


    @Test
    fun editedFleetIsStored() {
        val activity = open()
        assertEquals("顺达物流车队", activity.viewBinding.pevFleetName.text.toString())
        activity.viewBinding.pevRemark.text = "季结"
        activity.viewBinding.tvSave.performClick()
        settle()
        assertEquals("修改车队成功", toast())
        assertEquals("季结", server.find("fleets", "fleetId", "1")!!.get("remark").asString)
    }

    @Test
    fun newFleetKeepsThePickedSource() {
        login()
        val activity = Robolectric.buildActivity(AddFleetActivity::class.java).setup().get()
        activity.viewBinding.apply {
            pevFleetName.text = "西湖货运车队"
            pevPersonInCharge.text = "钱军"
            pevContactDetails.text = "13700002003"
            pevArea.text = "浙江省 杭州市 西湖区"
            pevAddress.text = "文三路1号"
            pevWorkingHoursDiscount.text = "10"
            pevAccessoriesDiscount.text = "10"
            // Tapping the source field opens a picker dialog. settle lets it appear before
            // tapInDialog chooses an entry by its text.
            pevCustomerSource.performClick()
        }
        settle()
        tapInDialog("网络推广")
        activity.viewBinding.tvSave.performClick()
        settle()
        val fleet = server.find("fleets", "fleetName", "西湖货运车队")!!
        // Comparing both fields as a pair checks that the code "14" and the picked name are stored
        // together, not just the visible label.
        assertEquals("14" to "网络推广", fleet.get("customerType").asString to fleet.get("customerTypeName").asString)
    }

    @Test
    fun aPhoneOfAnotherFleetIsRefused() {
        val activity = open()
        // This number is expected to belong to another fleet, while fleet 1's own is 13700002001,
        // so the server must refuse the change.
        activity.viewBinding.pevContactDetails.text = "13700002002"
        activity.viewBinding.tvSave.performClick()
        settle()
        assertEquals("该联系电话已有车队", toast())
        // Fleet 1's stored contact is unchanged, so the refused edit wrote nothing.
        assertEquals("13700002001", server.find("fleets", "fleetId", "1")!!.get("contactWay").asString)
    }

    @Test
    fun deleteAfterTheWarningRemovesTheFleet() {
        val activity = open()
        activity.viewBinding.tvDelete.performClick()
        // Delete only opens the XPopup warning; its confirm is what sends the removal.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertNull(server.find("fleets", "fleetId", "1"))
        // Drivers are checked too: after the delete, no driver record keeps fleetId 1.
        assertEquals(0, server.where("drivers", "fleetId", "1").size)
    }
}
