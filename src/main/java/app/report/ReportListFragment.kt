/*
 * Shows a pull-to-refresh list of vehicle health reports loaded from the main API service.
 * initView builds request params from the fragment arguments, attaches the report adapter to the
 * RecyclerView and builds a ListRefresher that uses DataSource. The builder is created in
 * onPostCreateView, so that hook must run before initView or pager stays null and nothing loads.
 * The list reloads on setup, on pull-to-refresh and on every onResume, and each row opens the
 * report's detail screen when tapped.
 */
package app.report

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.api.HaocheApi
import app.base.BaseViewBindingFragment
import app.decoration.SpaceItemDecoration
import app.holder.BaseViewHolder2
import app.fragment.FragmentHost
import app.loader.BaseListRepository
import app.loader.ListLoader
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.VipCardConsumerRecord
import com.elsavel.haoche.bean.params.HealthReportListParams
import com.elsavel.haoche.bean.response.HealthReportListResponse
import com.elsavel.haoche.databinding.FragmentListBinding
import com.elsavel.haoche.ui.billing.health22.ReportDetailsActivity
import com.elsavel.model.entity.ResultListBase
import rx.Observable

/**
 * 健康报告
 */
class ReportListFragment : BaseViewBindingFragment<FragmentListBinding>(), FragmentHost.LazyLoadable {

    /**
     * Null until initView builds it, so the safe refresh calls in onResume and in the callback do
     * nothing before then.
     */
    var pager: ListRefresher? = null
    /**
     * Assigned in initView and handed to the refresher; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerAdapter: HeaderAdapter<VipCardConsumerRecord>
    /**
     * Created from rootView in onPostCreateView; if it is still null, the whole builder chain in
     * initView yields null.
     */
    private var adapterBuilder: RefreshLayoutHelper? =
        null

    /**
     * Its params are set in initView before the first refresh, so loadPage always has a request to
     * send.
     */
    val dataSource by lazy { DataSource(ApiManager.getMainService()) }
    /**
     * Starts empty; rows arrive through the refresher and the headerAdapter that wraps this
     * instance.
     */
    val adapter by lazy {
        HealthReportAdapter(
            mContext,
            ArrayList()
        )
    }

