/*
 * Shows a vehicle maintenance checklist in a two-level linkage list where each item can be marked
 * good ("1") or bad ("2"), then returns the result to the caller. initData requests the checklist
 * for the vehicle in the MaintenanceModel and hands the response to ChecklistCallback together
 * with a ChecklistLoader and the view model. The item renderers and the select-all, confirm and
 * event handlers all read and write the status field of the CtProjectChecklistSon objects held in
 * itemList. On confirm with no bad items, the statuses are packed into the model and returned at
 * once. With any bad item, CheckListActivity2 is opened first, and its result is merged into the
 * model in onActivityResult before this screen finishes.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.elsavel.ext.click
import com.elsavel.haoche.R
import api.ApiClient
import com.elsavel.haoche.bean.response.ChildList
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.elsavel.haoche.databinding.ActivityCheckListBinding
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.OrderChecklistAbnormalParam
import viewmodel.CheckListViewModel
import linkage.LinkageItem
import holder.PrimaryHolder
import config.PrimaryRenderer
import config.SecondaryRenderer
import holder.ItemHolder
import holder.HeaderHolder
import holder.FooterHolder
import com.elsavel.haoche.widget.popup.CenterTecParamsPopup
import com.elsavel.model.entity.Event
import com.elsavel.util.RxUtil
import viewmodel.ChecklistCallback
import loader.ChecklistLoader
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CheckListActivity : BaseActivity<ActivityCheckListBinding>() {

    /**
     * Created lazily so the view model is only built on first use, inside initData.
     */
    private val viewModel by lazy { createViewModel(CheckListViewModel::class.java) }
    /**
     * Read once from the intent. Every later write through getMaintenanceModel mutates this same
     * instance, which is what gets put back into the result intent.
     */
    private val lazyModel by lazy { intent.getParcelableExtra<MaintenanceModel?>("maintenanceModel") }
    /**
     * Defaults to true when the caller did not pass the extra.
     */
    val editable: Boolean by lazy { intent.getBooleanExtra("editable", true) }

    override fun initData() {
        val loader = ChecklistLoader(this)
        ApiClient.service()
            .ctChecklistArray(getMaintenanceModel()?.ctVehicleInfo?.vehicleId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(ChecklistCallback(loader, viewModel))
        // Runs right after the request is subscribed, so it reflects whatever itemList holds at
        // that moment.
        refreshSelectAllState()
    }

    override fun initView() {
        // The !! throws if the model or its status is missing. Example: status 6 hides the bottom
        // bar even when editable is true.
        if (getMaintenanceModel()?.status!! > 5 || !editable) {
            viewBinding.ll1.visibility = View.GONE
        }
        viewBinding.tvAll.click {
            it.isSelected = true
            // Marks every item good in place, then refreshes both adapters so rows and titles
            // repaint, and empties abnormalItems.
            checklistSons().forEach { item ->
                item.status = "1"
            }
            viewBinding.linkage.primaryAdapter.notifyDataSetChanged()
            viewBinding.linkage.secondaryAdapter.notifyDataSetChanged()
            abnormalItems.clear()
        }
        viewBinding.tvConfirm.click {
            // Any item with status "2" routes through CheckListActivity2 with request code 2300;
            // its answer arrives in onActivityResult.
            val toList = checklistSons().filter { item -> item.status == "2" }
            if (toList.isNotEmpty()) {
                lazyModel?.checklistAbnormalResult = checklistSons()
                CheckListActivity2.Launcher.start(
                    mContext,
                    ArrayList(checklistSons()),
                    "checklist",
                    getMaintenanceModel(),
                    2300
                )
            } else {
                // Without bad items, each item is reduced to its id and status. The caller
                // receives "0" as num.
                getMaintenanceModel()?.orderChecklistParams = checklistSons().map { item ->
                    ChildList(item.id, item.status)
                } as ArrayList<ChildList>
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("maintenanceModel", getMaintenanceModel()).putExtra("num", "0")
                )
                finish()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        when (event.key) {

            // 取消异常项
            "CANCELS_THE_EXCEPTION_ITEM_REFRESH" -> {
                // Resets only the item whose id equals the event value. The model's abnormal
                // result is then replaced with the refreshed list.
                checklistSons().forEach { item ->
                    if (item.id == event.value) {
                        item.status = "1"
                    }
                }
                viewBinding.linkage.primaryAdapter.notifyDataSetChanged()
                viewBinding.linkage.secondaryAdapter.notifyDataSetChanged()
                refreshSelectAllState()

                getMaintenanceModel()?.checklistAbnormalResult = checklistSons()
            }
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2300 && resultCode == Activity.RESULT_OK) {
            val num = data?.getStringExtra("num")
            val maintenanceModel = data?.getParcelableExtra<MaintenanceModel?>("maintenanceModel")
            // The abnormal parameters are rebuilt from four empty strings, and then only images,
            // videos and remarks are copied from the returned model. If data is null, all three
            // become null.
            getMaintenanceModel()?.orderChecklistAbnormalParam = OrderChecklistAbnormalParam(
                "",
                "",
                "",
                ""
            )
            getMaintenanceModel()?.orderChecklistAbnormalParam?.images =
                maintenanceModel?.orderChecklistAbnormalParam?.images
            getMaintenanceModel()?.orderChecklistAbnormalParam?.videos =
                maintenanceModel?.orderChecklistAbnormalParam?.videos
            getMaintenanceModel()?.orderChecklistAbnormalParam?.remarks =
                maintenanceModel?.orderChecklistAbnormalParam?.remarks
            getMaintenanceModel()?.checklistAbnormalResult =
                maintenanceModel?.checklistAbnormalResult
            // num from the second screen is passed on unchanged to this screen's caller.
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("maintenanceModel", getMaintenanceModel()).putExtra("num", num)
            )
            finish()
        }
    }

    fun getMaintenanceModel(): MaintenanceModel? {
        return lazyModel
    }

    /**
     * Cleared when select-all is pressed.
     */
    val abnormalItems = arrayListOf<String>()


    companion object {

        // Activities are started for result with request code 2100. An Application context gets
        // FLAG_ACTIVITY_NEW_TASK and is started without result.
        fun actionStart(
            context: Context,
            editable: Boolean,
            maintenanceModel: MaintenanceModel?
        ) {
            val intent = Intent(context, CheckListActivity::class.java)
                .putExtra("editable", editable)
            maintenanceModel?.let {

                intent.putExtra("maintenanceModel", it)
            }

            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            if (context is Activity) {
                context.startActivityForResult(intent, 2100)
            } else if (context is Fragment) {
                context.startActivityForResult(intent, 2100)
            } else {
                context.startActivity(intent)
            }
        }

    }

    private fun SecondaryItemRenderer.bindTitle(
        holder: ItemHolder,
        item: LinkageItem<CtProjectChecklistSon>
    ) =
        (holder.getView<TextView>(R.id.tvName))?.let {
            // For example, index 3 gives text that starts with "3、" followed by the project name.
            it.text = item.data.index.toString() + "、" + item.data.projectName
        }

    private fun SecondaryItemRenderer.bindIllustrate(
        holder: ItemHolder,
        item: LinkageItem<CtProjectChecklistSon>
    ) =
        (holder.getView<TextView>(R.id.tvIllustrate))?.let {
            it.text = "技术参数：" + item.data.technicalParam
        }

    private fun SecondaryItemRenderer.bindItemStatus(
        holder: ItemHolder,
        item: LinkageItem<CtProjectChecklistSon>
    ) {
        // Any status other than "1" shows as bad. Both views are set on every bind, so the pair
        // stays consistent whatever the holder showed before.
        if (item.data.status == "1") {
            holder.getView<TextView>(R.id.tvGood).isSelected = true
            holder.getView<TextView>(R.id.tvBad).isSelected = false
        } else {
            holder.getView<TextView>(R.id.tvBad).isSelected = true
            holder.getView<TextView>(R.id.tvGood).isSelected = false
        }
    }

    private fun SecondaryItemRenderer.bindSpecificationParams(
        holder: ItemHolder,
        item: LinkageItem<CtProjectChecklistSon>
    ) {
        (holder.getView<TextView>(R.id.tvProjectSpecification))?.click {
            // The popup shows the item's specification with keyboard and focus suppressed. If
            // rendererContext is null, asCustom receives null.
            XPopup.Builder(rendererContext)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .asCustom(
                    rendererContext?.let { context ->
                        CenterTecParamsPopup(
                            context,
                            item.data.specification,
                            null
                        )
                    }
                )
                .show()
        }
    }

    private fun SecondaryItemRenderer.bindClick(
        holder: ItemHolder,
        item: LinkageItem<CtProjectChecklistSon>
    ) {
        // From status 7 on the items are read-only
        if (getMaintenanceModel()?.status!! < 7) {
            holder.getView<TextView>(R.id.tvGood).click {
                holder.getView<TextView>(R.id.tvGood).isSelected = false
                holder.getView<TextView>(R.id.tvBad).isSelected = false
                it.isSelected = true
                item.data.status = "1"
                onGoodClick?.invoke(item.data.id ?: "")
            }
            holder.getView<TextView>(R.id.tvBad).click {
                holder.getView<TextView>(R.id.tvGood).isSelected = false
                holder.getView<TextView>(R.id.tvBad).isSelected = false
                it.isSelected = true
                item.data.status = "2"
                onBadClick?.invoke(item.data.id ?: "")
            }
        } else {
            // Empty listeners replace any listener a reused holder may still carry, so clicks do
            // nothing.
            holder.getView<TextView>(R.id.tvGood).click {
            }
            holder.getView<TextView>(R.id.tvBad).click {
            }
        }
    }

    /**
     * Builds a new list on each call, but its elements are the same objects held in itemList, so
     * status changes made through it persist.
     */
    private fun checklistSons(): ArrayList<CtProjectChecklistSon> {
        return itemList.filter {
            it.data is CtProjectChecklistSon
        }.map {
            it.data as CtProjectChecklistSon
        } as ArrayList<CtProjectChecklistSon>
    }

    private fun refreshSelectAllState() {
        // Select-all is shown as selected only when no item has status "2"; an empty list counts
        // as all good.
        var selected = true
        checklistSons().forEach { item ->
            if (item.status == "2") {
                selected = false
            }
        }
        viewBinding.tvAll.isSelected = selected
    }

    val itemList: ArrayList<LinkageItem<*>> = arrayListOf()

    /**
     * Inner class so bindClick can read the activity's maintenance model. setContext must run
     * before any header is bound, because bindHeader dereferences rendererContext with !!.
     */
    inner class SecondaryItemRenderer :
        SecondaryRenderer<CtProjectChecklistSon> {

        var onBadClick: ((id: String) -> Unit)? = null
        var onGoodClick: ((id: String) -> Unit)? = null
        var rendererContext: Context? = null

        override fun onAttach() {
        }

        override fun onDetach() {
        }

        override fun bindHeader(
            holder: HeaderHolder,
            item: LinkageItem<CtProjectChecklistSon>
        ) {
            holder.getView<TextView>(R.id.secondary_header).text = item.header
            holder.getView<TextView>(R.id.secondary_header).setBackgroundColor(
                rendererContext!!.resources.getColor(R.color.white)
            )
            holder.getView<TextView>(R.id.secondary_header).setTextColor(
                rendererContext!!.resources.getColor(R.color.black)
            )
        }

        override fun onHeaderDetach() {
        }

        override fun bindItem(
            holder: ItemHolder,
            item: LinkageItem<CtProjectChecklistSon>
        ) {
            bindTitle(holder, item)
            bindIllustrate(holder, item)
            bindItemStatus(holder, item)
            bindClick(holder, item)
            bindSpecificationParams(holder, item)
        }

        override fun bindFooter(
            holder: FooterHolder,
            item: LinkageItem<CtProjectChecklistSon>
        ) {
            // Footers are never shown for secondary groups.
            holder.getView<View>(R.id.secondary_footer).visibility = View.GONE
        }

        override fun onFooterDetach() {
        }

        override fun onCollapse() {
        }

        override fun setContext(context: Context) {
            rendererContext = context
        }
    }

    /**
     * Nested rather than inner, so it has no access to the activity. onTitleBind requires
     * setContext to have run first and the holder's itemView to be a TextView.
     */
    class PrimaryItemRenderer : PrimaryRenderer {

        private var rendererContext: Context? = null

        override fun onAttach() {
        }

        override fun onDetach() {
        }

        override fun onTitleClick(holder: PrimaryHolder, view: View, title: String) {
        }

        override fun onCollapse() {
        }

        override fun onTitleBind(holder: PrimaryHolder, isCollasped: Boolean, title: String) {
            (holder.itemView as TextView).apply {
                text = title
                // The collapsed flag picks the background color, and focusability follows the same
                // flag.
                setBackgroundColor(
                    rendererContext!!.resources.getColor(
                        if (isCollasped) R.color.colorWhite else R.color.white_F5
                    )
                )
                setTextColor(ContextCompat.getColor(rendererContext!!, R.color.black))
                textSize = 13f
                ellipsize = TextUtils.TruncateAt.MIDDLE
                isFocusable = isCollasped
                isFocusableInTouchMode = isCollasped
            }
        }


        override fun setContext(context: Context) {
            this.rendererContext = context
        }

    }

}
