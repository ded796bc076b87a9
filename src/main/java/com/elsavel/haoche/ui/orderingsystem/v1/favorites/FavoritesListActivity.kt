/*
 * Lists the user's favorited items in a refreshable list and lets them remove favorites one at a
 * time with an item click, or in bulk from an edit mode that the top bar's second action toggles.
 * The adapter holds the selection, and its select-changed callback keeps the select-all toggle and
 * the selected-count label in step. After any successful delete, the selection is cleared and the
 * list reloads through the loader.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.favorites

import androidx.core.view.isVisible
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ActivityFavoritesListBinding
import app.model.showConfirmPopup
import favorites.FavoritesAdapter
import favorites.FavoritesListLoader

class FavoritesListActivity : BaseViewBindingActivity<ActivityFavoritesListBinding>() {
    companion object

    private val adapter by lazy { FavoritesAdapter(mContext) }
    private val dataSource by lazy { FavoritesListLoader(ApiManager.getPartsService()) }

    override fun initView() {
        super.initView()
        viewBinding.run {
            // The adapter and loader must be bound before refreshWithLoading starts the first
            // load.
            refreshListview.build(adapter, dataSource)
            refreshListview.refreshWithLoading()
            adapter.onItemClickListener = {
                requestDelete(arrayOf(it.commodityId.toString()))
            }
            // Select-all shows as selected only when every loaded item is in the selection, so 3
            // of 3 selected sets it and shows "已选3项". An empty data list also sets it, because
            // containsAll of an empty list is true.
            adapter.onSelectChangedListener = { selectList, datas ->
                tvSelectAll.isSelected = selectList.containsAll(datas)
                tvSelected.text = if (selectList.isNotEmpty()) "已选${selectList.size}项" else ""
            }
            // The toggle flips its own state first, and the new state decides whether to select
            // all or clear; a full notify then redraws every row's check state.
            tvSelectAll.click {
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    adapter.selectAll()
                } else {
                    adapter.clearSelection()
                }
                adapter.notifyDataSetChanged()
            }
            tvDelete.click {
                // The selected ids are read only once the user confirms, so any selection change
                // made while the popup is open is included.
                this@FavoritesListActivity.showConfirmPopup(content = "是否确认删除？", onConfirm = {
                    requestDelete(adapter.selectedItems.map { it.commodityId.toString() }.toTypedArray())
                })
            }
        }
    }

    /**
     * On success the selection, list and count label are all reset; on failure nothing here
     * changes, and the selection stays as it was.
     */
    private fun requestDelete(commditidies: Array<String>) {
        addSubscription(
            ApiManager.cancelCollect(this, commditidies, onSuccess = {
                adapter.selectedItems.clear()
                viewBinding.refreshListview.refreshWithLoading()
                viewBinding.tvSelected.text = ""
            })
        )
    }

    /**
     * The bottom bar is visible only in edit mode, and the action reads "完成" while editing and
     * "管理" otherwise.
     */
    override fun onTopBarSecondClick() {
        adapter.editMode = !adapter.editMode
        viewBinding.llBootom.isVisible = adapter.editMode
        if (adapter.editMode) {
            viewBinding.topbar.setActionText("完成")
        } else {
            viewBinding.topbar.setActionText("管理")
        }
    }
}
