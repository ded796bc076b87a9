/*
 * Binds each participant to a list row. The amount view shows item.percentage and writes edits
 * straight back into that item, and the nickname fills a text view.
 */
package app.order

import com.elsavel.haoche.bean.params.OrderProjectPartParticipant
import com.elsavel.haoche.widget.AmountView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ParticipantAdapter :
    BaseQuickAdapter<OrderProjectPartParticipant, BaseViewHolder>(2131558794) {

    override fun convert(holder: BaseViewHolder, item: OrderProjectPartParticipant) {
        // Rows whose layout lacks the amount view skip the amount part but still show the
        // nickname.
        val amountView = holder.getViewOrNull<AmountView>(2131361934)
        if (amountView != null) {
            // Detach the listener while the recycled view gets its new amount
            amountView.setOnAmountChangeListener(null)
            amountView.setAmount(item.percentage)
            // The listener captures this item, so an edit only changes the participant now bound
            // to the row.
            amountView.setOnAmountChangeListener { view, newAmount ->
                item.percentage = newAmount
            }
        }
        holder.setText(2131363712, item.nickName)
    }
}
