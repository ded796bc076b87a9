/*
 * Shows a refreshable list of maintenance appointments filtered by the string passed to
 * newInstance. newInstance stores that string in arguments, and initView copies it into the
 * MaintenanceParams of a MaintenanceDataSource. initView then sets up the RecyclerView with
 * AppointmentAdapter and builds a ListRefresher from the RefreshLayoutHelper created in
 * onPostCreateView. The refresher pulls pages through MaintenanceDataSource, whose request depends
 * only on those params. Each pull-to-refresh reloads the list and calls
 * EventNotifier.refreshDataWbtj.
 */
package app.ui.lists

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
import app.util.LogUtils
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.VipCardConsumerRecord
import com.elsavel.haoche.bean.params.MaintenanceParams
import com.elsavel.haoche.bean.response.AppointmentListResponse
import com.elsavel.haoche.databinding.FragmentListBinding
import com.elsavel.model.entity.ResultListBase
import rx.Observable

class MaintenanceListFragment : BaseViewBindingFragment<FragmentListBinding>(),
    FragmentHost.LazyLoadable {
    companion object Factory {
        fun newInstance(param1: String?): MaintenanceListFragment {
            val fragment = MaintenanceListFragment()
            val args = Bundle().apply {
                putString("param1", param1)
            }
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var headerAdapter: HeaderAdapter<VipCardConsumerRecord>
    var pageController: ListRefresher? = null
    private var refreshHelper: RefreshLayoutHelper? = null


    /**
     * Created on first access with the main API service; initView sets its params before the
     * refresher uses it.
     */
    val dataSource: MaintenanceDataSource by lazy {
        MaintenanceDataSource(ApiManager.getMainService())
    }
    val adapter: AppointmentAdapter by lazy {
        AppointmentAdapter(mContext, ArrayList())
    }


    /**
     * refreshHelper must exist before initView builds pageController; if it is still null there,
     * the ?. chain leaves pageController null and no data is loaded.
     */
    override fun onPostCreateView() {
        super.onPostCreateView()
        refreshHelper = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()

        // The second and third MaintenanceParams arguments are left null; a missing argument
        // passes null as the first.
        dataSource.setParams(MaintenanceParams(arguments?.getString("param1"), null, null))
        LogUtils.logInfoWithTag(TAG, "状态请求值：" + arguments?.getString("param1"))
        headerAdapter = HeaderAdapter(adapter, mContext)
        binding.iclu.recyclerView.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = adapter
            it.addItemDecoration(SpaceItemDecoration(mContext, 10.0f, 0.0f, 10.0f, 10.0f))
        }
        // The refresher is given headerAdapter, which wraps the same AppointmentAdapter instance
        // that is set on the RecyclerView.
        pageController = refreshHelper
            ?.enableRefresh(true)
            ?.enableLoadMore(true)
            ?.setAdapter(headerAdapter)
            ?.setRefreshLayout(binding.iclu.refreshLayout)
            ?.build()
        // The data source is attached before the initial refresh() call so that call has something
        // to load from.
        pageController?.setDataSource(dataSource)
        pageController?.refresh()
        pageController?.setCallback(object:ListRefresher.Callback{

            override fun onRefresh() {
                pageController?.refresh()
                EventNotifier.refreshDataWbtj()
            }

            override fun isRefreshEnabled(): Boolean {
                return true
            }

            override fun onLoadMore() {

            }
        })
    }

    /**
     * currentIndex and callback are unused, so every page request sends the same params.
     */
    class MaintenanceDataSource(private val apiService: HaocheApi) :
        BaseListRepository<ResultListBase<AppointmentListResponse>, MaintenanceParams>() {
        override fun loadPage(
            currentIndex: Int,
            callback: ListLoader.LoadCallback<ResultListBase<AppointmentListResponse>>
        ): Observable<ResultListBase<AppointmentListResponse>> {
            return apiService.getMaintenanceAppointmentList(params)
        }
    }
}
