/*
 * Shows one tab of service orders as a paged, pull-to-refresh list. newInstance stores a filter
 * string in the arguments, and initView turns it into FwDdParams for ServiceDataSource. initView
 * also wraps ServiceOrderListAdapter in a HeaderAdapter and hands both to a ListRefresher built
 * from the RefreshLayoutHelper that onPostCreateView creates. The refresher drives page loading,
 * and either a pull gesture or a REFRESHTH_LIST_FW event starts a reload.
 */
package serviceorder.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewBindingFragment
import app.util.LogUtils
import app.adapter.HeaderAdapter
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.VipCardConsumerRecord
import com.elsavel.haoche.bean.params.FwDdParams
import com.elsavel.haoche.bean.response.FwDdListResponse
import com.elsavel.haoche.databinding.FragmentListBinding
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import app.util.AppUtils
import app.fragment.FragmentHost
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import app.decoration.SpaceItemDecoration

class ServiceOrderFragment : BaseViewBindingFragment<FragmentListBinding>(),
    FragmentHost.LazyLoadable {
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of ServiceOrderFragment.
         */
        fun newInstance(param1: String?): ServiceOrderFragment {
            val fragment = ServiceOrderFragment()
            val args = Bundle()
            // The key must match the one initView reads; a null param1 is stored as null and
            // reaches FwDdParams unchanged.
            args.putString("ARG_PARAM1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is lazy, so the data source is created on first use in initView, after the arguments
     * are available.
     */
    private val dataSource: ServiceDataSource by lazy {
        ServiceDataSource(ApiManager.getMainService())
    }
    lateinit var headerAdapter: HeaderAdapter<VipCardConsumerRecord>

    private val listAdapter: ServiceOrderListAdapter by lazy {
        ServiceOrderListAdapter(mContext, arrayListOf())
    }
    private var pager: RefreshLayoutHelper? = null
    var refresher: ListRefresher? = null

    /**
     * Runs on the main thread because refresh touches the list views. Any key other than
     * REFRESHTH_LIST_FW is ignored, and the event does nothing before initView has set refresher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventBus(event: Event<String>) {
        when (event.key) {
            "REFRESHTH_LIST_FW" -> {
                refresher?.refresh()
            }
        }
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        pager = RefreshLayoutHelper(rootView)
    }

    /**
     * Kept true because eventBus above only receives refresh events when this fragment takes part
     * in event-bus delivery.
     */
    override fun usesEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

        dataSource.apply {
            setParams(FwDdParams(arguments?.getString("ARG_PARAM1")))
        }
        LogUtils.logInfo(arguments?.getString("ARG_PARAM1").toString())
        headerAdapter = HeaderAdapter(listAdapter, mContext)
        binding.iclu.recyclerView.apply {
            // A bottom padding of 105 dp with clipToPadding off lets the last rows scroll up out
            // of the padded area instead of being cut off at it.
            setPadding(0, 0, 0, AppUtils.dpToPxDefault(105f))
            clipToPadding = false
            layoutManager = LinearLayoutManager(mContext)
            adapter = listAdapter
            addItemDecoration(SpaceItemDecoration(mContext, 10f, 0f, 10f, 10f))
        }


        // This needs pager from onPostCreateView; if pager is still null, the safe-call chain
        // leaves refresher null and no load starts. The refresher receives headerAdapter, which
        // wraps listAdapter.
        refresher = pager?.enableRefresh(true)
            ?.enableLoadMore(true)
            ?.setAdapter(headerAdapter)
            ?.setEmptyView(binding.iclu.emptyView)
            ?.build()
        refresher?.setDataSource(dataSource)
        refresher?.refresh()
        refresher?.callback = object : ListRefresher.Callback {
            // Each pull reloads this list and then calls EventNotifier.refreshDataDdtj() as a
            // second step.
            override fun onRefresh() {
                refresher?.refresh()
                EventNotifier.refreshDataDdtj()
            }

            override fun onLoadMore() {

            }

            override fun canLoadMore(): Boolean {
                // Always true: the refresher itself ends the list once it shows the total sent.
                return true
            }

        }
    }

    /**
     * The page argument is not used: the refresher writes each page's number into params before
     * the load, so getMallOrderList pages by params.
     */
    inner class ServiceDataSource(private val apiService: HaocheApi) :
        BaseListRepository<ResultListBase<FwDdListResponse>, FwDdParams>() {
        /**
         * The callback goes unused here, and the page comes back only through the returned
         * Observable.
         */
        override fun loadPage(
            page: Int,
            callback: ListLoader.LoadCallback<ResultListBase<FwDdListResponse>>
        ): Observable<ResultListBase<FwDdListResponse>> {
            return apiService.getMallOrderList(params)
        }
    }


}
