/*
 * Shopping cart screen built on a paged list with pull-to-refresh and load-more. The refresher is
 * built around a header-wrapping adapter and then pointed at the cart data source. Adapter
 * callbacks drive the rest: selection changes recompute the total and the select-all state, and
 * amount edits are sent to the server one at a time. Delete and settle act on the adapter's
 * selectedList. An event bus message or a successful delete reloads the list.
 */
package com.elsavel.haoche.ui.orderingsystem.v1.shoppingcart

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.toScaledStringOrDefault
import app.model.showConfirmPopup
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ActivityShoppingCartListBinding
import com.elsavel.haoche.ui.orderingsystem.model.CommodityResp
import com.elsavel.haoche.ui.orderingsystem.model.UpdateCommodityParam
import com.elsavel.haoche.ui.orderingsystem.v1.ConfirmOrderActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import commodity.CommodityAdapter
import commodity.CommodityDataSource
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class ShoppingCartListActivity :
    BaseViewBindingActivity<ActivityShoppingCartListBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ShoppingCartListActivity::class.java))
        }
    }

    /**
     * Builder that produces refreshLayout in initView; lateinit, so it must not be touched before
     * initView runs.
     */
    private lateinit var refreshViewHolder: RefreshLayoutHelper
    private var refreshLayout: ListRefresher? = null
    /**
     * Wraps the commodity adapter and is the adapter given to the refresh builder.
     */
    private lateinit var headerAdapter: HeaderAdapter<Any>

    private val adapter: CommodityAdapter by lazy { CommodityAdapter(context) }
    private val repository: CommodityDataSource by lazy {
        CommodityDataSource(
            ApiManager.getPartsService()
        )
    }

    override fun initView() {
        super.initView()
        refreshViewHolder = RefreshLayoutHelper(this)
        headerAdapter = HeaderAdapter(adapter, context)
        binding.layout.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.layout.recyclerView.adapter = adapter
        refreshLayout = refreshViewHolder.enableRefresh(true)
            .enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setEmptyView(binding.layout.emptyView)
            .build()
        // The data source must be attached before refresh(), otherwise the first load has nothing
        // to query.
        refreshLayout?.setDataSource(repository)
        refreshLayout?.refresh()
        // Every amount change in a row immediately sends an update for that pool entry; the amount
        // stays a String as the adapter provides it.
        adapter.amountListener = { resp, amount ->
            updateCommodity(resp.poolId, resp.commodityId, amount)
        }
    }

    /**
     * Opts this screen in to event bus use, which the UPDATESHOPPINGCART handler below relies on.
     */
    override fun usesEventBus(): Boolean {
        return true
    }

    override fun afterViewInit() {
        super.afterViewInit()

        // Select-all is shown as selected when every item in datas is selected, which includes the
        // case where datas is empty.
        adapter.selectionListener = { selectList, datas ->
            binding.tvSelectAll.isSelected = selectList.containsAll(datas)
            binding.tvSelected.text = if (selectList.isNotEmpty()) {
                // Sums each selected row's goodsTatolPrice with BigDecimal; for example, rows of
                // 10.5 and 4.5 give 15, formatted by toScaledStringOrDefault.
                var decimal = BigDecimal.valueOf(0)
                selectList.forEach {
                    decimal = decimal.add(it.goodsTatolPrice())
                }
                "¥" + decimal.toScaledStringOrDefault()
            } else "¥0"
        }

        binding.tvSelectAll.click {
            // The button's own selected state is the toggle. Flipping it chooses between selecting
            // every row and clearing the selection.
            it.isSelected = !it.isSelected
            if (it.isSelected) adapter.selectAll() else adapter.clearSelection()
            // Redraws all rows so their check marks match the new selection.
            adapter.notifyDataSetChanged()
        }

        binding.tvDelete.click {
            val selectedList = adapter.selectedList
            if (selectedList.isEmpty()) showLongToast("请选择商品")
            else {
                // Deletion is keyed by poolId, the cart entry id, not by commodityId.
                val ls = ArrayList<Long>().apply {
                    selectedList.forEach {
                        this.add(it.poolId)
                    }
                }.toTypedArray()
                // The request is sent only after the user confirms in the popup.
                showConfirmPopup(
                    content = "确定要删除这些商品吗？",
                    onConfirm = {
                        deleteCommodities(ls)
                    })
            }
        }

        binding.tvSettleAccounts.click {
            val selectedList = adapter.selectedList
            if (selectedList.isEmpty()) showLongToast("请选择商品")
            else
                ConfirmOrderActivity.start(context, selectedList, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        // Ignores every event key except UPDATESHOPPINGCART; it runs on the main thread because it
        // touches the list.
        if ("UPDATESHOPPINGCART" == event.key) refreshLayout?.refresh()
    }

    private fun deleteCommodities(ls: Array<Long>) {
        addSubscription(
            ApiManager.getPartsService().delPool(ls)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<String>() {
                    override fun onSuccess(res: String?) {
                        // The selection is cleared before reloading so that deleted entries do not
                        // stay in selectedList.
                        adapter.selectedList.clear()
                        refreshLayout?.refresh()
                    }

                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, msg, errorResult)
                        // Shows the server message when there is one, otherwise a generic failure
                        // text.
                        showLongToast(msg ?: "删除失败")
                    }
                })
        )
    }

    /**
     * Saves one row's new amount on the server. A success or failure toast is the only feedback,
     * and the list is not reloaded.
     */
    private fun updateCommodity(
        poolId: Long,
        commodityId: Long,
        amount: String
    ) {
        addSubscription(ApiManager.getPartsService().updatePool(UpdateCommodityParam(poolId, commodityId, amount))
            .compose(RxUtil.normalSchedulers()).subscribe(object : ResultBaseObservable<String>() {
            override fun onSuccess(res: String?) {
                showLongToast("修改成功")
            }

            override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                super.onFail(errorCode, msg, errorResult)
                showLongToast(msg ?: "修改失败")
            }
        })
        )
    }

}
