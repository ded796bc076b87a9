/*
 * Shows a list of OpportunityReminder items, one LayoutShangjiTixingBinding row each with the
 * reminder-type label, plate number and reminder time. The adapter starts with an empty list and
 * sends every OpportunityReminder to a single binder, which inflates and fills the row.
 */
package app.carmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elsavel.haoche.bean.response.OpportunityReminder
import com.elsavel.haoche.databinding.LayoutShangjiTixingBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class OpportunityReminderAdapter : BaseBinderAdapter() {

    init {
        // Starts with an empty mutable list so later data calls have a list to work on.
        setNewInstance(mutableListOf())
        addItemBinder(OpportunityReminder::class.java, OpportunityReminderBinder())
    }

    class OpportunityReminderBinder :
        QuickViewBindingItemBinder<OpportunityReminder, LayoutShangjiTixingBinding>() {
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutShangjiTixingBinding>,
            data: OpportunityReminder
        ) {
            holder.viewBinding.apply {
                tvTitle.text = data.remindTypeStr()

                tvNumberPlate.text = data.carNumber

                tvTime.text = data.remindTime
            }
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): LayoutShangjiTixingBinding {
            // Passes false for attachToParent because the RecyclerView attaches each row itself.
            return LayoutShangjiTixingBinding.inflate(layoutInflater, parent, false)
        }
    }
}
