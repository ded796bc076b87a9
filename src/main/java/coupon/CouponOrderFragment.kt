/*
 * Shows the coupon order list for one query value, which newInstance stores in the arguments and
 * initView reads back. The RefreshLayoutHelper created in onPostCreateView builds the
 * ListRefresher with refresh and load-more enabled. That refresher pulls data from the inner
 * CouponDataSource, which calls getMaintenanceCouponOrderList with the CouponParams set in
 * initView.
 */
package coupon

import app.adapter.HeaderAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewBindingFragment
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.VipCardConsumerRecord
import com.elsavel.haoche.bean.params.CouponParams
import com.elsavel.haoche.bean.response.CouponOrderListResponse
import com.elsavel.haoche.databinding.FragmentList3Binding
import com.elsavel.model.entity.ResultListBase
import app.decoration.SpaceItemDecoration
import app.fragment.FragmentHost
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import rx.Observable

class CouponOrderFragment : BaseViewBindingFragment<FragmentList3Binding>(), FragmentHost.LazyLoadable {
    companion object {
        fun newInstance(param1: String?) =
            CouponOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    private val dataSource by lazy {
        CouponDataSource(ApiManager.getMainService())
    }
    private val adapter by lazy {
        CouponOrderAdapter(mContext, mutableListOf())
    }
    private var presenter: RefreshLayoutHelper? = null

    lateinit var headerAdapter: HeaderAdapter<VipCardConsumerRecord>
    override fun  onPostCreateView() {
        super.onPostCreateView()

        // initView builds listController from presenter, so while presenter is null the safe calls
        // leave listController null and nothing loads.
        presenter = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()

        // The "param1" argument becomes the fourth CouponParams field, and the first three are
        // empty strings.
        dataSource.setParams(CouponParams("","","",arguments?.getString("param1")))

        // The list controller receives this header wrapper, while the RecyclerView itself is given
        // the plain adapter.
        headerAdapter = HeaderAdapter(adapter,mContext)

        val mRv = binding.iclu.recyclerView
        mRv.layoutManager = LinearLayoutManager(mContext)
        mRv.adapter = adapter

        mRv.addItemDecoration(
            SpaceItemDecoration(mContext, 10f, 10f, 10f, 0f)
        )


        listController = presenter?.enableRefresh(true)
            ?.enableLoadMore(true)
            ?.setAdapter(headerAdapter)
            ?.setRefreshLayout(binding.iclu.refreshLayout)
            ?.build()


        listController?.setDataSource(dataSource)
        // The first load starts here, before the callback below is attached.
        listController?.refresh()
        listController?.setCallback(object : ListRefresher.Callback {
            override fun onLoadMore() {

            }

            // This returns true regardless of the loaded data, and onLoadMore above adds no work
            // of its own.
            override fun canLoadMore(): Boolean {
                return true
            }

            // A pull-to-refresh reloads this list and also calls EventNotifier.refreshDataYhtj.
            override fun onRefresh() {
                listController?.refresh()
                EventNotifier.refreshDataYhtj()
            }

        })
    }

    var listController: ListRefresher? = null

    inner class CouponDataSource(private val apiService: HaocheApi) : BaseListRepository<ResultListBase<CouponOrderListResponse>, CouponParams>() {


        override fun loadPage(
            page: Int,
            callback: ListLoader.LoadCallback<ResultListBase<CouponOrderListResponse>?>?
        ): Observable<ResultListBase<CouponOrderListResponse>> {
            // The page number and callback are not used, so every page issues the same request
            // built from params, which setParams filled in initView.
            return apiService.getMaintenanceCouponOrderList(params)
        }

    }
}
