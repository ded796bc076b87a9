/*
 * Shows a centered popup listing projects recommended for a vehicle and lets the user tick any of
 * them. It collects the ticked ids, then asks the server for the matching on-sale projects.
 * selectedProjectIds is the shared state: row clicks, row binding and the choose-all handler all
 * write it, and confirmSelection reads it. On a successful confirm the popup closes and hands the
 * returned list to block.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.adapter.BaseRecyclerAdapter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.ProjectRecommendResponse
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.databinding.PopwindowProjectRecommendationBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import app.holder.BaseViewHolder2

/**
 * 项目推荐弹窗.
 */
class ProjectRecomPopup(context: Context, val vehicleId: String, val block: (ArrayList<ProjectResponse>) -> Unit) : CenterPopupView(context) {

    /**
     * Ids of the ticked rows. Every writer removes an id before adding it, so each id appears at
     * most once.
     */
    private val selectedProjectIds: MutableList<String> = mutableListOf()

    /**
     * A null or empty result closes the popup without calling block. On failure the popup stays
     * open and shows a toast with the server message, or the fallback text.
     */
    fun loadRecommendations(vid: String, binding: PopwindowProjectRecommendationBinding) {
        ApiManager.getMainService().getRecommendableProjects(vehicleId = vid)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object : ResultBaseObservable<List<ProjectRecommendResponse>>() {
                override fun onSuccess(data: List<ProjectRecommendResponse>?) {
                    if (data.isNullOrEmpty()) {
                        dismiss()
                        return
                    }
                    // Replaces the whole list rather than appending, so a repeated load does not
                    // stack rows.
                    adapter.datas.clear()
                    adapter.datas.addAll(data ?: listOf())
                    adapter.notifyDataSetChanged()

                    // The choose-all handler is attached only after a non-empty load. It sets
                    // every row's isSelected to "1" or "0" and updates selectedProjectIds for
                    // every row, including rows not yet bound.
                    binding.tvChooseAll.click {
                        it.isSelected = !it.isSelected
                        if (it.isSelected) {
                            for (index in 0 until adapter.datas.size) {
                                adapter.datas[index].isSelected = "1"
                                selectedProjectIds.remove(adapter.datas[index].projectId)
                                selectedProjectIds.add(adapter.datas[index].projectId)
                            }
                        } else {
                            for (index in 0 until adapter.datas.size) {
                                adapter.datas[index].isSelected = "0"
                                selectedProjectIds.remove(adapter.datas[index].projectId)
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(code: Int, msg: String?, data: ResultBase<*>?) {
                    super.onFail(code, msg, data)
                    ToastUtils.showShort(msg ?: "请求失败")
                }
            })
    }

    /**
     * Sends whatever ids are currently ticked, including an empty list. block gets the server's
     * list only after the popup has been dismissed, and a failure leaves the popup open with a
     * toast.
     */
    fun confirmSelection() {
        ApiManager.getMainService().getOnSaleProjectsByIds(selectedProjectIds)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<ArrayList<ProjectResponse>>() {
                override fun onSuccess(data: ArrayList<ProjectResponse>) {
                    dismissWith { block(data) }
                }

                override fun onFail(code: Int, msg: String?, data: ResultBase<*>?) {
                    super.onFail(code, msg, data)
                    ToastUtils.showShort(msg ?: "通知失败")
                }
            })
    }

    override fun getImplLayoutId() = R.layout.popwindow_project_recommendation

    override fun onCreate() {
        super.onCreate()
        // The root view must exist before binding, so this runs only after super.onCreate has
        // inflated the layout.
        val binding = PopwindowProjectRecommendationBinding.bind(findViewById(R.id.layoutPR))

        binding.tvChooseAll.isSelected = false

        loadRecommendations(vehicleId, binding)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProjectRecomPopup.adapter
        }

        binding.tvCancel.click {
            dismiss()
        }

        binding.tvConfirm.click {
            confirmSelection()
        }
    }

    /**
     * Property initializers run during construction, so this adapter already exists when onCreate
     * and the load callback use it.
     */
    private val adapter = ProjectAdapter(context, arrayListOf()) {
    }

    inner class ProjectAdapter(context: Context, data: List<ProjectRecommendResponse>, val block: (ProjectRecommendResponse) -> Unit) : BaseRecyclerAdapter<ProjectRecommendResponse>(context, R.layout.item_project_recommend, data) {
        /**
         * The list is rebuilt from itx.isSelected on every bind, not from the recycled view, so a
         * row scrolled back into view keeps its state.
         */
        override fun convert(holder: BaseViewHolder2, itx: ProjectRecommendResponse, position: Int) {
            holder.setText(R.id.tv_title, itx.projectName)
            holder.setText(R.id.tv_time, "预计更换时间：${itx.nextTime}")
            // A new listener is set on each bind, so it always acts on the item now bound to this
            // holder.
            holder.itemView.click {
                    // A click flips the check view, adds or removes the id, and stores the
                    // new state in itx.isSelected.
                    holder.getView<TextView>(R.id.tv_select).isSelected = !holder.getView<TextView>(R.id.tv_select).isSelected
                    if(holder.getView<TextView>(R.id.tv_select).isSelected){
                        itx.isSelected = "1"
                        if(selectedProjectIds.contains(itx.projectId)){
                            selectedProjectIds.remove(itx.projectId)
                        }
                        selectedProjectIds.add(itx.projectId)
                    }else{
                        itx.isSelected = "0"
                        if(selectedProjectIds.contains(itx.projectId)){
                            selectedProjectIds.remove(itx.projectId)
                        }
                    }

                }
            // Binding also rewrites selectedProjectIds: a row marked "1" by choose-all is counted
            // once it is bound, and removing before adding keeps one copy per bind.
            if(itx.isSelected == "1"){
                holder.getView<TextView>(R.id.tv_select).isSelected = true
                if(selectedProjectIds.contains(itx.projectId)){
                    selectedProjectIds.remove(itx.projectId)
                }
                selectedProjectIds.add(itx.projectId)
            }else{
                holder.getView<TextView>(R.id.tv_select).isSelected = false
                if(selectedProjectIds.contains(itx.projectId)){
                    selectedProjectIds.remove(itx.projectId)
                }
            }
        }
    }
}
