/*
 * Lists car-wash orders of one status, with pull-to-refresh and load-more. initView puts the
 * status from the arguments into the data source's params, wraps WashOrderAdapter in a
 * HeaderAdapter, and hands the wrapper and the data source to a ListRefresher. That refresher
 * comes from the helper that onPostCreateView made. It reloads on first view, on each pull and
 * when a REFRESHTH_LIST_XM event arrives.
 */
package prepaid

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
import com.elsavel.haoche.bean.response.WashOrderListResponse
import com.elsavel.haoche.databinding.FragmentListBinding
import com.elsavel.haoche.databinding.ItemWashcarBinding
import com.elsavel.haoche.ui.yymanagement.xmdd.WashingActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultListBase
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

/**
 * Car-wash orders (下单洗车) of one status: "1" all, "3" to use, "4" used.
 */
class PrepaidFragment : BaseViewBindingFragment<FragmentListBinding>(), FragmentHost.LazyLoadable {
    companion object {
        /**
         * The status travels in the arguments under "param1", the key initView reads back; a null
         * status is stored as null.
         */
        fun newInstance(status: String?) = PrepaidFragment().apply {
            arguments = Bundle().apply { putString("param1", status) }
        }
    }

    private val adapter by lazy { WashOrderAdapter(mContext, mutableListOf()) }
    /**
     * Each load sends the params that initView set, so setParams has to run before the first
     * refresh.
     */
    private val dataSource = object : BaseListRepository<ResultListBase<WashOrderListResponse>, MaintenanceParams>() {
        override fun loadPage(page: Int, callback: ListLoader.LoadCallback<ResultListBase<WashOrderListResponse>>?):
                Observable<ResultListBase<WashOrderListResponse>> =
            ApiManager.getMainService().getMaintenanceWashOrderList(params)
    }
    private var refreshHelper: RefreshLayoutHelper? = null
    var refresher: ListRefresher? = null

    override fun usesEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("REFRESHTH_LIST_XM" == event.key) refresher?.refresh()
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        // initView reaches the helper through ?., so if this has not run first the refresher stays
        // null and the list never loads.
        refreshHelper = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()
        // The status is the second constructor argument; with no arguments bundle it goes as null.
        dataSource.setParams(MaintenanceParams(null, arguments?.getString("param1"), null))
        val headerAdapter = HeaderAdapter<WashOrderListResponse>(adapter, mContext)
        binding.iclu.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.iclu.recyclerView.adapter = headerAdapter
        binding.iclu.recyclerView.addItemDecoration(SpaceItemDecoration(mContext, 10f, 0f, 10f, 10f))
        refresher = refreshHelper?.enableRefresh(true)?.enableLoadMore(true)?.setAdapter(headerAdapter)
            ?.setRefreshLayout(binding.iclu.refreshLayout)?.build()
        refresher?.setDataSource(dataSource)
        // The data source is set just before this first refresh, so the load has a source to call.
        refresher?.refresh()
        refresher?.setCallback(object : ListRefresher.Callback {
            // A pull reloads this page and also fires EventNotifier.refreshDataXmtj.
            override fun onRefresh() {
                refresher?.refresh()
                EventNotifier.refreshDataXmtj()
            }
        })
    }

    class WashOrderAdapter(context: Context, list: MutableList<WashOrderListResponse>) :
        BaseRecyclerAdapter<WashOrderListResponse>(context, R.layout.item_washcar, list) {
        /**
         * A null item falls back to "×", "订单号：", "¥0.00", 已使用 and 未支付. Status "3" shows 待使用; any
         * other value, "4" or unknown, shows 已使用. Only payStatus "1" shows 已支付.
         */
        override fun convert(holder: BaseViewHolder2, item: WashOrderListResponse?, position: Int) {
            val row = ItemWashcarBinding.bind(holder.convertView)
            row.ivLogo.loadRoundedImage(item?.goodsLogo, 8f)
            row.tvOrderName.text = item?.goodsName
            row.tvGoodsNum.text = "×${item?.goodsNum ?: ""}"
            row.tvService.text = "订单号：${item?.orderNum ?: ""}"
            row.tvStatus.text = if (item?.status == "3") "待使用" else "已使用"
            row.tvpayPrice.text = "¥${item?.payPrice ?: "0.00"}"
            row.tvpayStatus.text = if (item?.payStatus == "1") "已支付" else "未支付"
            // Tapping a row opens WashingActivity for that order's washOrderId, always with "2" as
            // the last argument.
            holder.convertView.click { WashingActivity.start(mContext, item?.washOrderId, "2") }
        }
    }
}
