/*
 * Drives the project list hosted in a ProjectListFragment, reading rows from its laid-out
 * RecyclerView. Tests toggle a project's switch, open a row or the add action, and search by text
 * or by category. They check the server's projects records and each row's price and parts-fee
 * texts.
 */
package com.elsavel.haoche.ui.project

import android.view.View
import android.widget.TextView
import app.project.ProjectListFragment
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.ProjectResponse
import com.google.gson.JsonParser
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
        // A 4000-high layout gives room for every row to be created. The filter keeps only
        // children carrying item_project_title and drops any other views in the list.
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
        // rows() is called again here, so the row clicked is taken from a fresh layout after the
        // switch change.
        rows(activity)[0].performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(AddProjectActivity::class.java.name, details.component!!.className)
        // The row passes its project as a ProjectResponse parcel, and only its projectId is
        // checked.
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
        // Of the listed projects, only 四轮定位 contains 定位.
        assertEquals(1, rows(activity).size)
        // 0.5 h for ¥128 in all
        assertEquals("工时单价：¥256元", rows(activity)[0].findViewById<TextView>(R.id.tv_working_hour_price).text.toString())
        // The search is cleared first, so the category pick alone decides the rows.
        activity.viewBinding.searchText.setText("")
        val categories = activity.supportFragmentManager.fragments.filterIsInstance<ProjectListFragment>().single().binding.leftList
        // The category list also needs measure and layout before it has child views to click.
        // Child 1 is the second category.
        categories.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        categories.layout(0, 0, 300, 2000)
        categories.getChildAt(1).performClick()
        settle()
        assertEquals(listOf("小保养", "洗车"), rows(activity).map { it.findViewById<TextView>(R.id.item_project_title).text.toString() })
    }

    @Test
    fun aProjectWithPartsShowsTheirFee() {
        // The parts list is added to project 1 on the server before the screen opens, so the list
        // loads it along with the project.
        server.find("projects", "id", "1")!!.add("orderProjectPartList", JsonParser.parseString(
            """[{"partId":"1","name":"全合成机油 5W-30 4L","price":"260","quantity":"1"},{"partId":"2","name":"机油滤清器","price":"35","quantity":"2"}]"""))
        val activity = open()
        // 260 × 1 + 35 × 2 = 330, shown with two decimals.
        assertEquals("配件费用：330.00元", rows(activity)[0].findViewById<TextView>(R.id.tv_fitting_cost).text.toString())
    }
}
