/*
 * Binds VIP cards with a single selection, drawing each row's artwork and type label from a card
 * type that is set before binding. Selection starts at position 0, so the first card counts as
 * selected until another one is tapped. Tapping a card redraws both the old row and the new row.
 */
package app.storedcard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.VipCard

/**
 * vip列表适配器
 */
class VipCardAdapter(context: Context) : BaseRecyclerAdapter<VipCard>(context, R.layout.item_vip_card_layout, ArrayList()) {

    /**
     * Starts at 0 rather than -1, so getSelectedCard returns the first card whenever the list is
     * non-empty.
     */
    private var selectedPosition = 0
    /**
     * Chooses the styling branch in convert; null or any value other than 0, 1 or 2 sets none of
     * the styled views.
     */
    private var cardType: Int? = null

    override fun convert(holder: BaseViewHolder2?, item: VipCard?, position: Int) {
        holder?.apply {
            setText(R.id.tvCardName, item?.displayText())
            setText(R.id.tvCardSlogan, item?.displayContent())

            when(cardType){
                0 -> {
                    setImageResource(R.id.ivSelectType, if (selectedPosition == position) R.mipmap.icon_card_select else R.mipmap.icon_card_select_no)
                    setImageResource(R.id.ivBackground, R.mipmap.bg_card_item_time)

                    // The label's background must be a GradientDrawable in every branch, or the
                    // cast throws ClassCastException.
                    val tvCardTypeName = getView(R.id.tvCardTypeName) as AppCompatTextView
                    tvCardTypeName.text = "次卡"
                    tvCardTypeName.setTextColor(Color.parseColor("#606A79"))
                    (tvCardTypeName.background as GradientDrawable).setColor(Color.parseColor("#D6E0EE"))

                }
                1 -> {
                    setImageResource(R.id.ivSelectType, if (selectedPosition == position) R.mipmap.icon_card_select_year else R.mipmap.icon_card_select_no)
                    setImageResource(R.id.ivBackground, R.mipmap.bg_card_item_year)

                    val tvCardTypeName = getView(R.id.tvCardTypeName) as AppCompatTextView
                    tvCardTypeName.text = "年卡"
                    tvCardTypeName.setTextColor(Color.parseColor("#F4C09B"))
                    (tvCardTypeName.background as GradientDrawable).setColor(Color.parseColor("#FDE8DA"))
                }
                2 -> {
                    setImageResource(R.id.ivSelectType, if (selectedPosition == position) R.mipmap.icon_card_select_gold else R.mipmap.icon_card_select_no)
                    setImageResource(R.id.ivBackground, R.mipmap.bg_card_item_package)

                    val tvCardTypeName = getView(R.id.tvCardTypeName) as AppCompatTextView
                    tvCardTypeName.text = "套餐"
                    tvCardTypeName.setTextColor(Color.parseColor("#C1A77B"))
                    (tvCardTypeName.background as GradientDrawable).setColor(Color.parseColor("#FAE6C4"))
                }
            }

            // Tapping the already selected card keeps it selected, and both notify calls then hit
            // the same row.
            getConvertView()?.click {
                val oldPosition = selectedPosition
                setSelectedPosition(position)
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    /**
     * Does not notify, so only rows bound after this call use the new type.
     */
    fun setCardType(type: Int?) {
        cardType = type
    }

    /**
     * Null only when the list has no item at selectedPosition.
     */
    fun getSelectedCard() = mDatas.getOrNull(selectedPosition)

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Stores the index without redrawing, so callers must notify the changed rows themselves.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
