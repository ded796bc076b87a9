/*
 * Binds each project row of a list and sends the row's enable switch to the server. Each bind
 * redraws the badges, title, prices, category, hours and switch from the item, then sets click
 * handlers on the switch and on the whole row. A switch tap flips it on screen at once and calls
 * updateProjectStatus. On success and on failure that method asks EventNotifier to refresh the
 * project list, so the switch is redrawn from reloaded data rather than kept from the local flip.
 */
package app.project

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import app.adapter.BaseRecyclerAdapter
import app.api.ApiManager
import app.holder.BaseViewHolder2
import app.media.toDecimalOrZero
import app.media.toScaledStringOrDefault
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.Project
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.params.NewOrEditProjectParams
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.ui.project.AddProjectActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

@SuppressLint("SetTextI18n")
class ProjectItemAdapter(context: Context) :
    BaseRecyclerAdapter<Project?>(context, R.layout.item_project, ArrayList()) {
    private val tag = "ProjectItemAdapter"

    override fun convert(holder: BaseViewHolder2?, item: Project?, position: Int) {
        val ivVip = holder?.getView<AppCompatImageView>(R.id.iv_vip)
        val ivGiveVip = holder?.getView<AppCompatImageView>(R.id.iv_give_vip)
        val itemProjectSwitch = holder?.getView<AppCompatImageView>(R.id.item_project_switch)

        // Both badges are set to shown or hidden on every bind, because holders are reused, and a
        // null item hides both.
        ivVip?.isVisible = item?.showSys() == true
        ivGiveVip?.isVisible = item?.showYJKD() == true

        holder?.setText(R.id.item_project_title, item?.displayTitle())

        // The total price is formatted straight from the item, while the accessories cost below
        // goes through toDecimalOrZero first.
        holder?.setText(R.id.tv_price, "¥${item?.displayTotalPrice().toScaledStringOrDefault()}")

        holder?.setText(R.id.tv_category, item?.displayCategory())
        holder?.setText(R.id.tv_working_hour_price, "工时单价：${item?.displayUnitPricePerWorkingHour()}元")
        holder?.setText(R.id.tv_fitting_cost, "配件费用：${item?.displayAccessoriesCost().toDecimalOrZero().toScaledStringOrDefault()}元")
        holder?.setText(R.id.tv_working_hours, "工时:${item?.displayWorkingHours()}")

        // The switch is reset from the item on every bind, so a reused holder never keeps another
        // row's state.
        itemProjectSwitch?.isSelected = item?.isOpen() == true
        // The flip happens before the request is sent, and a null item still sends a request with
        // a null id.
        itemProjectSwitch?.click {
            it.isSelected = !it.isSelected
            // A selected switch is sent as status "0", otherwise "1"
            updateProjectStatus(item?.showProjectId(), if(it.isSelected) "0" else "1", holder)
        }

        holder?.convertView?.click {
            // The row must hold a ProjectResponse for the edit screen, or this cast throws.
            AddProjectActivity.Launcher.start(mContext, ViewType.EDIT, item as ProjectResponse)
        }

    }

    /**
     * isOpen carries the status string chosen by the switch, and holder is used only to find a
     * Context for the failure toast.
     */
    private fun updateProjectStatus(id: String?, isOpen: String?, holder: BaseViewHolder2?) {
        ApiManager.getMainService().changeProjectStatus(
            NewOrEditProjectParams(
                status = isOpen,
                projectId = id
            )
        )
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                override fun onSuccess(result: Any?) {
                    LogUtils.logVerboseWithTag(tag, "修改项目启用状态成功: result = [${result}]")
                    // The list is reloaded so rows show the saved state.
                    EventNotifier.refreshProjectList()
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    // The base handling runs before the local logging, toast and refresh.
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(tag, "修改项目启用状态失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                    // No toast appears when the holder has no view, and a null server message
                    // falls back to a fixed text.
                    holder?.convertView?.context?.let { showToast(it, msg ?: "修改项目启用状态失败") }
                    // Refresh the list so the switch shows the server's status again.
                    EventNotifier.refreshProjectList()
                }
            })
    }
}
