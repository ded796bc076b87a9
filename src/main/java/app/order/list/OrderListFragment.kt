/*
 * Shows a paged, refreshable list of store orders from the main API service, filtered by an
 * optional order status and an optional date range. initView reads the status from the arguments
 * into one shared params object. It then wraps the row adapter in a header adapter and builds a
 * refresher from the helper made in onPostCreateView. OrderLoader sends that same params object on
 * each request. The two main-thread event-bus handlers either change params and refresh, or just
 * refresh, so each reload queries with the latest filters.
 */
package app.order.list

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewBindingFragment
import app.decoration.SpaceItemDecoration
import app.util.AppUtils
import app.event.ServiceEvent
import app.fragment.FragmentHost
import app.media.loadRoundedImage
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import app.util.LogUtils
import app.holder.BaseViewHolder2
import androidx.core.content.ContextCompat
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.IWantOpenShopParams
import com.elsavel.haoche.bean.response.WantOpenShopResp
import com.elsavel.haoche.databinding.FragmentListBinding
import com.elsavel.haoche.ui.yymanagement.jghd.JghdDiscountActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultListBase
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class OrderListFragment : BaseViewBindingFragment<FragmentListBinding>(), FragmentHost.LazyLoadable {

    companion object {
        /**
         * When the status is null, the bundle gets no key. getInt then yields 0 in initView, and 0
         * maps to no filter, so null and 0 both list all statuses.
         */
        fun newInstance(orderStatus: Int?) = OrderListFragment().apply {
            val bundle = Bundle()
            orderStatus?.run {
                bundle.putInt("ARG_PARAM1", orderStatus)
            }
            this.arguments = bundle
        }
    }

    private var pageHelper: RefreshLayoutHelper? = null
    lateinit var headerAdapter: HeaderAdapter<WantOpenShopResp>
    /**
     * Read-only from outside. It stays null until initView builds it, so callers must expect null.
     */
    var refresher: ListRefresher? = null
        private set

    /**
     * Created once per fragment instance. It keeps the same params reference that initView hands
     * it.
     */
    private val loader by lazy {
        OrderLoader(ApiManager.getMainService())
    }

    /**
     * Mutable filter object shared by initView, the date-range handler and OrderLoader. Changing
     * it has no effect until the next refresh.
     */
    private val params by lazy {
        IWantOpenShopParams()
    }

    private val adapter: OrderAdapter by lazy {
        OrderAdapter(mContext, ArrayList())
    }


    /**
     * Only the matching key triggers a refresh. Any other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        when (event.key) {
            "REFRESHTH_LIST_CZCYHQ" -> {
                refresher?.refresh()
            }
        }
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        // 绑定刷新视图
        pageHelper = RefreshLayoutHelper(rootView)
    }


    override fun usesEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // 在创建视图的时候直接把参数交给加载器
        loader.setParams(params)
        val orderStatus = arguments?.getInt("ARG_PARAM1")
        LogUtils.logInfo("$orderStatus")
        // For example, newInstance(4) queries status 4 only, while newInstance(0) or
        // newInstance(null) sends null.
        params.orderStatus = if (orderStatus == 0) null else orderStatus
        headerAdapter = HeaderAdapter(adapter, mContext)
        binding.iclu.recyclerView.run {
            // With 105dp of bottom padding and clipping off, rows scroll into the padded area, so
            // the last row can sit 105dp above the list's bottom edge.
            setPaddingRelative(0, 0, 0, AppUtils.dpToPxDefault(105f))
            clipToPadding = false
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
            addItemDecoration(SpaceItemDecoration(mContext, 10.0f, 0.0f, 10.0f, 10.0f))
        }
        // Every step is a safe call, so a null pageHelper leaves refresher null and all later
        // refresher calls do nothing.
        refresher = pageHelper?.enableRefresh(true)
                ?.enableLoadMore(true)
                ?.setAdapter(headerAdapter)
                ?.setEmptyView(binding.iclu.emptyView)
                ?.build()
        refresher?.setDataSource(loader)
        // The first load starts before the callback is attached. The callback only routes later
        // onRefresh calls back into refresh().
        refresher?.refresh()
        refresher?.setCallback(object : ListRefresher.Callback {
            override fun onRefresh() {
                refresher?.run {
                    refresh()
                }
            }

            override fun isRefreshEnabled(): Boolean = true

            override fun onRefreshEnd() {

            }
        })
    }


    /**
     * As an inner class it reads the fragment's params directly. Each request is built from params
     * alone, not from page or callback.
     */
    inner class OrderLoader(private val apiService: HaocheApi) : BaseListRepository<ResultListBase<WantOpenShopResp>, IWantOpenShopParams>() {
        override fun loadPage(page: Int, callback: ListLoader.LoadCallback<ResultListBase<WantOpenShopResp>>?): Observable<ResultListBase<WantOpenShopResp>> {
            return apiService.getPlanStoreOrderList(params)
        }

    }

    /**
     * Binds each order into item_order_list. Null fields fall back to empty text, 0 or 0.00.
     */
    inner class OrderAdapter(context: Context?, list: MutableList<WantOpenShopResp>?) : BaseRecyclerAdapter<WantOpenShopResp>(context, R.layout.item_order_list, list) {
        override fun convert(holder: BaseViewHolder2?, item: WantOpenShopResp?, position: Int) {
            holder?.setText(R.id.aiol_num, "订单号：${item?.orderNum ?: ""}")
            val orderStatus = item?.orderStatus
            // Status 4 shows 待使用 in blue and 5 shows 已使用. Any other or null status clears the
            // label and colors it gray.
            when(orderStatus){
                4 -> {
                    holder?.setText(R.id.aiol_status, "待使用")?.setTextColor(R.id.aiol_status, ContextCompat.getColor(mContext, R.color.blue))
                }
                5 -> {
                    holder?.setText(R.id.aiol_status, "已使用")?.setTextColor(R.id.aiol_status, ContextCompat.getColor(mContext, R.color.cc1))
                }
                else -> {
                    holder?.setText(R.id.aiol_status, "")?.setTextColor(R.id.aiol_status, ContextCompat.getColor(mContext, R.color.gray))
                }
            }
            holder?.setText(R.id.aiol_name, item?.productName)
            holder?.run {
                (this.getView<ImageView>(R.id.aiol_Logo))?.loadRoundedImage(item?.goodsLogo, 8f)
            }
            // For example, surplusNum 3 and productNum 5 render as 待核销数量：3/5.
            holder?.setText(R.id.aiol_TobeVerifiedNum, "待核销数量：${item?.surplusNum ?: 0}/${item?.productNum ?: 0}")
            holder?.setText(R.id.aiol_Price, "¥${item?.price ?: "0.00"}")
            holder?.run {
                val stringBuilder = SpannableStringBuilder()
                stringBuilder.append("合计:")
                val colorSpan = ForegroundColorSpan(AppUtils.convertIntValue(R.color.cc7))
                // start is taken after the 合计: prefix, so only the amount is colored. For ¥12.50
                // the span covers those six characters.
                var start = stringBuilder.length
                stringBuilder.append("¥${item?.totalPrice ?: "0.00"}")
                stringBuilder.setSpan(colorSpan, start, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                holder?.setText(R.id.aiol_totalPrice, SpannedString(stringBuilder))
            }
            // Tapping a row opens JghdDiscountActivity with this row's productOrderId and the
            // fixed argument "2".
            holder?.convertView?.click {
                JghdDiscountActivity.start(mContext, item?.productOrderId, "2")
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: ServiceEvent) {
        // 日期筛选
        if ("9" == event.type) {
            // Type "9" puts first and second into params as start and end times. The refresh then
            // sends the new range, and the status filter stays as it was.
            params.startTime = event.first
            params.endTime = event.second
            refresher?.refresh()
        }
    }
}
