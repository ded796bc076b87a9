/*
 * Lists fleets in a paged, pull-to-refresh list, and either opens a fleet's details or, when
 * launched through startForResult, picks one and returns it. FleetPager receives the listParams
 * object once, and the search field's watcher later changes that same object instead of calling
 * setParams again. A ListRefresher built by RefreshLayoutHelper loads pages into a HeaderAdapter
 * that wraps FleetAdapter. Typing alone does not reload the list; reloads come from initial setup,
 * the search button, the keyboard action, or an EventBus event keyed "REFRESH_FLEET_LIST".
 */
package com.elsavel.haoche.ui.fleet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.model.maskPhoneIfEnabled
import app.pager.FleetPager
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import com.elsavel.ext.click
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Fleet
import com.elsavel.haoche.bean.params.FleetListParams
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.databinding.ActivityFleetManagementBinding
import com.elsavel.model.entity.Event
import app.list.ListRefresher
import app.holder.BaseViewHolder2
import app.media.toNonEmptyString
import app.refresh.RefreshLayoutHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 车队管理
 */
class FleetManagementActivity :
    BaseViewBindingActivity<ActivityFleetManagementBinding>() {

    private val fleetService by lazy { FleetPager(ApiManager.getMainService()) }

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread; events with any other key are ignored, and the null-safe call
     * makes an event that arrives before initView do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("REFRESH_FLEET_LIST" == event.key) {
            listController?.refresh()
        }
    }

    companion object FleetManagementLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, FleetManagementActivity::class.java))
        }

        /**
         * Only this launcher sets the isSelect extra, which puts the screen into pick-and-return
         * mode; start leaves it unset, so isSelect defaults to false.
         */
        fun startForResult(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, FleetManagementActivity::class.java).apply {
                putExtra("isSelect", true)
            }, requestCode)
        }
    }

    private val filterBuilder by lazy { RefreshLayoutHelper(this) }
    private val fleetAdapter by lazy { FleetAdapter(this) }
    /**
     * Assigned in initView before the ListRefresher is built with it, so nothing may read it
     * earlier.
     */
    private lateinit var headerAdapter: HeaderAdapter<Fleet>
    private val isSelect by lazy { intent.getBooleanExtra("isSelect", false) }
    private var listController: ListRefresher? = null

    val listParams: FleetListParams = FleetListParams()

    override fun initView() {
        super.initView()
        // In pick mode the title changes and the top bar's second action is hidden; that action
        // otherwise opens AddFleetActivity through onTopBarSecondClick.
        if (isSelect) {
            binding.topbar.setTitle("选择车队").setSecondVisible(false)
        }
        fleetAdapter.selectable = isSelect
        headerAdapter = HeaderAdapter(fleetAdapter, mContext)
        binding.layoutRv.recyclerView.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = headerAdapter
        }

        listController = filterBuilder
            .enableRefresh(true).enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()

        // Order matters: the pager gets its params before it becomes the data source, and the
        // first refresh runs only after both are wired.
        fleetService.setParams(listParams)
        listController?.setDataSource(fleetService)
        listController?.refresh()

        binding.searchBtn.click {
            listController?.refresh()
        }
        binding.searchText.run {
            setOnImeActionListener {
                listController?.refresh()
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only stores the text in listParams; no request is made until the search
                    // button or keyboard action calls refresh.
                    listParams.searchValue = s.toNonEmptyString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        AddFleetActivity.start(mContext)
    }

    inner class FleetAdapter(context: Context) : BaseRecyclerAdapter<Fleet>(
        context,
        R.layout.item_fleet,
        ArrayList()
    ) {
        var selectable = false
        override fun convert(holder: BaseViewHolder2?, item: Fleet?, position: Int) {
            holder?.setText(R.id.tvFleetName, item?.displayName())
            holder?.setText(R.id.tvFleetLeader, item?.displayPersonInCharge())
            holder?.setText(R.id.tvFleetPhone, maskPhoneIfEnabled(item?.displayPhone().toString()))
            // The listener is set again on every bind and reads selectable at click time. In pick
            // mode the fleet is returned to the caller under the "FleetResponse" extra and this
            // screen closes; otherwise the fleet's details screen opens.
            holder?.itemView?.click {
                if (selectable) {
                    setResult(RESULT_OK, Intent().putExtra("FleetResponse", item as FleetResponse))
                    finish()
                } else {
                    FleetInformationActivity.start(mContext, item as FleetResponse)
                }
            }
        }
    }

}