    companion object{
        /**
         * Null strings are stored as null. initView reads both keys back and passes param2 first
         * and param1 third to HealthReportListParams.
         */
        fun newInstance(param1: String?, param2: String?): ReportListFragment {
            val fragment =
                ReportListFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        adapterBuilder = RefreshLayoutHelper(rootView)
    }

    override fun initView() {
        super.initView()
        // If arguments is null, getString is never called and both values become null.
        dataSource.params = HealthReportListParams(arguments?.getString("param2"),null, arguments?.getString("param1"),null)
        headerAdapter = HeaderAdapter(
            adapter,
            mContext
        )
        binding.iclu.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            // Inside run the receiver is the RecyclerView, so a bare adapter would refer to its
            // own property; the qualified name picks the fragment's lazy adapter.
            adapter = this@ReportListFragment.adapter
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBackgroundContent
                )
            )
            addItemDecoration(
                SpaceItemDecoration(
                    mContext,
                    5f,
                    10f,
                    5f,
                    0f,
                    0f
                )
            )
        }

        // The data source is set before refresh() so that the first load uses it, and the callback
        // is attached only after that first load starts.
        pager = adapterBuilder?.enableRefresh(true)?.enableLoadMore(true)?.setAdapter(headerAdapter)
            ?.setRefreshLayout(binding.iclu.refreshLayout)?.build()?.apply {
                setDataSource(dataSource)
                refresh()
                setCallback(object : ListRefresher.Callback {
                    override fun canLoadMore() = true

                    override fun onLoadMore() {
                    }

                    override fun onRefresh() {

                        // pager is read when the callback fires. By then the assignment from this
                        // chain has finished, whereas inside apply it still holds the old value.
                        pager?.refresh()
                    }
                })
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail screen reloads the list.
        pager?.refresh()
    }

    /**
     * Ignores the page number and callback and returns the same request built from params each
     * time.
     */
    inner class DataSource(private val apiService: HaocheApi) : BaseListRepository<ResultListBase<HealthReportListResponse>, HealthReportListParams>() {
        override fun loadPage(
            page: Int,
            callback: ListLoader.LoadCallback<ResultListBase<HealthReportListResponse>>?
        ): Observable<ResultListBase<HealthReportListResponse>> {
            return apiService.getVehicleCheckList(params as HealthReportListParams)
        }
    }

    inner class HealthReportAdapter(context: Context?, list: MutableList<HealthReportListResponse>?) : BaseRecyclerAdapter<HealthReportListResponse>(context, R.layout.layout_health_report_item, list) {

        var onItemClick: (i: Int, response: HealthReportListResponse) -> Unit =
            { _, _ -> }
        /**
         * Every field is read through item?. and joined with + to a label, so a missing value
         * shows as the text null; for example, a null carNumber gives 车牌号：null.
         */
        override fun convert(viewHolder: BaseViewHolder2?, item: HealthReportListResponse?, position: Int) {
            viewHolder?.setText(
                R.id.item_tv_repairId,
                "报告编号：" + item?.orderNum
            )
            // Only "2" and "3" map to a label; any other orderType leaves the value empty, so the
            // line shows just 报告类型：.
            var orderType = ""
            if(item?.orderType=="2"){
                orderType = "保养"
            }else if(item?.orderType=="3"){
                orderType= "洗车"
            }
            viewHolder?.setText(
                R.id.item_tv_type,
                "报告类型：" + orderType
            )
            viewHolder?.setText(
                R.id.item_tv_carLp,
                "车牌号：" + item?.carNumber
            )
            viewHolder?.setText(
                R.id.item_tv_customerName,
                "客户姓名：" + item?.contactPerson
            )
            viewHolder?.setText(
                R.id.item_tv_Phone,
                "联系电话：" + item?.contactNumber
            )
            viewHolder?.setText(
                R.id.item_tv_carCode,
                "车型：" + item?.models
            )
            viewHolder?.setText(
                R.id.item_tv_vin,
                "VIN码：" + item?.frameNumber
            )
            viewHolder?.setText(
                R.id.item_tv_store,
                "门店：" + item?.storeName
            )
            viewHolder?.setText(
                R.id.item_tv_testTime,
                "检查时间：" + item?.createTime
            )
            // type "1" means repair is advised, and the badge follows rescueStatus. A rescueStatus
            // outside "1" to "4" hides the badge.
            viewHolder?.getView<TextView>(R.id.item_tv_jdzt)?.setVisibility(View.VISIBLE)
            // The VISIBLE reset just above this check matters because rows are recycled: a badge
            // hidden for an earlier row would otherwise stay hidden here.
            if (item?.type == "1") {
                // With checkProjectNum 12 and errorProjectNum 3, this reads 维修结果：检查12 项 3 项异常
                // 建议维修.
                viewHolder?.setText(
                    R.id.item_tv_repair, "维修结果：检查" + item?.checkProjectNum
                            + " 项 " + item?.errorProjectNum + " 项异常 建议维修"
                )
                // Statuses "1" and "2" share the shape_f9a26a_5 background and differ only in text
                // color, while "3" and "4" share the theme color and the stroked theme background.
                // Color and background are set in every branch so that a recycled view never keeps
                // the previous row's styling.
                when (item?.rescueStatus) {
                    "1" -> {
                        viewHolder?.setText(
                            R.id.item_tv_jdzt,
                            "客户未处理"
                        )?.setTextColor(
                            R.id.item_tv_jdzt, ContextCompat.getColor(
                                mContext, R.color.XColorWhite
                            )
                        )
                        viewHolder?.getView<TextView>(R.id.item_tv_jdzt)
                            ?.setBackgroundResource(R.drawable.shape_f9a26a_5)
                    }
                    "2" -> {
                        viewHolder?.setText(
                            R.id.item_tv_jdzt,
                            "客户不维修"
                        )?.setTextColor(
                            R.id.item_tv_jdzt, ContextCompat.getColor(
                                mContext, R.color.XColorOrange
                            )
                        )
                        viewHolder?.getView<TextView>(R.id.item_tv_jdzt)
                            ?.setBackgroundResource(R.drawable.shape_f9a26a_5)
                    }
                    "3" -> {
                        viewHolder?.setText(
                            R.id.item_tv_jdzt,
                            "客户已维修"
                        )?.setTextColor(
                            R.id.item_tv_jdzt, ContextCompat.getColor(
                                mContext, R.color.XColorTheme
                            )
                        )
                        viewHolder?.getView<TextView>(R.id.item_tv_jdzt)
                            ?.setBackgroundResource(R.drawable.shape_stroke_theme)
                    }
                    "4" -> {
                        viewHolder?.setText(
                            R.id.item_tv_jdzt,
                            "已开单"
                        )?.setTextColor(
                            R.id.item_tv_jdzt, ContextCompat.getColor(
                                mContext, R.color.XColorTheme
                            )
                        )
                        viewHolder?.getView<TextView>(R.id.item_tv_jdzt)
                            ?.setBackgroundResource(R.drawable.shape_stroke_theme)
                    }
                    else -> viewHolder?.getView<TextView>(R.id.item_tv_jdzt)?.setVisibility(View.GONE)
                }
            } else if (item?.type == "2") {
                // Inside this branch item is smart-cast to non-null, because item?.type can equal
                // "2" only when item exists; that is why item.errorProjectNum needs no safe call.
                viewHolder?.setText(
                    R.id.item_tv_repair, "维修结果：检查" + item?.checkProjectNum + " 项 "
                            + item.errorProjectNum + " 项异常 建议不维修"
                )
                // For this type the badge text and grey styling are fixed, and rescueStatus is not
                // read.
                viewHolder?.setText(
                    R.id.item_tv_jdzt, "建议不维修"
                )?.setTextColor(
                    R.id.item_tv_jdzt, ContextCompat.getColor(
                        mContext, R.color.Q5CorColorGray
                    )
                )
                viewHolder?.getView<TextView>(R.id.item_tv_jdzt)
                    ?.setBackgroundResource(R.drawable.shape_9b9b9b_5)
            } else {
                // Covers every other type, including a null item: the badge is hidden and the
                // result shows 暂无.
                viewHolder?.getView<TextView>(R.id.item_tv_jdzt)
                    ?.setVisibility(View.GONE)
                viewHolder?.setText(
                    R.id.item_tv_repair, "维修结果：暂无"
                )
            }

            // The lambda captures this bind's item, so a tap opens the orderId bound last to this
            // view; a null item passes a null orderId.
            viewHolder?.convertView?.click {
                ReportDetailsActivity.start(mContext, item?.orderId)
            }
        }
    }
}
