/*
 * Shows a paged, pull-to-refresh list of self-collection records. initView wraps a RecordAdapter
 * in a HeaderAdapter, attaches it to the RecyclerView, and builds a ListRefresher over the same
 * wrapper with SelfCollectionRecordSource as its data source. It then triggers the first load.
 * RecordAdapter turns each record's display getters into labelled text on its row. The
 * failure-reason line is shown only for records that ask for it.
 */
package com.elsavel.haoche.ui.inventory

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.spToPixels
import app.pager.SelfCollectionRecordSource
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SelfCollectionRecord
import com.elsavel.haoche.databinding.ActivitySelfCollectionRecordsBinding
import app.list.ListRefresher
import app.holder.BaseViewHolder2
import app.refresh.RefreshLayoutHelper
import app.decoration.SpaceItemDecoration

class SelfCollectionRecordsActivity :
    BaseViewBindingActivity<ActivitySelfCollectionRecordsBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SelfCollectionRecordsActivity::class.java
                )
            )
        }
    }

    private val recordSource by lazy { SelfCollectionRecordSource(ApiManager.getMainService()) }
    private val pagingHelper by lazy { RefreshLayoutHelper(this) }
    private val recordAdapter by lazy { RecordAdapter(this) }
    /**
     * Assigned in initView before the pager is built, because build() receives this same adapter.
     */
    private lateinit var headerAdapter: HeaderAdapter<SelfCollectionRecord>
    private var pager: ListRefresher? = null
    override fun initView() {
        super.initView()
        headerAdapter = HeaderAdapter(recordAdapter, mContext)
        binding.layoutRv.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
            // Every spacing value is zero except the last, which is 5sp converted to pixels.
            addItemDecoration(
                SpaceItemDecoration(mContext, 0f, spToPixels(0f), 0f, spToPixels(5f))
            )
        }
        pager = pagingHelper.enableRefresh(true).enableLoadMore(true).setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()
            .also {
                it?.setDataSource(recordSource)
            }
        // Without this call the list stays empty until the user pulls to refresh.
        pager?.refresh()
    }

    /**
     * Starts with an empty list. Rows arrive only through the pager's loads.
     */
    class RecordAdapter(context: Context) : BaseRecyclerAdapter<SelfCollectionRecord>(
        context, R.layout.item_self_collection_record_info_layout, java.util.ArrayList()
    ) {
        override fun convert(
            holder: BaseViewHolder2?,
            record: SelfCollectionRecord?,
            position: Int
        ) {
            // A null holder skips all binding. A null record still binds, and Kotlin string
            // templates render the missing values as "null" after each label.
            holder?.run {
                setText(R.id.tv_operator, "入库人名称：${record?.displayOperator()}")
                setText(R.id.tv_operation_type, record?.displayOperationType())
                setText(
                    R.id.tv_whether_or_not_to_name,
                    "是否审核：${record?.displayWhetherOrNotToAudit()}"
                )
                setText(R.id.tv_ywzt_name, "业务主体：${record?.displayYwzt()}")
                setText(R.id.tv_remark, "备注：${record?.displayRemark()}")
                setText(R.id.tv_creation_time, record?.displayCreationTime())
                setText(R.id.tv_reason_for_failure, "原因：${record?.displayReasonForFailure()}")
                // The comparison with true hides the reason both for a null record and for a false
                // flag.
                setVisible(R.id.tv_reason_for_failure, record?.showReasonForFailure() == true)
            }
            // Item clicks are consumed without further action
            holder?.itemView?.click {

            }
        }

    }
}
