/*
 * Shows either a warehouse list or a supplier list, chosen by the integer "type" extra passed to
 * start, and lets the user add entries or delete the selected ones. initView wraps the matching
 * selector adapter in a HeaderAdapter. It then builds a ListRefresher over the refresh layout and
 * attaches the matching paging source before the first refresh. The top bar's second button
 * toggles an editing flag shared by both adapters, which switches the bottom button from opening
 * AddWarehouseActivity to a confirmed bulk delete. Later reloads go through listController when a
 * refreshWarehouseList event arrives on the main thread.
 */
package com.elsavel.haoche.ui.inventory

import app.adapter.HeaderAdapter
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityWarehouseListBinding
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.list.ListRefresher
import app.model.showConfirmPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pager.SupplierSource
import app.pager.WarehouseSource
import app.refresh.RefreshLayoutHelper
import app.selector.SupplierAdapter
import app.selector.WarehouseAdapter
import app.util.LogUtils

/**
 * 仓库、供应商列表
 */
class WarehouseListActivity : BaseViewBindingActivity<ActivityWarehouseListBinding>() {

    /**
     * Read lazily from the launch intent and defaults to 0 when the extra is absent; 0 selects
     * warehouses and every other value takes the supplier branches below, though only 0 and 1 set
     * a title.
     */
    val type: Int by lazy { intent.getIntExtra("type", 0) }

    private val supplierService: SupplierSource by lazy { SupplierSource(ApiManager.getMainService()) }
    private val warehouseService: WarehouseSource by lazy { WarehouseSource(ApiManager.getMainService()) }
    /**
     * Null until initView builds it, which is why every use goes through a safe call.
     */
    private var listController: ListRefresher? = null
    private val pager: RefreshLayoutHelper by lazy { RefreshLayoutHelper(this) }
    private val warehouseViewModel: WarehouseAdapter by lazy { WarehouseAdapter(this) }
    private val supplierViewModel: SupplierAdapter by lazy { SupplierAdapter(this) }
    private lateinit var headerAdapter: HeaderAdapter<Any>

    /**
     * True while rows are in multi-select mode; changed only through setEditing so the flag and
     * both adapters stay in step.
     */
    private var editing = false

    companion object {

        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, WarehouseListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    /**
     * Reloads the current list only for the refreshWarehouseList key and ignores all other keys;
     * if initView has not yet built listController, nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String?>) {
        when (event.key) {
            "refreshWarehouseList" -> {
                listController?.refresh()
            }
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        when (type) {
            0 -> binding.topbar.setTitle("仓库列表")
            1 -> binding.topbar.setTitle("供应商列表")
        }

        // Only the adapter for the current type is wrapped, but both adapters receive the header
        // adapter reference.
        val viewModels = if (type == 0) warehouseViewModel else supplierViewModel
        headerAdapter = HeaderAdapter(viewModels, mContext)
        warehouseViewModel.recyclerView = headerAdapter
        supplierViewModel.recyclerView = headerAdapter

        with(binding.layoutRv.recyclerView) {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }
        // Pull-to-refresh and load-more both act on the same header adapter that the RecyclerView
        // shows.
        listController = pager.enableRefresh(true)
            .enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()
        // The source is attached before the initial refresh call so that the first load reads from
        // the right source; for example, type 1 loads through supplierService.
        if (type == 0) {
            listController?.setDataSource(warehouseService)
        } else {
            listController?.setDataSource(supplierService)
        }
        listController?.refresh()
        // One button with two roles: in editing mode it asks for confirmation and then deletes;
        // otherwise it opens the add screen for the current type.
        binding.tvbilling.click {
            if (editing) {
                // 删除
                showConfirmPopup(content = "是否确认删除？",
                    onConfirm = {
                        deleteSelected()
                    })
            } else {
                AddWarehouseActivity.start(mContext, type = type)
            }
        }
    }

    /**
     * 删除
     */
    private fun deleteSelected() {
        // Sends the ids currently selected in the matching adapter. On failure, both branches
        // toast the server message or a fallback. On success they call
        // EventNotifier.refreshWarehouseList, and editing mode stays unchanged.
        if (type == 0) {
            // 删除仓库
            ApiManager.getMainService()
                .deleteWarehouses(warehouseViewModel.getSelectedIds())
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<Any>() {
                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?,
                    ) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(TAG,
                            "删除仓库失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                        showLongToast(msg ?: "删除仓库失败")
                    }

                    override fun onSuccess(t: Any?) {
                        showLongToast("删除仓库成功")
                        EventNotifier.refreshWarehouseList()
                    }
                })
        } else {
            ApiManager.getMainService()
                .deleteSuppliers(supplierViewModel.getSelectedIds())
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<Any>() {
                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?,
                    ) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(TAG,
                            "删除供应商失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                        showLongToast(msg ?: "删除供应商失败")
                    }

                    override fun onSuccess(t: Any?) {
                        showLongToast("删除供应商成功")
                        EventNotifier.refreshWarehouseList()
                    }
                })
        }
    }

    /**
     * Applies the mode to both adapters, not just the visible one.
     */
    private fun setEditing(n: Boolean) {
        editing = n
        warehouseViewModel.setMultiple(n)
        supplierViewModel.setMultiple(n)
    }

    /**
     * Each tap flips editing and relabels both buttons. Entering edit mode shows 完成 on the top bar
     * and 删除 on the bottom button; leaving it restores 删除 and 新增.
     */
    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        setEditing(!editing)
        if (editing) {
            binding.topbar.setSecondText("完成")
            binding.tvbilling.text = "删除"
        } else {
            binding.topbar.setSecondText("删除")
            binding.tvbilling.text = "新增"
        }
    }
}
