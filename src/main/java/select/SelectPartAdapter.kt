/*
 * Binds each SelectProjectOrReplacement row in a selection list. Replacement rows show code,
 * nickname, cost, brand and supplier lines, while project rows hide them. Quantity changes from
 * the AmountView and check box taps both go out through block as (part id, count as string, item).
 * The shared selectionHelper decides multi-select versus amount mode, which rows are checked and
 * whether the title opens an edit screen. Through restoreSelectNumbers in setData and addData, it
 * also restores the remembered counts before rows bind.
 */
package select

import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SelectProjectOrReplacement
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.ui.project.AddProjectActivity
import com.elsavel.haoche.ui.replacement.AddReplacementActivity
import com.elsavel.haoche.widget.AmountView
import app.media.toDecimalOrZero
import app.media.trimmedString
import app.holder.BaseViewHolder2

/**
 * block receives every count change; the list starts empty and is filled through setData or
 * addData.
 */
class SelectPartAdapter(context: Context,
                        private val block: (String, String, SelectProjectOrReplacement) -> Unit)
    : BaseRecyclerAdapter<SelectProjectOrReplacement>(context, R.layout.select_base_item, ArrayList()) {

    override fun convert(holder: BaseViewHolder2?, projectOrReplacement: SelectProjectOrReplacement, position: Int) {

        val partCodeTv = holder?.getView<TextView>(R.id.tv_part_code)
        val nickNameTv = holder?.getView<TextView>(R.id.part_nick_name)
        val costPriceTv = holder?.getView<TextView>(R.id.select_cost_price)
        val brandTv = holder?.getView<TextView>(R.id.select_part_brand)
        val supplierTv = holder?.getView<TextView>(R.id.part_suppliers)

        // This flag also drives the zero-price warning and the stock check further down.
        val isReplacement = projectOrReplacement is ReplacementResponse

        if (isReplacement) {
            with(projectOrReplacement as ReplacementResponse) {

                partCodeTv?.text = displayPartCode()
                partCodeTv?.visibility = View.VISIBLE

                nickNameTv?.text = "配件昵称：${projectOrReplacement.displayNickName()}"
                nickNameTv?.visibility = View.VISIBLE

                costPriceTv?.text = "成本价：¥${displayCostPrice()}"
                costPriceTv?.visibility = View.VISIBLE

                brandTv?.text = "品牌：${displayBrand()}"
                brandTv?.visibility = View.VISIBLE

                supplierTv?.text = "供应商：${projectOrReplacement.displayPartSuppliers()}"
                supplierTv?.visibility = View.VISIBLE
            }

        } else {
            // Views are recycled, so these lines must be hidden explicitly or a project row would
            // keep an earlier replacement row's text.
            partCodeTv?.visibility = View.GONE
            nickNameTv?.visibility = View.GONE
            costPriceTv?.visibility = View.GONE
            brandTv?.visibility = View.GONE
            supplierTv?.visibility = View.GONE
        }

        val titleTv = holder?.getView<TextView>(R.id.select_item_title)
        val itemPriceTv = holder?.getView<TextView>(R.id.select_item_price)

        val amountView = holder?.getView<AmountView>(R.id.amount_view)
        // 防止因重新设置了值通知的onAmountChange
        amountView?.setOnAmountChangeListener(null)
        amountView?.setAmount(projectOrReplacement.selectNumber?.toDecimalOrZero().trimmedString(2))

        // 这里数据变化了，相关地方更新
        amountView?.setOnAmountChangeListener { _, s ->
            //更新itemView的对应的item项
            val selectPartId = projectOrReplacement.showPartId()!!
            block(selectPartId, s.toString(), projectOrReplacement)
        }

        // The view carries its bound item, so code holding only the view can reach the data.
        amountView?.tag = projectOrReplacement

        // A null sale price makes the comparison below false, so no toast is shown.
        if (isReplacement) {
            amountView?.setOnBtnClickListener { _, _ ->
                if (projectOrReplacement.selectItemPrice()?.toDouble() == 0.00) {
                    showToast(mContext, "该配件未设置销售价")
                }
                return@setOnBtnClickListener false
            }
        } else {
            // This clears any listener left by a recycled replacement row.
            amountView?.setOnBtnClickListener(null)
        }

        titleTv?.text = projectOrReplacement.displayTitle()
        itemPriceTv?.text = "销售价：¥${projectOrReplacement.selectItemPrice()}"

        titleTv?.click {
            // In replacement mode the edit screen opens only when isSourceEnabled() is true,
            // otherwise the read-only view opens; project mode casts with as?, so any other item
            // type passes null.
            if (selectionHelper?.selectType == PartTypes.replacementType) {
                if (selectionHelper?.isSourceEnabled() == true) {
                    AddReplacementActivity.start(mContext, ViewType.EDIT, projectOrReplacement.showPartId())
                } else {
                    AddReplacementActivity.start(mContext, ViewType.VIEW, projectOrReplacement.showPartId())
                }
            } else {
                AddProjectActivity.start(mContext, ViewType.VIEW, projectOrReplacement as? ProjectResponse)
            }
        }

        val checkBox = holder?.getView<AppCompatImageView>(R.id.select_item_check_box)

        // A row shows as checked when its part id is a key in selectReplacementHashMap; a null
        // helper or map leaves it unchecked.
        checkBox?.isSelected =
                selectionHelper?.selectReplacementHashMap?.keys?.contains(projectOrReplacement.showPartId()) ?: false

        checkBox?.setOnClickListener {
            val selectPartId = projectOrReplacement.showPartId()!!

            // Tapping a checked row reports "0" to drop it. Tapping an unchecked row empties the
            // map first, so only one part stays selected. Example: A is selected and B is tapped,
            // so the map is cleared, the other rows rebind unchecked, and block(B, "1") follows.
            if (selectionHelper?.selectReplacementHashMap?.keys?.contains(selectPartId) == true) {

                checkBox.isSelected = false
                block(selectPartId, "0", projectOrReplacement)
            } else {
                // 只保留当前选中的数据，其他删除
                selectionHelper?.selectReplacementHashMap?.clear()
                // This rebinds the rows through the header adapter so the previously checked box
                // clears.
                selectAdapter?.notifyDataSetChanged()

                checkBox.isSelected = true
                block(selectPartId, "1", projectOrReplacement)
            }
        }

        // Multi-select mode shows only the check box, and amount mode shows only the counter.
        if (selectionHelper?.isMultiSelect() == true) {
            amountView?.visibility = View.GONE
            checkBox?.visibility = View.VISIBLE

        } else {
            amountView?.visibility = View.VISIBLE
            checkBox?.visibility = View.GONE
        }

        // 如果当前的配件没有足够的库存,则当前配件的选择按钮不可用
        if (isReplacement) {
            val replacement = projectOrReplacement as ReplacementResponse
            // A missing or unparsable usable inventory counts as 0.
            val stock = replacement.usableInventory?.toDoubleOrNull() ?: 0.00

            // Example: stock 2 against a getDiscount() of 3 disables the box, while 3 against 3
            // leaves it enabled.
            if (stock < (selectionHelper?.getDiscount() ?: 0.00)) {
                checkBox?.isEnabled = false
            } else {
                checkBox?.isEnabled = true
            }
        }

    }

    /**
     * The shared selection state read on every bind; while it is null, selection, restoring and
     * stock checks are skipped.
     */
    var selectionHelper: SelectViewModel? = null

    var selectAdapter: HeaderAdapter<SelectProjectOrReplacement>? = null

    /**
     * Counts are restored before super stores the list, so the rows bind with them.
     */
    override fun setData(datas: MutableList<SelectProjectOrReplacement>) {
        selectionHelper?.restoreSelectNumbers(datas)
        super.setData(datas)
    }

    override fun addData(datas: MutableList<SelectProjectOrReplacement>) {
        selectionHelper?.restoreSelectNumbers(datas)
        super.addData(datas)
    }
}
