/*
 * Shows a paged list of orders and handles the actions its rows raise. The lifecycle sets things
 * up in order: onCreate reads the arguments, onPostCreateView builds the refresh helper around the
 * root view, and initView wires the list, the row-action handler and the paging source, then loads
 * the first page. The list is reloaded on resume, on two event keys and after each successful
 * cancel or receipt confirmation.
 */
package orderlist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.model.showConfirmPopup
import app.adapter.HeaderAdapter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.databinding.FragmentOrderListBinding
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.elsavel.haoche.ui.orderingsystem.v1.EvaluateActivity
import com.elsavel.haoche.ui.orderingsystem.v1.PayActivity
import com.elsavel.haoche.ui.orderingsystem.v1.RequestARefundActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.decoration.SpaceItemDecoration

class OrderListFragment : BaseViewBindingFragment<FragmentOrderListBinding>() {

    /**
     * Filled from the arguments in onCreate. Only intParam is read later, as the page source's
     * status.
     */
    private var stringParam: String? = null
    private var intParam: Int? = null
    private val adapter: OrderListAdapter by lazy { OrderListAdapter(mContext) }
    private lateinit var headerAdapter: HeaderAdapter<OrderModel>
    /**
     * lateinit, so initView throws if it runs before onPostCreateView has assigned this.
     */
    private lateinit var refreshViewHolder: RefreshLayoutHelper
    private var refreshHelper: ListRefresher? = null

    override fun onPostCreateView() {
        super.onPostCreateView()
        refreshViewHolder = RefreshLayoutHelper(rootView)
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        headerAdapter = HeaderAdapter(adapter,mContext)
        binding.apply {
            layout.recyclerView.layoutManager = LinearLayoutManager(mContext)
            layout.recyclerView.adapter = adapter
            layout.recyclerView.addItemDecoration(
                    SpaceItemDecoration(
                            mContext, 10f, 5f, 10f, 5f
                    )
            )
            // Keys must match the adapter's strings exactly, including "Evaluat". Unknown keys are
            // ignored.
            adapter.actionListener = { type, orderModel ->
                when (type) {
                    "Cancel" -> {
                        // Cancel and Confirm ask for confirmation first, and do nothing if the
                        // order has no id.
                        context?.let { mContext ->
                            mContext.showConfirmPopup("", "确定要取消订单吗？", onConfirm = {
                                orderModel.orderId?.let {
                                    cancelOrder(it)
                                }
                            })
                        }
                    }
                    "Confirm" -> {
                        context?.let { mContext ->
                            mContext.showConfirmPopup("", "确定要确认收货吗？", onConfirm = {
                                orderModel.orderId?.let {
                                    confirmReceipt(it)
                                }
                            })
                        }
                    }
                    "pay" -> {
                        PayActivity.start(mContext, orderModel)
                    }
                    "Evaluat" -> {
                        EvaluateActivity.launch(mContext, orderModel)
                    }
                    "tvViewProgress" -> {
                        RequestARefundActivity.start(mContext, orderModel)
                    }
                }
            }

            // The helper drives paging through headerAdapter and shows emptyView when no rows come
            // back.
            refreshHelper = refreshViewHolder
                    .enableRefresh(true)
                    .enableLoadMore(true)
                    .setAdapter(headerAdapter)
                    .setEmptyView(layout.emptyView)
                    .build()
            // Bundle.getInt returns 0 for a missing key, so 0 becomes a null status. For example,
            // newInstance("a", 0) gives null and newInstance("a", 3) gives 3.
            model.status = intParam.takeIf { it!=0 }
            refreshHelper?.setDataSource(model)
            refreshHelper?.refresh()
        }
    }

    companion object {
        /**
         * The keys "param1" and "param2" must match the ones read in onCreate.
         */
        fun newInstance(param1: String, param2: Int) = OrderListFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putInt("param2", param2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stringParam = it.getString("param1")
            intParam = it.getInt("param2")
        }
    }

    /**
     * Reloads on every return to the screen, so changes made in the launched pay, evaluate or
     * refund screens show up.
     */
    override fun onResume() {
        super.onResume()
        refreshHelper?.refresh()
    }

    /**
     * Runs on the main thread. Both keys reload the same list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {

        if (event.key == "updateOrdeingList") {
            refreshHelper?.refresh()
        }
        if (event.key == "updateOrdeingDetail") {
            refreshHelper?.refresh()
        }
    }
    /**
     * Created on first use in initView and kept for the fragment's lifetime, so its status
     * persists across refreshes.
     */
    private val model: OrderPageSource by lazy {
        OrderPageSource(ApiManager.getPartsService())
    }
    /**
     * Shows a toast either way. Only success reloads the list. A failure shows the server message,
     * or a fixed fallback when that message is null.
     */
    private fun confirmReceipt(orderId: String) {
        ApiManager.getPartsService().confirmReceipt(orderId)
                .compose(RxUtil.normalSchedulers(mContext))
                .subscribe(object : ResultBaseObservable<String>() {

                    override fun onSuccess(t: String?) {
                        showToast("确认收货成功")
                        refreshHelper?.refresh()
                    }

                    override fun onFail(code: Int, msg: String?, resultBase: ResultBase<*>?) {
                        super.onFail(code, msg, resultBase)
                        showToast(msg ?: "确认收货失败")
                    }
                })
    }

    /**
     * Works the same as confirmReceipt, but calls cancelOrder and uses its own toast texts.
     */
    private fun cancelOrder(orderId: String) {
        ApiManager.getPartsService().cancelOrder(orderId)
                .compose(RxUtil.normalSchedulers(mContext))
                .subscribe(object : ResultBaseObservable<String>() {

                    override fun onSuccess(t: String?) {
                        showToast("取消订单成功")
                        refreshHelper?.refresh()
                    }

                    override fun onFail(code: Int, msg: String?, resultBase: ResultBase<*>?) {
                        super.onFail(code, msg, resultBase)
                        showToast(msg ?: "取消订单失败")
                    }
                })
    }

}
