/*
 * Binds DetailInfo items into a list with two layouts: ordinary rows show a key and a value, and
 * the header row shows a plate and a status.
 */
package reservation.adapter

import android.widget.LinearLayout
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.DetailInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ScreenUtils
import app.adapter.MultiItemAdapter

class DetailInfoAdapter : MultiItemAdapter<DetailInfo, BaseViewHolder>(R.layout.adapter_item_detail, R.layout.detail_item_header) {
    override fun convert(holder: BaseViewHolder, item: DetailInfo) {
        holder.setText(R.id.tv_key, item.name)
        holder.setText(R.id.tv_value, item.value)
        // Integer division sets a minimum cell width. For example, a 1080-pixel screen with
        // spanCount 3 gives cells at least 360 pixels wide.
        holder.getView<LinearLayout>(R.id.ll_content).minimumWidth = ScreenUtils.getScreenWidth() / item.spanCount
    }

    override fun convertHeader(helper: BaseViewHolder, item: DetailInfo) {
        helper.setText(R.id.tv_car_plate, item.plate)
        helper.setText(R.id.tv_status, item.status)
    }
}
