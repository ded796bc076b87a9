/*
 * Binds SysMessageResponse items to item_float_type rows. messageType picks the title prefix, the
 * icon, and which of the two layouts is shown; the owner, plate and date fields are then filled
 * the same way for every row. Rows start empty until the base adapter gets data, and the Detail
 * text opens OpportunityAlertDetailsActivity with the message id.
 */
package app.message.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.adapter.BaseRecyclerAdapter
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.SysMessageResponse
import com.elsavel.haoche.ui.message.OpportunityAlertDetailsActivity
import com.csdn.roundview.RoundImageView
import app.holder.BaseViewHolder2
import java.util.ArrayList

class SysMessageAdapter(context: Context) :
    BaseRecyclerAdapter<SysMessageResponse>(context, R.layout.item_float_type, ArrayList()) {
    override fun convert(holder: BaseViewHolder2?, message: SysMessageResponse?, position: Int) {
        // Types "2" and "3" show ll_main with the same icon and differ only in the title prefix;
        // "4" shows ll_main2 with the maintenance icon. Any other type, or a null message, leaves
        // the title, icon and both layouts as they were.
        when (message?.messageType) {
            "2" -> {
                holder?.setText(
                    R.id.tvTitle,
                    "商业险到期提醒:" + message?.contentTitle
                )
                // The icon view is looked up with an id from the xpopup library's resource class,
                // not this app's.
                holder?.getView<ImageView>(com.lxj.xpopup.R.id.icon)?.setImageResource(R.drawable.ic_insurance_expire)
                holder?.getView<LinearLayout>(R.id.ll_main)?.visibility = View.VISIBLE
                holder?.getView<LinearLayout>(R.id.ll_main2)?.visibility = View.GONE
            }
            "3" -> {
                holder?.setText(
                    R.id.tvTitle,
                    "车辆年检提醒:" + message?.contentTitle
                )
                holder?.getView<ImageView>(com.lxj.xpopup.R.id.icon)
                    ?.setImageResource(R.drawable.ic_insurance_expire)
                holder?.getView<LinearLayout>(R.id.ll_main)?.visibility = View.VISIBLE
                holder?.getView<LinearLayout>(R.id.ll_main2)?.visibility = View.GONE
            }
            "4" -> {
                holder?.setText(
                    R.id.tvTitle,
                    "保养项目:" + message?.contentTitle
                )
                holder?.getView<ImageView>(com.lxj.xpopup.R.id.icon)?.setImageResource(R.drawable.ic_maintenance_project)
                holder?.getView<LinearLayout>(R.id.ll_main)?.visibility = View.GONE
                holder?.getView<LinearLayout>(R.id.ll_main2)?.visibility = View.VISIBLE
            }
        }
        // Unread dot is visible only when isRead equals the string "0".
        holder?.getView<RoundImageView>(R.id.iv_dot)?.visibility = if (message?.isRead == "0") {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder?.setText(R.id.tv_chepai_name, "车主：" + message?.vehicleInfoResult?.name)
        holder?.setText(R.id.tv_chepai_number, "车牌号：" + message?.vehicleInfoResult?.carNumber)
        // Each date shows the first ten characters of lastTime or nextTime; nextTime feeds both
        // the expected replacement field and the expiry field.
        holder?.setText(R.id.tv_last_change, "上次更换时间：" + message?.lastTime?.substring(0, 10))
        holder?.setText(R.id.tv_yujigenghuan, "预计更换时间：" + message?.nextTime?.substring(0, 10))
        holder?.setText(R.id.tv_exeption, "到期时间：" + message?.nextTime?.substring(0, 10))
        holder?.setText(R.id.tvTime, message?.createTime)
        holder?.getView<TextView>(R.id.tvDetail)?.click {
            OpportunityAlertDetailsActivity.start(
                mContext,
                message?.messageId
            )
        }
    }
}
