/*
 * Drives the project editor in NEW and EDIT modes. open passes viewType and an optional
 * ProjectResponse. The type and the linked maintenance items come back from picker activities
 * through receiveResult. Save or delete changes the server's projects records, which the tests
 * read back.
 */
package com.elsavel.haoche.ui.project

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.ProjectResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 新建/编辑项目: the type comes from the category picker, save stores the project, delete removes it after the confirm. */
@RunWith(RobolectricTestRunner::class)
class AddProjectActivityTest : testutil.ServerTest() {
    private fun open(viewType: ViewType, project: ProjectResponse? = null): AddProjectActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddProjectActivity::class.java)
            .putExtra("projectResponse", project).putExtra("viewType", viewType)
        // In EDIT mode the tests pass only projectId yet expect the stored fields on screen, so
        // settle() runs before any field is read.
        return Robolectric.buildActivity(AddProjectActivity::class.java, intent).setup().get().also { settle() }
    }


    @Test
    fun newProjectIsSavedWithThePickedType() {
        val activity = open(ViewType.NEW)
        activity.viewBinding.pevProjectName.text = "空调清洗"
        activity.viewBinding.pevTotalPriceOfWorkingHours.text = "88"
        // The type selector must be visible in NEW mode. The picker it starts is then answered
        // with category id 11 and label 常规保养 instead of being run.
        activity.viewBinding.pevProjectType.inflate.tvSelect.apply { assertTrue(isShown) }.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectProjectTypeActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("id", "11").putExtra("label", "常规保养"))
        activity.viewBinding.pevAssociateMaintenanceItems.performClick()
        // The maintenance-items picker returns ids and names as comma-joined strings, two items
        // here.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("mProjectIds", "1,2").putExtra("mName", "更换机油,更换机滤"))
        activity.viewBinding.tvSave.performClick()
        settle()
        // The saved project is found by name, and its server id is used to reopen it in EDIT mode.
        val saved = server.find("projects", "name", "空调清洗")!!
        assertEquals("11", saved.get("projectCatId").asString)
        assertEquals("88", saved.get("price").asString)
        assertEquals("新建成功！", toast())
        assertTrue(activity.isFinishing)
        val detail = open(ViewType.EDIT, ProjectResponse(projectId = saved.get("id").asString))
        assertEquals("更换机油,更换机滤", detail.viewBinding.pevAssociateMaintenanceItems.text.toString())
        // A field not filled before saving, such as the replace mileage, comes back null when the
        // project is reopened.
        assertNull(detail.viewBinding.pevReplaceTheMileage.text)
    }

    @Test
    fun withoutANameNothingIsSent() {
        val activity = open(ViewType.NEW)
        activity.viewBinding.tvSave.performClick()
        settle()
        assertEquals("请输入项目名称", toast())
        // where with a null field and value is used to count every project, and the count must
        // still be three when the name is missing.
        assertEquals(3, server.where("projects", null, null).size)
    }

    @Test
    fun aSeededProjectIsSavedUnderItsStoredType() {
        val activity = open(ViewType.EDIT, ProjectResponse(projectId = "2"))
        // Project 2's stored type must already be filled in, since save is tapped without visiting
        // the picker.
        assertEquals("底盘维修", activity.viewBinding.pevProjectType.text.toString())
        activity.viewBinding.pevTotalPriceOfWorkingHours.text = "158"
        activity.viewBinding.tvSave.performClick()
        settle()
        assertEquals("修改成功！", toast())
        assertEquals("158", server.find("projects", "id", "2")!!.get("price").asString)
    }

    @Test
    fun editShowsTheStoredProjectAndDeleteRemovesIt() {
        val activity = open(ViewType.EDIT, ProjectResponse(projectId = "1"))
        assertEquals("小保养", activity.viewBinding.pevProjectName.text.toString())
        activity.onTopBarSecondClick()
        // The confirm button belongs to the xpopup dialog's own layout, so tv_confirm is taken
        // from that library's R class.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lxj.xpopup.R.id.tv_confirm).performClick()
        settle()
        assertNull(server.find("projects", "id", "1"))
        assertEquals("删除项目成功！", toast())
    }
}
