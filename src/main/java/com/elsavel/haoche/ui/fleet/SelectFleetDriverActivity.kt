/*
 * Lists one fleet's drivers, lets the user pick at most one, and returns that pick to the screen
 * that launched this one. start() passes the fleet id and opens this screen for a result.
 * initView() wraps DriverAdapter in a HeaderAdapter and builds a load-more-only refresher fed by
 * DriverListLoader, which turns the fleet-detail reply into a driver list. The top bar's second
 * button returns the adapter's current pick under "driverInfo".
 */
package com.elsavel.haoche.ui.fleet

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.DriverInfo
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.databinding.ActivitySelectFleetDriverBinding
import com.elsavel.model.entity.ResultBase
import app.loader.ListLoader
import app.list.ListRefresher
import app.loader.SimpleLoader
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import app.refresh.RefreshLayoutHelper
import rx.Observable
import app.holder.BaseViewHolder2

class SelectFleetDriverActivity : BaseViewBindingActivity<ActivitySelectFleetDriverBinding>() {

    private val fleetId by lazy {
        intent.getStringExtra("fleetId")
    }

    private val driverListLoader by lazy {
        DriverListLoader(ApiManager.getMainService())
    }
    private val refreshLayoutHelper by lazy {
        RefreshLayoutHelper(this)
    }
    private var refresher: ListRefresher? = null
    private val driverAdapter by lazy {
        DriverAdapter(this)
    }
    private lateinit var headerAdapter: HeaderAdapter<Any>

    override fun initView() {
        super.initView()
        // The driver adapter keeps this wrapper so that a tap can redraw rows through the adapter
        // the RecyclerView actually uses.
        headerAdapter = HeaderAdapter(driverAdapter, mContext)
        driverAdapter.headerAdapter = headerAdapter
        binding.layoutRv.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }

        refresher = refreshLayoutHelper
            .enableRefresh(false)
            .enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setEmptyView(binding.layoutRv.emptyView)
            .build()
            .setDataSource(driverListLoader)
        // The loader must know the fleet before refresh() below triggers its first load.
        driverListLoader.fleetId = fleetId
        refresher?.refresh()

        binding.tvAddDriver.click { view ->
            fleetId?.let {
                AddDriverInfoActivity.start(mContext, it)
            }
        }
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        val result = driverAdapter.selectedDriver()
        // RESULT_OK is sent even when nothing is picked, in which case the "driverInfo" extra is
        // null.
        setResult(Activity.RESULT_OK, Intent().putExtra("driverInfo", result))
        finish()
    }

    companion object {
        fun start(context: Activity, fleetId: String?, requestCode: Int) {
            val intent = Intent(context, SelectFleetDriverActivity::class.java)
            intent.putExtra("fleetId", fleetId)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Adapts the fleet-detail request to the list loader so the refresher receives a ResultBase
     * holding a list of drivers.
     */
    class DriverListLoader(private val apiService: HaocheApi) : SimpleLoader() {
        var fleetId: String? = null

        override fun load(page: Int, callback: ListLoader.LoadCallback<*>?): Observable<*> {
            return ApiManager.getMainService()
                .getFleetDetail(fleetId ?: "")
                .map { base: ResultBase<FleetResponse> ->
                    val resultBase = ResultBase<List<DriverInfo>>()
                    resultBase.code = base.code
                    resultBase.msg = base.msg
                    resultBase.result = base.result?.driverList
                    resultBase
                }
        }
    }

    class DriverAdapter(context: Context) :
        BaseRecyclerAdapter<DriverInfo>(context, R.layout.list_item_checkbox_driver, arrayListOf()) {
        /**
         * Never holds more than one driver, because an item is only added when the list is empty
         * or right after it is cleared.
         */
        val select = ArrayList<DriverInfo>()
        var headerAdapter: HeaderAdapter<Any>? = null

        override fun convert(holder: BaseViewHolder2?, item: DriverInfo, position: Int) {
            holder?.setText(R.id.lcd_driver, item.driverName)
            holder?.setText(R.id.lcd_phone, item.phone)
            holder?.setImageResource(R.id.lcd_checkbox, R.drawable.select_check_driver)
            // The box is ticked from the selection list, so any redraw after a tap shows the new
            // state.
            holder?.setChecked(R.id.lcd_checkbox, select.contains(item))
            holder?.itemView?.click {
                // On the first pick there is no old row to reset, so only the wrapper-wide refresh
                // below redraws the list.
                if (select.isEmpty()) {
                    select.add(item)
                } else {
                    val oldSelected = select[0]
                    // The old pick's index is taken before clearing so that row can be redrawn
                    // unticked.
                    val oldPos = datas.indexOf(oldSelected)
                    select.clear()
                    select.add(item)
                    notifyItemChanged(oldPos)
                    notifyItemChanged(position)
                }
                headerAdapter?.notifyDataSetChanged()
            }
        }

        /**
         * Returns the single picked driver, or null if none has been tapped.
         */
        fun selectedDriver(): DriverInfo? {
            return if (select.isEmpty()) {
                null
            } else {
                select[0]
            }
        }
    }
}
