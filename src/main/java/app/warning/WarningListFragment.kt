/*
 * Shows a refreshable list of warning records for the logged-in user's tenant and for a card id
 * passed in the arguments. initView sets the request params on the inner data source, wraps the
 * item adapter in a HeaderAdapter and configures the RecyclerView. It then builds a ListRefresher
 * through the RefreshLayoutHelper created in onPostCreateView, hands it the data source and
 * triggers the first refresh. The data source turns each page request into one warning-list API
 * call.
 */
package app.warning

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HeaderAdapter
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.VipCardConsumerRecord
import com.elsavel.haoche.bean.params.WarningListParams
import com.elsavel.haoche.bean.response.WarningListResponse
import com.elsavel.haoche.databinding.FragmentListBinding
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewBindingFragment
import app.fragment.FragmentHost
import rx.Observable
import app.decoration.SpaceItemDecoration

class WarningListFragment : BaseViewBindingFragment<FragmentListBinding>(),FragmentHost.LazyLoadable{

    /**
     * Created on first use; its params must be set before the first refresh, which initView does.
     */
    val dataSource: WarningDataSource by lazy {
        WarningDataSource(ApiManager.getMainService())
    }

    /**
     * Stays null until initView builds it; other classes can read it but only this class sets it.
     */
    var pageController: ListRefresher? = null
        private set
    val adapter: WarningListAdapter by lazy {
        WarningListAdapter(mContext, arrayListOf())
    }
    lateinit var headerAdapter: HeaderAdapter<VipCardConsumerRecord>
    private var refreshHelper: RefreshLayoutHelper? = null

    override fun initView() {
        super.initView()

        // The tenant id is null when no user is logged in or the profile lacks one, and it goes
        // into the params as is.
        val enterpriseProfile = AccountManager.instance().getLoginUserInfo()?.enterpriseProfile
        val tenantId = enterpriseProfile?.tenantId
        // Read from the key that newInstance writes.
        val cardId = arguments?.getString("param1")
        dataSource.setParams(WarningListParams(tenantId,cardId))

        headerAdapter = HeaderAdapter(adapter, mContext)
        binding.iclu.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            // The qualified reference is needed because inside apply, adapter names the
            // RecyclerView's own property; this picks the fragment's WarningListAdapter.
            adapter = this@WarningListFragment.adapter
            addItemDecoration(SpaceItemDecoration(mContext, 10f, 0f, 10f, 10f))
        }

        // Every step is null-safe, so if refreshHelper has not been created yet the controller
        // stays null and the data source, refresh and callback calls below do nothing.
        pageController = refreshHelper?.enableRefresh(true)?.enableLoadMore(true)
            ?.setAdapter(headerAdapter)?.setRefreshLayout(binding.iclu.refreshLayout)?.build()
        pageController?.setDataSource(dataSource)
        // refresh runs before setCallback, so the first load starts with no callback attached.
        pageController?.refresh()

        pageController?.setCallback(object : ListRefresher.Callback {
            override fun onRefresh() {
                // A pull-to-refresh reloads through the same controller.
                pageController?.refresh()
            }

            override fun canLoadMore(): Boolean {
                return true
            }

            override fun onLoadMore() {
            }
        })

    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        refreshHelper = RefreshLayoutHelper(rootView)
    }

    companion object {
        /**
         * The argument is stored under "param1", which initView reads back as the card id.
         */
        fun newInstance(param1: String?) =
            WarningListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    inner class WarningDataSource(private val apiService: HaocheApi) : BaseListRepository<ResultListBase<WarningListResponse>, WarningListParams>() {
        /**
         * The page number and callback are not passed on; every call sends the params set in
         * initView.
         */
        override fun loadPage(page: Int, callback: ListLoader.LoadCallback<ResultListBase<WarningListResponse>>?): Observable<ResultListBase<WarningListResponse>> {
            return apiService.getWarningList(params)
        }
    }
}
