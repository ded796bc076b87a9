/*
 * Binds each VipCardProject to a row showing its name and remaining uses, with an AmountView for
 * picking how many uses to redeem. The picked count is stored back into the item's selectItem,
 * which VipCardVerificationActivity reads from adapter.data on confirm.
 */
package com.elsavel.haoche.ui.user

import android.view.View
import android.widget.TextView
import app.adapter.ListAdapter
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.VipCardProject
import com.elsavel.haoche.widget.AmountView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardAdapter : ListAdapter<VipCardProject, BaseViewHolder>(R.layout.item_verify_card) {
    override fun convert(helper: BaseViewHolder, item: VipCardProject) {
        helper
            .setText(R.id.tvProjectName, item.displayProjectText().toString())
        val displayRemainingTimes = item.displayRemainingTimes()
        helper.setText(R.id.tvRemainingTimes, displayRemainingTimes.toString())
        val disableView = helper.getView<TextView>(R.id.tvDisabled)
        val view = helper.getView<AmountView>(R.id.amountView)

        // With zero uses left, the stepper is hidden and the disabled label is shown in its place,
        // so nothing can be picked for that row.
        view.visibility = if (displayRemainingTimes == 0) View.GONE else View.VISIBLE
        disableView.visibility = if (displayRemainingTimes == 0) View.VISIBLE else View.GONE

        view.setMaxValue(displayRemainingTimes.toString())
        // The old listener is detached before restoring item.selectItem. On a recycled row, it
        // still points at the previous item, so any change callback fired by setAmount could
        // otherwise overwrite that item.
        view.setOnAmountChangeListener(null)
        view.setAmount(item.selectItem)
        view.setOnAmountChangeListener { _: View?, amount1: String ->
            item.selectItem = amount1
        }
    }
}
