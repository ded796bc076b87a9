/*
 * Binds one sales record per row into the goods sell rank header layout, showing its name, an
 * X-prefixed quantity and a yuan-prefixed price.
 */
package statistics

import android.content.Context
import android.widget.TextView
import app.adapter.BaseRecyclerAdapter
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.BusinessStatisticsRecordResponse
import app.holder.BaseViewHolder2
import java.util.ArrayList

class BusinessStatisticsAdapter(context: Context) :
    BaseRecyclerAdapter<BusinessStatisticsRecordResponse>(context, R.layout.header_goods_sell_rank, ArrayList()) {

    /**
     * A list of its own, distinct from the empty ArrayList handed to the base constructor.
     */
    val dataList = ArrayList<BusinessStatisticsRecordResponse>()

    override fun convert(
        holder: BaseViewHolder2?,
        response: BusinessStatisticsRecordResponse?,
        position: Int
    ) {
        // A null record leaves the row untouched, so a recycled row keeps its earlier text.
        response ?: return
        holder?.apply {

            getView<TextView>(R.id.tv_name).text = response.name.toString()

            getView<TextView>(R.id.tv_goods_num).text = "X${response.number}"

            getView<TextView>(R.id.tv_amount).text = "¥${response.price}"
        }
    }
}
