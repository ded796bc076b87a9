/*
 * Fills each part row with its name, inventory, usable inventory and price. Null inventory values
 * are shown as "0", and the price is formatted by toScaledString to two decimals using HALF_UP.
 */
package app.project2

import app.media.toScaledString
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.CtProjectPart
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProjectPartAdapter(layoutId: Int, data: ArrayList<CtProjectPart>?) : BaseQuickAdapter<CtProjectPart, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: CtProjectPart) {
        holder.setText(R.id.tvPartName, item.displayPartName())
        holder.setText(R.id.tv_inventory, item.inventory ?: "0")
        holder.setText(R.id.tvUseAbleInventory, item.usableInventory ?: "0")
        holder.setText(R.id.tvPartPrice, item.displayPartPrice().toScaledString())
    }
}
