/*
 * Shows a paged, refreshable list of business statistics records, queried by source type, type and
 * tenant id. newInstance puts the source type into the arguments, and onCreate reads it back.
 * onPostCreateView builds the refresh helper from the root view. initView then wires the adapters,
 * the data source and the fixed query parameters. Other code pushes a type or tenant id into the
 * two LiveData fields; each new value is written into the shared params object and starts a fresh
 * load.
 */
package statistics

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.pager.BusinessStatisticsSource
import app.adapter.HeaderAdapter
import com.elsavel.haoche.bean.OpenAccountRecord
import com.elsavel.haoche.bean.params.NewCensusapiParams
import com.elsavel.haoche.databinding.FragmentBusinessStatisticsBinding
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper

class BusinessStatisticsFragment : BaseViewBindingFragment<FragmentBusinessStatisticsBinding>() {

    /**
     * Wraps the row adapter; this wrapper, not the raw adapter, is what the refresh helper
     * receives.
     */
    private lateinit var headerAdapter: HeaderAdapter<OpenAccountRecord>

    private var pager: RefreshLayoutHelper? = null
    private var refreshController: ListRefresher? = null

    private val service: BusinessStatisticsSource by lazy {
        BusinessStatisticsSource(
            ApiManager.getMainService()
        )
    }

    private val adapter by lazy { BusinessStatisticsAdapter(mContext) }

    private val params = NewCensusapiParams()
    val typeData = MutableLiveData<String>()
    val tenantIdData = MutableLiveData<String>()

    private var sourceType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourceType = arguments?.getString("sourceType")
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        pager = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()

        headerAdapter = HeaderAdapter(adapter, mContext)

        binding.layoutRv.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            // The this@ label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@BusinessStatisticsFragment.adapter
        }
        // Stays null if pager was never created, and then every later refreshController call is
        // skipped.
        refreshController = pager
            ?.enableRefresh(true)
            ?.enableLoadMore(true)
            ?.setAdapter(headerAdapter)
            ?.setEmptyView(binding.layoutRv.emptyView)
            ?.build()


        params.pageSize = 20
        params.sourceType = sourceType
        service.setParams(params)

        refreshController?.setDataSource(service)

        // Bound to the view lifecycle, so the observer stops when the view is destroyed, and a
        // value set earlier is delivered once the view is active.
        typeData.observe(viewLifecycleOwner) {
            params.type = it
            refreshController?.refresh()
        }

        tenantIdData.observe(viewLifecycleOwner) {
            params.tenantId = it
            refreshController?.refresh()
        }

    }

    companion object {
        fun newInstance(sourceType: String): BusinessStatisticsFragment {
            val fragment = BusinessStatisticsFragment()
            val arg = Bundle()
            arg.putString("sourceType", sourceType)
            fragment.arguments = arg
            return fragment
        }
    }


}
