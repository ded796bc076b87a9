/*
 * Shows one paged list of maintenance work orders, filtered by stage and optionally by car, and
 * lets the user open or delete each order. newInstance stores an optional MTYPE_UI in the
 * arguments, and onCreate reads it back. initView then copies its status, and the parent
 * SeeHistoryFragment's vin when nested there, into queryParam before handing that object to the
 * loader. OrderListLoader turns queryParam into one getHistoryOrderPage request and maps the page
 * to IMaintenance, and OrderAdapter binds each row. Filter events change queryParam in place and
 * reload, so the loader picks up the new fields through the same object.
 */
package ui.reservation.maintenance

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import app.api.ApiManager
import app.api.ContractApi
import app.base.BaseViewBindingFragment
import app.model.showConfirmPopup
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.FragmentMaintenanceSingleBinding
import com.elsavel.haoche.ui.reservation.model.APPROVALSTATUS
import com.elsavel.haoche.ui.reservation.model.IMaintenance
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MTYPE_UI
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.OrderPageParam
import com.elsavel.haoche.ui.reservation.newui.NewMaintenanceDetailActivity
import com.elsavel.model.entity.ResultListBase
import app.loader.BaseListRepository
import app.loader.ListLoader.LoadCallback
import app.holder.BaseViewHolder2
import app.fragment.FragmentHost.LazyLoadable
import rx.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.decoration.SpaceItemDecoration

