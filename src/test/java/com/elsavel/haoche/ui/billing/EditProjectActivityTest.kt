/*
 * Opens the project editor the way the billing screen does, through start with request code 104
 * from a plain host activity, then checks the amount shown, the worker picker and the project
 * returned as RESULT. The share check refuses a project whose workers' percentages add up to more
 * than 100.
 */
package com.elsavel.haoche.ui.billing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.bootstrap.Ids
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.OrderProjectPartParticipant
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.widget.PublicEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditProjectActivityTest : testutil.ServerTest() {

    /** As the billing screen opens it for a tapped project: start(activity, project, 104). */
    private fun open(project: ProjectResponse): EditProjectActivity {
        login()
        // A bare Activity serves as the caller so the intent start builds can be captured from its
        // started-activity queue and reused to build the editor.
        val billing = Robolectric.buildActivity(Activity::class.java).setup().get()
        EditProjectActivity.start(billing, project, 104)
        return Robolectric.buildActivity(EditProjectActivity::class.java, shadowOf(billing).nextStartedActivity).setup().get()
    }

    /**
     * Reads the ProjectResponse the editor set as its result; the !! throws a NullPointerException
     * if no result was set.
     */
    private fun saved(screen: EditProjectActivity) = shadowOf(screen).resultIntent.getParcelableExtra<ProjectResponse>("RESULT")!!

    @Test
    fun aNewDiscountAndTwoWorkersAreSaved() {
        val screen = open(ProjectResponse(projectId = "1", projectName = "小保养", price = "100", workingHours = "2", maximumDiscount = "8.5"))
        val amount = screen.findViewById<PublicEditView>(R.id.pevItemAmount)
        // The asserted amounts agree with price × working hours × discount ÷ 10: 100 × 2 × 8.5 ÷
        // 10 = 170.00 at the maximum discount, and 100 × 2 × 9 ÷ 10 = 180.00 after typing 9.
        assertEquals("170.00", amount.text.toString())
        screen.findViewById<PublicEditView>(R.id.pevDiscount).setText("9")
        assertEquals("180.00", amount.text.toString())
        screen.findViewById<PublicEditView>(R.id.pevConstructionWorkers).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // Tapping the workers field starts the user picker for a result with request code 108, and
        // its result carries the chosen users under selectUserInfoMap.
        assertEquals(108, pick.requestCode)
        val users = arrayListOf(UserInfo(userId = "1", nickName = "王店长", skuPurview = 0, isHideNum = null), UserInfo(userId = "2", nickName = "张师傅", skuPurview = 0, isHideNum = null))
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("selectUserInfoMap", users))
        screen.findViewById<View>(R.id.tvbilling).performClick()
        val project = saved(screen)
        assertEquals("9.00000", project.customDiscount)
        // Two workers picked without any shares split the project evenly, 50.00 each.
        assertEquals(listOf("王店长" to "50.00", "张师傅" to "50.00"), project.constructionWorkersList!!.map { it.nickName to it.percentage })
    }

    @Test
    fun sharesAboveAHundredPercentAreRefused() {
        // Two shares of 60 add to 120, more than 100, so saving is refused and the screen stays
        // open.
        val workers = mutableListOf(OrderProjectPartParticipant(percentage = "60", userId = "1", nickName = "王店长", userType = 1),
            OrderProjectPartParticipant(percentage = "60", userId = "2", nickName = "张师傅", userType = 1))
        val screen = open(ProjectResponse(projectName = "四轮定位", price = "398", workingHours = "1").apply { constructionWorkersList = workers })
        screen.findViewById<View>(R.id.tvbilling).performClick()
        settle(300)
        assertEquals("施工人员分配百分比不正确", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Ids.toastText)?.text?.toString())
        assertFalse(screen.isFinishing)
    }
}
