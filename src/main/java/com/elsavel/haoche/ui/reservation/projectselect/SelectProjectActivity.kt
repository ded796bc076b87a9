/*
 * Lets the user pick service projects for a vehicle's order and returns them to the caller. A left
 * list of categories filters a paged right list, and the right list's rows report price changes so
 * the total label stays current. The view model is shared by both adapters and this screen: it
 * holds the mode, search params, category and selected projects. initView reads the extras into
 * the view model, builds the adapters and the ListRefresher, then picks the first tab by order
 * type. onTabSelect switches mode and data source, loads categories and refreshes. A project
 * created from the top bar's second button returns with request code 200 and is put first in the
 * selection.
 */
package com.elsavel.haoche.ui.reservation.projectselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.toNonEmptyString
import app.media.trimmedString
import app.project2.ProjectInfoAdapter
import app.project2.SelectProjectKeys
import app.project2.SelectProjectViewModel

import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.haoche.bean.Tab
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.databinding.ActivitySelectProjectBinding
import com.elsavel.haoche.ui.project.AddProjectActivity
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

import app.list.ListRefresher

import app.adapter.HeaderAdapter

import app.category.ClassificationAdapter

import app.refresh.RefreshLayoutHelper

import java.math.BigDecimal

class SelectProjectActivity : BaseViewBindingActivity<ActivitySelectProjectBinding>(), OnTabSelectListener {
  companion object {
    /**
     * An Activity context starts this screen for a result under requestCode, which defaults to
     * 200. A plain non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and its caller gets no
     * result back.
     */
    fun launch(
        context: Context,
        carNumber: String?,
        typeId: String?,
        orderType: Int,
        selectPeijianNew: ArrayList<CtProjectInfo>? = null,
        originalCompleteList: ArrayList<CtProjectInfo>? = null,
        isEditMode: Boolean = false,
        requestCode: Int = 200
    ) {
      with(Intent(context, SelectProjectActivity::class.java)) {
        putExtra("carNumberVehicleInfo", carNumber)
        putExtra("TYPEID", typeId)
        putExtra("ordertype", orderType)
        putExtra("isEditMode", isEditMode)
        putParcelableArrayListExtra("selectPeijianNew", selectPeijianNew)
        putParcelableArrayListExtra("originalCompleteList", originalCompleteList)
        when (val host: Any = context) {
          is Activity -> {
            host.startActivityForResult(this, requestCode)
          }
          is Fragment -> {
            host.startActivityForResult(this, requestCode)
          }
          else -> {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
          }
        }
      }
    }
  }

  private val carNumber: String? by lazy { intent.getStringExtra("carNumberVehicleInfo") }
  private val ctTypeId: String? by lazy { intent.getStringExtra("TYPEID") }
  /**
   * Defaults to 1 when the extra is missing. It decides tab visibility and the first tab in
   * initView, and is passed on to fetchClassifications.
   */
  private val orderType: Int by lazy { intent.getIntExtra("ordertype", 1) }
  private val isEditMode: Boolean by lazy { intent.getBooleanExtra("isEditMode", false) }

  private val viewModel by lazy { getViewModel(SelectProjectViewModel::class.java) }
  private val leftAdapter by lazy { ClassificationAdapter() }
  private val priceHelper by lazy { RefreshLayoutHelper(this) }
  /**
   * The adapter calls updateAllPrice whenever row prices change, which keeps the total label in
   * step with the selection.
   */
  private val rightAdapter by lazy { ProjectInfoAdapter(mContext, ::updateAllPrice) }
  private lateinit var headerAdapter: HeaderAdapter<Any>

  /**
   * Rebuilt in onActivityResult with the newly added project at index 0, ahead of the current
   * selection.
   */
  var selectedList = arrayListOf<CtProjectInfo>()

  private var refreshHelper: ListRefresher? = null

