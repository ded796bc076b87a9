/*
 * A paged list of used coupons, loaded through a ListRefresher backed by a repository whose
 * requests carry UsedCouponListParams. The params object is created in initView and then edited in
 * place: a ServiceEvent of type "8" sets its start and end time and reloads the list. An Event
 * keyed REFRESHTH_LIST_CZCYHQ also reloads it. A pull to refresh reloads the list and also calls
 * EventNotifier.refreshDataCzcyhq. Rows are shown through a HeaderAdapter, and tapping a row opens
 * the coupon's detail screen.
 */
package czcyhq

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.decoration.SpaceItemDecoration
import app.event.ServiceEvent
import app.fragment.FragmentHost
import app.holder.BaseViewHolder2
import app.list.ListRefresher
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.media.loadRoundedImage
import app.refresh.RefreshLayoutHelper
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.UsedCouponListParams
import com.elsavel.haoche.bean.response.CzcyhqListResponse
import com.elsavel.haoche.databinding.FragmentListBinding
import com.elsavel.haoche.databinding.ItemCzcyhqListBinding
import com.elsavel.haoche.ui.yymanagement.czcyhq.CzcDiscountActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultListBase
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

/**
 * Written-off contract-car coupons (次充次用), filtered by the date range picked on the statistics view.
 */
class CzcyhqFragment : BaseViewBindingFragment<FragmentListBinding>(), FragmentHost.LazyLoadable {
    companion object {
        fun newInstance(status: String?) = CzcyhqFragment().apply {
            arguments = Bundle().apply { putString("param1", status) }
        }
    }

    /**
     * lazy, so the adapter is built on its first use in initView rather than while the fragment is
     * constructed.
     */
    private val adapter by lazy { CouponRecordAdapter(mContext, mutableListOf()) }
    private val dataSource = object : BaseListRepository<ResultListBase<CzcyhqListResponse>, UsedCouponListParams>() {
        // Every request sends the current params object, so edits made by the ServiceEvent handler
        // apply to the next load.
        override fun loadPage(page: Int, callback: ListLoader.LoadCallback<ResultListBase<CzcyhqListResponse>>?):
                Observable<ResultListBase<CzcyhqListResponse>> =
            ApiManager.getMainService().getUsedCouponList(params)
    }
    private var refreshHelper: RefreshLayoutHelper? = null
    /**
     * Stays null until initView builds it, so the safe calls turn events that arrive earlier into
     * no-ops.
     */
    var refresher: ListRefresher? = null

    override fun usesEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("REFRESHTH_LIST_CZCYHQ" == event.key) refresher?.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: ServiceEvent) {
        // Only type "8" events apply here; first and second become the start and end time of the
        // request.
        if (event.type != "8") return
        dataSource.params.startTime = event.first
        dataSource.params.endTime = event.second
        refresher?.refresh()
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        // initView builds the refresher from this helper; while the helper is null, the whole
        // builder chain yields null and the list never loads.
        refreshHelper = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()
        // The params must exist before the first refresh and before any ServiceEvent writes to
        // them.
        dataSource.setParams(UsedCouponListParams())
        val headerAdapter = HeaderAdapter<CzcyhqListResponse>(adapter, mContext)
        binding.iclu.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.iclu.recyclerView.adapter = headerAdapter
        binding.iclu.recyclerView.addItemDecoration(SpaceItemDecoration(mContext, 10f, 0f, 10f, 10f))
        refresher = refreshHelper?.enableRefresh(true)?.enableLoadMore(true)?.setAdapter(headerAdapter)
            ?.setRefreshLayout(binding.iclu.refreshLayout)?.build()
        refresher?.setDataSource(dataSource)
        // The first load starts here, before the callback is set, so the callback handles only
        // later pulls.
        refresher?.refresh()
        refresher?.setCallback(object : ListRefresher.Callback {
            override fun onRefresh() {
                refresher?.refresh()
                EventNotifier.refreshDataCzcyhq()
            }
        })
    }

    class CouponRecordAdapter(context: Context, list: MutableList<CzcyhqListResponse>) :
        BaseRecyclerAdapter<CzcyhqListResponse>(context, R.layout.item_czcyhq_list, list) {
        override fun convert(holder: BaseViewHolder2, item: CzcyhqListResponse?, position: Int) {
            val row = ItemCzcyhqListBinding.bind(holder.convertView)
            // For a null item, the coupon number and write-off time show empty text after their
            // labels instead of "null".
            row.imageview.loadRoundedImage(item?.thumbnail, 8f)
            row.tvCouponNumber.text = "券号：${item?.couponNo ?: ""}"
            row.tvNumberPlate.text = item?.couponName
            row.tvWriteOffTime.text = "核销时间：${item?.useTime ?: ""}"
            // The record id and the literal "2" are passed as they stand to the detail screen.
            holder.convertView.click { CzcDiscountActivity.start(mContext, item?.couponRecordId, "2") }
        }
    }
}
