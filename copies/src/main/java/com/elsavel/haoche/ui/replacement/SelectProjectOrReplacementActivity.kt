/*
 * Lets the user pick parts or projects from a categorised, paged list and then either opens an
 * inbound order or returns the picks to the caller. Navigator.start puts the mode, the select type
 * and any earlier picks into the intent. initView copies the mode and type into the shared
 * SelectViewModel before the adapters, the ListRefresher and the popup read from it. Stock tabs,
 * search, a new project coming back and a REFRESH_REPLACEMENT_LIST event all write filters into
 * viewModel params and call listRefresher.refresh(). Price totals come back from the view model
 * through updateAllPrice.
 */
package com.elsavel.haoche.ui.replacement

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavel.ext.doAction
import com.elsavel.ext.doActionDelay
import com.elsavel.ext.searchTextFilter
import com.elsavel.ext.showToast
import com.elsavel.haoche.bean.SelectProjectOrReplacement
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.databinding.ActivitySelectReplacementBinding
import com.elsavel.haoche.ui.inventory.InboundOrderInfoActivity
import com.elsavel.haoche.ui.project.AddProjectActivity
import com.elsavel.haoche.widget.popup.BottomListPopupView
import com.elsavel.model.entity.Event
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import base.BaseActivity
import base.ActivityContext
import app.list.ListRefresher
import app.adapter.HeaderAdapter
import paging.HeaderHelper
import prefs.PrefUtils
import format.formatPrice
import format.trimString
import category.ClassificationAdapter
import selection.ProjectAdapter
import selection.SelectViewModel

/**
 * 选择配件/项目
 */
class SelectProjectOrReplacementActivity : BaseActivity<ActivitySelectReplacementBinding>() {

    private val selectType by lazy { intent.getStringExtra("select_type") }

    /**
     * Defaults to true when the intent has no "inbound_mode" extra, so a bare launch behaves as
     * inbound mode.
     */
    private val isInboundMode by lazy { intent.getBooleanExtra("inbound_mode", true) }

