package com.elsavel.haoche.ui.project

import android.view.View
import android.widget.TextView
import app.project.ProjectListFragment
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.ProjectResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 项目管理: the store's projects with their on/off switch, which the server keeps; a row opens its details. */
@RunWith(RobolectricTestRunner::class)
class ProjectListActivityTest : testutil.ServerTest() {
    private fun open(): ProjectListActivity {
        login()
        return Robolectric.buildActivity(ProjectListActivity::class.java).setup().get().also { settle() }
    }

    private fun rows(activity: ProjectListActivity): List<View> {
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ProjectListFragment>().single().binding.layoutRv.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.item_project_title) != null }
    }

    @Test
    fun switchingAProjectOffIsStoredAndARowOpensItsDetails() {
        val activity = open()
        assertEquals(listOf("小保养", "四轮定位", "洗车"), rows(activity).map { it.findViewById<TextView>(R.id.item_project_title).text.toString() })
        rows(activity)[2].findViewById<View>(R.id.item_project_switch).performClick()
        settle()
        assertEquals("1", server.find("projects", "id", "3")!!.get("status").asString)
        rows(activity)[0].performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(AddProjectActivity::class.java.name, details.component!!.className)
        assertEquals("1", details.getParcelableExtra<ProjectResponse>("projectResponse")!!.projectId)
    }

    @Test
    fun theAddActionOpensANewProject() {
        val activity = open()
        activity.findViewById<TextView>(R.id.topbar_right_text).apply { assertEquals("新增", text.toString()) }.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AddProjectActivity::class.java.name, next.component!!.className)
        assertEquals(ViewType.NEW, next.getSerializableExtra("viewType"))
    }

    @Test
    fun searchNarrowsTheList() {
        val activity = open()
        activity.viewBinding.searchText.setText("定位")
        settle()
        assertEquals(1, rows(activity).size)
        // 0.5 h for ¥128 in all
        assertEquals("工时单价：¥256元", rows(activity)[0].findViewById<TextView>(R.id.tv_working_hour_price).text.toString())
    }
}
