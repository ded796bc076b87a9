/*
 * Shows the membership card consumption records of one work order as a paged, refreshable list.
 * initView builds the adapter chain and hands the order id to PackageDetailsPager as its query. It
 * then registers that pager with the list refresher and triggers the first load, after which the
 * refresher drives loading further pages.
 */
package com.elsavel.haoche.ui.workorder

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.pager.PackageDetailsPager
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import app.workorder.PackageDetailAdapter
import com.elsavel.haoche.bean.VipCardConsumerRecord
import com.elsavel.haoche.databinding.ActivityVipCardConsumerDetailsBinding

/**
 * 工单的会员卡消费明细
 */
class WorkOrderVipCardConsumerDetailsActivity :
    BaseViewBindingActivity<ActivityVipCardConsumerDetailsBinding>() {
    private lateinit var refreshViewHolder: RefreshLayoutHelper
    private var refreshManager: ListRefresher? = null
    private lateinit var headerAdapter: HeaderAdapter<VipCardConsumerRecord>
    private lateinit var mAdapter: PackageDetailAdapter
    /**
     * Created on first access, which happens when initView sets its query.
     */
    private val service by lazy { PackageDetailsPager(ApiManager.getMainService()) }
    private val orderId: String by lazy {
        // A missing extra becomes an empty string rather than null, so the query is never null.
        intent.getStringExtra("orderId") ?: ""
    }

    override fun initView() {
        super.initView()
        refreshViewHolder = RefreshLayoutHelper(this)
        mAdapter = PackageDetailAdapter(mContext)
        // The header adapter wraps mAdapter; both the RecyclerView and the refresher work with the
        // wrapper, not the inner adapter.
        headerAdapter = HeaderAdapter(mAdapter, mContext)
        viewBinding.layoutRv.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }
        refreshManager = refreshViewHolder.enableRefresh(true)
            .enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setEmptyView(viewBinding.layoutRv.emptyView)
            .build()
        // The query is set before setDataSource and refresh, so the first page is fetched for this
        // order.
        service.query = orderId
        refreshManager?.setDataSource(service)
        refreshManager?.refresh()
        mAdapter.setData(arrayListOf())
    }

    companion object Launcher {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, WorkOrderVipCardConsumerDetailsActivity::class.java).apply {
                putExtra("orderId", orderId)
            }
            context.startActivity(intent)
        }
    }
}
