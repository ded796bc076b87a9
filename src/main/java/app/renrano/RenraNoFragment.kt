/*
 * Shows a paged list of records fetched through HaocheApi.getRenraNoList, with pull-to-refresh and
 * load-more. ListPageSource holds the current RenraNoParams. The fragment argument, EventBus
 * events with key "REFRESHTH_LIST_TYPE_KT" and ServiceEvents of type "7" each replace these params
 * and then call loader.refresh(). The ListRefresher built from RefreshLayoutHelper drives the
 * requests and feeds the results into the adapters.
 */
package app.renrano

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.VipCardConsumerRecord
import com.elsavel.haoche.bean.params.RenraNoParams
import com.elsavel.haoche.bean.response.RenraNoListResponse
import com.elsavel.haoche.databinding.FragmentListBinding
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultListBase
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewBindingFragment
import app.adapter.HeaderAdapter
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import app.util.LogUtils
import app.util.AppUtils
import app.fragment.FragmentHost.LazyLoadable
import app.event.ServiceEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import app.decoration.SpaceItemDecoration

private const val ARG_PARAM1 = "ARG_PARAM1"

class RenraNoFragment : BaseViewBindingFragment<FragmentListBinding>(), LazyLoadable {

    companion object {
        fun newInstance(param1: String?): RenraNoFragment {
            val fragment = RenraNoFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter: RenraNoAdapter by lazy {
        RenraNoAdapter(
            mContext, mutableListOf()
        )
    }

    /**
     * Holds the params that every request uses, so setParams must come before refresh() for a new
     * filter to apply.
     */
    private val viewModel: ListPageSource by lazy {
        ListPageSource(ApiManager.getMainService())
    }

    var loader: ListRefresher? = null

    private var refreshHelper: RefreshLayoutHelper? = null

    lateinit var headerAdapter: HeaderAdapter<VipCardConsumerRecord>

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * The else branch returns Unit so that both branches of this expression-bodied handler have
     * type Unit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) =
        if ("REFRESHTH_LIST_TYPE_KT" == event.key) {
            viewModel.setParams(
                RenraNoParams(
                    event.value
                )
            )
            loader?.refresh()
        } else {
            Unit
        }

    override fun onPostCreateView() {
        super.onPostCreateView()
        // initView builds the loader from this helper through safe calls. If the helper is still
        // null at that point, loader stays null and the list never loads.
        refreshHelper = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()
        viewModel.setParams(
            RenraNoParams(
                arguments?.getString(ARG_PARAM1)
            )
        )
        LogUtils.logInfo(arguments?.getString(ARG_PARAM1).toString())
        // Wraps the row adapter. The loader is handed this wrapper, while the RecyclerView itself
        // gets the plain adapter.
        headerAdapter = HeaderAdapter(adapter, mContext)
        binding.iclu.recyclerView.apply {
            // Adds 105dp of bottom padding. With clipToPadding off, rows still draw under that
            // padding, so the last row can scroll clear of whatever sits over the bottom of the
            // screen.
            setPadding(0, 0, 0, AppUtils.dpToPxDefault(105F))
            clipToPadding = false
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@RenraNoFragment.adapter
            addItemDecoration(
                SpaceItemDecoration(
                    mContext, 10f, 0f, 10f, 10f
                )
            )
        }
        loader = refreshHelper?.enableRefresh(true)?.enableLoadMore(
            true
        )?.setAdapter(headerAdapter)?.setRefreshLayout(binding.iclu.refreshLayout)?.build()
        loader?.setDataSource(viewModel)
        // The first load starts before the callback below is attached.
        loader?.refresh()
        loader?.setCallback(object : ListRefresher.Callback {
            override fun onRefreshEnd() {

            }

            // A pull-to-refresh reloads this list and also calls EventNotifier.refreshDataKtqx().
            override fun onRefresh() {
                loader?.refresh()
                EventNotifier.refreshDataKtqx()
            }

            override fun canLoadMore(): Boolean {
                return true
            }
        })
    }

    // Only service events of type "7" concern this list
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: ServiceEvent) =
        if (event.type == "7") {
            // Replaces the params with a fixed "1" plus the event's first and second values.
            viewModel.setParams(RenraNoParams("1", event.first, event.second))
            loader?.refresh()
        } else {
            Unit
        }

    inner class ListPageSource(private val apiService: HaocheApi) :
        BaseListRepository<ResultListBase<RenraNoListResponse>, RenraNoParams>() {

        override fun loadPage(
            page: Int,
            callback: ListLoader.LoadCallback<ResultListBase<RenraNoListResponse>>,
        ): Observable<ResultListBase<RenraNoListResponse>> {
            // Every page request is built from the params last passed to setParams.
            return apiService.getRenraNoList(params)
        }

    }

}
