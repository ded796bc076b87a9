/*
 * Drives the driver form of a fleet. open() logs in, launches the form the way the driver list
 * does, and settles. Each test fills the bound fields, taps a bound button, settles, then checks
 * both the toast and the server's drivers collection. The three cases are: creating a driver and
 * checking its fleetId, rejecting a short phone before anything is stored, and deleting a stored
 * driver through an XPopup confirm.
 */
package com.elsavel.haoche.ui.fleet

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.bean.response.DriverInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 驾驶员信息: a new driver joins the fleet; a wrong phone is caught; an existing one is deleted after the confirm. */
@RunWith(RobolectricTestRunner::class)
class AddDriverInfoActivityTest : testutil.ServerTest() {
    /** As DriverListFragment opens it: the fleet id, and the driver when one is tapped. */
    private fun open(driver: DriverInfo? = null): AddDriverInfoActivity {
        login()
        // The fleet id is fixed at "1", which newDriverJoinsTheFleet reads back from the stored
        // record. The driverInfo extra is null when no driver is passed.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDriverInfoActivity::class.java).putExtra("mFleetId", "1").putExtra("driverInfo", driver)
        // also runs settle before returning, so the screen's start-up work has finished before a
        // test fills the form.
        return Robolectric.buildActivity(AddDriverInfoActivity::class.java, intent).setup().get().also { settle() }
    }


    @Test
    fun newDriverJoinsTheFleet() {
        val activity = open()
        activity.viewBinding.pevName.text = "王磊"
        activity.viewBinding.pevPhone.text = "13600003003"
        activity.viewBinding.tvbilling.performClick()
        settle()
        assertEquals("新增驾驶员成功", toast())
        assertEquals("1", server.find("drivers", "driverName", "王磊")!!.get("fleetId").asString)
    }

    @Test
    fun aWrongPhoneIsCaught() {
        val activity = open()
        activity.viewBinding.pevName.text = "王磊"
        // Seven digits, against the eleven used in the passing test, so the phone check must stop
        // the save.
        activity.viewBinding.pevPhone.text = "1360000"
        activity.viewBinding.tvbilling.performClick()
        settle()
        assertEquals("请输入正确的手机号", toast())
        // No record under that name proves the refused form sent nothing.
        assertNull(server.find("drivers", "driverName", "王磊"))
    }

    @Test
    fun anExistingDriverIsDeletedAfterTheConfirm() {
        // Driver 402 is converted from its server record with Gson, so the form is filled from the
        // same fields the server holds.
        val activity = open(Gson().fromJson(server.find("drivers", "driverId", "402"), DriverInfo::class.java))
        assertEquals("陈刚", activity.viewBinding.pevName.text.toString())
        activity.viewBinding.tvDelete.performClick()
        // Deletion waits for the XPopup confirm. Clicking tv_confirm on the latest dialog is what
        // triggers it.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertNull(server.find("drivers", "driverId", "402"))
        assertEquals("删除驾驶员成功", toast())
    }
}
