/*
 * Shows a centered popup that lists the projects supporting one-click billing in a four-column
 * grid. Each onCreate sends the request. On success the grid is filled with the returned projects.
 * On failure the grid keeps its current items and the error is logged. Tapping a project opens the
 * scanning screen for that project.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiManager
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.databinding.PopwindowOneClickBillingBinding
import com.elsavel.haoche.ui.scan.ScanningActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import app.util.LogUtils
import app.adapter.ListAdapter

/**
 * 一键开单
 */
class OneClickBillingPopup(context: Context) : CenterPopupView(context) {

    /**
     * Lazy, so the adapter is created on first use in onCreate and then kept for the popup's
     * lifetime.
     */
    private val oneKeyProjectAdapter by lazy { ProjectAdapter() }

    override fun getImplLayoutId(): Int = R.layout.popwindow_one_click_billing

    override fun onCreate() {
        super.onCreate()

        val popwindowOneClickBillingBinding = PopwindowOneClickBillingBinding.bind(findViewById(R.id.cardView))
        val recyclerView = popwindowOneClickBillingBinding.recyclerView

        val mGridLayoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.layoutManager = mGridLayoutManager
        recyclerView.adapter = oneKeyProjectAdapter


        // 关闭
        popwindowOneClickBillingBinding.ibClose.click {
            dismiss()
        }

        // 查询支持一键开单的项目
        ApiManager.getMainService().getOneKeyBillSupportedProjects()
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<ProjectResponse>>() {
                override fun onSuccess(t: List<ProjectResponse>?) {
                    // Fills the grid with the returned list.
                    oneKeyProjectAdapter.setList(t)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    // Calls super first so the base observer's own failure handling still runs
                    // before the log line.
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag("TAG", "查询支持一键开单的项目失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                }
            })

    }


    class ProjectAdapter : ListAdapter<ProjectResponse, BaseViewHolder>(R.layout.item_list_oneclick_project) {
        override fun convert(holder: BaseViewHolder, item: ProjectResponse) {
            holder.setText(R.id.tvName, item.projectName)

            holder.itemView.click {
                // Each bound item view gets its own listener that captures its project, and it is
                // set again on every rebind. The call passes true as the third argument.
                ScanningActivity.start(it.context, item, true)
            }
        }

    }

}
