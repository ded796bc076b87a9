/*
 * Shows the user's favorites in a refreshable list, loaded through DhCollectionRepository and
 * drawn by DhCollectionAdapter. Tapping an item cancels that one favorite. The top bar's second
 * button toggles a multi-select mode with a bottom bar for select-all and delete. Every cancel
 * goes through cancelCollections, which calls cancelCollection and, on success, clears the
 * selection and reloads the list.
 */
package com.elsavel.haoche.ui.orderingsystem.v2.favorites

import android.content.Context
import android.content.Intent
import android.view.View
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.ordering.DhCollectionAdapter
import app.ordering.DhCollectionRepository
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.databinding.ActivityFavoritesListBinding
import com.elsavel.haoche.ui.orderingsystem.model.param.CancelCollectionV2Params
import com.elsavel.haoche.ui.orderingsystem.model.param.DhCollectionV2Params
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class FavoritesListV2Activity : BaseViewBindingActivity<ActivityFavoritesListBinding>(){

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FavoritesListV2Activity::class.java)
            context.startActivity(intent)
        }
    }

    val adapter: DhCollectionAdapter by lazy { DhCollectionAdapter(context) }
    val listHelper: DhCollectionRepository by lazy {
        DhCollectionRepository(ApiManager.getWorkerService())
    }

    /**
     * ss holds collection ids as strings. An empty array returns before any request, so tapping
     * delete with nothing selected does nothing.
     */
    fun cancelCollections(ss: Array<String>) {
        if (ss.isEmpty()) return

        val observable = ApiManager.getWorkerService().cancelCollection(
            CancelCollectionV2Params(ss)
        ).compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    showToast(activityContext, "取消收藏")
                    // Clears the selection before reloading so ids of removed rows cannot be sent
                    // again, and clears the count label directly.
                    adapter.selectedItems.clear()
                    binding.refreshListview.refreshWithLoading()
                    binding.tvSelected.text = ""
                }

                override fun onFail(code: Int, msg: String?, entity: ResultBase<*>?) {
                    super.onFail(code, msg, entity)
                    showToast(activityContext, msg ?: "取消收藏失败")
                }
            })
        addSubscription(observable)
    }

    override fun initView() {
        super.initView()

        // The params are set before build and the first refresh, so the initial load already uses
        // them.
        listHelper.setParams(DhCollectionV2Params())

        binding.refreshListview.apply {
            build(adapter, listHelper)
            refreshWithLoading()
        }

        // A single tap cancels that favorite at once, with no confirmation step.
        adapter.setItemClickListener { item ->
            cancelCollections(arrayOf(item.collectionId.toString()))
        }

        adapter.setSelectionChangeListener { selected, datas ->
            binding.tvSelectAll.isSelected = selected.containsAll(datas)
            binding.tvSelected.text = if (selected.isNotEmpty()) {
                "已选${selected.size}项"
            } else {
                ""
            }
        }

        binding.tvSelectAll.click {
            // The select-all button flips its own state first and then either selects every item
            // or calls refreshSelection, followed by a full redraw.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                adapter.selectAll()
            } else {
                adapter.refreshSelection()
            }
            adapter.notifyDataSetChanged()
        }

        binding.tvDelete.click {
            // Turns the adapter's current selection into collection-id strings for a single batch
            // cancel.
            val ss = adapter.selectedItems
                .map { item -> item.collectionId.toString() }
                .toTypedArray()
            cancelCollections(ss)
        }
    }

    override fun onTopBarSecondClick() {
        // Each call toggles multi-select. The bottom bar is shown only in that mode, and the right
        // text switches between 完成 (in the mode) and 管理 (outside it).
        adapter.multiSelect = !adapter.multiSelect
        binding.llBootom.visibility = if (adapter.multiSelect) View.VISIBLE else View.GONE
        if (adapter.multiSelect) {
            binding.topbar.setRightText("完成")
        } else {
            binding.topbar.setRightText("管理")
        }
    }

}
