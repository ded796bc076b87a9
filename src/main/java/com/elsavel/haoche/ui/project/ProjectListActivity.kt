/*
 * Hosts a single project list page and feeds it a name filter typed into a search box. The filter
 * is applied both when the keyboard action key is pressed and on every text change. Each page
 * receives it through its projectNameData value. The tab strip is wired up but hidden, and the
 * top-bar right button opens the add-project screen in new mode.
 */
package com.elsavel.haoche.ui.project

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import app.project.ProjectListFragment
import app.media.toNonEmptyString
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.ActivityProjectListBinding

class ProjectListActivity : BaseViewBindingActivity<ActivityProjectListBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ProjectListActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        val list = ArrayList<Fragment>()
        list.add(ProjectListFragment.newInstance(""))
        val ss = arrayOf(
            "全部",
        )
        // The tab layout gets the pager, titles, host and pages together, then is hidden because
        // one tab adds nothing to show.
        viewBinding.tabLayout
            .setViewPager(
                viewBinding.viewpager,
                ss,
                this,
                list,
            )
        viewBinding.tabLayout.visibility = View.GONE
        // The keyboard action value is pushed to every page. The cast holds because list only ever
        // receives ProjectListFragment instances above.
        viewBinding.searchText.setOnImeActionListener {
            list.forEach { fragment ->
                (fragment as ProjectListFragment).projectNameData.value = it
            }
        }
        viewBinding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit also pushes the current text, so results follow typing without the action
            // key. A null Editable writes null to the filter.
            override fun afterTextChanged(s: Editable?) {
                list.forEach { fragment ->
                    (fragment as ProjectListFragment).projectNameData.value = s?.toNonEmptyString()
                }
            }
        })
    }

    override fun onTopBarRightClick() {
        super.onTopBarRightClick()
        // ViewType.NEW tells the add screen to create a project rather than edit one.
        AddProjectActivity.start(mContext, ViewType.NEW)
    }
}
