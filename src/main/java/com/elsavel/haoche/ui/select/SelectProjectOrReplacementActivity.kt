/*
 * Lets the user pick projects or parts (depending on a select type passed in the intent) from a
 * paged, filterable list, and then either opens an inbound order with them or returns them to the
 * caller. The companion's start packs the options into the intent and sets the shared selectable
 * flag; initView copies all of it into SelectViewModel, which keeps the query parameters, the
 * selected items and the price totals. Row clicks, the bottom selection popup and returned new
 * projects all go through viewModel.updateSelection, whose callback refreshes the totals. Category
 * clicks, stock tabs, search, event-bus messages and new projects all reload the list through
 * listLoader.
 */
package com.elsavel.haoche.ui.select

import app.adapter.HeaderAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import app.category.ClassificationAdapter
import com.elsavel.ext.click
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.SelectProjectOrReplacement
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.databinding.ActivitySelectReplacementBinding
import com.elsavel.haoche.ui.inventory.InboundOrderInfoActivity
import com.elsavel.haoche.ui.project.AddProjectActivity
import com.elsavel.haoche.ui.replacement.AddReplacementActivity
import com.elsavel.haoche.ui.reservation.model.CtProjectPart
import com.elsavel.haoche.widget.popup.BottomListPopupView
import com.elsavel.model.entity.Event
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.math.BigDecimal
import app.list.ListRefresher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.refresh.RefreshLayoutHelper
import select.PartTypes
import select.SelectPartAdapter
import select.SelectViewModel
import app.media.toNonEmptyString
import app.media.trimmedString

