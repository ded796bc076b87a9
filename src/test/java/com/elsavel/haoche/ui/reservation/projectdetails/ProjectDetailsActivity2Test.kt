/*
 * Tests saving on the project-detail screen for project p2 of order 9002. open() logs in and
 * builds an intent with order type, order id, the given order status, the project and
 * ViewType.EDIT. storedProject() reads back the first project of that order from the server. With
 * status 6 the after photo must be stored and RESULT_OK set. A missing project list must give the
 * not-found toast and keep the screen open. With status 7, a missing after photo must be refused
 * before anything is stored.
 */
package com.elsavel.haoche.ui.reservation.projectdetails

import android.app.Activity
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ypx.imagepicker.widget.AddImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProjectDetailsActivity2Test : testutil.ServerTest() {

    /** The app's toasts carry their text in a view of their own (ToastExt, blankj ToastUtils). */

    /** As the order detail opens a project of order 9002 for editing. */
    private fun open(orderStatus: String): ProjectDetailsActivity2 {
        login()
        val project = Gson().fromJson("""{"orderProjectId":"p2","projectName":"刹车片更换","status":6,"ctOrderId":"9002","type":"0"}""", CtProjectInfo::class.java)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity2::class.java)
            .putExtra("orderType", "2").putExtra("orderId", "9002").putExtra("orderStatus", orderStatus)
            .putExtra("project", project).putExtra("viewType", ViewType.EDIT)
        val activity = Robolectric.buildActivity(ProjectDetailsActivity2::class.java, intent).setup().get()
        settle()
        return activity
    }

    /**
     * Index 0 relies on p2 being the first entry in the stored ctOrderProjectList.
     */
    private fun storedProject(): JsonObject =
        server.find("ctOrders", "ctOrderId", "9002").getAsJsonArray("ctOrderProjectList")[0].asJsonObject

    @Test
    fun afterConstructionPhotoIsSavedToTheOrder() {
        val activity = open("6")
        activity.findViewById<AddImageView>(R.id.addAfterImageView).setImageStr("http://img/p2-after.jpg")
        activity.findViewById<TextView>(R.id.tv_save).performClick()
        settle()
        assertEquals("http://img/p2-after.jpg", storedProject().get("constructionBackImage").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun failedSaveKeepsTheScreenOpen() {
        val activity = open("6")
        // The project list is removed after the screen has loaded, so the save reaches a stored
        // order that no longer holds the project.
        server.find("ctOrders", "ctOrderId", "9002").remove("ctOrderProjectList")
        activity.findViewById<TextView>(R.id.tv_save).performClick()
        settle()
        assertEquals("项目不存在", toast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun waitingForSettlementNeedsTheAfterPhoto() {
        val activity = open("7")
        activity.findViewById<TextView>(R.id.tv_save).performClick()
        assertEquals("施工后照片不能为空！", toast())
        assertFalse(activity.isFinishing)
        // has() being false means the field was never written, not merely left empty.
        assertFalse(storedProject().has("constructionBackImage"))
    }
}
