/*
 * Binds each Replacement to a list row, filling text fields and an on/off switch image from the
 * item. Price and cost show as "***" while the enabled flag is false; setPriceVisible changes that
 * flag, and rows change only when they are bound again. A tap on the switch flips its image and
 * selected state at once, then sends status "0" (open) or "1" (closed) with the part id through
 * updatePartStatus. Both success and failure call EventNotifier.refreshReplacementList. A tap on
 * the row opens AddReplacementActivity in VIEW mode for that part id.
 */
package replacement

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.api.ApiManager
import app.util.LogUtils
import app.adapter.BaseRecyclerAdapter
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Replacement
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.params.AddOrUpdateReplacementParams
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.ui.replacement.AddReplacementActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.holder.BaseViewHolder2

class ReplacementAdapter(
    context: Context
) : BaseRecyclerAdapter<Replacement>(context, R.layout.item_replacement, ArrayList()) {
    /**
     * Decides whether price and cost are shown. It starts true, so both show until
     * setPriceVisible(false) is called.
     */
    private var enabled:Boolean=true
    private val logTag = "ReplacementAdapter"
    override fun convert(holder: BaseViewHolder2?, item: Replacement?, position: Int) {
        holder?.setChecked(
            R.id.item_check_box, item?.showBiao()?:false
        )

        holder?.setText(R.id.tv_tv_title, item?.displayTitle())
        // The price is only masked, not hidden: with enabled false the row shows "***" whatever
        // the item holds.
        holder?.setText(R.id.tv_text3, if (enabled) "¥" + item?.displayPrice() else "***")
        holder?.setText(R.id.tv_left1, "OE码：" + item?.displayOECode())
        holder?.setText(R.id.tv_left2, "品牌：" + item?.displayBrand())
        holder?.setText(R.id.tv_left3, "规格：" + item?.displayStandard())
        holder?.setText(R.id.tv_left4, "成本：" + (if (enabled) item?.displaytvCost() else "***") + "  单位：" + item?.displaytvUnit())

        // Image and isSelected are reset from isOpen on every bind, because a recycled row would
        // otherwise keep the previous item's switch state.
        val switch:AppCompatImageView? = holder?.getView(R.id.iv_switch)
        val open=item?.isOpen()?:false
        if (open){
            switch?.setImageResource(R.drawable.icon_status_switch_open)
        }else{
            switch?.setImageResource(R.drawable.icon_status_switch_close)
        }
        switch?.isSelected = open
        // 选中为启用（"0"），未选中为禁用（"1"）
        switch?.click {
            // The switch changes before the request answers, so for a moment it shows the new
            // state even if the update then fails.
            switch.isSelected=!switch.isSelected
            if (switch.isSelected){
                switch.setImageResource(R.drawable.icon_status_switch_open)
                // Selected means open, which is sent as "0". For example, a tap on a closed switch
                // makes it selected and sends "0".
                updateReplacementStatus(item?.showPartId(),"0", holder)
            }else{
                switch.setImageResource(R.drawable.icon_status_switch_close)
                updateReplacementStatus(item?.showPartId(),"1", holder)
            }
        }
        holder?.convertView?.click{
            // Passes the same part id the switch uses, with ViewType.VIEW.
            AddReplacementActivity.start(mContext, ViewType.VIEW, item?.showPartId())
        }
    }
    /**
     * This only stores the flag. The caller must notify the adapter so bound rows redraw, as the
     * fragment's observer does.
     */
    fun setPriceVisible(visible:Boolean){
        this.enabled = visible
    }

    private fun updateReplacementStatus(
        partId:String?,
        status:String?,
        holder:BaseViewHolder2?
    ) {
        // Of the positional arguments, only partId and status are set; every other argument is
        // null.
        ApiManager.getMainService().updatePartStatus(
            AddOrUpdateReplacementParams(null,null,null,null,null,
                null,null,null,null,null, null,null,
                null, null, partId,null,
                null,null,status)
        )
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<ReplacementResponse>() {
                override fun onSuccess(result: ReplacementResponse?) {
                    LogUtils.logVerboseWithTag(
                        logTag,
                        "修改配件的启用状态成功: result = [" + result + "]"
                    )
                    // Reloads the list after a successful change, so rows are bound again from the
                    // saved data.
                    EventNotifier.refreshReplacementList()
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    // Keeps the base class's failure handling and adds logging and a reload.
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        logTag,
                        "修改配件的启用状态失败: errorCode = [" + errorCode + "], msg = [" + msg + "], errorResult = [" + errorResult + "]"
                    )
                    // Reload so the switch shows the stored state again.
                    EventNotifier.refreshReplacementList()
                }
            })
    }

}