class MaintenanceSingleFragment : BaseViewBindingFragment<FragmentMaintenanceSingleBinding>(), LazyLoadable {
    companion object {
        fun newInstance(type: MTYPE_UI?): MaintenanceSingleFragment {
            return MaintenanceSingleFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate; a null type is stored as it is
                    // and leads to a list with no status filter.
                    putSerializable("param1", type)
                }
            }
        }
    }
    /**
     * Stays null for the first tab, and also when the argument is missing or not an MTYPE_UI,
     * because onCreate uses a safe cast.
     */
    private var type: MTYPE_UI? = null
    private lateinit var mAdapter: OrderAdapter
    /**
     * Built on first use in initView and given queryParam itself, so later changes to queryParam
     * reach the next page request.
     */
    private val loader by lazy {
        OrderListLoader(ApiManager.getShopService())
    }
    /**
     * The single filter object shared with the loader; initView fills the tab-specific fields and
     * eventBus the user-chosen ones.
     */
    private val queryParam = OrderPageParam(1)

    override fun onPostCreateView() {
        super.onPostCreateView()
    }

    override fun initView() {
        super.initView()
        mAdapter = OrderAdapter(mContext)
        // requireNoNulls throws IllegalArgumentException if the status array holds a null entry.
        // With a null type the status stays null and loadPage sends an empty array, e.g. the first
        // tab queries with no status filter.
        queryParam.status = type?.status?.requireNoNulls()
        // The parent sets vin in its onCreate, before its initView creates this fragment, so each
        // history tab is limited to that car.
        if (parentFragment is SeeHistoryFragment) {
            queryParam.carNumber = (parentFragment as SeeHistoryFragment).vin
        }
        // Params are set before build so that the first load already uses this tab's status and
        // car.
        loader.params = queryParam
        binding.refreshListview.build(mAdapter, loader)
        binding.refreshListview.addItemDecoration(
            SpaceItemDecoration(mContext, 10f, 5f, 10f, 5f, 30f)
        )
        binding?.refreshListview?.refreshWithLoading()
    }

    override fun usesEventBus(): Boolean = true

    /**
     * The filter chosen in MyOrderListActivity's SiftPopup (posted by SiftCallback): its fields
     * replace this list's, then the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: OrderPageParam) {
        // Only these five fields are replaced; status and carNumber keep this tab's values, so
        // every tab applies the same filter on top of its own stage.
        queryParam.orderTypesList = event.orderTypesList
        queryParam.timeoutStatusList = event.timeoutStatusList
        queryParam.billingId = event.billingId
        queryParam.startTime = event.startTime
        queryParam.endTime = event.endTime
        binding?.refreshListview?.refreshWithLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getSerializable("param1") as? MTYPE_UI
        }
    }

    class OrderListLoader(
        private val apiService: ContractApi
    ) : BaseListRepository<ResultListBase<IMaintenance>, OrderPageParam>() {
        /**
         * Every field comes from the current params rather than from offset. Null strings become
         * empty strings and a null status becomes an empty array, so none of these arguments is
         * null.
         */
        override fun loadPage(
            offset: Int,
            callback: LoadCallback<ResultListBase<IMaintenance>>
        ): Observable<ResultListBase<IMaintenance>> {
            return apiService.getHistoryOrderPage(
                params.orderType,
                params.orderTypes,
                params.status ?: emptyArray(),
                params.userId.orEmpty(),
                params.userType,
                params.carNumber.orEmpty(),
                params.pageNum.toInt(),
                params.pageSize.toInt(),
                params.startTime.orEmpty(),
                params.endTime.orEmpty(),
                "2",
                params.billingId.orEmpty(),
                params.timeoutStatusList.orEmpty(),
                params.orderTypesList.orEmpty(),
                params.orderTypeList.orEmpty()
            ).map(MaintenanceListMapper)
        }

        // Copies the page and exposes each model through the IMaintenance interface
        object MaintenanceListMapper : (ResultListBase<MaintenanceModel>) -> ResultListBase<IMaintenance> {
            override fun invoke(page: ResultListBase<MaintenanceModel>): ResultListBase<IMaintenance> {
                val resultList = ResultListBase<IMaintenance>()
                resultList.total = page.total
                // A null result stays null; otherwise each element is cast, and the cast throws
                // ClassCastException for an element that is not an IMaintenance.
                resultList.result = page.result?.map { it as IMaintenance }
                resultList.code = page.code
                resultList.msg = page.msg
                return resultList
            }

        }

    }

    /**
     * Starts with an empty mutable list and binds item_maintenance_four rows.
     */
    class OrderAdapter(context: Context)
        : BaseRecyclerAdapter<IMaintenance>(context, R.layout.item_maintenance_four, mutableListOf()) {

        override fun convert(holder: BaseViewHolder2?, bean: IMaintenance?, position: Int) {
            // A null bean leaves the recycled row as it was.
            if (bean == null) return
            val tvPlate = holder?.getView<TextView>(R.id.tv_plate)
            tvPlate?.text = bean.numberPlate()

            val tvAftermarket = holder?.getView<TextView>(R.id.tv_aftermarket)
            tvAftermarket?.text = bean.maintenanceType().title

            holder?.getView<TextView>(R.id.tv_status)?.apply {
                text = bean.fetchType().title
                // One color for settled orders and another for all the rest.
                setTextColor(Color.parseColor(if (bean.isSettled()) "#333333" else "#2684FF"))
            }

            val tvOwnedTeam = holder?.getView<TextView>(R.id.tv_owned_team)
            tvOwnedTeam?.text = bean.ownedTeam()

            holder?.getView<TextView>(R.id.tv_not_pass)?.apply {
                if (bean.approvalStatus() == APPROVALSTATUS.PASS) {
                    isVisible = false
                } else if (bean.approvalStatus() == APPROVALSTATUS.FAIL) {
                    isVisible = true
                    text = "审核不通过"
                }
            }

            val tvProject = holder?.getView<TextView>(R.id.tv_project)
            tvProject?.text = bean.project()

            val tvTime = holder?.getView<TextView>(R.id.tv_time)
            tvTime?.text = bean.timeStr()

            holder?.getView<TextView>(R.id.tv_del)?.apply {
                // Delete shows only for the seven listed stages, and only when isSameTenant
                // accepts the order's storeId. For example, a PENDING_SETTLEMENT order never shows
                // it, even for the same tenant.
                val isShowDel = when (bean.fetchType()) {
                    MAINTENANCE.TO_BE_EDITED, MAINTENANCE.UNDER_REVIEW_PT, MAINTENANCE.UNDER_REVIEW_MAIKA,
                    MAINTENANCE.UNDER_REVIEW_CG, MAINTENANCE.UNDER_REVIEW_HYDW, MAINTENANCE.PICK_UP_AUDIT,
                    MAINTENANCE.UNDER_CONSTRUCTION -> AccountManager.instance.isSameTenant(bean.storeId.orEmpty())
                    else -> false
                }
                isVisible = isShowDel
                click {
                    // Deletion runs only after the user confirms; its two callbacks just show a
                    // success or failure toast.
                    this@OrderAdapter.mContext.showConfirmPopup(
                        "删除工单提示",
                        "是否删除该工单？",
                        onConfirm = {
                            ApiManager
                                .queryByOrderId(
                                    bean.ctOrderId.orEmpty(),
                                    {
                                        showToast(this@OrderAdapter.mContext, "删除成功")
                                    },
                                    { code, msg, result ->
                                        showToast(this@OrderAdapter.mContext, "删除失败")
                                    })
                        })
                }
            }

            holder?.getView<TextView>(R.id.tv_update)?.apply {
                // Visibility is set by tenant first, then narrowed by stage. Only the three listed
                // stages keep the button, each with its own label; any other stage hides it, e.g.
                // SETTLED hides it even for the same tenant.
                isVisible = AccountManager.instance.isSameTenant(bean.storeId.orEmpty())
                when (bean.fetchType()) {
                    MAINTENANCE.TO_BE_EDITED -> {
                        text = "去编辑"
                    }
                    MAINTENANCE.UNDER_CONSTRUCTION -> {
                        text = "去质检"
                    }
                    MAINTENANCE.PENDING_SETTLEMENT -> {
                        text = "转结算"
                    }
                    else -> {
                        isVisible = false
                    }
                }
            }

            holder?.itemView?.click {
                // Tapping the row opens the order detail by ctOrderId.
                NewMaintenanceDetailActivity.launch(mContext, bean.ctOrderId, null, false)
            }
        }
    }
}
