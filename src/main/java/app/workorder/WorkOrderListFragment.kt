/*
 * Shows a refreshable, pageable list of work orders filtered by a status taken from the fragment
 * arguments. onCreate reads the status, and onPostCreateView builds the refresh helper. initView
 * then wires the adapter, the pager and WorkerOrderPager, fills pagerParams and starts the first
 * load. This order matters because initView uses the helper. Sorting from a popup, search text
 * from searchLiveData and a REFRESHORDERLIST event each edit the shared pagerParams and/or call
 * refresh on the pager.
 */
package app.workorder

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.adapter.HeaderAdapter
import app.pager.WorkerOrderPager
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SortData
import com.elsavel.haoche.bean.WorkOrder
import com.elsavel.haoche.bean.params.WorkerOrderPagerParams
import com.elsavel.haoche.databinding.FragmentWorkOrderListBinding
import com.elsavel.haoche.widget.popup.SortPopup
import com.elsavel.model.entity.Event
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass.
 * Use the [WorkOrderListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WorkOrderListFragment :
    BaseViewBindingFragment<FragmentWorkOrderListBinding>() {

    /**
     * Holds the status from the arguments; WorkOrder.ALL is mapped to no status filter in
     * initView.
     */
    private var status: String? = null

    /**
     * Registered because usesEventBus returns true and delivered on the main thread. Before
     * initView runs, pager is null, so the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("REFRESHORDERLIST".equals(event.key)) {
            pager?.refresh()
        }
    }

    /**
     * Assigned in onPostCreateView and read in initView, so initView must run after it.
     */
    private lateinit var refreshViewHolder: RefreshLayoutHelper
    private var pager: ListRefresher? = null
    val searchLiveData = MutableLiveData<String>()
    /**
     * Created lazily, on the first access in initView when its params are assigned.
     */
    private val workOrderService by lazy { WorkerOrderPager(ApiManager.getMainService()) }
    val pagerParams = WorkerOrderPagerParams()
    /**
     * Built on first use in the spinner popup; choosing an entry stores asc or desc in
     * pagerParams.isAsc and reloads the list.
     */
    private val sortPopup by lazy {
        SortPopup(
            context = mContext,
            part = arrayListOf(SortData(value = "asc", title = "时间正序"),
                SortData(value = "desc", title = "时间倒序")
            ),
        ) { sortData ->
            pagerParams.isAsc = sortData.value
            pager?.refresh()
        }
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        refreshViewHolder = RefreshLayoutHelper(rootView)
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    private var headerView: WorkOrderAdapter? = null

    private lateinit var headerAdapter: HeaderAdapter<WorkOrder>

    override fun initView() {
        super.initView()
        headerView = WorkOrderAdapter(mContext)
        headerAdapter = HeaderAdapter(headerView!!, mContext)
        binding.layoutRv.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }
        // Builds a ListRefresher bound to the header adapter and the refresh layout, with both
        // pull-to-refresh and load-more enabled.
        pager = refreshViewHolder.enableRefresh(true).enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()

        // ALL becomes a null status filter. ALL and UNDER_CONSTRUCTION sort by createTime, and
        // every other status sorts by updateTime. For example, UNDER_CONSTRUCTION sends that
        // status and orders by createTime.
        pagerParams.apply {
            this.status = if (this@WorkOrderListFragment.status == WorkOrder.ALL) null else this@WorkOrderListFragment.status
            this.orderByColumn = if (this@WorkOrderListFragment.status == WorkOrder.ALL || this@WorkOrderListFragment.status == WorkOrder.UNDER_CONSTRUCTION) {
                "createTime"
            } else {
                "updateTime"
            }
        }
        // Params are assigned before setDataSource and refresh so the first request already
        // carries the filter and sort column. Later edits to pagerParams change this same object.
        workOrderService.params = pagerParams
        pager?.setDataSource(workOrderService)
        pager?.refresh()

        // The arrow icon turns red while the sort popup is shown and reverts on dismiss; the popup
        // is anchored at flSort.
        binding.spinner.click { textView ->
            XPopup.Builder(mContext)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        textView.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            R.drawable.ic_baseline_arrow_drop_down_24_red,
                            0)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        textView.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            R.drawable.ic_baseline_arrow_drop_down_24,
                            0)
                    }
                })
                .atView(binding.flSort)
                .asCustom(sortPopup)
                .show()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; an empty
        // search string is sent as null, which clears the search filter.
        searchLiveData.observe(viewLifecycleOwner) {
            pagerParams.searchValue = if (it.isNullOrEmpty()) null else it
            pager?.refresh()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the key written by newInstance. Without arguments, status stays null, which
            // gives no status filter and ordering by updateTime.
            status = it.getString("param1")
        }
    }

    companion object {
        /**
         * Stores the status under param1, the key that onCreate reads back.
         */
        fun newInstance(status: String) =
            WorkOrderListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", status)
                }
            }
    }

}