    /**
     * Scoped to this activity's viewModelStore, so the same instance is handed to projectAdapter
     * and to every filter change.
     */
    val viewModel: SelectViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(SelectViewModel::class.java)
    }

    private val classificationAdapter by lazy {
        ClassificationAdapter().apply {
            // A tap passes the position and this activity to the adapter's own selectItem instead
            // of handling the selection here.
            setOnItemClickListener { adapter, _, position ->
                (adapter as ClassificationAdapter).selectItem(position, this@SelectProjectOrReplacementActivity)
            }
        }
    }

    private val headerHelper by lazy { HeaderHelper(this) }
    private lateinit var mHeaderAdapter: HeaderAdapter<SelectProjectOrReplacement>
    private val projectAdapter by lazy { ProjectAdapter(mContext, ProjectListener(this)) }
    private var listRefresher: ListRefresher? = null
    private val bottomListPopup by lazy { BottomListPopupView(mContext, SelectListener(this), DismissListener(this))}
    private var bottomPopupView: BasePopupView? = null

    /**
     * 有无库存
     */
    private fun yesOrNoInventory(it: View) {
        // Exactly one of the three stock tabs ends up selected, matching the view passed in.
        binding.tvAll.isSelected = it == binding.tvAll
        binding.tvYou.isSelected = it == binding.tvYou
        binding.tvWu.isSelected = it == binding.tvWu

        // All clears the stock filter (null), tvYou sends "1" and tvWu sends "2". A view that is
        // none of the three leaves the filter unchanged.
        if (it == binding.tvAll) {
            viewModel.replacementParams.yesOrNoInventory = null
        } else if (it == binding.tvYou) {
            viewModel.replacementParams.yesOrNoInventory = "1"
        } else if (it == binding.tvWu) {
            viewModel.replacementParams.yesOrNoInventory = "2"
        }

        listRefresher?.refresh()
    }

    private fun updateAllPrice(totalSalePrice: BigDecimal, totalCostPrice: BigDecimal) {
        // The summary is hidden when the sale total is zero or below, for example BigDecimal.ZERO,
        // but its text is still updated.
        binding.msgview.isVisible = totalSalePrice > BigDecimal.ZERO
        binding.msgview.text = totalSalePrice.formatPrice
        binding.carPrice.text = "¥" + totalCostPrice.formatPrice
    }

    override val isTopBarEnabled = true

    override fun onAddClick() {
        // 新建配件/项目
        if (viewModel.selectType == "project") {
            // Request code 589 is what onActivityResult matches to auto-select the new project.
            // The part screen is started without a code, so its result is not handled here.
            AddProjectActivity.Navigator.start(mContext, ViewType.NEW, requestCode = 589)
        } else {
            AddReplacementActivity.Navigator.start(mContext, ViewType.NEW)
        }
    }

    override fun initView() {
        // A missing "select_type" extra falls back to "replacement". The view model is given the
        // type and mode before anything later in this method asks it for data.
        viewModel.selectType = selectType ?: "replacement"
        viewModel.inboundMode = isInboundMode

        if (viewModel.selectType == "project") {
            binding.topbar.tvTitle.text = "选择项目"
            binding.topbar.setRightText("新建项目")
            binding.lChoose.visibility = View.GONE
        } else {
            var isPower = false
            // The new-part button shows only in inbound mode with a stored user whose skuPurview
            // is 1. A missing user gives false.
            if (isInboundMode) {
                val userInfo = PrefUtils.getParcelable<LoginUserInfo>("pref_login_user_info")
                isPower = userInfo?.user?.skuPurview == 1
            }
            binding.topbar.tvTitle.text = "选择配件"
            binding.topbar.tvRight.text = "新建配件"
            binding.topbar.setRightVisible(isPower)
            binding.lChoose.visibility = View.VISIBLE
        }
        binding.tvAll.doActionDelay(::yesOrNoInventory)
        binding.tvYou.doActionDelay(::yesOrNoInventory)
        binding.tvWu.doActionDelay(::yesOrNoInventory)
        // If this click reaches yesOrNoInventory, listRefresher is still null, so only the tab
        // state and the filter are set. The first load is the refresh at 159.
        binding.tvAll.performClick()

        val selectPeijianNew = intent.getParcelableArrayListExtra<SelectProjectOrReplacement>("selectPeijianNew")

        // Earlier picks from the caller, possibly null, go to the view model along with the
        // callback that updates the price totals.
        viewModel.selectAll(selectPeijianNew, ::updateAllPrice)

        // 分类
        binding.leftList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = classificationAdapter
        }

        // 汽配列表
        projectAdapter.selectViewModel = viewModel
        mHeaderAdapter = HeaderAdapter(projectAdapter, mContext)
        binding.layoutRv.c.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mHeaderAdapter
        }

        // 都要支持下拉刷新,上拉加载
        headerHelper.apply {
            isRefreshEnabled = true
            isLoadMoreEnabled = true
            setHeaderAdapter(mHeaderAdapter)
        }

        // netService is assigned before the first refresh() call. Every later refresh on this
        // screen goes through this same instance.
        listRefresher = ListRefresher.create(headerHelper, binding.layoutRv.b, headerHelper).apply {
            netService = viewModel.getSelectNet()
            refresh()
        }

        binding.llShowSelectPop.doAction {
            // The popup's list is rebuilt from the view model on each open. The XPopup wrapper is
            // built once on first use and reused after that.
            if (!bottomListPopup.isShow) {
                bottomListPopup.list = viewModel.getSelectListViews()
                if (bottomPopupView == null) {
                    bottomPopupView = XPopup.Builder(mContext)
                        .atView(it) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .isClickThrough(false)
                        .hasShadowBg(true)
                        .asCustom(bottomListPopup)
                }
                bottomPopupView?.toggle()
            }
        }

        binding.tvConfirm.doActionDelay {
            if (isInboundMode) {
                val selectReplacementList = viewModel.getSelectedList()
                if (selectReplacementList.isEmpty()) {
                    showToast("请先选择入库的配件")
                } else {
                    // Picks are keyed by showPartId(), so two picks with the same id collapse into
                    // one, with the later one kept.
                    val tmpData = HashMap<String, SelectProjectOrReplacement>()
                    selectReplacementList.forEach {
                        tmpData[it.showPartId()] = it
                    }
                    InboundOrderInfoActivity.Navigator.start(mContext, tmpData)
                }
            } else {
                // Result mode returns the selected list without the empty check that inbound mode
                // makes.
                setResult(RESULT_OK,
                    Intent().putParcelableArrayListExtra("selectReplacementHashMap", viewModel.getSelectedList()))
                finish()
            }
        }

        // 获取分类
        viewModel.getAllList {
            classificationAdapter.setList(it)
        }

        // 搜索
        binding.searchText.searchTextFilter {
            listRefresher?.refresh()
        }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            // Only stores the trimmed text in both the part and project params. The list reloads
            // through the search filter or the search button.
            override fun afterTextChanged(s: Editable?) {
                viewModel.replacementParams.searchValue = s?.trimString()
                viewModel.projectParams.projectName = s?.trimString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.searchBtn.doActionDelay {
            listRefresher?.refresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the new-project screen started at 102 is handled here.
        if (RESULT_OK == resultCode && 589 == requestCode) {
            // 我新建的项目,应该选择上
            val projectResponse = data?.getParcelableExtra<ProjectResponse>("data")
            projectResponse?.let {
                // id is copied into projectId before the project is marked selected ("1") under
                // its showPartId().
                it.projectId = it.id
                viewModel.changeSelect(it.showPartId(), "1", projectResponse, ::updateAllPrice)
            }
            listRefresher?.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // Only REFRESH_REPLACEMENT_LIST triggers a reload. Any other key is ignored.
        when (event.key) {
            "REFRESH_REPLACEMENT_LIST" -> {
                listRefresher?.refresh()
            }
        }
    }

    companion object Navigator {
        /**
         * 入库模式
         */
        private var inboundMode = true

        /**
         * requestCode
         *  为 0 时是入库模式
         *
         * selectPeijianNew
         *  这里有可能会传一部分已经选择过的配件进来
         *  需要显示在界面上告诉已经选择的是哪些了
         *
         * selectType
         *  项目和配件的区分
         */
        fun start(
            activityContext: ActivityContext,
            requestCode: Int = 0,
            selectPeijianNew: ArrayList<SelectProjectOrReplacement>? = null,
            selectType: String = "replacement"
        ) {
            Intent(
                activityContext,
                SelectProjectOrReplacementActivity::class.java
            ).apply {
                // inboundMode is set here and also passed in the intent, which initView reads,
                // so each screen keeps the mode it was started with.
                // A requestCode of 0 means inbound mode.
                inboundMode = 0 == requestCode
                putExtra("inbound_mode", inboundMode)
                putExtra("select_type", selectType)
                putParcelableArrayListExtra("selectPeijianNew", selectPeijianNew)
            }.also {
                activityContext.startActivityForResult(
                    it,
                    requestCode
                )
            }
        }
    }
}
