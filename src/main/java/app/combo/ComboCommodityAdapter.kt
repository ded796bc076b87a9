/*
 * Binds a sectioned list of combo commodities. Header rows are cast to ComboCommodityType and show
 * the type name on a white background. Content rows are cast to ComboCommodity and show the image,
 * name, count, combo price and a struck-through store price. Each item must be the subclass that
 * matches its row kind, or the cast throws.
 */
package app.combo

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import app.adapter.MultiItemAdapter
import app.media.loadImageWithPlaceholder
import app.recycler.HeaderItem
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.orderingsystem.model.ComboCommodity
import com.elsavel.haoche.ui.orderingsystem.model.ComboCommodityType
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ComboCommodityAdapter :
    MultiItemAdapter<HeaderItem, BaseViewHolder>(
        R.layout.item_service_content,
        R.layout.item_service_content_header,
        mutableListOf()
    ) {

    override fun convertHeader(helper: BaseViewHolder, item: HeaderItem) {
        helper.setText(R.id.text_type_name, (item as ComboCommodityType).commodityTypeName)
        helper.getView<TextView>(R.id.text_type_name).setBackgroundResource(R.color.white)
    }

    override fun convert(holder: BaseViewHolder, item: HeaderItem) {
        val combo = item as ComboCommodity
        holder.getView<ImageView>(R.id.image)
            .loadImageWithPlaceholder(combo.commodityImg)
        holder.setText(R.id.title, combo.commodityName)
        holder.setText(R.id.amountAll, "x${combo.commodityCount}")
        holder.setText(R.id.price, "¥${combo.comboPrice}")
        holder.setText(R.id.text_original_price, "原价：¥${combo.storePrice}")
        // The strike-through marks the store price as the price that the combo price replaces;
        // assigning paintFlags directly replaces any other flags on this view.
        holder.getView<TextView>(R.id.text_original_price).paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG
    }
}
