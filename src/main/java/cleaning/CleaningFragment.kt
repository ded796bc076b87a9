/*
 * Lists the maintenance-package orders of the status given to newInstance. initView puts that
 * status into the repository's params, and ListRefresher loads pages from dataSource into a
 * HeaderAdapter that wraps PackageOrderAdapter. The list reloads on the EventBus key
 * REFRESHTH_LIST_BY and on pull-to-refresh, and pull-to-refresh also calls
 * EventNotifier.refreshDataByTj.
 */
package cleaning

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.decoration.SpaceItemDecoration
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
import com.elsavel.haoche.bean.params.MaintenanceParams
import com.elsavel.haoche.bean.response.ByOrderListResponse
import com.elsavel.haoche.databinding.FragmentListBinding
import com.elsavel.haoche.databinding.ItemBaoyangBinding
import com.elsavel.haoche.ui.yymanagement.bydd.BaoYangActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultListBase
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

/**
 * Maintenance-package orders (下单保养) of one status: "1" all, "3" to use, "4" used.
 */
class CleaningFragment : BaseViewBindingFragment<FragmentListBinding>(), FragmentHost.LazyLoadable {
    companion object {
        /**
         * The status travels under "param1" and is read back in initView; a null status is stored
         * and passed on as null.
         */
        fun newInstance(status: String?) = CleaningFragment().apply {
            arguments = Bundle().apply { putString("param1", status) }
        }
    }

    /**
     * Lazy because mContext is only read on first use, which here is initView.
     */
    private val adapter by lazy { PackageOrderAdapter(mContext, mutableListOf()) }
    private val dataSource = object : BaseListRepository<ResultListBase<ByOrderListResponse>, MaintenanceParams>() {
        // The page number and callback are not passed on; the request carries only the params set
        // in initView.
        override fun loadPage(page: Int, callback: ListLoader.LoadCallback<ResultListBase<ByOrderListResponse>>?):
                Observable<ResultListBase<ByOrderListResponse>> =
            ApiManager.getMainService().getMaintenancePackageAppointmentList(params)
    }
    /**
     * Stays null until onPostCreateView. While it is null, the ?. chain in initView leaves
     * refresher null, and nothing loads or refreshes.
     */
    private var refreshHelper: RefreshLayoutHelper? = null
    var refresher: ListRefresher? = null

    override fun usesEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // Ignored until initView has built refresher.
        if ("REFRESHTH_LIST_BY" == event.key) refresher?.refresh()
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        refreshHelper = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()
        dataSource.setParams(MaintenanceParams(arguments?.getString("param1"), null, null))
        val headerAdapter = HeaderAdapter<ByOrderListResponse>(adapter, mContext)
        binding.iclu.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.iclu.recyclerView.adapter = headerAdapter
        binding.iclu.recyclerView.addItemDecoration(SpaceItemDecoration(mContext, 10f, 0f, 10f, 10f))
        // The refresher drives the HeaderAdapter that wraps adapter, so rows are added through the
        // wrapper and not directly.
        refresher = refreshHelper?.enableRefresh(true)?.enableLoadMore(true)?.setAdapter(headerAdapter)
            ?.setRefreshLayout(binding.iclu.refreshLayout)?.build()
        refresher?.setDataSource(dataSource)
        // Loads the first page at once, before the pull-to-refresh callback is attached.
        refresher?.refresh()
        refresher?.setCallback(object : ListRefresher.Callback {
            override fun onRefresh() {
                refresher?.refresh()
                // Besides reloading this list, a pull also notifies the other screens through
                // EventNotifier.
                EventNotifier.refreshDataByTj()
            }
        })
    }

    class PackageOrderAdapter(context: Context, list: MutableList<ByOrderListResponse>) :
        BaseRecyclerAdapter<ByOrderListResponse>(context, R.layout.item_baoyang, list) {
        override fun convert(holder: BaseViewHolder2, item: ByOrderListResponse?, position: Int) {
            val row = ItemBaoyangBinding.bind(holder.convertView)
            row.ivLogo.loadRoundedImage(item?.goodsLogo, 8f)
            row.tvOrderName.text = item?.goodsName
            row.tvGoodsNum.text = "×${item?.goodsNum ?: ""}"
            row.tvService.text = "订单号：${item?.orderNum ?: ""}"
            // Only status "3" reads 待使用; every other value, null included, reads 已使用.
            row.tvStatus.text = if (item?.status == "3") "待使用" else "已使用"
            // A missing price shows as ¥0.00, and a missing count as a bare ×.
            row.tvpayPrice.text = "¥${item?.payPrice ?: "0.00"}"
            holder.convertView.click { BaoYangActivity.start(mContext, item?.maintenancePackageOrderId, "2") }
        }
    }
}
