/*
 * Shows replacement parts in rows built from the layout passed in, filling whichever of the known
 * text views that layout contains. A selection stored apart from the rows is set through
 * setSelectedReplacement. It drives removeSelected and replaceSelected, which look for it in data
 * by equality.
 */
package app.order

import android.widget.TextView
import convert.toDecimal
import app.media.toScaledString
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReplacementAdapter(
    layoutResId: Int,
    dataList: ArrayList<SelectReplacement> = ArrayList()
) : BaseQuickAdapter<SelectReplacement, BaseViewHolder>(layoutResId, dataList) {

    /**
     * Set only through setSelectedReplacement. While it is null, removeSelected and
     * replaceSelected change nothing, because no row equals null.
     */
    private var selected: SelectReplacement? = null

    override fun convert(holder: BaseViewHolder, item: SelectReplacement) {
        // getViewOrNull skips views missing from the given layout, so one adapter can serve
        // layouts with different sets of views.
        holder.getViewOrNull<TextView>(2131363890)?.text = item.displayTitle()
        holder.getViewOrNull<TextView>(2131363788)?.text =
            item.selectNumber.toDecimal().toScaledString(2).toString()
        holder.getViewOrNull<TextView>(2131363774)?.text = "\u00a5${item.displayPartUnitPrice()}"
        holder.getViewOrNull<TextView>(2131363792)?.text = item.displayReceivablePrice()
        holder.getViewOrNull<TextView>(2131363752)?.text = item.displayPaidPrice()
        holder.getViewOrNull<TextView>(2131363764)?.text = item.displayTitle()
        holder.getViewOrNull<TextView>(2131363852)?.text =
            item.selectNumber.toDecimal().toScaledString(2)
        holder.getViewOrNull<TextView>(2131363905)?.text = "\u00a5${item.displayPartUnitPrice()}"
    }

    fun removeSelected() {
        // If several entries equal the selection, the loop keeps the last match, so only that
        // entry is removed; -1 means no match was found.
        var selectedIndex = -1
        data.forEachIndexed { index, replacement ->
            if (selected == replacement) {
                selectedIndex = index
            }
        }
        if (selectedIndex < 0) return
        removeAt(selectedIndex)
    }

    fun setSelectedReplacement(replacement: SelectReplacement?) {
        selected = replacement
    }

    fun replaceSelected(response: ReplacementResponse?) {
        // Every entry equal to the selection is replaced by the response, and a null response
        // replaces nothing; selected still holds the old object afterwards.
        data.forEachIndexed { index, replacement ->
            if (selected == replacement && response != null) {
                setData(index, response)
            }
        }
    }
}
