/*
 * Shows a bottom sheet with a seven-column grid of province abbreviations and highlights the cell
 * at selectPosition. A tap moves the highlight, passes that item to block and closes the sheet.
 * setSelectItem can preset the highlight before the sheet is shown.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.util.AppConstants
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.ProvincialAbb
import com.elsavel.haoche.databinding.ItemListProvincialAbbBinding
import com.elsavel.haoche.databinding.PopwindowProvincialAbbreviationBottomBinding
import com.lxj.xpopup.core.BottomPopupView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

/**
 * 省份简称-弹窗
 */
class ProvincialAbbreviationBottomPopup(context: Context, val block: (ProvincialAbb) -> Unit) : BottomPopupView(context) {
    /**
     * Adapter index of the highlighted cell. It starts at 0, so the first cell is highlighted
     * until something else is chosen.
     */
    var selectPosition = 0
    val mAdapter: BaseBinderAdapter by lazy { BaseBinderAdapter() }

    override fun getImplLayoutId() = R.layout.popwindow_provincial_abbreviation_bottom

    override fun onCreate() {
        super.onCreate()
        val binding = PopwindowProvincialAbbreviationBottomBinding.bind(findViewById(R.id.ll_root))

        binding.list.run {
            layoutManager = GridLayoutManager(context, 7)
            adapter = this@ProvincialAbbreviationBottomPopup.mAdapter
            mAdapter.addItemBinder(ProvincialAbb::class.java, object : QuickViewBindingItemBinder<ProvincialAbb, ItemListProvincialAbbBinding>() {
                override fun convert(holder: BinderVBHolder<ItemListProvincialAbbBinding>, data: ProvincialAbb) {
                    holder.viewBinding.tvName.text = data.name
                    // Compares the cell's own position with selectPosition, so after the index
                    // changes, only a rebind moves the highlight.
                    holder.viewBinding.tvName.isSelected = selectPosition == holder.absoluteAdapterPosition
                }

                override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemListProvincialAbbBinding {
                    return ItemListProvincialAbbBinding.inflate(layoutInflater, parent, false)
                }
            })

            mAdapter.addData(AppConstants.getProvinceAbbs())

            mAdapter.setOnItemClickListener { adapter, view, position ->
                val oldPosition = selectPosition
                selectPosition = position
                // Rebinds just the old cell and the new one. If the same cell is tapped again, it
                // is simply rebound twice.
                adapter.notifyItemChanged(oldPosition)
                adapter.notifyItemChanged(selectPosition)

                //点击事件
                val item = mAdapter.getItem(selectPosition) as ProvincialAbb
                block(item)
                dismiss()
            }
        }

    }

    fun setSelectItem(abb: String?) {
        if (abb != null) {
            // indexOf depends on ProvincialAbb's equality matching an instance built from the name
            // alone. An unknown name gives -1, so no cell is highlighted. A null name leaves the
            // selection unchanged.
            selectPosition = AppConstants.getProvinceAbbs().indexOf(ProvincialAbb(abb))
            mAdapter.notifyDataSetChanged()
        }
    }
}
