/*
 * Lists maintenance package orders for the inputCardNo passed through newInstance. initView puts
 * that value into the request params, sets up the order adapter and a ListRefresher built from
 * pager, and requests the first load from MaintenanceDataSource. Later, a main-thread event with
 * the matching key triggers the same refresh again.
 */
package app.maintenance.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewBindingFragment
import app.decoration.SpaceItemDecoration
import app.fragment.FragmentHost
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.VipCardConsumerRecord
import com.elsavel.haoche.bean.params.MaintenanceParams
import com.elsavel.haoche.bean.response.ByOrderListResponse
import com.elsavel.haoche.databinding.FragmentList2Binding
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultListBase
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class MaintenanceListFragment : BaseViewBindingFragment<FragmentList2Binding>(),
    FragmentHost.LazyLoadable {

    /**
     * Created in onPostCreateView; every call on it in initView uses ?., so if it is still null
     * there, pageController stays null and no load is requested.
     */
    private var pager : RefreshLayoutHelper? = null
    lateinit var headerAdapter: HeaderAdapter<VipCardConsumerRecord>
    private val orderAdapter : MaintenanceOrderAdapter by lazy { MaintenanceOrderAdapter(mContext, ArrayList()) }
    private val dataSource : MaintenanceDataSource by lazy { MaintenanceDataSource(ApiManager.getMainService()) }
    var pageController : ListRefresher? = null
    /**
     * Read from the arguments on each access; it is null if the fragment was built without
     * arguments or with a null param1.
     */
    private val inputCardNo: String?
        get() = arguments?.getString("ARG_PARAM1")

    override fun onPostCreateView() {
        super.onPostCreateView()
        pager = RefreshLayoutHelper(rootView)
    }

    override fun usesEventBus(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String?>) {
        // Only the list refresh key reacts; every other key is ignored.
        when (event.key) {
            "REFRESHTH_LIST_XM" -> {
                pageController?.refresh()
            }
        }
    }
    override fun initView() {
        super.initView()
        // Set before the first refresh below, since loadPage sends these params on every request.
        dataSource.setParams(MaintenanceParams("", inputCardNo, ""))
        headerAdapter = HeaderAdapter(orderAdapter, mContext)
        binding.iclu.d.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = orderAdapter
            addItemDecoration(SpaceItemDecoration(mContext, 10f, 0f, 10f, 10f))
        }
        pageController = pager?.enableRefresh(true)?.enableLoadMore(true)?.setAdapter(headerAdapter)
            ?.setRefreshLayout(binding.iclu.b)?.build()
        pageController?.setDataSource(dataSource)
        pageController?.refresh()
        pageController?.setCallback(object : ListRefresher.Callback {
            override fun onRefresh() {
                // The refresh indicator is closed as soon as onRefresh is called.
                pageController?.finishRefresh()
                EventNotifier.refreshDataByTj()
            }

            override fun onLoadMore() {
            }

            override fun canLoadMore(): Boolean {
                return true
            }
        })
    }


    inner class MaintenanceDataSource(private val apiService: HaocheApi) :
        BaseListRepository<ResultListBase<ByOrderListResponse>, MaintenanceParams>() {
        /**
         * The callback argument is not used; the returned Observable carries the response.
         */
        override fun loadPage(
            page: Int,
            callback: ListLoader.LoadCallback<ResultListBase<ByOrderListResponse>>?
        ): Observable<ResultListBase<ByOrderListResponse>> {
            // The request depends only on the params given to setParams; page is not sent.
            return apiService.getMaintenancePackageAppointmentList(params)
        }
    }

    companion object Factory {
        /**
         * param1 goes into the arguments Bundle, which the system restores when it recreates the
         * fragment, so inputCardNo can still read it.
         */
        fun newInstance(param1: String?): MaintenanceListFragment {
            val fragment = MaintenanceListFragment()
            val args = Bundle()
            args.putString("ARG_PARAM1", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
