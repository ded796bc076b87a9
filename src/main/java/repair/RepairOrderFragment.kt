/*
 * Lists service-activity orders of one status, with pull-to-refresh and load-more. initView stores
 * the status from the arguments in the data source's params and wraps ActivityOrderAdapter in a
 * HeaderAdapter. It then gives that wrapper and the data source to a ListRefresher built from the
 * helper that onPostCreateView created. The list reloads on first view, on every pull and when a
 * REFRESHTH_LIST_HD event is posted.
 */
package repair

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
import com.elsavel.haoche.bean.params.HuoDongParams
import com.elsavel.haoche.bean.response.HuoDongListResponse
import com.elsavel.haoche.databinding.FragmentListBinding
import com.elsavel.haoche.databinding.ItemHuodongBinding
import com.elsavel.haoche.ui.yymanagement.fwhd.HuoDongActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultListBase
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

/**
 * Service-activity orders (服务活动订单) of one status: "1" all, "3" to use, "4" used.
 */
class RepairOrderFragment : BaseViewBindingFragment<FragmentListBinding>(), FragmentHost.LazyLoadable {
    companion object {
        /**
         * The status is kept in the arguments under "param1", which initView reads; a null status
         * stays null.
         */
        fun newInstance(status: String?) = RepairOrderFragment().apply {
            arguments = Bundle().apply { putString("param1", status) }
        }
    }

    private val adapter by lazy { ActivityOrderAdapter(mContext, mutableListOf()) }
    /**
     * Every load sends the params set in initView, so setParams must come before the first
     * refresh.
     */
    private val dataSource = object : BaseListRepository<ResultListBase<HuoDongListResponse>, HuoDongParams>() {
        override fun loadPage(page: Int, callback: ListLoader.LoadCallback<ResultListBase<HuoDongListResponse>>?):
                Observable<ResultListBase<HuoDongListResponse>> =
            ApiManager.getMainService().getActivityOrderList(params)
    }
    private var refreshHelper: RefreshLayoutHelper? = null
    var refresher: ListRefresher? = null

    override fun usesEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // Any other event key is ignored; before initView builds the refresher this call does
        // nothing.
        if ("REFRESHTH_LIST_HD" == event.key) refresher?.refresh()
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        // initView uses the helper through ?., so without this step the refresher is null and
        // nothing loads.
        refreshHelper = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()
        // Here the status is the first constructor argument; with no arguments bundle it is null.
        dataSource.setParams(HuoDongParams(arguments?.getString("param1"), null, null))
        val headerAdapter = HeaderAdapter<HuoDongListResponse>(adapter, mContext)
        binding.iclu.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.iclu.recyclerView.adapter = headerAdapter
        binding.iclu.recyclerView.addItemDecoration(SpaceItemDecoration(mContext, 10f, 0f, 10f, 10f))
        refresher = refreshHelper?.enableRefresh(true)?.enableLoadMore(true)?.setAdapter(headerAdapter)
            ?.setRefreshLayout(binding.iclu.refreshLayout)?.build()
        refresher?.setDataSource(dataSource)
        // The data source is attached just before this first load so the refresh has something to
        // call.
        refresher?.refresh()
        refresher?.setCallback(object : ListRefresher.Callback {
            // Besides reloading this page, a pull also fires EventNotifier.refreshDataHdtj.
            override fun onRefresh() {
                refresher?.refresh()
                EventNotifier.refreshDataHdtj()
            }
        })
    }

    class ActivityOrderAdapter(context: Context, list: MutableList<HuoDongListResponse>) :
        BaseRecyclerAdapter<HuoDongListResponse>(context, R.layout.item_huodong, list) {
        /**
         * A null item shows "×", "订单号：", "¥0.00" and 已使用. Status "3" gives 待使用, and every other
         * value, "4" or unknown, gives 已使用.
         */
        override fun convert(holder: BaseViewHolder2, item: HuoDongListResponse?, position: Int) {
            val row = ItemHuodongBinding.bind(holder.convertView)
            row.ivLogoo.loadRoundedImage(item?.goodsLogo, 8f)
            row.tvOrderName.text = item?.activityName
            row.tvGoodsNum.text = "×${item?.goodsNum ?: ""}"
            row.tvService.text = "订单号：${item?.orderNum ?: ""}"
            row.tvStatus.text = if (item?.status == "3") "待使用" else "已使用"
            row.tvpayPrice.text = "¥${item?.payPrice ?: "0.00"}"
            // Tapping a row opens HuoDongActivity for that row's activityOrderId.
            holder.convertView.click { HuoDongActivity.start(mContext, item?.activityOrderId) }
        }
    }
}
