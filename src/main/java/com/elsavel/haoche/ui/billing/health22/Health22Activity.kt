/*
 * Looks up a vehicle by the plate and VIN passed at launch, fills the customer and vehicle fields,
 * and loads checklist groups for the chosen order type into a two-pane linkage list. Each loaded
 * item has a mutable status, "1" or "2". The item binder writes it on taps, the select-all control
 * overwrites it, and EventBus events change it. linkageItems is the shared flat list that
 * select-all, updateSelectAllState and the confirm button read, and refreshList replaces its
 * contents. On confirm the fields are copied into basicInfo and checked, then the items and
 * basicInfo go to Health22IIActivity.
 */
package com.elsavel.haoche.ui.billing.health22

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.ChecklistStatusNotifier
import com.elsavel.haoche.bean.params.Health22BasicInfoParams
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.elsavel.haoche.bean.response.Health22BaseInfoResponse
import com.elsavel.haoche.databinding.ActivityHealth22Binding
import com.elsavel.haoche.widget.popup.Health22BaseInfoPopup
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import app.model.showConfirmPopup
import app.media.toJson2
import app.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import section.ChecklistSectionItem
import viewmodel.ChecklistViewModel
import java.util.ArrayList
import androidx.core.content.ContextCompat
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig

class Health22Activity : BaseViewBindingActivity<ActivityHealth22Binding>() {
    companion object {
        /**
         * Both extras are put even when null, so the lazy fields below then read null. Only an
         * Application context gets NEW_TASK, since it has no task of its own to start the activity
         * in.
         */
        fun launch(context: Context, carNumber: String? = null, vin: String? = null) {
            val intent = Intent(context, Health22Activity::class.java)
            intent.putExtra("carNumber", carNumber)
            intent.putExtra("VIN", vin)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val viewModel by lazy { getViewModel(ChecklistViewModel::class.java) }

    /**
     * Read lazily because an activity has no intent while its property initializers run.
     */
    val carNumber: String? by lazy {
        intent.getStringExtra("carNumber")
    }
    val vin: String? by lazy {
        intent.getStringExtra("VIN")
    }

    /**
     * Holds group headers and items in display order. Entries whose info is not a
     * CtProjectChecklistSon, such as headers, are dropped by the filters that read this list.
     */
    var linkageItems = ArrayList<BaseGroupedItem<*>>()

    /**
     * "2" goes with tvYou and "3" with tvWu. It is passed to queryByOrderId and copied into
     * basicInfo on confirm.
     */
    var orderType = "2"
    /**
     * Item ids reported by ADD_BAD events. Select-all empties it.
     */
    val badItems = ArrayList<String>()
    /**
     * carId is set only from the lookup result. The other fields are filled from the views when
     * confirm is tapped.
     */
    val basicInfo = Health22BasicInfoParams()


    /**
     * Works as a two-way toggle: both tabs are cleared, then the tapped view is selected.
     * updateSelectAllState reads linkageItems as they are when it runs.
     */
    private fun clickView(v: View) {
        binding.tvYou.isSelected = false
        binding.tvWu.isSelected = false
        v.isSelected = true

        when (v) {
            binding.tvYou -> {
                orderType = "2"
                refreshList()
                updateSelectAllState()
            }
            binding.tvWu -> {
                orderType = "3"
                refreshList()
                updateSelectAllState()
            }
        }
    }


    /**
     * Null plate or VIN is sent as an empty string. Three outcomes follow: an empty result closes
     * the screen through a popup with no cancel, a single record fills the fields directly, and
     * anything else opens a picker.
     */
    fun queryBaseInfo() {
        ApiManager.getMainService().scanVehicle(carNumber.orEmpty(), vin.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Health22BaseInfoResponse>() {
                override fun onSuccess(baseInfo: Health22BaseInfoResponse?) {
                    // Comparing with true sends a null response past this check.
                    if (baseInfo?.isEmpty() == true) {
                        this@Health22Activity.showConfirmPopup(
                            "结果提示",
                            "未查询到相关信息，请先注册微信小程序",
                            onConfirm = OnConfirmListener {
                                finish()
                            },
                            hideCancel = true
                        )
                    } else {
                        // With three records, size is 3, so the picker branch runs. A null
                        // response also reaches that branch.
                        if (baseInfo?.size == 1) {
                            binding.tvCarNum.text = baseInfo[0].carNumber
                            binding.tvNickName.setText(baseInfo[0].name)
                            binding.tvPhone.setText(baseInfo[0].phone)
                            binding.tvModel.text = baseInfo[0].models
                            binding.tvVIN.text = baseInfo[0].frameNumber
                            basicInfo.carId = baseInfo[0].vehicleInfoId
                        } else {
                            XPopup.Builder(mContext)
                                .dismissOnTouchOutside(false)
                                .autoFocusEditText(false)
                                .autoOpenSoftInput(false)
                                .asCustom(Health22BaseInfoPopup(mContext, baseInfo) {
                                    binding.tvCarNum.text = it.carNumber
                                    binding.tvNickName.setText(it.name)
                                    binding.tvPhone.setText(it.phone)
                                    binding.tvModel.text = it.models
                                    binding.tvVIN.text = it.frameNumber
                                    basicInfo.carId = it.vehicleInfoId
                                }).show()
                        }
                    }
                }

                override fun onFail(
                    code: Int,
                    message: String?,
                    base: ResultBase<*>?
                ) {
                    // The base handling runs first, then a toast shows the server message or a
                    // fallback text.
                    super.onFail(code, message, base)
                    showLongToast(message ?: "请求失败")
                }
            })

    }


    fun refreshList() {
        // The callback rebuilds everything. linkageItems is cleared and refilled after init, so
        // later readers see only the newest order type.
        viewModel.queryByOrderId(orderType) { data ->
            linkageItems.clear()

            val dataList = ArrayList<BaseGroupedItem<CtProjectChecklistSon>>()
            // Numbering runs on across all groups
            var index = 1
            // map is used only for its side effects. Null data leaves both lists empty, and a
            // group with a null child list adds only its header. With groups of 2 and 3 items, the
            // indices are 1, 2 and then 3, 4, 5.
            data?.map { item ->
                dataList.add(ChecklistSectionItem(true, item.name))
                item.ctProjectChecklistSonList?.forEach { secondItem ->
                    secondItem.index = index++
                    dataList.add(ChecklistSectionItem(secondItem))
                }
            }


            LogUtils.logDebugWithTag(TAG, "dataList=>>>>" + dataList.toJson2())



            binding.linkage.init(
                dataList,
                GroupTitleBinder(),
                ChecklistItemBinder()
            )
            linkageItems.addAll(dataList)
        }
    }

    /**
     * The control is selected when no item has status "2", so an empty list also selects it.
     * Statuses 1, 1, 2 give false, and statuses 1, 1 give true.
     */
    fun updateSelectAllState() {
        val all = linkageItems.filter { it.info is CtProjectChecklistSon }.map { it.info as CtProjectChecklistSon }
        var allState = true
        all.forEach { item ->
            if (item.status == "2") {
                allState = false
            }
        }

        binding.tvAll.isSelected = allState
    }


    override fun usesEventBus() = true

    /**
     * Delivered on the main thread. Each key is tested on its own, so exactly one branch matches a
     * given key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        if ("CANCEL_ALL_SELECTIONS" == event.key) {
            binding.tvAll.isSelected = false
        }
        if ("ADD_BAD" == event.key) {
            // Removing before adding keeps one copy of each id and moves it to the end. Unlike
            // DEL_BAD, this branch leaves the select-all state unchanged.
            if (badItems.contains(event.value)) {
                badItems.remove(event.value)
            }
            badItems.add(event.value)
        }
        if ("DEL_BAD" == event.key) {
            if (badItems.contains(event.value)) {
                badItems.remove(event.value)
            }
            updateSelectAllState()
        }
        if ("CANCELS_THE_EXCEPTION_ITEM" == event.key) {
            // Every item with the matching id goes back to "1". Both adapters are then refreshed
            // so that rebinding shows the new status before select-all is recomputed.
            val all = linkageItems.filter { it.info is CtProjectChecklistSon }.map { it.info as CtProjectChecklistSon }
            all.forEach { item ->
                if (item.id == event.value) item.status = "1"
            }
            binding.linkage.primaryAdapter.notifyDataSetChanged()
            binding.linkage.secondaryAdapter.notifyDataSetChanged()

            updateSelectAllState()
        }

        // 关闭当前页面
        if ("PROJECT_CHECKLIST_WROTE" == event.key) {
            finish()
        }
    }


    override fun initData() {
        super.initData()

        // performClick reaches clickView only if the tvYou listener from initView is already set.
        binding.tvYou.performClick()
        updateSelectAllState()
        binding.topbar.topBarRightTitle.click {
            // Passes the plate currently shown, which is still empty if the lookup has not
            // answered.
            HistoryReportActivity.start(context, binding.tvCarNum.text.toString(), "2")
        }
    }

    override fun initView() {
        super.initView()

        // The lookup runs in parallel with the list loading started from initData.
        queryBaseInfo()

        binding.linkage.setPrimaryWidget(100f)

        binding.tvYou.click {
            clickView(it)
        }
        binding.tvWu.click {
            clickView(it)
        }

        // Sets every item to "1" in the data itself, so rebinding keeps the choice. Then it
        // empties badItems. The control is selected directly, without updateSelectAllState.
        binding.tvAll.click {
            it.isSelected = true
            val all = linkageItems.filter { it.info is CtProjectChecklistSon }.map { it.info as CtProjectChecklistSon }
            all.forEach { item ->
                item.status = "1"
            }
            binding.linkage.primaryAdapter.notifyDataSetChanged()
            binding.linkage.secondaryAdapter.notifyDataSetChanged()
            badItems.clear()
        }

        binding.tvConfirm.click {
            // Collected before validation, but used only if every check passes.
            val data = linkageItems.filter { it.info is CtProjectChecklistSon }.map { it.info as CtProjectChecklistSon }
            basicInfo.carNumber = binding.tvCarNum.text.toString()
            basicInfo.carModel = binding.tvModel.text.toString()
            basicInfo.vin = binding.tvVIN.text.toString()
            basicInfo.name = binding.tvNickName.text.toString()
            basicInfo.phone = binding.tvPhone.text.toString()
            basicInfo.mileage = binding.tvKM.text.toString()
            basicInfo.orderType = orderType

            // The checks run in order: name, phone present, phone exactly 11 characters, mileage.
            // The first one that fails shows a toast and stops. For example, a 10-digit phone
            // passes the second check and stops at the third.
            if (basicInfo.name.isNullOrEmpty()) {
                showLongToast("请填写客户姓名")
                return@click
            }
            if (basicInfo.phone.isNullOrEmpty()) {
                showLongToast("请填写客户电话")
                return@click
            }
            if (basicInfo.phone?.length != 11) {
                showLongToast("请填写正确的电话")
                return@click
            }
            if (basicInfo.mileage.isNullOrEmpty()) {
                showLongToast("请填写仪表盘公里数")
                return@click
            }

            // ArrayList(data) copies the list, but the items are the same objects that this screen
            // edits.
            Health22IIActivity.launch(mContext, ArrayList(data), basicInfo)
        }
    }

    override fun usesStatusBar(): Boolean {
        return true
    }


    /**
     * Binds group titles in the primary column. onBindViewHolder dereferences context with !!, so
     * setContext must run before any bind.
     */
    class GroupTitleBinder : ILinkagePrimaryAdapterConfig {
        private var context: Context? = null

        override fun getGroupTitleViewId(): Int {
            return 2131363995
        }

        override fun onBindViewHolder(holder: LinkagePrimaryViewHolder, isPrimary: Boolean, title: String) {
            (holder.mGroupTitle as TextView).apply {
                text = title
                // The background colour depends on isPrimary, and only the primary title can take
                // focus.
                setBackgroundColor(this@GroupTitleBinder.context!!.resources.getColor(if (isPrimary) 2131099802 else 2131100291))
                setTextColor(ContextCompat.getColor(this@GroupTitleBinder.context!!, com.tencent.timpush.oppo.R.color.black))
                textSize = 13f
                ellipsize = TextUtils.TruncateAt.MIDDLE
                isFocusable = isPrimary
                isFocusableInTouchMode = isPrimary
            }
        }

        override fun getRootViewId(): Int {
            return 2131362638
        }

        override fun getLayoutId(): Int {
            return 2131558646
        }


        /**
         * Tapping a title triggers nothing extra here.
         */
        override fun onItemClick(holder: LinkagePrimaryViewHolder, view: View, title: String) {

        }

        override fun setContext(context: Context) {
            this.context = context
        }

    }

    /**
     * Binds the secondary column: a header text per group, one row per item, and a hidden footer.
     * Grid mode is given layout 0 and span 0.
     */
    class ChecklistItemBinder : ILinkageSecondaryAdapterConfig<CtProjectChecklistSon> {

        private var context: Context? = null

        override fun getFooterLayoutId(): Int {
            return 2131558647
        }

        override fun getGridLayoutId(): Int {
            return 0
        }

        override fun getHeaderTextViewId(): Int {
            return 2131363356
        }


        /**
         * Uses context with !!, so it relies on setContext having been called.
         */
        override fun onBindHeaderViewHolder(holder: LinkageSecondaryHeaderViewHolder, item: BaseGroupedItem<CtProjectChecklistSon>) {
            (holder.getView(2131363356) as TextView).text = item.header
            (holder.getView(2131363356) as TextView).setBackgroundColor(context!!.resources.getColor(com.tencent.timpush.oppo.R.color.white))
            (holder.getView(2131363356) as TextView).setTextColor(context!!.resources.getColor(com.tencent.timpush.oppo.R.color.black))
        }


        override fun getHeaderLayoutId(): Int {
            return 2131558640
        }

        override fun getSpanCountOfGridMode(): Int {
            return 0
        }

        override fun getLinearLayoutId(): Int {
            return 2131558726
        }

        /**
         * Rows show the running index set in refreshList, for example "3、" followed by the project
         * name.
         */
        override fun onBindViewHolder(holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<CtProjectChecklistSon>) {
            val tvProductName: TextView? = holder.getView(2131363712)
            tvProductName?.text = "${item.info.index}、${item.info.projectName}"

            val tvTips: TextView? = holder.getView(2131363682)
            tvTips?.text = "技术参数：${item.info.technicalParam}"

            // Only "1" selects 2131363674. Any other value, including null, selects 2131363580.
            if ("1" == item.info.status) {
                holder.getView<TextView>(2131363674).isSelected = true
                holder.getView<TextView>(2131363580).isSelected = false
            } else {
                holder.getView<TextView>(2131363674).isSelected = false
                holder.getView<TextView>(2131363580).isSelected = true
            }

            // These handlers are set again on every bind. They write the status into item.info, so
            // the choice survives rebinding and is seen by updateSelectAllState.
            holder.getView<TextView>(2131363674).click {
                // Both choice views are cleared before the tapped one is selected, so exactly one
                // stays selected.
                holder.getView<TextView>(2131363674).isSelected = false
                holder.getView<TextView>(2131363580).isSelected = false
                it.isSelected = true
                item.info.status = "1"
                ChecklistStatusNotifier.itemNormal(item.info.id)
            }
            // The abnormal choice stores "2" and makes two notifier calls, abnormalSelected and
            // then itemAbnormal with the item id.
            holder.getView<TextView>(2131363580).click {
                holder.getView<TextView>(2131363674).isSelected = false
                holder.getView<TextView>(2131363580).isSelected = false
                it.isSelected = true
                item.info.status = "2"
                ChecklistStatusNotifier.abnormalSelected()
                ChecklistStatusNotifier.itemAbnormal(item.info.id)
            }

            // Hidden on every bind, so a recycled row never shows it.
            holder.getView<TextView>(2131363785).visibility = View.GONE
        }

        /**
         * Footers are always hidden.
         */
        override fun onBindFooterViewHolder(holder: LinkageSecondaryFooterViewHolder, item: BaseGroupedItem<CtProjectChecklistSon>) {
            (holder.getView(2131363355) as RelativeLayout).visibility = View.GONE
        }

        override fun setContext(context: Context) {
            this.context = context
        }

    }

}
