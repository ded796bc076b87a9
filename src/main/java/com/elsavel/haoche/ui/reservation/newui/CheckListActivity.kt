/*
 * Shows maintenance checklist items grouped by category in a two-pane linked list, lets the user
 * mark each item normal ("1") or abnormal ("2"), and returns the outcome to the caller. Starter
 * builds the intent with the editable flag and a MaintenanceModel. getCheckList then flattens the
 * groups returned by CheckListViewModel into items and hands them to the linkage view with the two
 * adapter configs. The "all normal" toggle, the confirm button, the row buttons and the EventBus
 * handler all read and write status on the same CtProjectChecklistSon objects held in items. On
 * confirm, an all-normal list is returned at once with num "0". Otherwise CheckListActivity2 opens
 * with request code 2300, and its result is merged into the model and passed back.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import com.kunminx.linkage.bean.BaseGroupedItem
import app.checklist.CheckListViewModel
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.ChildList
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.elsavel.haoche.databinding.ActivityCheckListBinding
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.OrderChecklistAbnormalParam
import com.elsavel.haoche.widget.popup.CenterTecParamsPopup
import com.elsavel.model.entity.Event
import com.lxj.xpopup.XPopup
import androidx.core.content.ContextCompat
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig
import linkage.CheckListGroupedItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder

/**
 * 维修上检查单
 */
class CheckListActivity : BaseViewBindingActivity<ActivityCheckListBinding>() {

    private val viewModel by viewModels<CheckListViewModel>()
    /**
     * Flat display list of group header entries followed by their child entries. The adapters
     * render from these same objects, so a status change made here shows up once the adapters are
     * notified.
     */
    private val items = ArrayList<BaseGroupedItem<*>>()
    /**
     * Ids the secondary adapter reported as abnormal. Each id is kept at most once, and the list
     * is emptied by the "all normal" toggle.
     */
    private val noBugIds = ArrayList<String>()

    //是否可以编辑
    private val isCanBeEditing by lazy { intent.getBooleanExtra("editable", true) }

    /**
     * Read once from the intent. This same instance is mutated and placed in every result Intent
     * this screen sets.
     */
    private val maintenanceModel by lazy { intent.getParcelableExtra<MaintenanceModel>("maintenanceModel") }

