/*
 * Lists inbound and outbound stock records in a RecyclerView with refresh and load-more enabled.
 * RecordAdapter binds each InboundAndOutboundRecord to a row, and HeaderAdapter wraps it. That
 * wrapper is both set on the RecyclerView and handed to the ListRefresher built by
 * RefreshLayoutHelper. The refresher takes its data from InboundOutboundPager over the main API
 * service, and initView starts the first load once that source is set.
 */
package com.elsavel.haoche.ui.inventory

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.spToPixels
import app.pager.InboundOutboundPager
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.InboundAndOutboundRecord
import com.elsavel.haoche.databinding.ActivityInboundAndOutboundRecordsBinding
import app.list.ListRefresher
import app.holder.BaseViewHolder2
import app.refresh.RefreshLayoutHelper
import app.decoration.SpaceItemDecoration

class InboundAndOutboundRecordsActivity : BaseViewBindingActivity<ActivityInboundAndOutboundRecordsBinding>() {

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context, InboundAndOutboundRecordsActivity::class.java))
        }
    }

    /**
     * Page source for the refresher, created lazily on first access in initView and then passed to
     * setDataSource.
     */
    val apiService by lazy { InboundOutboundPager(ApiManager.getMainService()) }
    val presenter by lazy { RefreshLayoutHelper(this) }
    val recordAdapter by lazy { RecordAdapter(this) }
    /**
     * Assigned at the start of initView. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerAdapter: HeaderAdapter<InboundAndOutboundRecord>
    var listRefresher : ListRefresher?= null

    class RecordAdapter(context: Context) : BaseRecyclerAdapter<InboundAndOutboundRecord>(context, R.layout.item_inbound_outbound_records, mutableListOf()){
        /**
         * A displayOperationType of exactly "0" gives the row both outbound labels. Any other
         * value, including a null record, gets both inbound labels.
         */
        override fun convert(holder: BaseViewHolder2?, record: InboundAndOutboundRecord?, position: Int) {
            holder?.setText(R.id.no, "入库单号：${record?.displayOrderNumber()}")
            holder?.setText(R.id.type, if(record?.displayOperationType()=="0") "出库"else "入库")
            holder?.setText(R.id.isOpenOut, if(record?.displayOperationType()=="0") "开单出库"else "及时入库")
            holder?.setText(R.id.warehouse, record?.displayWarehouseName())
            holder?.setText(R.id.partList, "配件：${record?.displayReplacement()}")
            // The part count is the number of comma-separated entries in displayReplacement, so
            // "A,B" gives 2. A null record or null replacement gives 0.
            val displayReplacements = record?.displayReplacement()?.split(",")?.size?:0
            holder?.setText(R.id.partCount, "共${displayReplacements}种配件")
            holder?.setText(R.id.money, "金额：${record?.displayMoney()}")
            holder?.setText(R.id.time, record?.displayCreationTime())
            holder?.setText(R.id.operator, "操作人：${record?.displayOperator()}")
            holder?.getConvertView()?.click {
                // item clicks have no action
            }
        }
    }

    override fun initView() {
        super.initView()
        headerAdapter = HeaderAdapter(recordAdapter, mContext)
        with(viewBinding.layoutRv) {
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = headerAdapter
            // Of the four spacing values, only the last one is non-zero: 5sp converted to pixels.
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    mContext,
                    0f,
                    spToPixels(0f),
                    0f,
                    spToPixels(5f)
                )
            )
        }

        // The refresher is given headerAdapter, the same instance set on the RecyclerView above,
        // rather than recordAdapter.
        listRefresher = presenter
            .enableRefresh(true).enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setRefreshLayout(viewBinding.layoutRv.refreshLayout).build()

        // The data source is set before refresh so the first load has somewhere to read from. Both
        // calls are skipped if listRefresher is null.
        listRefresher?.setDataSource(apiService)
        listRefresher?.refresh()
    }
}
