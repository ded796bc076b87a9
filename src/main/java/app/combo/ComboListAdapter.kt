/*
 * Shows each ComboResp as a row with logo, name, price, sales count and struck-through original
 * price, and opens PackageOrderDetailActivity for that combo when the row is tapped.
 */
package app.combo

import android.content.Context
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import app.holder.BaseViewHolder2
import app.adapter.BaseRecyclerAdapter
import app.media.loadImageWithPlaceholder
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.ComboResp
import com.elsavel.haoche.ui.orderingsystem.v1.packageorder.PackageOrderDetailActivity

class ComboListAdapter(context: Context) :
    BaseRecyclerAdapter<ComboResp>(context, R.layout.item_combo_resp, mutableListOf()) {
    override fun convert(holder: BaseViewHolder2?, entity: ComboResp?, position: Int) {
        // A null entity binds nothing, so the recycled view keeps whatever content it last held.
        entity ?: return
        holder?.getView<ImageView>(R.id.image_logo)?.loadImageWithPlaceholder(entity.logo)
        holder?.setText(R.id.title, entity.comboName)
        holder?.setText(R.id.text_price, "¥${entity.comboPrice}")
        holder?.setText(R.id.text_sales, "${entity.salesCount}(套)")
        holder?.setText(
            R.id.tv_original_price,
            "原价: ¥${entity.originalPrice}"
        )
        holder?.getView<TextView>(R.id.tv_original_price)?.paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG
        // The id is checked only when the row is tapped: a null or empty comboId shows a toast
        // asking the user to refresh or pick another combo, instead of starting the detail screen
        // without an id.
        holder?.convertView?.click {
            val comboId = entity.comboId
            if (comboId.isNullOrEmpty()) {
                showToast(mContext, "套餐数据异常,刷新或选择其他套餐尝试")
            } else {
                PackageOrderDetailActivity.start(mContext, comboId)
            }
        }
    }
}
