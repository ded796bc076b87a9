/*
 * Binds VIP card consumption records to rows, showing the item name, a mode label with the
 * consumed count, and the creation time.
 */
package app.carmodel

import android.content.Context
import app.adapter.BaseRecyclerAdapter
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.VipCardConsumerRecord
import app.holder.BaseViewHolder2

class VipCardConsumerAdapter(context: Context) : BaseRecyclerAdapter<VipCardConsumerRecord>(context, R.layout.item_vip_card_consumer, ArrayList()) {

    override fun convert(holder: BaseViewHolder2?, item: VipCardConsumerRecord?, position: Int) {
        holder?.apply {
            setText(R.id.mVipCardGoodsTv, item?.itemName)

            // Mode 1 selects the first label, and any other mode, or a null item, selects the
            // second. For example, consumeNumber 2 gives the label followed by " -2次".
            val type = if (item?.mode == 1){
                "手动核销"
            }else{
                "自动核销"
            }

            setText(R.id.mVipCardCountTv, "$type -${item?.consumeNumber}次")
            setText(R.id.mVipCardConsumerTimeTv, item?.createTime)
        }
    }
}