    companion object Starter {
        /**
         * requestCode defaults to 2100 and only matters when a result is requested.
         */
        fun start(
            context: Context,
            editable: Boolean,
            maintenanceModel: MaintenanceModel?,
            requestCode: Int = 2100,
        ) {
            val intent = Intent(
                context,
                CheckListActivity::class.java
            ).apply {
                putExtra("editable", editable)
                maintenanceModel?.let {
                    putExtra("maintenanceModel", it)
                }
                // Starting an activity from a non-Activity context such as Application requires
                // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
                if (context is Application) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            // Only an Activity caller gets a result back through startActivityForResult. Any other
            // context falls through to a plain start, and no result is delivered.
            when (context) {
                is Activity -> {
                    context.startActivityForResult(intent, requestCode)
                }
                is Fragment -> {
                    context.startActivityForResult(intent, requestCode)
                }
                else -> {
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Called when a row is switched to abnormal. It clears the "all normal" selection, since at
     * least one item is now abnormal, and removes the id before adding it so the id is never
     * duplicated.
     */
    fun addBad(id: String) {
        viewBinding.tvAll.isSelected = false
        if (noBugIds.contains(id)) {
            noBugIds.remove(id)
        }
        noBugIds.add(id)
    }

    /**
     * Called when a row is switched to normal. The toggle state is then recomputed from item
     * statuses rather than from noBugIds.
     */
    fun delBad(id: String) {
        if (noBugIds.contains(id)) {
            noBugIds.remove(id)
        }
        updateAllNormalState()
    }

    /** “全部正常”仅在没有状态为2的检查项时选中 */
    private fun updateAllNormalState() {
        // Header entries carry no CtProjectChecklistSon, so the safe cast drops them. With no
        // child items at all, the toggle ends up selected.
        var isNoStatus2 = true
        items.mapNotNull {
            (it.info as? CtProjectChecklistSon)
        }.forEach {
            if (it.status == "2") {
                isNoStatus2 = false
            }
        }
        viewBinding.tvAll.isSelected = isNoStatus2
    }

    override fun initView() {
        super.initView()
        // Precondition: maintenanceModel and its status must be non-null, or !! throws here. The
        // ll1 container is hidden once the order is past UNDER_CONSTRUCTION or editing was
        // disabled by the caller.
        if (MAINTENANCE.isGreaterThan(
                maintenanceModel?.status!!, MAINTENANCE.UNDER_CONSTRUCTION
            ) || !isCanBeEditing
        ) {
            viewBinding.ll1.visibility = View.GONE
        }
        // Resets every item to "1" in place and notifies both adapters so rows rebind with the
        // normal button selected. The abnormal id list is then emptied to match.
        viewBinding.tvAll.click {
            it.isSelected = true
            items.mapNotNull {
                //修改所有选项
                (it.info as? CtProjectChecklistSon)
            }.onEach {
                //点击恢复全部正常  所有选项状态按钮默认状态为1
                it.status = "1"
            }
            viewBinding.linkage?.primaryAdapter?.notifyDataSetChanged()
            viewBinding.linkage?.secondaryAdapter?.notifyDataSetChanged()
            //所有异常 id
            noBugIds.clear()
        }
        // Collects all child items, including any made abnormal through row buttons, since those
        // write status straight into the shared objects.
        viewBinding.tvConfirm.click {
            items.mapNotNull {
                //所有检查项
                (it.info as? CtProjectChecklistSon)
            }.run {
                var isNoStatus2 = true
                this.forEach {
                    if (it.status == "2") {
                        isNoStatus2 = false
                    }
                }
                // Example: with statuses ["1","1"], the result is two ChildList(id, "1") entries,
                // returned with RESULT_OK and num "0", and the screen finishes. With ["1","2"],
                // the else branch runs instead.
                if (isNoStatus2) {
                    val result = this.map {
                        ChildList(it.id, it.status)
                    }
                    maintenanceModel?.orderChecklistParams = result
                    val intent = Intent().apply {
                        putExtra("maintenanceModel", maintenanceModel)
                        putExtra("num", "0")
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // The full list, normal items included, is stored on the model and passed as a
                    // copy to CheckListActivity2. This screen stays open until onActivityResult
                    // receives request 2300.
                    maintenanceModel?.checklistAbnormalResult = this
                    CheckListActivity2.start(
                        mContext,
                        ArrayList(this),
                        "checklist",
                        maintenanceModel,
                        2300
                    )
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        getCheckList()
        updateAllNormalState()
    }

    private fun getCheckList() {
        // The callback rebuilds items from scratch, so repeated loads do not stack duplicate
        // entries.
        viewModel.loadCheckList(maintenanceModel) { item ->
            items.clear()
            // Numbering runs across all groups without restarting. For example, group A with 2
            // items and group B with 3 gives B's items indexes 3, 4 and 5, shown as "3、name" and
            // so on.
            var itemIndex = 1
            item?.forEach { groupData ->
                items.add(
                    CheckListGroupedItem(true, groupData.name)
                )
                groupData.ctProjectChecklistSonList?.forEach { secondaryData ->
                    secondaryData.index = itemIndex
                    val secondaryItem = CheckListGroupedItem(secondaryData)
                    itemIndex++
                    items.add(secondaryItem)
                }
            }
            // The row callbacks are wired to addBad and delBad so row clicks keep noBugIds and the
            // toggle in step.
            viewBinding.linkage.init(
                items,
                PrimaryItemAdapter(),
                SecondaryItemAdapter().apply {
                    onAbnormal = this@CheckListActivity::addBad
                    onNormal = this@CheckListActivity::delBad
                }
            )
            updateAllNormalState()
        }
    }

    /**
     * Handles a request to return one item, identified by event.value, to normal. If no id
     * matches, the adapters are still refreshed and the toggle is recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        when (event.key) {
            "CANCELS_THE_EXCEPTION_ITEM_REFRESH" -> {
                items.mapNotNull {
                    //所有检查项
                    (it.info as? CtProjectChecklistSon)
                }.filter {
                    it.id == event.value
                }.onEach {
                    //对应项恢复正常
                    it.status = "1"
                }
                viewBinding.linkage?.primaryAdapter?.notifyDataSetChanged()
                viewBinding.linkage?.secondaryAdapter?.notifyDataSetChanged()
                updateAllNormalState()

                // The model's abnormal result is replaced with the current full item list, so it
                // reflects the restored item.
                maintenanceModel?.let {
                    val list = items.mapNotNull {
                        //所有检查项
                        (it.info as? CtProjectChecklistSon)
                    }
                    it.checklistAbnormalResult = list
                }
            }
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from CheckListActivity2 is handled. A cancel or any other request code
        // leaves this screen open with the model unchanged.
        if (requestCode == 2300 && resultCode == Activity.RESULT_OK) {
            val num = data?.getStringExtra("num")
            val resultModel = data?.getParcelableExtra<MaintenanceModel>("maintenanceModel")
            // A fresh OrderChecklistAbnormalParam is created first, and then only images, videos
            // and remarks are copied from the returned model. Its other fields keep the empty
            // strings.
            maintenanceModel?.orderChecklistAbnormalParam = OrderChecklistAbnormalParam("", "", "", "")
            maintenanceModel?.orderChecklistAbnormalParam?.images =
                resultModel?.orderChecklistAbnormalParam?.images
            maintenanceModel?.orderChecklistAbnormalParam?.videos =
                resultModel?.orderChecklistAbnormalParam?.videos
            maintenanceModel?.orderChecklistAbnormalParam?.remarks =
                resultModel?.orderChecklistAbnormalParam?.remarks
            maintenanceModel?.checklistAbnormalResult = resultModel?.checklistAbnormalResult
            // The child's num is forwarded unchanged, and the merged model is returned to this
            // screen's own caller.
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("maintenanceModel", maintenanceModel).putExtra("num", num)
            )
            finish()
        }
    }

    /**
     * Left pane config that renders each group title. The selected title gets a highlight colour,
     * and the others get cF8F8F8.
     */
    class PrimaryItemAdapter : ILinkagePrimaryAdapterConfig {

        private var context: Context? = null

        /**
         * The linkage view supplies the context. The binds below dereference it with !!, so it
         * must be set before any bind.
         */
        override fun setContext(context: Context) {
            this.context = context
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_item_tire_pressure_primary
        }

        override fun getRootViewId(): Int {
            return 2131362638
        }

        override fun onBindViewHolder(holder: LinkagePrimaryViewHolder, selected: Boolean, title: String) {
            (holder.mGroupTitle as TextView).apply {
                text = title
                if (selected) {
                    setBackgroundColor(this@PrimaryItemAdapter.context!!.resources.getColor(2131099802))
                } else {
                    setBackgroundColor(this@PrimaryItemAdapter.context!!.resources.getColor(R.color.cF8F8F8))
                }
                setTextColor(ContextCompat.getColor(this@PrimaryItemAdapter.context!!, R.color.black))
                textSize = 13f
                ellipsize = TextUtils.TruncateAt.MIDDLE
                // Focus follows selection, so only the selected title can take focus.
                setFocusable(selected)
                isFocusableInTouchMode = selected
            }
        }

        override fun onItemClick(holder: LinkagePrimaryViewHolder, floatingView: View, title: String) {

        }

        override fun getGroupTitleViewId(): Int {
            return R.id.tv_title
        }
    }

    /**
     * Declared inner so it can read the activity's isCanBeEditing and maintenanceModel while
     * binding rows.
     */
    inner class SecondaryItemAdapter : ILinkageSecondaryAdapterConfig<CtProjectChecklistSon> {

        private var context: Context? = null

        override fun setContext(context: Context) {
            this.context = context
        }

        /**
         * Both callbacks receive the item id, or an empty string when the id is null.
         */
        var onAbnormal: ((String) -> Unit)? = null

        var onNormal: ((String) -> Unit)? = null

        override fun getHeaderTextViewId(): Int {
            return R.id.tv_head
        }

        override fun onBindHeaderViewHolder(
            holder: LinkageSecondaryHeaderViewHolder,
            item: BaseGroupedItem<CtProjectChecklistSon>,
        ) {
            holder.getView<TextView>(R.id.tv_head).let {
                it.text = item.header
                it.setBackgroundColor(context!!.resources.getColor(R.color.white))
                it.setTextColor(context!!.resources.getColor(R.color.black))
            }
        }

        override fun onBindViewHolder(
            holder: LinkageSecondaryViewHolder,
            b: BaseGroupedItem<CtProjectChecklistSon>,
        ) {
            // Rows show the running index assigned in getCheckList, then the project name and the
            // technical parameter.
            holder.getView<TextView>(R.id.tv_checklist_item_name)?.text =
                "${b.info.index}、${b.info.projectName}"
            holder.getView<TextView>(R.id.tv_checklist_item_specification)?.text =
                "技术参数：${b.info.technicalParam}"
            // Any status other than "1", including null, is displayed as abnormal.
            if ("1" == b.info.status) {
                //正常
                holder.getView<TextView>(R.id.tv_normal).isSelected = true
                holder.getView<TextView>(R.id.tv_no_bug).isSelected = false
            } else {
                //异常
                holder.getView<TextView>(R.id.tv_no_bug).isSelected = true
                holder.getView<TextView>(R.id.tv_normal).isSelected = false
            }
            //待结算之前才可切换状态
            if (!isCanBeEditing || !MAINTENANCE.isLessThan(maintenanceModel?.status!!, MAINTENANCE.PENDING_SETTLEMENT)) {
                holder.getView<TextView>(R.id.tv_normal).click {

                }
                holder.getView<TextView>(R.id.tv_no_bug).click {

                }
            } else {
                // Writes status directly into the shared item, so later rebinds, the toggle and
                // confirm all see the change without a refresh.
                holder.getView<TextView>(R.id.tv_normal).click {
                    //选中切换为正常
                    holder.getView<TextView>(R.id.tv_normal).isSelected = false
                    holder.getView<TextView>(R.id.tv_no_bug).isSelected = false
                    it.isSelected = true
                    b.info.status = "1"
                    onNormal?.invoke(b.info.id.orEmpty())
                }

                holder.getView<TextView>(R.id.tv_no_bug).click {
                    //选中切换为异常
                    holder.getView<TextView>(R.id.tv_normal).isSelected = false
                    holder.getView<TextView>(R.id.tv_no_bug).isSelected = false
                    it.isSelected = true
                    b.info.status = "2"
                    onAbnormal?.invoke(b.info.id.orEmpty())
                }
            }
            // Opens a centred popup showing the item's specification, with keyboard auto-focus and
            // auto-open turned off.
            holder.getView<TextView>(R.id.tv_specification)?.click {

                XPopup.Builder(context)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false).asCustom(
                        context?.let { ctx ->
                            CenterTecParamsPopup(ctx, b.info.specification)
                        }
                    )
                    .show()

            }
        }

        override fun getGridLayoutId(): Int {
            return 0
        }

        override fun getFooterLayoutId(): Int {
            return R.layout.layout_item_tire_pressure_secondary
        }

        override fun getSpanCountOfGridMode(): Int {
            return 0
        }

        /**
         * Footer views are always hidden, so groups render without a visible footer.
         */
        override fun onBindFooterViewHolder(
            holder: LinkageSecondaryFooterViewHolder,
            item: BaseGroupedItem<CtProjectChecklistSon>,
        ) {
            holder.getView<RelativeLayout>(R.id.secondary_footer).visibility = View.GONE
        }

        override fun getHeaderLayoutId(): Int {
            return R.layout.item_empty_footer
        }

        override fun getLinearLayoutId(): Int {
            return R.layout.item_tire_state
        }

    }
}