class SelectProjectOrReplacementActivity :
    BaseViewBindingActivity<ActivitySelectReplacementBinding>() {

    companion object {

        /**
         * Kept in the companion, so the value set by the last start call is the one every instance
         * reads in initView and on confirm.
         */
        var selectable: Boolean = true

        /**
         * 选择项目配件
         */
        fun start(
            context: Context,
            type: Int = 0,
            list: ArrayList<SelectProjectOrReplacement>? = null,
            select: String = PartTypes.replacementType,
            selectView: Boolean = false,
            inventoryMinimum: Double = 0.00,
            part: CtProjectPart? = null,
        ) {
            // type is both the request code and the mode. For example, start(ctx) gives type 0, so
            // selectable is true and the confirm button opens an inbound order; type 5 makes the
            // screen return its selection instead.
            val intent = Intent(context, SelectProjectOrReplacementActivity::class.java)
            selectable = type == 0
            if (part != null) {
                intent.putExtra("can_selectView", part)
            }
            intent.putExtra("select_type", select)
            intent.putExtra("selectView", selectView)
            intent.putExtra("SelectReplacementInventoryMinimum", inventoryMinimum)
            intent.putParcelableArrayListExtra("selectPeijianNew", list)
            if (context is Activity) {
                // Only an Activity can receive a result, so any other context starts the screen in
                // a new task and gets nothing back.
                context.startActivityForResult(intent, type)
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    private val selectType: String? by lazy { intent.getStringExtra("select_type") }
    private val selectView: Boolean by lazy { intent.getBooleanExtra("selectView", false) }
    /**
     * Only present when start got a non-null part; it drives the partIdList filter in initView.
     */
    private val canSelectPart: CtProjectPart? by lazy {
        intent.getParcelableExtra<CtProjectPart>(
            "can_selectView"
        )
    }
    private val inventoryMinimum: Double by lazy {
        intent.getDoubleExtra(
            "SelectReplacementInventoryMinimum",
            0.00
        )
    }

    private val viewModel: SelectViewModel by viewModels()
    private val classificationAdapter by lazy {
        ClassificationAdapter().apply {
            // Stores the tapped category in the view model before reloading. listLoader is null
            // until initView builds it, so earlier taps only change the category.
            setOnItemClickListener { adapter, _, position ->
                setSelectedPosition(position)
                val item = getItem(position)
                viewModel.setCategoryId(item.displayId())
                listLoader?.refresh()
            }
        }
    }
    /**
     * A builder, not an adapter: initView configures it and stores what build returns in
     * listLoader.
     */
    private val partAdapter by lazy { RefreshLayoutHelper(this) }

    private val mainAdapter by lazy {
        SelectPartAdapter(mContext) { value, v, replacement ->
            viewModel.updateSelection(value, v, replacement) { allPrice, allCostPrice ->
                updateAllPrice(allPrice, allCostPrice)
            }
        }
    }

    /**
     * Wraps mainAdapter and is the adapter actually attached to the RecyclerView, so row updates
     * are sent through it.
     */
    private lateinit var headerAdapter: HeaderAdapter<SelectProjectOrReplacement>

    private var listLoader: ListRefresher? = null

    /**
     * Built on the first popup open and reused after that.
     */
    private var popupView: BasePopupView? = null
    private val bottomListPopup by lazy {
        BottomListPopupView(
            mContext, { value, v, replacement ->
                viewModel.updateSelection(value, v, replacement) { allPrice, allCostPrice ->
                    updateAllPrice(allPrice, allCostPrice)
                }
                // 更新 RecyclerView 中对应的项
                val list = mainAdapter.datas
                // Copies the edited quantity back onto the matching list row, using "0" when the
                // popup's quantity is null, so the list and the popup show the same count.
                list.forEachIndexed { index, svReplacement ->
                    if (svReplacement == replacement) {
                        svReplacement.selectNumber = replacement.selectNumber ?: "0"
                        headerAdapter.notifyItemChanged(index)
                    }
                }
            }, {
                // The popup's clear action empties the whole selection and redraws every row,
                // because any row may have had a quantity.
                viewModel.clearSelection { allPrice, allCostPrice ->
                    updateAllPrice(allPrice, allCostPrice)
                }
                headerAdapter.notifyDataSetChanged()
            }
        ).apply {
            setAdapterViewModel(viewModel)
        }
    }

    private fun updateAllPrice(allPrice: BigDecimal, allCostPrice: BigDecimal) {
        // The badge only shows for a positive first total. For example, 0 hides it and 12.5 shows
        // it, with both values formatted through trimmedString(2).
        viewBinding.msgview.visibility =
            if (allPrice > BigDecimal.ZERO) View.VISIBLE else View.GONE
        viewBinding.msgview.text = allPrice.trimmedString(2).toString()
        viewBinding.carPrice.text = "¥${allCostPrice.trimmedString(2)}"
    }

    private fun yesOrNoInventory(view: View) {
        // Works like radio buttons: only the view that was clicked ends up selected.
        viewBinding.tvAll.isSelected = view == viewBinding.tvAll
        viewBinding.tvYou.isSelected = view == viewBinding.tvYou
        viewBinding.tvWu.isSelected = view == viewBinding.tvWu


        // Sets the stock filter: null for all, "1" for tvYou and "2" for tvWu.
        if (view == viewBinding.tvAll) {
            viewModel.replacementParams.yesOrNoInventory = null
        } else if (view == viewBinding.tvYou) {
            viewModel.replacementParams.yesOrNoInventory = "1"
        } else if (view == viewBinding.tvWu) {
            viewModel.replacementParams.yesOrNoInventory = "2"
        }

        listLoader?.refresh()
    }

    /**
     * Returning true lets the base class register this activity for EventBus, without which
     * eventBus below never fires.
     */
    override fun usesEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // All other keys are ignored.
        if ("REFRESH_REPLACEMENT_LIST" == event.key) {
            listLoader?.refresh()
        }
    }

    override fun initView() {
        super.initView()

        // The view model has to be set up before the UI is built, because isProjectMode and
        // getCurrentRepo depend on these values.
        viewModel.selectType = selectType ?: PartTypes.replacementType
        viewModel.setSourceEnabled(selectable)
        viewModel.setMultiSelect(selectView)
        viewModel.setDiscount(inventoryMinimum)

        if (viewModel.isProjectMode()) {
            viewBinding.topbar.setTitle("选择项目").setRightText("新建项目")
            viewBinding.lChoose.visibility = View.GONE
        } else {
            // The "new part" button only shows when the screen runs in selectable mode and the
            // account has SKU permission.
            val z = selectable && AccountManager.getInstance().hasSkuPurview()
            viewBinding.topbar.setTitle("选择配件").setRightText("新建配件")
                .setRightVisible(z)
            viewBinding.lChoose.visibility = View.VISIBLE
        }

        viewBinding.tvAll.click(this::yesOrNoInventory)
        viewBinding.tvYou.click(this::yesOrNoInventory)
        viewBinding.tvWu.click(this::yesOrNoInventory)

        // 默认选中全部
        viewBinding.tvAll.performClick()

        // 查询条件参数赋值
        if (canSelectPart?.isConfig == "1") {
            // When the part is configured, the query is limited to its non-empty partIds joined
            // with commas (for example "a,b"). If it has none, "-1" is sent instead of an empty
            // filter.
            val collection = canSelectPart?.matchParams?.filter { !it.partId.isNullOrEmpty() }
            if (collection.isNullOrEmpty()) {
                viewModel.replacementParams.partIdList = "-1"
            } else {
                viewModel.replacementParams.partIdList = collection.joinToString(",") {
                    it.partId!!
                }
            }
        } else {
            viewModel.replacementParams.partIdList = null
        }

        // 购物车列表，需要进行状态更新
        val parcelableArrayListExtra =
            intent.getParcelableArrayListExtra<SelectProjectOrReplacement>("selectPeijianNew")

        // Loads the caller's cart into the selection, so totals and row states start from what was
        // already picked. The list may be null.
        viewModel.setSelectedItems(parcelableArrayListExtra) { allPrice, allCostPrice ->
            updateAllPrice(allPrice, allCostPrice)
        }



        viewBinding.leftList.layoutManager = LinearLayoutManager(mContext)
        viewBinding.leftList.adapter = classificationAdapter

        // 设置 SelectHelper
        mainAdapter.selectionHelper = viewModel

        // Adapter and wrapper point at each other. Both links, plus selectionHelper, must be in
        // place before the first load fills the rows.
        headerAdapter = HeaderAdapter(mainAdapter, mContext)
        mainAdapter.selectAdapter = headerAdapter

        viewBinding.layoutRv.recyclerView.layoutManager = LinearLayoutManager(mContext)
        viewBinding.layoutRv.recyclerView.adapter = headerAdapter

        listLoader = partAdapter
            .enableRefresh(true)
            .enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setRefreshLayout(viewBinding.layoutRv.refreshLayout)
            .build()
        // The data source comes from the view model's current mode. This refresh is the first real
        // load, since the earlier performClick ran before listLoader existed.
        listLoader?.setDataSource(viewModel.getCurrentRepo())
        listLoader?.refresh()

        viewBinding.llShowSelectPop.click { view ->
            if (!bottomListPopup.isShow) {

                // Duplicates are removed before display, so each selected item appears once in the
                // popup.
                val selectedData = viewModel.getDistinctSelectedItems()

                bottomListPopup.setData(selectedData)

                if (popupView == null) {
                    popupView = XPopup.Builder(mContext)
                        .atView(view)  // 依附于所点击的View
                        .isClickThrough(false)
                        .hasShadowBg(true)   // 是否有半透明浮层
                        .asCustom(bottomListPopup)
                }
                // Only reached when the popup is hidden, so toggle opens it here.
                popupView?.toggle()
            }
        }
        viewBinding.tvConfirm.click {

            if (selectable) {
                val replacements = viewModel.getSelectedItems()
                // An empty selection stops here with a toast, so no inbound order is ever opened
                // without parts.
                if (replacements.isNullOrEmpty()) {
                    showLongToast("请先选择入库的配件"); return@click
                }
                // Keyed by showPartId, so two items sharing an id keep only the last one, and a
                // null id throws.
                val hashMap = HashMap<String, SelectProjectOrReplacement>().apply {
                    replacements.forEach {
                        put(it.showPartId()!!, it)
                    }
                }
                InboundOrderInfoActivity.start(mContext, hashMap)
            } else {
                // Non-selectable mode hands the full selected list back to the caller under this
                // key and closes.
                val extras = Intent().putParcelableArrayListExtra(
                    "selectReplacementHashMap",
                    viewModel.getSelectedItems()
                )
                setResult(RESULT_OK, extras)
                finish()
            }
        }

        // 请求左侧分类数据
        viewModel.loadClassifications {
            classificationAdapter.setList(it)
        }

        // Typing only updates the parameters; the list reloads on the IME action or the search
        // button.
        viewBinding.searchText.setOnImeActionListener {
            // 输入完成，请求列表数据
            listLoader?.refresh()
        }
        viewBinding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The same text is written to both the part query and the project query; the
                // current mode decides which one is used.
                viewModel.replacementParams.searchValue = s?.toNonEmptyString()
                viewModel.projectParams.projectName = s?.toNonEmptyString()
            }
        })
        viewBinding.searchBtn.click {
            listLoader?.refresh()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 589 is the request code that onTopBarSecondClick uses for new projects. New parts are
        // started without a request code, so they never reach this branch.
        if (resultCode == RESULT_OK && requestCode == 589) {
            // 新建的项目默认选中
            data?.getParcelableExtra<ProjectResponse>("data")?.run {
                // Copies id into projectId before selecting, then adds the new project with
                // quantity "1", so it shows as chosen after the reload below.
                projectId = id
                viewModel.updateSelection(showPartId(), "1", this) { allPrice, allCostPrice ->
                    updateAllPrice(allPrice, allCostPrice)
                }
            }

            // 刷新列表
            listLoader?.refresh()
        }
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        // The top bar's right button opens the create screen for the current mode.
        if (viewModel.isProjectMode()) {
            AddProjectActivity.start(mContext, ViewType.NEW, mRequestCode = 589)
        } else {
            AddReplacementActivity.start(mContext, ViewType.NEW)
        }
    }

}
