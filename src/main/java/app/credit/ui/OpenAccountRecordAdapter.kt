/*
 * Renders open-account records with a checkbox and keeps one multi-selection in step in three
 * places: each record's isSelect flag, the selectedRecords list and the allSelected flag. Tapping
 * a row opens that work order's detail screen. Tapping a checkbox, or calling toggleSelectAll,
 * changes the selection, reports the new all-selected state through onSelectChanged and redraws
 * every row. Records whose creditStatus is "1" show no checkbox and ignore taps on it.
 */
package app.credit.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.maskPhoneIfEnabled
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.OpenAccountRecord
import com.elsavel.haoche.ui.workorder.WorkOrderDetailActivity
import app.holder.BaseViewHolder2

/**
 * 挂账记录列表
 */
class OpenAccountRecordAdapter(context: Context) :
    BaseRecyclerAdapter<OpenAccountRecord>(context, R.layout.view_item_open_account_record, ArrayList()) {
    /**
     * toggleSelectAll flips this flag rather than recomputing it, so the checkbox handler stores
     * isAllSelected() here to keep the next toggle going the right way.
     */
    var allSelected = false
    /**
     * Membership is tested with contains(), so it depends on OpenAccountRecord equality. Every
     * bind reads it to draw the checkbox.
     */
    val selectedRecords: ArrayList<OpenAccountRecord> = ArrayList()
    var onSelectChanged: (Boolean) -> Unit = {}

    override fun convert(holder: BaseViewHolder2?, item: OpenAccountRecord?, position: Int) {
        item?: return
        holder?.run {
            getView<TextView>(R.id.tv_number_plate).text = item.showNumberPlate().toString()
            getView<TextView>(R.id.tv_name).text = "送修人：${item.showRepairman()}"
            getView<TextView>(R.id.tv_phone).text = "送修人手机号：${maskPhoneIfEnabled(item.showRepairMobile().toString())}"
            getView<TextView>(R.id.time).text = item.showTime().toString()

            getView<TextView>(R.id.tv_amount).text = "¥${item.showPrice()}"
            getView<TextView>(R.id.tv_unpaid_amount).text = "¥${item.noPayAmount()}"

            getView<ImageView>(R.id.iv_check_box).run {
                // The drawn state comes from this list, not from item.isSelect. isAllSelected
                // reads the flag instead, so both must change together.
                isSelected = selectedRecords.contains(item)
                visibility = if (item.creditStatus == "1") View.GONE else View.VISIBLE
            }
        }

        holder?.getConvertView()?.click {
            WorkOrderDetailActivity.launch(mContext, item.orderId)
        }

        holder?.getView<ImageView?>(R.id.iv_check_box)?.click {
            if (item.creditStatus == "1") return@click
            if (selectedRecords.contains(item)) {
                item.isSelect = false
                selectedRecords.remove(item)
            } else {
                item.isSelect = true
                selectedRecords.add(item)
            }
            // the listener is notified before the flag is stored
            val allChecked = isAllSelected()
            onSelectChanged.invoke(allChecked)
            allSelected = allChecked
            // Redraws every row so all checkboxes match the updated list.
            notifyDataSetChanged()
        }
    }

    /**
     * 是否全选
     */
    fun isAllSelected(): Boolean {
        // Only records with creditStatus "0" count, so any other status is skipped. Example: with
        // statuses 0, 0 and 1, and both 0 records selected, the result is true.
        val records = datas?.filter { it.creditStatus == "0" }
        // A null list, an empty list, or a list with no "0" records is never all selected.
        if (records.isNullOrEmpty()) return false
        records.forEach {
            if (!it.isSelect) {
                return false
            }
        }
        return true
    }

    /**
     * 全选、全不选
     */
    fun toggleSelectAll() {
        allSelected = !allSelected
        if (allSelected) {
            // Clears first so that selecting everything does not add a second copy of records
            // already chosen.
            selectedRecords.clear()
            datas?.filter { it.creditStatus == "0" }?.forEach {
                it.isSelect = true
                selectedRecords.add(it)
            }
        } else {
            selectedRecords.clear()
            datas?.filter { it.creditStatus == "0" }?.forEach {
                it.isSelect = false
            }
        }
        // Reports the flipped flag itself, not the result of isAllSelected().
        onSelectChanged.invoke(allSelected)
        notifyDataSetChanged()
    }

}
