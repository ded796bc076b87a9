/*
 * Lists the review log entries of a MaintenanceModel, choosing between its kaiDanShenHe and
 * quCheShenHe lists by the "type" extra. start() puts the type and the optional model into the
 * Intent. initView attaches LogAdapter and sets the matching title, and initData copies the chosen
 * list into the adapter's datas and refreshes it. For a failed entry, the row shows an icon that
 * opens MKRecDetailsActivity for that entry.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.base.BaseViewBindingActivity
import app.holder.BaseViewHolder2
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivityMkRecordsBinding
import com.elsavel.haoche.ui.reservation.model.CtMaiKaChechLog
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel

class MKRecordsActivity : BaseViewBindingActivity<ActivityMkRecordsBinding>() {
    /**
     * This is null when start() got a null model, and then both lists fall back to empty.
     */
    private val maintenanceModel by lazy { intent.getParcelableExtra<MaintenanceModel>("maintenanceModel") }
    private val type by lazy { intent.getStringExtra("type") }
    /**
     * The adapter is created with an empty list, so rows appear only after initData adds them.
     */
    private val adapter by lazy { LogAdapter(context, mutableListOf()) }

    companion object {
        fun start(context: Context, type: String, model: MaintenanceModel?) {
            val intent = Intent(context, MKRecordsActivity::class.java)
            intent.putExtra("type", type)
            if (model != null) {
                intent.putExtra("maintenanceModel", model)
            }
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // Any type other than "1", including a missing extra, selects quCheShenHe; the title
        // choice in initView follows the same rule.
        if (type == "1") {
            adapter.datas.addAll(maintenanceModel?.kaiDanShenHe ?: listOf())
        } else {
            adapter.datas.addAll(maintenanceModel?.quCheShenHe ?: listOf())
        }
        // datas was changed directly, so the adapter has to be told to redraw every row.
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = adapter
        if (type == "1") binding.topbar.setTitle("开单审核")
        else binding.topbar.setTitle("取车审核")
    }

    inner class LogAdapter(context: Context, list: MutableList<CtMaiKaChechLog>) :
        BaseRecyclerAdapter<CtMaiKaChechLog>(context, R.layout.item_mk_rec_new, list) {
        override fun convert(holder: BaseViewHolder2?, model: CtMaiKaChechLog?, position: Int) {
            // A null createTime is joined as the text "null" here, unlike the empty fallback used
            // in MKRecDetailsActivity.
            holder?.setText(R.id.tvTime, "审核时间：" + model?.createTime)
            if (model?.resultBoole == "1") {
                holder?.setText(R.id.tvOutcome, "审核结果：通过")
                // Rows are recycled, so each branch sets the icon's visibility explicitly;
                // otherwise an old row's state would carry over.
                val tvDetails = holder?.getView(R.id.tvDetails) as ImageView?
                tvDetails?.visibility = View.GONE
            } else {
                holder?.setText(R.id.tvOutcome, "审核结果：不通过")
                val tvDetails = holder?.getView(R.id.tvDetails) as ImageView?
                tvDetails?.visibility = View.VISIBLE
                (holder?.getView(R.id.tvDetails) as ImageView?)?.clickWithTrigger {
                    if (model != null) {
                        MKRecDetailsActivity.start(this@MKRecordsActivity.context, model)
                    }
                }
            }

        }
    }


}
