/*
 * Shows one paged list of maintenance orders for the single MTYPE_UI held in its arguments.
 * onCreate reads that type, and initView then builds the query in orderParam before wiring the
 * list view and loading. The query combines filters copied from the parent, the type's status list
 * and fixed order types, and it goes to a data source picked by type. After that, the list reloads
 * when parent filters arrive through paramLiveData or when string events with the two handled keys
 * arrive on the event bus.
 */
package maintenance

import reservation.adapter.MaintenanceAdapter
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.databinding.FragmentMaintenanceSingleBinding
import com.elsavel.haoche.ui.reservation.model.MTYPE_UI
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.OrderPageParam
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultListBase
import app.decoration.SpaceItemDecoration
import app.fragment.FragmentHost.LazyLoadable
import app.reservation.order.AppointmentPageLoader
import app.reservation.order.ContractOrderLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.loader.BaseListRepository

class MaintenanceSingleFragment : BaseViewBindingFragment<FragmentMaintenanceSingleBinding>(),
    LazyLoadable {

    companion object {
        val argKey = ""
        fun newInstance(mtypeUi: MTYPE_UI) =
            MaintenanceSingleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(argKey, mtypeUi)
                }
            }
    }

    private var mtype: MTYPE_UI? = null

    lateinit var mAdapter: MaintenanceAdapter<MaintenanceModel>

    val paramLiveData = MutableLiveData<OrderPageParam>()

    // 卖卡类型使用单独的数据源
    val dataSource: BaseListRepository<ResultListBase<MaintenanceModel>, OrderPageParam> by lazy {
        if (mtype == MTYPE_UI.MAIKA) AppointmentPageLoader(ApiManager.getShopService())
        else ContractOrderLoader(ApiManager.getShopService())
    }

    /**
     * One mutable query object reused for every reload; userId is null when no logged-in user info
     * is available.
     */
    val orderParam =
        OrderPageParam(1, userId = AccountManager.getInstance().getLoginUserInfo()?.user?.userId)

    /**
     * Copies only these five filter fields; status, orderTypeList and carNumber in the target are
     * left untouched, so per-tab settings survive a parent filter change.
     */
    fun copyFilters(orderParam: OrderPageParam, newParam: OrderPageParam) {
        orderParam.orderTypesList = newParam.orderTypesList
        orderParam.timeoutStatusList = newParam.timeoutStatusList
        orderParam.billingId = newParam.billingId
        orderParam.startTime = newParam.startTime
        orderParam.endTime = newParam.endTime
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("updateCtOrderList" == event.key) {
            binding?.refreshListview?.refreshWithLoading()
        }
        if ("REFRESHTH_LIST_WB" == event.key) {
            // A search event sets carNumber and resets billingId, while the other filters stay as
            // they were.
            orderParam.carNumber = event.value
            orderParam.billingId = ""
            binding?.refreshListview?.refreshWithLoading()
        }
    }

    override fun usesEventBus(): Boolean = true
    override fun initView() {
        super.initView()
        mAdapter = MaintenanceAdapter<MaintenanceModel>(mContext)
        // 从父页面同步筛选条件
        (parentFragment as? BookATicketListFragment)?.let {
            it.orderParam?.let { newParam ->
                copyFilters(orderParam, newParam)
            }
        }

        // requireNoNulls throws if the type's status collection holds a null element; with no type
        // the status becomes null.
        orderParam.status = mtype?.status?.requireNoNulls()

        // These two tabs always drop any billingId copied from the parent.
        if (mtype == MTYPE_UI.RESERVATION_FORM || mtype == MTYPE_UI.MAIKA)
            orderParam.billingId = ""

        orderParam.orderTypeList = mutableListOf(1)
        dataSource.params = orderParam

        binding.refreshListview.build(
            mAdapter,
            dataSource
        )

        binding.refreshListview.addItemDecoration(
            SpaceItemDecoration(
                mContext,
                10f,
                5f,
                10f,
                5f,
                30f
            )
        )
        binding.refreshListview.refreshWithLoading()

        // Observing with the view lifecycle stops updates once the view is destroyed. A value set
        // before this line is still delivered once observing begins, which triggers another load
        // after the one above.
        paramLiveData.observe(viewLifecycleOwner) {
            copyFilters(orderParam, it)
            binding?.refreshListview?.refreshWithLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mtype = it.getSerializable(argKey) as? MTYPE_UI?
        }
    }

}
