/*
 * A vertical layout that lists a maintenance order's audit log entries in a RecyclerView, using
 * the NewMaintenanceViewModel that the host ComponentActivity shares. refresh reads the model from
 * the view model and hands it to bindAuditRecords, which fills a new CheckLogAdapter with
 * ctCheckLogList. The inner adapter draws each entry as a timeline row whose connector lines, name
 * color and reason line depend on its position and checkDesc.
 */
package com.elsavel.haoche.ui.reservation.newui.custview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.checklist.NewMaintenanceViewModel
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.LayoutCustAuditTrailViewBinding
import com.elsavel.haoche.ui.reservation.model.CheckLog
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CustAuditTrailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewModelLazy: Lazy<NewMaintenanceViewModel> =
        (context as ComponentActivity).viewModels()
    val viewModels by viewModelLazy
    private val createOrderParam get() = viewModels.createOrderParam
    private val maintenanceModel get() = viewModels.maintenanceModel

    private val binding =
        LayoutCustAuditTrailViewBinding.inflate(LayoutInflater.from(context), this)

    var mark: String = ""

    init {
        orientation = VERTICAL
    }

    /**
     * Does nothing while the view model has no maintenance model, so any list already shown stays
     * in place.
     */
    fun refresh() {
        maintenanceModel?.let {
            bindAuditRecords(it)
        }
    }

    fun getInflate() = binding

    /**
     * 审核记录
     */
    fun bindAuditRecords(model: MaintenanceModel) {
        // Each call builds a new layout manager and adapter instead of updating the old ones, so
        // the whole list is replaced.
        binding.auditRecordsList.run {
            layoutManager = LinearLayoutManager(context)
            val mAdapter = CheckLogAdapter()
            mAdapter.setList(model.ctCheckLogList)
            adapter = mAdapter
        }
    }

    /**
     * 审核记录
     */
    inner class CheckLogAdapter : BaseQuickAdapter<CheckLog, BaseViewHolder>(R.layout.item_check_log) {

        /**
         * Both colors are parsed once per adapter instance, not once per row.
         */
        private val redColor = Color.parseColor("#FFFC1818")
        private val grayColor = Color.parseColor("#FF333333")

        /**
         * The top connector is hidden on the first row and the bottom one on the last, so a
         * one-entry list shows neither. A non-blank checkDesc turns the name red and shows the
         * reason line. A null or blank one keeps the name gray and removes the reason line, so its
         * prefixed text is never seen.
         */
        override fun convert(holder: BaseViewHolder, item: CheckLog) {
            holder.setVisible(R.id.v_line, holder.absoluteAdapterPosition != 0)
            holder.setVisible(R.id.v_line1, holder.absoluteAdapterPosition != data.size - 1)
            holder.setText(R.id.item_tv_name, item.checkMan)
            holder.setText(R.id.item_tv_date, item.name)
            holder.setTextColor(
                R.id.item_tv_date,
                if (item.checkDesc.isNullOrBlank()) grayColor else redColor
            )
            holder.setText(R.id.item_tv_time, item.createTime)
            holder.setText(R.id.item_tv_reason, "原因：${item.checkDesc}")
            holder.setGone(R.id.item_tv_reason, item.checkDesc.isNullOrBlank())
        }
    }

}
