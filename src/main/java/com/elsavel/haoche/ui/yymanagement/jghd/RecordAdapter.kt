/*
 * Binds each write-off record row with a 1-based index, the nickname and the creation time, and
 * alternates the row backgrounds.
 */
package com.elsavel.haoche.ui.yymanagement.jghd

import android.annotation.SuppressLint
import android.widget.TextView
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.RecordList
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("SetTextI18n")
class RecordAdapter(list: ArrayList<RecordList>) :
    BaseQuickAdapter<RecordList, BaseViewHolder>(R.layout.item_record, list) {

    override fun convert(holder: BaseViewHolder, item: RecordList) {
        // absoluteAdapterPosition is 0-based, so adding 1 makes the first row show "1".
        holder.getViewOrNull<TextView>(R.id.tvIndex)?.text = "${holder.absoluteAdapterPosition+1}"
        holder.getViewOrNull<TextView>(R.id.tvNickName)?.text = item.nickName ?: ""
        holder.getViewOrNull<TextView>(R.id.tvTime)?.text = item.createTime ?: ""
        // Odd positions get bgColor and even positions white. For example, position 0 is white, 1
        // is bgColor and 2 is white again.
        holder.itemView.setBackgroundColor(
            AppUtils.convertIntValue(
                if (holder.absoluteAdapterPosition % 2 == 1) R.color.bgColor else R.color.white
            )
        )
    }
}
