/*
 * Binds supplier rows as a single-choice list. selected holds at most one supplier, a tap makes
 * the tapped row the only choice, and each checkbox shows whether its supplier is that choice.
 * getSelectedSupplier returns the choice, or null when nothing was picked.
 */
package app.selector

import android.content.Context
import app.adapter.BaseRecyclerAdapter
import app.adapter.HeaderAdapter
import app.holder.BaseViewHolder2
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Supplier

class SupplierSingleAdapter(context: Context) :
    BaseRecyclerAdapter<Supplier>(context, R.layout.item_supplier, arrayListOf()) {
    val selected = arrayListOf<Supplier>()

    var recyclerView: HeaderAdapter<Any>? = null

    override fun convert(holder: BaseViewHolder2?, item: Supplier, position: Int) {
        holder?.setText(R.id.tv_supplier_name, item.displayTitle())
        holder?.setImageResource(R.id.rb_select_supplier, R.drawable.c_sm_icon)
        holder?.setChecked(R.id.rb_select_supplier, selected.contains(item));

        holder?.itemView?.clickWithTrigger {
            if (selected.isEmpty()) {
                selected.add(item)
            } else {
                // single selection: replace the previous choice and refresh both rows
                val old = selected[0]
                // Looks up the previous choice's row before clearing, so that row can be redrawn
                // unchecked.
                val pos = this.datas.indexOf(old)
                selected.clear()
                selected.add(item)
                notifyItemChanged(pos)
                notifyItemChanged(position)
            }
            // The HeaderAdapter in recyclerView is refreshed on every tap, including the first
            // pick, where no row-level notify was sent.
            recyclerView?.notifyDataSetChanged()
        }
    }

    fun getSelectedSupplier(): Supplier? {
        return if (selected.isEmpty()) {
            null
        } else {
            return selected[0]
        }
    }

}
