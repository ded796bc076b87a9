/*
 * A centered popup asking whether to apply for a discount. It loads options from
 * discountAuthorityConfigList into a nested single-choice adapter and shows that list only while
 * the switch is on. On confirm it dismisses, then passes the switch state and the chosen item to
 * block. Confirm is refused with a toast when the switch is on and nothing is chosen. With the
 * switch off, the item still passed is whatever row was tapped earlier, or null. A failed request
 * only reaches the base onFail, so the list stays empty.
 */
package com.elsavel.haoche.widget.popup

import app.adapter.ListAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.api.ApiManager
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.DiscountApplicationData
import com.elsavel.haoche.databinding.PopwindowCenterDiscountApplicationBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

class DiscountApplicationPopup(
    context: Context,
    val block: (Boolean, DiscountApplicationData?) -> Unit
) :
    CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popwindow_center_discount_application

    override fun onCreate() {
        super.onCreate()
        val bind = PopwindowCenterDiscountApplicationBinding.bind(findViewById(R.id.centerSearch))
        with(ApiManager.getMainService()) {
            // The request is sent before the adapter is attached; that is fine because the lazy
            // adapter is the same instance that bind.list receives below.
            discountAuthorityConfigList().compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<List<DiscountApplicationData>>() {
                    override fun onFail(
                        code: Int,
                        msg: String?,
                        base: ResultBase<*>?
                    ) {
                        super.onFail(code, msg, base)
                    }

                    override fun onSuccess(list: List<DiscountApplicationData>) {
                        super.onSuccess(list)
                        discountApplicationAdapter.setList(list)
                    }
                })
        }
        bind.list.adapter = discountApplicationAdapter
        // The list starts hidden; only the switch listener at the end of onCreate makes it
        // visible, through toggleListVisibility.
        bind.list.visibility = View.GONE
        bind.tvCancel.click {
            dismiss()
        }
        bind.tvConfirm.click {
            // Example: switch on and no row tapped shows the toast and keeps the popup open.
            // Switch off calls block(false, selectedItem) even if selectedItem is null.
            if (bind.switchBtn.isChecked && discountApplicationAdapter.selectedItem == null) {
                showToast(context, "请先选择申请优惠")
                return@click
            }
            dismissWith {
                block?.invoke(
                    bind.switchBtn.isChecked,
                    discountApplicationAdapter.selectedItem
                )
            }

        }
        bind.switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            toggleListVisibility(bind, buttonView, isChecked)
        }
    }


    /**
     * Lazy so the network callback and the RecyclerView share one adapter, created on first use in
     * onCreate.
     */
    private val discountApplicationAdapter by lazy {
        DiscountApplicationAdapter()
    }

    private fun toggleListVisibility(
        bind: PopwindowCenterDiscountApplicationBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        bind.list.visibility = if (isChecked) View.VISIBLE else View.GONE
    }


    /**
     * A single-choice adapter. Tapping a row stores its item as selectedItem and rebinds every
     * row, so only the matching row gets the selected background and the selected text state.
     */
    class DiscountApplicationAdapter :
        ListAdapter<DiscountApplicationData, BaseViewHolder>(R.layout.item_list_discount_application) {
        var selectedItem: DiscountApplicationData? = null
            private set
        override fun convert(holder: BaseViewHolder, item: DiscountApplicationData) {
            holder.setText(R.id.tvname, item.name)

            val llRoot: LinearLayout = holder.getView(R.id.ll_root)
            val tvKeyWord: AppCompatTextView = holder.getView(R.id.tvname)

            // The listener is set again on every bind, so a recycled row always selects the item
            // it currently shows.
            llRoot.setOnClickListener {
                selectedItem = item // 更新选中的项目
                notifyDataSetChanged() // 通知适配器数据变化
            }

            // == uses equals, so any row whose item equals selectedItem is highlighted; before the
            // first tap selectedItem is null and no row is.
            if (selectedItem == item) {
                llRoot.background = selectedBackground
                tvKeyWord.isSelected = true
            } else {
                llRoot.background = defaultBackground
                tvKeyWord.isSelected = false
            }
        }

        /**
         * Each background is built once per adapter on first bind and shared by all rows.
         */
        private val selectedBackground: Drawable? by lazy {
            context.getDrawable(R.drawable.shape_f7f7f7_c9_r360dp)
        }
        private val defaultBackground: ColorDrawable by lazy {
            ColorDrawable(context.resources.getColor(R.color.white))
        }
    }
}
