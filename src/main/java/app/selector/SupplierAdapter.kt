/*
 * Binds supplier rows in one of two modes, chosen by setMultiple. In multiple mode a tap toggles
 * the supplier in selected, and each checkbox shows whether its supplier is there. Otherwise a tap
 * opens AddWarehouseActivity for that supplier. Refreshes go only to the HeaderAdapter held in
 * recyclerView, so while it is null no refresh is requested.
 */
package app.selector

import android.content.Context
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import app.holder.BaseViewHolder2
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Supplier
import com.elsavel.haoche.ui.inventory.AddWarehouseActivity

class SupplierAdapter(context: Context) :
    BaseRecyclerAdapter<Supplier>(context, R.layout.item_supplier, arrayListOf()) {
    private var multiple = false
    val selected = arrayListOf<Supplier>()

    var recyclerView: HeaderAdapter<Any>? = null

    override fun convert(holder: BaseViewHolder2?, item: Supplier, position: Int) {
        holder?.setText(R.id.tv_supplier_name, item.displayTitle())
        if (multiple) {
            holder?.setImageResource(R.id.rb_select_supplier, R.drawable.c_sm_icon)
            holder?.setChecked(R.id.rb_select_supplier, selected.contains(item));

            holder?.itemView?.clickWithTrigger {
                // Membership is decided by the supplier's equals, so a second tap removes it
                // again, and selected keeps tap order.
                if (selected.contains(item)) {
                    selected.remove(item)
                } else {
                    selected.add(item)
                }
                recyclerView?.notifyDataSetChanged()
            }

        } else {
            holder?.setImageResource(R.id.rb_select_supplier, R.drawable.im_item_c_selector)
            holder?.itemView?.clickWithTrigger {
                AddWarehouseActivity.start(mContext, 1, item)
            }
        }
    }

    /**
     * Comma-joins the display ids of selected in tap order, so ids 3 and 7 give "3,7", and an
     * empty selection gives "".
     */
    fun getSelectedIds(): String {
        return selected.map { it.displayId() }.joinToString(",")
    }

    /**
     * Switching mode leaves selected untouched, so earlier picks reappear when multiple mode
     * returns.
     */
    fun setMultiple(multiple: Boolean) {
        this.multiple = multiple
        recyclerView?.notifyDataSetChanged()
    }
}
