/*
 * A partial-shadow popup offers a grid in one of two modes chosen by spanCount: 7 columns of
 * province abbreviations from AppConstants, or 4 columns of car brands loaded from the main
 * service. Taps move a highlight kept in selectPosition. Save copies selectPosition into
 * rawSelectPosition and passes the matching item to block. Delete clears both positions and passes
 * nulls. Because onDismiss resets selectPosition to rawSelectPosition, closing the popup any other
 * way drops unsaved taps, and the last saved choice stays highlighted when it reopens.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import app.util.AppConstants
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Brand
import com.elsavel.haoche.bean.ProvincialAbb
import com.elsavel.haoche.bean.params.CarBrandParams
import com.elsavel.haoche.databinding.ItemListBrandBinding
import com.elsavel.haoche.databinding.ItemListProvincialAbbBinding
import com.elsavel.haoche.databinding.PopwindowProvincialAbbreviationBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.chad.library.adapter.base.BaseBinderAdapter
import app.api.ApiManager
import app.util.LogUtils

class ProvincialAbbreviationPopup(context: Context,val spanCount: Int,val block: (brand: Brand?, abb: ProvincialAbb?) -> Unit) : PartShadowPopupView(context) {

    /**
     * Adapter position of the highlighted cell; -1 means none, which makes getOrNull return null
     * on Save.
     */
    var selectPosition: Int = -1
    /**
     * Position last confirmed by Save or cleared by Delete; onDismiss restores selectPosition from
     * this.
     */
    var rawSelectPosition: Int = -1

    /**
     * Item binders registered in onCreate decide how each data class is rendered, so only the
     * binder for the chosen mode exists.
     */
    val mAdapter by lazy {
        BaseBinderAdapter()
    }

    override fun getImplLayoutId(): Int = R.layout.popwindow_provincial_abbreviation

    override fun onCreate() {
        super.onCreate()
        val binding = PopwindowProvincialAbbreviationBinding.bind(
            findViewById(
                R.id.ll_root
            )
        )
        binding.list.apply {
            // spanCount sets both the column count and, below, which binder and data source are
            // used.
            layoutManager = GridLayoutManager(context,spanCount)
            adapter = mAdapter
        }
        if (spanCount == 7) {
            mAdapter.addItemBinder(ProvincialAbb::class.java,object: QuickViewBindingItemBinder<ProvincialAbb,ItemListProvincialAbbBinding>() {
                override fun convert(
                    holder: BinderVBHolder<ItemListProvincialAbbBinding>,
                    data: ProvincialAbb
                ) {
                    holder.viewBinding.tvName.text = data.name
                    // The highlight is computed on every bind, so a click handler must rebind the
                    // old and the new positions for it to move.
                    holder.viewBinding.tvName.isSelected = selectPosition == holder.absoluteAdapterPosition
                }

                override fun onCreateViewBinding(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                    i: Int
                ): ItemListProvincialAbbBinding {
                    return ItemListProvincialAbbBinding.inflate(layoutInflater, parent, false)
                }

            })
            mAdapter.setOnItemClickListener(::onAbbItemClick)
            mAdapter.setList(AppConstants.getProvinceAbbs())
        } else if (spanCount == 4) {
            // Brand mode starts with an empty grid, and the list is filled only when the request
            // succeeds.
            mAdapter.addItemBinder(
                Brand::class.java,
                object : QuickViewBindingItemBinder<Brand, ItemListBrandBinding>() {
                    override fun convert(
                        holder: BinderVBHolder<ItemListBrandBinding>,
                        data: Brand
                    ) {
                        holder.viewBinding.tvName.text = data.modelName
                        holder.viewBinding.tvName.isSelected =
                            selectPosition == holder.absoluteAdapterPosition
                    }

                    override fun onCreateViewBinding(
                        layoutInflater: LayoutInflater,
                        parent: ViewGroup,
                        i: Int
                    ): ItemListBrandBinding {
                        return ItemListBrandBinding.inflate(layoutInflater, parent, false)
                    }

                })
            mAdapter.setOnItemClickListener(::onBrandItemClick)
            ApiManager.getMainService().getCarBrands(CarBrandParams())
                .compose(RxUtil.normalSchedulers())
                .subscribe(object :ResultBaseObservable<List<Brand>?>(){
                    override fun onSuccess(result: List<Brand>?) {
                        if (result != null) {
                            // Brands without a modelName are dropped, so positions index the
                            // filtered list, not the server response.
                            mAdapter.setList(result.filter { !it.modelName.isNullOrEmpty() })
                        } else {
                            // A null result leaves the current list unchanged and only shows a
                            // toast.
                            showToast(context, "未获取到品牌数据")
                        }
                    }

                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?
                    ) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerbose("获取车辆品牌信息失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                        // Shows the server message, or a fixed text when msg is null.
                        showToast(context, msg?:"获取车辆品牌信息失败")
                    }
                })
        }

        // Setting both positions to -1 makes onDismiss find them equal and skip its rollback;
        // block gets nulls only after the dismiss finishes.
        binding.tvDelete.click {
            selectPosition = -1
            rawSelectPosition = -1
            mAdapter.notifyDataSetChanged()
            dismissWith {
                block.invoke(null,null)
            }
        }
        binding.tvSave.click {
            // Committed before dismiss() so the rollback in onDismiss keeps this choice.
            rawSelectPosition = selectPosition
            if (spanCount == 4) {
                // For example, with nothing picked, selectPosition is -1, getOrNull returns null,
                // and block receives (null, null).
                block.invoke(mAdapter.data.getOrNull(selectPosition) as? Brand,null)
            } else {
                block.invoke(null,mAdapter.data.getOrNull(selectPosition) as? ProvincialAbb)
            }
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Dismissed without saving: restore the last saved selection
        if (rawSelectPosition != selectPosition) {
            selectPosition = rawSelectPosition
            // The whole grid is rebound because the position highlighted before the rollback is
            // not stored.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Moves the highlight from, say, 2 to 5 by rebinding only rows 2 and 5. On a first pick the
     * old position is -1.
     */
    private fun onBrandItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        adapter.apply {
            val oldPosition = selectPosition
            selectPosition = pos
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectPosition)
        }
    }

    /**
     * Same logic as onBrandItemClick, registered only in abbreviation mode.
     */
    private fun onAbbItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        adapter.apply {
            val oldPosition = selectPosition
            selectPosition = pos
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectPosition)
        }
    }
}
