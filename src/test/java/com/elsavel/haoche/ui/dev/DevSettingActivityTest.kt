/*
 * Enters a development API address on the dev settings screen and saves it through a confirm
 * dialog. It then checks that ConfigStore holds the address under API_URL_DEV.
 */
package com.elsavel.haoche.ui.dev

import android.view.View
import app.config.ConfigStore
import com.elsavel.haoche.R
import com.elsavel.widget.PublicVerticalEditView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DevSettingActivityTest : testutil.ServerTest() {

    @Test
    fun savedAddressesAreKeptForTheRestart() {
        val activity = Robolectric.buildActivity(DevSettingActivity::class.java).setup().get()
        activity.findViewById<PublicVerticalEditView>(R.id.pev_base_api_url).setText("http://10.0.0.2:8080/")
        // The save button only opens an XPopup confirm. The address is written once that dialog's
        // tv_confirm is clicked, and the dialog is reached through ShadowDialog's latest dialog.
        activity.findViewById<View>(R.id.save).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        // Not settled: the relaunch a second later would end the test's process.
        assertEquals("http://10.0.0.2:8080/", ConfigStore.getInstance().getString("API_URL_DEV", null))
    }
}