  override fun initView() {
    super.initView()
    // Starting mode; the onTabSelect call at the end of initView sets it again for the chosen tab.
    viewModel.currentMode = SelectProjectKeys.selectContractProjectKey
    viewModel.ctParams.vehicleId = carNumber
    viewModel.ctParams.ctTypeId = ctTypeId

    val oTabs = arrayListOf<CustomTabEntity>(Tab("合作项目"), Tab("门店项目"))
    binding.tabLayout.setTabData(oTabs)
    binding.tabLayout.setOnTabSelectListener(this)

    with(binding.leftList) {
      layoutManager = LinearLayoutManager(mContext)
      adapter = leftAdapter
    }
    // Marks the clicked category, stores its id in the view model as the filter, then refreshes so
    // the right list reloads for that category.
    leftAdapter.setOnItemClickListener { _, _, position ->
      leftAdapter.setSelectedPosition(position)
      leftAdapter.getItem(position).apply {
        viewModel.setProjectCategory(displayId())
      }
      refreshHelper?.refresh()
    }

    val selectPeijianNew = intent.getParcelableArrayListExtra<CtProjectInfo>("selectPeijianNew")
    val originalCompleteList = intent.getParcelableArrayListExtra<CtProjectInfo>("originalCompleteList")
    // Both lists come from launch and either may be null; the original list is only handed over
    // when present.
    originalCompleteList?.let { viewModel.setOriginalProjects(it) }
    viewModel.setSelectedProjects(selectPeijianNew, isEditMode, ::updateAllPrice)
    rightAdapter.projectPresenter = viewModel

    // The wrapper both receives rightAdapter's item events and serves as the adapter for the
    // RecyclerView and the refresher, so updates must go through it.
    headerAdapter = HeaderAdapter(rightAdapter, mContext)
    rightAdapter.itemListener = headerAdapter
    with(binding.layoutRv.recyclerView) {
      setBackgroundColor(Color.parseColor("#F2F4F8"))
      layoutManager = LinearLayoutManager(mContext)
      adapter = headerAdapter
    }

    // build() may return null, in which case refreshHelper stays null and every refresh call in
    // this class becomes a no-op through the safe calls.
    refreshHelper = priceHelper.enableRefresh(true).enableLoadMore(true)
      .setAdapter(headerAdapter)
      .setRefreshLayout(binding.layoutRv.refreshLayout).build()?.apply {
        setDataSource(viewModel.currentDataSource)
      }


    binding.searchText.run {
      setOnImeActionListener {
        refreshHelper?.refresh()
      }
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
          charSequence: CharSequence?,
          i: Int,
          i1: Int,
          i2: Int
        ) {
        }

        override fun onTextChanged(
          charSequence: CharSequence?,
          i: Int,
          i1: Int,
          i2: Int
        ) {
        }

        // Stores the text in both param sets so whichever tab is active searches by it; no request
        // is sent until the IME action or the search button triggers a refresh.
        override fun afterTextChanged(editable: Editable?) {
          viewModel.ctParams.searchName = editable?.toNonEmptyString()
          viewModel.gcParams.searchName = editable?.toNonEmptyString()
        }
      })
    }
    binding.searchBtn.click {
      refreshHelper?.refresh()
    }
    // Returns the view model's current selection with RESULT_OK under the key
    // "selectReplacementHashMap".
    binding.tvConfirm.click {
      setResult(
        Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
          "selectReplacementHashMap",
          viewModel.selectedProjects
        )
      )
      finish()
    }

    // 根据工单类型决定是否显示标签栏，并加载左侧分类与右侧列表
    when (orderType) {
      // Routine maintenance hides the tab bar and stays on the first tab's contract projects.
      MAINTENANCETYPE.ROUTINE_MAINTENANCE.status,
      -> {
        binding.tabLayout.isVisible = false
        onTabSelect(0)
      }
      MAINTENANCETYPE.GENERAL_MAINTENANCE.status,
      MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.status,
      -> {
        binding.tabLayout.isVisible = true
        onTabSelect(0)
      }
      // Accident repair hides the tab bar and forces the second tab, so store projects load and
      // the add button shows without the user switching.
      MAINTENANCETYPE.ACCIDENT_REPAIR.status,
      -> {
        binding.tabLayout.isVisible = false
        onTabSelect(1)
      }
      else -> {
        binding.tabLayout.isVisible = true
        onTabSelect(0)
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Code 200 matches the request made by onTopBarSecondClick. The list refreshes on any OK
    // result, even when no project comes back.
    if (resultCode == Activity.RESULT_OK && requestCode == 200) {
      refreshHelper?.refresh()

      // Without a "data" extra, only the refresh above happens.
      val project = data?.getParcelableExtra<ProjectResponse>("data")
      project?.let {
        // A null id is sent as an empty string rather than skipping the request.
        ApiManager.getMainService()
            .getProjectById(it.id ?: "")
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<CtProjectInfo>() {
              override fun onSuccess(result: CtProjectInfo) {
                // For example, with selection [A, B] and new project P, the list becomes [P, A, B]
                // and is handed back to the view model with the same price callback.
                result.type = "1"
                selectedList = arrayListOf(result)
                selectedList?.addAll(viewModel.selectedProjects)
                viewModel?.setSelectedProjects(selectedList, isEditMode, ::updateAllPrice)
                rightAdapter.projectPresenter = viewModel
              }

              override fun onFail(code: Int, message: String?, base: ResultBase<*>?) {
                showLongToast(message ?: "加载失败，请重试。")
              }
            })

      }
    }
  }

  /**
   * Shows the total rounded to two places after "合计：¥", then redraws every row through the header
   * wrapper.
   */
  private fun updateAllPrice(price: BigDecimal, total: BigDecimal) {
    binding.carPrice.text = ("合计：¥" + total.trimmedString(2))
    headerAdapter.notifyDataSetChanged()
  }

  /**
   * Tab 0 selects contract projects and hides the top bar's second button; any other position
   * selects store projects and shows it. The data source is switched before categories load, so
   * the refresh in the callback reads from the new source. Once categories arrive, the first is
   * selected and used as the filter.
   */
  override fun onTabSelect(position: Int) {
    if (position == 0) {
      viewModel?.currentMode = SelectProjectKeys.selectContractProjectKey
      binding.topbar.setSecondVisible(false)
    } else {
      binding.topbar.setSecondVisible(true)
      viewModel?.currentMode = SelectProjectKeys.projectKey
    }
    refreshHelper?.setDataSource(viewModel.currentDataSource)

    viewModel.fetchClassifications(orderType) {
      leftAdapter.setList(it)
      leftAdapter.setSelectedPosition(0)
      leftAdapter.getItem(0).apply {
        viewModel.setProjectCategory(displayId())
      }
      refreshHelper?.refresh()
    }
  }

  override fun onTabReselect(position: Int) {
  }

  /**
   * Opens the add-project screen with request code 200; its result is handled in onActivityResult.
   */
  override fun onTopBarSecondClick() {
    super.onTopBarSecondClick()
    AddProjectActivity.start(mContext, ViewType.NEW, mRequestCode = 200)
  }
}
