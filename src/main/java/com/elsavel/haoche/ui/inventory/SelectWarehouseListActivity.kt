/*
 * Lets the user pick one warehouse or one supplier and returns the choice to the caller. The type
 * extra selects the title, the adapter and the paged data source together. The chosen adapter is
 * wrapped in a HeaderAdapter that both the RecyclerView and the ListRefresher share. An EventBus
 * message keyed "refreshWarehouseList" reloads the list. The top bar's second button sends the
 * selection back as "name" and "id" extras and then closes the screen.
 */
package com.elsavel.haoche.ui.inventory

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.pager.SupplierSource
import app.pager.WarehouseSource
import app.selector.SupplierSingleAdapter
import app.selector.WarehouseSingleAdapter
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ActivityWarehouseListSelectBinding
import com.elsavel.model.entity.Event
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectWarehouseListActivity : BaseViewBindingActivity<ActivityWarehouseListSelectBinding>() {
    companion object {
        /**
         * The caller reads the result in onActivityResult with this requestCode.
         */
        fun start(context: Activity, type: Int, requestCode: Int) {
            context.startActivityForResult(
                Intent(
                    context,
                    SelectWarehouseListActivity::class.java
                ).apply {
                    putExtra("type", type)
                }, requestCode
            )
        }
    }

    // 0 lists warehouses, 1 lists suppliers
    private val type by lazy {
        // A missing extra defaults to 0, which opens the warehouse list.
        intent.getIntExtra("type", 0)
    }
    private val supplierSource by lazy { SupplierSource(ApiManager.getMainService()) }
    private val warehouseSource by lazy { WarehouseSource(ApiManager.getMainService()) }
    private val pagingHelper by lazy { RefreshLayoutHelper(this) }
    private val warehouseAdapter by lazy { WarehouseSingleAdapter(this) }
    private val supplierAdapter by lazy { SupplierSingleAdapter(this) }
    /**
     * Nullable because build() is handled as possibly null below; it stays null until initView
     * runs.
     */
    private var pager: ListRefresher? = null
    private lateinit var headerAdapter: HeaderAdapter<Any>

    /**
     * This is only delivered because usesEventBus returns true. Any other event key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        when (event.key) {
            "refreshWarehouseList" -> {
                pager?.refresh()
            }
        }
    }

    override fun initView() {
        super.initView()
        // A type other than 0 or 1 leaves the title unset, but the adapter and source choices
        // below treat every non-zero type as the supplier list.
        when (type) {
            0 -> {
                binding.topbar.setTitle("仓库列表")
            }
            1 -> {
                binding.topbar.setTitle("供应商列表")
            }
        }
        val newAdapter = if (type == 0) {
            warehouseAdapter as BaseRecyclerAdapter<Any>
        } else {
            supplierAdapter as BaseRecyclerAdapter<Any>
        }
        // This one wrapper is used both as the RecyclerView adapter and as the pager's adapter.
        headerAdapter = HeaderAdapter<Any>(newAdapter, mContext)
        warehouseAdapter.recyclerView = headerAdapter
        supplierAdapter.recyclerView = headerAdapter

        binding.layoutRv.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }
        // The pager loads pages from the selected source into headerAdapter and drives the refresh
        // layout's pull and load-more gestures.
        pager = pagingHelper.enableRefresh(true).enableLoadMore(true).setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()
            .also {
                if (type == 0) {
                    it?.setDataSource(warehouseSource)
                } else {
                    it?.setDataSource(supplierSource)
                }
            }
        // Triggers the first load. Later reloads come from the refreshWarehouseList event.
        pager?.refresh()
        binding.tvbilling.click {
            // Passes the same type on, so the add screen matches the list being shown.
            AddWarehouseActivity.start(mContext, type)
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        // These stay null when nothing is selected, yet RESULT_OK is still returned with null
        // extras.
        var name: String? = null
        var id: String? = null
        if (type == 0) {
            name = warehouseAdapter.getSelectedWarehouse()?.displayTitle()?.toString()
            id = warehouseAdapter.getSelectedWarehouse()?.displayId()
        } else {
            name = supplierAdapter.getSelectedSupplier()?.displaySupplierName()
            id = supplierAdapter.getSelectedSupplier()?.displayId()
        }
        setResult(RESULT_OK, Intent().apply {
            putExtra("name", name)
            putExtra("id", id)
        })
        finish()
    }
}
