/*
 * Shows a bottom sheet grid of NamedValue items, four per row, where a tap highlights one cell and
 * reports it to block. The adapter draws PartClassificationResponse and DictInfo entries with one
 * shared item layout and their toString text. selectPosition is the shared state: onItemClick and
 * setSelectItem write it, and both binders read it to mark the selected cell. The cancel and
 * confirm buttons only close the sheet.
 */
package com.elsavel.haoche.widget.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.haoche.bean.response.PartClassificationResponse
import com.elsavel.haoche.databinding.ItemListBrandBinding
import com.elsavel.haoche.databinding.PopwindowPickerBottomBinding
import com.lxj.xpopup.core.BottomPopupView
import app.model.NamedValue
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.gyf.immersionbar.ImmersionBar

/**
 * 底部选择弹窗
 */
@SuppressLint("ViewConstructor")
class PickerBottomPopup(context: Context,
                        val list: List<NamedValue>,
                        val block: (position: Int, NamedValue) -> Unit) : BottomPopupView(context) {

    val mAdapter by lazy { BaseBinderAdapter() }
    /**
     * Adapter position of the highlighted cell, or -1 when none is selected, which is the starting
     * state.
     */
    var selectPosition = -1

    override fun getImplLayoutId(): Int = R.layout.popwindow_picker_bottom

    override fun onCreate() {
        super.onCreate()

        val pickerBottomBinding = PopwindowPickerBottomBinding.bind(findViewById(R.id.ll_root))
        // Bottom padding is the status bar height for an Activity context. For a context that is
        // neither an Activity nor a Fragment, it is 60dp converted to pixels.
        pickerBottomBinding.root.setPadding(0, 0, 0, when (context as Any) {
            is Activity -> ImmersionBar.getStatusBarHeight(context as Activity)
            is Fragment -> ImmersionBar.getStatusBarHeight(context as Fragment)
            else -> SizeUtils.dp2px(60.0f)
        })


        val recyclerView = pickerBottomBinding.list
        val mGridLayoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.layoutManager = mGridLayoutManager
        recyclerView.adapter = mAdapter

        pickerBottomBinding.tvCancel.click { dismiss() }
        pickerBottomBinding.tvSure.click { dismiss() }

        mAdapter.addItemBinder(PartClassificationResponse::class.java,
            object : QuickViewBindingItemBinder<PartClassificationResponse, ItemListBrandBinding>() {
                override fun convert(holder: BinderVBHolder<ItemListBrandBinding>, data: PartClassificationResponse) {
                    holder.viewBinding.tvName.text = data.toString()
                    // Compares the holder's current adapter position with selectPosition, so only
                    // the cell at that position shows as selected.
                    holder.viewBinding.tvName.isSelected = selectPosition == holder.absoluteAdapterPosition
                }

                override fun onCreateViewBinding(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemListBrandBinding {
                    return ItemListBrandBinding.inflate(layoutInflater, parent, false)
                }
            })

        mAdapter.addItemBinder(DictInfo::class.java,
            object : QuickViewBindingItemBinder<DictInfo, ItemListBrandBinding>() {
                override fun convert(holder: BinderVBHolder<ItemListBrandBinding>, data: DictInfo) {
                    holder.viewBinding.tvName.text = data.toString()
                    holder.viewBinding.tvName.isSelected = selectPosition == holder.absoluteAdapterPosition
                }

                override fun onCreateViewBinding(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemListBrandBinding {
                    return ItemListBrandBinding.inflate(layoutInflater, parent, false)
                }
            })

        // Items are added after both binders are registered, because the binder adapter chooses a
        // binder by each item's class.
        mAdapter.addData(list)
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            onItemClick(adapter, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Redrawing the old and new positions moves the highlight. For example, a tap on 5 after 2
        // redraws cells 2 and 5.
        val oldPosition = selectPosition
        selectPosition = position
        adapter.notifyItemChanged(oldPosition)
        adapter.notifyItemChanged(selectPosition)
        // Reports the tapped position and its item. The sheet stays open until a button is
        // pressed.
        block(position, mAdapter.getItem(position) as NamedValue)
    }

    fun setSelectItem(data: NamedValue?) {
        if (data != null) {
            // indexOf uses equals and returns the first match. It returns -1 when data is not in
            // list, which leaves no cell highlighted. The whole grid is redrawn because the
            // previous position is not kept here.
            selectPosition = list.indexOf(data)
            mAdapter.notifyDataSetChanged()
        }
    }


}
