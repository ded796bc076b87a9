/*
 * Loads the maintenance project list and lets the user toggle any number of projects. When the
 * user confirms, it returns their ids and names to the caller as comma-joined strings. Selection
 * lives in two parallel lists, selectedIds and selectedNames, kept in the same order. The adapter
 * reads these lists to highlight each row and updates them on every tap. The screen is opened with
 * startActivityForResult using request code 101, and the top-bar right button finishes it with
 * RESULT_OK.
 */
package com.elsavel.haoche.ui.project

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.holder.BaseViewHolder2
import app.adapter.BaseRecyclerAdapter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.CdProjectAboutResponse
import com.elsavel.haoche.databinding.ActivitySelectAboutProjectBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class SelectAboutProjectActivity : BaseViewBindingActivity<ActivitySelectAboutProjectBinding>() {
    companion object {
        fun start(context: Activity) {
            context.startActivityForResult(
                Intent(
                    context,
                    SelectAboutProjectActivity::class.java
                ), 101
            )
        }
    }

    /**
     * Starts with an empty list whose contents are replaced as a whole when the request succeeds.
     */
    private val adapter: ProjectAdapter by lazy { ProjectAdapter(mContext) }

    /**
     * Parallel to selectedNames: index i in both lists belongs to the same project. Any removal
     * must therefore take the name at the id's index before removing the id.
     */
    val selectedIds = mutableListOf<String>()
    val selectedNames = mutableListOf<String>()

    /**
     * Built only on confirm by joining the lists with commas. For example, ids [3, 7] give "3,7".
     */
    var selectedIdsText: String = ""
    var selectedNamesText: String = ""

    override fun initData() {
        super.initData()
        ApiManager.getMainService().getMaintenanceProjectList().compose(
            RxUtil.normalSchedulers(mContext)
        ).subscribe(object : ResultBaseObservable<List<CdProjectAboutResponse>?>() {
            override fun onFail(i: Int, s: String?, base: ResultBase<*>?) {
                super.onFail(i, s, base)
                // Falls back to a fixed message when the server gives none.
                showShortToast(s ?: "请求失败")
            }

            override fun onSuccess(t: List<CdProjectAboutResponse>?) {
                adapter.datas.apply {
                    clear()
                    // A null result clears every row instead of keeping stale ones.
                    addAll(t ?: emptyList())
                }
                adapter.notifyDataSetChanged()
            }

        })
    }

    override fun initView() {
        super.initView()
        viewBinding.run {
            list.run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = this@SelectAboutProjectActivity.adapter
            }
        }
    }

    override fun onTopBarRightClick() {
        super.onTopBarRightClick()
        selectedIds.forEach {
            // The first item is written alone and each later one is prefixed with a comma, so no
            // leading or trailing separator appears.
            selectedIdsText = if (selectedIdsText.isNotEmpty()) {
                selectedIdsText.plus(",").plus(it)
            } else {
                it
            }
        }
        selectedNames.forEach {
            selectedNamesText = if (selectedNamesText.isNotEmpty()) {
                selectedNamesText.plus(",").plus(it)
            } else {
                it
            }
        }
        // The caller reads the joined strings under the keys mProjectIds and mName.
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("mProjectIds", selectedIdsText)
                .putExtra("mName", selectedNamesText)
        )
        finish()
    }

    inner class ProjectAdapter(context: Context) :
        BaseRecyclerAdapter<CdProjectAboutResponse>(context, R.layout.item_select_about_project, ArrayList()) {
        override fun convert(
            holder: BaseViewHolder2?,
            data: CdProjectAboutResponse?,
            position: Int
        ) {
            holder?.setText(R.id.tvName, data?.name.toString())
            holder?.getView<TextView>(R.id.tvName)?.let {
                it as TextView
                // The highlight is recomputed from selectedIds on every bind, because recycled
                // views keep the selected state of the row they showed before.
                it.isSelected = data != null && selectedIds.contains(data.maintenanceProjectId)

                it.click {
                    // The view is toggled first, and the lists are then synced to its new state.
                    it.isSelected = !it.isSelected
                    if (it.isSelected) {
                        // On select, any existing entry for this id is removed first, name by
                        // index then id. The id then appears once and moves to the end: ids [a, b]
                        // with a tapped become [b, a].
                        if (selectedIds.contains(data!!.maintenanceProjectId))
                            selectedNames.removeAt(selectedIds.indexOf(data.maintenanceProjectId))
                        if (selectedIds.contains(data.maintenanceProjectId))
                            selectedIds.remove(data.maintenanceProjectId)
                        selectedIds.add(data.maintenanceProjectId)
                        selectedNames.add(data.name)
                    } else {
                        // On deselect, the name at the id's index is removed before the id, so
                        // both lists stay aligned.
                        if (selectedIds.contains(data!!.maintenanceProjectId))
                            selectedNames.removeAt(selectedIds.indexOf(data.maintenanceProjectId))
                        if (selectedIds.contains(data.maintenanceProjectId))
                            selectedIds.remove(data.maintenanceProjectId)
                    }
                }
            }
        }

    }
}
