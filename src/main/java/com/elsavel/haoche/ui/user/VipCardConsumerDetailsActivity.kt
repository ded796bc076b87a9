/*
 * Shows one membership card's consumption records in a list with pull-to-refresh and load-more.
 * initView wraps VipCardConsumerAdapter in a HeaderAdapter and builds a ListRefresher over the
 * layout's refresh view. It gives that refresher a VipCardConsumerRecordSource set up with the
 * card and owner ids from the intent, then starts the first refresh.
 */
package com.elsavel.haoche.ui.user

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.carmodel.VipCardConsumerAdapter
import app.refresh.RefreshLayoutHelper
import app.pager.VipCardConsumerRecordSource
import app.list.ListRefresher
import com.elsavel.haoche.bean.VipCardConsumerRecord
import com.elsavel.haoche.bean.params.MemberCardCheckRecordParams
import com.elsavel.haoche.databinding.ActivityVipCardConsumerDetailsBinding

class VipCardConsumerDetailsActivity : BaseViewBindingActivity<ActivityVipCardConsumerDetailsBinding>() {
    lateinit var refreshViewHolder: RefreshLayoutHelper
    var refreshHelper: ListRefresher? = null
    private val recordPresenter by lazy { VipCardConsumerRecordSource(ApiManager.getMainService()) }
    lateinit var headerAdapter: HeaderAdapter<VipCardConsumerRecord>
    lateinit var mAdapter: VipCardConsumerAdapter

    private val vipCardId by lazy {
        // Unlike the detail screen, a missing extra stays null and goes into the request params as
        // null.
        intent.getStringExtra("vipCardId")
    }

    private val ownerId by lazy {
        intent.getStringExtra("ownerId")
    }

    override fun initView() {
        super.initView()
        refreshViewHolder = RefreshLayoutHelper(this)
        mAdapter = VipCardConsumerAdapter(mContext)
        headerAdapter = HeaderAdapter(mAdapter, mContext)
        binding.layoutRv.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }

        // The refresher is bound to headerAdapter, not mAdapter, so pages it loads go through the
        // header wrapper.
        refreshHelper = refreshViewHolder.enableRefresh(true).enableLoadMore(true).setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout).build()
        recordPresenter.run {
            // The params must be set before the source is attached and refresh runs, so the first
            // page is requested for this card and owner.
            setParams(MemberCardCheckRecordParams(vipCardId, ownerId))
            refreshHelper?.setDataSource(recordPresenter)
        }
        refreshHelper?.refresh()
        mAdapter.setData(ArrayList())
    }

    companion object {
        /**
         * Called with memberId, which is stored under the "vipCardId" key that the lazy getter
         * reads.
         */
        fun start(context: Context, memberId: String, ownerId: String) {
            val intent = Intent(context, VipCardConsumerDetailsActivity::class.java)
            intent.putExtra("vipCardId", memberId)
            intent.putExtra("ownerId", ownerId)
            context.startActivity(intent)
        }
    }
}
