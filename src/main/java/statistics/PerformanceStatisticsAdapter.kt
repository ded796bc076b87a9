/*
 * Binds performance ranking rows, each showing a position-numbered user name, the store, five
 * category amounts, a total from showTotal and a detail link. Tapping the detail view opens
 * PerformanceStatisticsDetailActivity with that row's record.
 */
package statistics

import android.content.Context
import android.widget.TextView
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.PerformanceStatisticsResponse
import com.elsavel.haoche.ui.datacenter.PerformanceStatisticsDetailActivity
import app.holder.BaseViewHolder2
import java.util.ArrayList

class PerformanceStatisticsAdapter(context: Context) :
    BaseRecyclerAdapter<PerformanceStatisticsResponse>(context, R.layout.item_perf_rank, ArrayList()) {

    /**
     * A list of its own, distinct from the empty ArrayList given to the base constructor.
     */
    val dataList = ArrayList<PerformanceStatisticsResponse>()

    override fun convert(
        holder: BaseViewHolder2?,
        item: PerformanceStatisticsResponse?,
        position: Int
    ) {
        item?.let {
            holder?.apply {
                getView<TextView>(R.id.tv_user_name).text =
                    "${absoluteAdapterPosition + 1}、${item.userName}"

                getView<TextView>(R.id.tv_time).text = "所属门店：${item.storeName}"

                // The fixed runs of spaces line up the amounts, and the two longer labels get
                // fewer spaces to match.
                getView<TextView>(R.id.tv_section).text = "项目销售：                      ¥${item.projectPerformance}"

                getView<TextView>(R.id.tv_xiangmu).text = "项目施工：                      ¥${item.projectBuildPerformance}"

                getView<TextView>(R.id.tv_peijian).text = "配件销售：                      ¥${item.partPerformance}"

                getView<TextView>(R.id.tv_hyk).text = "会员卡销售：                   ¥${item.memberCardPerformance}"

                getView<TextView>(R.id.tv_czk).text = "储值卡销售：                   ¥${item.storedPerformance}"

                getView<TextView>(R.id.tv_total_money).text = "总计：¥${item.showTotal()}"

                // The listener is set again on every bind, so a recycled row opens the record it
                // currently shows.
                getView<TextView>(R.id.tv_detail).click {
                    PerformanceStatisticsDetailActivity.start(this@PerformanceStatisticsAdapter.mContext, item)
                }
            }
        }

    }
}
