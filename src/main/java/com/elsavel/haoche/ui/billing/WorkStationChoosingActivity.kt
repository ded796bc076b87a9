/*
 * Lets the user pick one work station from the list fetched for the logged-in user's tenant, then
 * returns it to the caller. The pick is sent as the "station" extra with RESULT_OK when the top
 * bar's second action is tapped. initView builds the list and hands a HeaderAdapter around
 * StationAdapter to the refresh helper. It then attaches StationDataSource as the loader and
 * starts the first load. StationAdapter records the tapped row, and that row is what gets
 * returned. Callers launch it through start so the result comes back to them.
 */
package com.elsavel.haoche.ui.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewBindingActivity
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.WorkStationResponse
import com.elsavel.haoche.databinding.ActivityWorkStationChoosingBinding
import app.holder.BaseViewHolder2
import app.loader.ListLoader
import app.list.ListRefresher
import app.loader.SimpleLoader
import app.refresh.RefreshLayoutHelper
import rx.Observable

class WorkStationChoosingActivity : BaseViewBindingActivity<ActivityWorkStationChoosingBinding>() {

    /**
     * Created lazily the first time initView hands it to setDataSource.
     */
    private val dataSource by lazy {
        val apiService = ApiManager.getMainService()
        StationDataSource(apiService)
    }
    private val adapter by lazy {
        StationAdapter(mContext, ArrayList())
    }
    private var refreshHelper: ListRefresher? = null
    private lateinit var refreshViewHolder: RefreshLayoutHelper

    private lateinit var headerAdapter: HeaderAdapter<String>

    override fun initView() {
        super.initView()

        refreshViewHolder = RefreshLayoutHelper(this)

        headerAdapter = HeaderAdapter(adapter, mContext)

        viewBinding.layoutRv.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@WorkStationChoosingActivity.adapter
        }

        refreshHelper = refreshViewHolder
            .enableRefresh(true)
            .enableLoadMore(false)
            .setAdapter(headerAdapter)
            .setRefreshLayout(viewBinding.layoutRv.refreshLayout).build()

        // Load-more is off: the whole station list arrives in one request.
        refreshHelper?.setDataSource(dataSource)
        // Must run after setDataSource, since this call starts the first load through that loader.
        refreshHelper?.refresh()
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        // If no row was tapped, this is null and is still returned with RESULT_OK.
        val station = adapter.selectedStation
        setResult(Activity.RESULT_OK, Intent().putExtra("station", station))
        finish()
    }

    inner class StationDataSource(private val apiService: HaocheApi) : SimpleLoader() {
        override fun load(
            pageIndex: Int,
            callback: ListLoader.LoadCallback<*>?
        ): Observable<*> {
            // pageIndex is ignored, so every load sends the same request. With no logged-in user
            // or no enterprise profile, the tenant id becomes an empty string.
            return apiService.getStoreStationList(
                AccountManager.getInstance().getLoginUserInfo()?.enterpriseProfile?.tenantId.orEmpty()
            )
        }
    }

    inner class StationAdapter(
        context: Context,
        list: List<WorkStationResponse>,
        var selectedStation: WorkStationResponse? = null
    ) : BaseRecyclerAdapter<WorkStationResponse>(
        context,
        R.layout.choose_work_item,
        list
    ) {
        /**
         * -1 matches no adapter position, so every selector starts unselected until a tap.
         */
        private var selectedPosition = -1

        override fun convert(
            holder: BaseViewHolder2?,
            item: WorkStationResponse?,
            position: Int
        ) {
            holder?.setText(R.id.tv_title, item?.name)
            // Cleared on each bind, so a recycled row never keeps an old description.
            holder?.setText(R.id.tv_desc, "")

            val view = holder?.getView<AppCompatImageView>(R.id.iv_selector)
            // Selection is recomputed from selectedPosition on every bind, so recycled views show
            // the right state.
            view?.isSelected = selectedPosition == position

            holder
                ?.getView<AppCompatImageView>(R.id.iv_selector)
                ?.click {
                    // The listener keeps the position from bind time. For example, after tapping
                    // row 2 while row 0 was selected, notifyDataSetChanged rebinds every row, and
                    // only row 2 then matches.
                    selectedPosition = position
                    selectedStation = item
                    notifyDataSetChanged()
                }
        }
    }

    companion object {
        /**
         * Takes an Activity so the chosen station reaches that activity's onActivityResult under
         * requestCode.
         */
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, WorkStationChoosingActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
