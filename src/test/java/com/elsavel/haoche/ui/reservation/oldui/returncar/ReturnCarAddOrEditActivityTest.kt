/*
 * Opens the return-car form for a vehicle after logging in and presses tvAdd with no inspection
 * sheet chosen. The screen must ask for the sheet by toast, and the size of ctOrders must stay as
 * it was before the click.
 */
package com.elsavel.haoche.ui.reservation.oldui.returncar

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReturnCarAddOrEditActivityTest : testutil.ServerTest() {
    private fun latestToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString()

    @Test
    fun submittingWithoutTheInspectionSheetAsksForItAndCreatesNothing() {
        login()
        val car = CarNumberVehicleInfo("浙A12345", "杭州好车租赁", "LSVNV2182E2100001", null, "1", "大众 朗逸", "2", null)
        val a = Robolectric.buildActivity(ReturnCarAddOrEditActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReturnCarAddOrEditActivity::class.java).putExtra("carNumberVehicleInfo", car)).setup().get()
        // The count is taken after setup, so only an order added by the click would change it.
        val orders = server.list("ctOrders").size()
        a.findViewById<View>(R.id.tvAdd).performClick()
        settle(300)
        assertEquals("请上传验车单", latestToast())
        assertEquals(orders, server.list("ctOrders").size())
    }
}
