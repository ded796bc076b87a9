/*
 * Shows a project form for creating, editing or viewing a project: name, type, hourly price,
 * default hours, total hour price, maximum discount, replacement mileage and time, two on/off
 * switches and a list of selected parts with editable quantities. Launcher.start puts the view
 * type and an optional ProjectResponse into the intent. For views other than NEW, initView fetches
 * the server detail and fillForm copies it into the views and into the shared params. Results from
 * the picker screens update params and the parts adapter through onActivityResult. Saving reads
 * the views into params, checks three required fields and posts them; the save and delete
 * observers show a toast, refresh the project list and finish the screen.
 */
package com.elsavel.haoche.ui.project

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.ConvertUtils2
import app.model.showConfirmPopup
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.params.NewOrEditProjectParams
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.databinding.ActivityAddProjectBinding
import com.elsavel.haoche.ui.select.SelectProjectOrReplacementActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.adapter.ListAdapter
import app.filter.DecimalInputFilter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar

class AddProjectActivity : BaseViewBindingActivity<ActivityAddProjectBinding>() {

    companion object Launcher {
        /**
         * @param viewType 启动类型，默认 NEW-新建
         * @param mProjectResponse 项目信息
         * @param mRequestCode 新建时的启动请求码
         */
        fun start(
            context: Context,
            viewType: ViewType = ViewType.NEW,
            mProjectResponse: ProjectResponse? = null,
            mRequestCode: Int = 589
        ) {
            // Only NEW launches with startActivityForResult, so for NEW the context must be an
            // Activity or the cast throws; VIEW and other types use a plain start and never hand a
            // result back to the caller.
            val intent = Intent(context, AddProjectActivity::class.java)
            // The safe cast picks the Parcelable overload of putExtra; a null response stores a
            // null extra, which projectResponse later reads back as null.
            intent.putExtra("projectResponse", mProjectResponse as? Parcelable)
            intent.putExtra("viewType", viewType)
            if (viewType == ViewType.NEW) {
                (context as Activity).startActivityForResult(intent, mRequestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Shared request object filled from several places: onActivityResult sets the category and
     * linked-item ids, fillForm sets projectId and projectCatId, and the save click sets every
     * field read from a view; it is not rebuilt between saves.
     */
    val params = NewOrEditProjectParams()
    /**
     * Created on first use; its cancel callback removes the same item from selectedReplacements,
     * so the next picker launch no longer offers it as selected.
     */
    private val adapter by lazy {
        ReplacementAdapter(arrayListOf()) {
            selectedReplacements?.remove(it)
        }
    }

    // 接口返回的项目详情
    private var projectDetail: ProjectResponse? = null

    // region: Open Fields
    val projectResponse: ProjectResponse?
        get() {
            // Once the detail request succeeds, the server copy takes precedence over the launch
            // extra; before that, it falls back to the intent value, which may be null.
            return projectDetail
                ?: intent.getParcelableExtra("projectResponse")
        }

    /**
     * Stays null until fillForm loads at least one part or the picker returns request 110.
     */
    var selectedReplacements: ArrayList<SelectReplacement>? = null

    // 当前UI显示类型
    val viewType: ViewType
        get() = intent.getSerializableExtra("viewType") as ViewType
    // endregion

    override fun usesEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
    }

    override fun initView() {
        super.initView()

        // NEW and every other view type wire the same two pickers; only the non-NEW branch loads
        // details and shows the delete action.
        if (viewType == ViewType.NEW) {
            viewBinding.topbar.setTitle("新建项目")
            viewBinding.pevProjectType.setContentClickListener {
                SelectProjectTypeActivity.start(this@AddProjectActivity)
            }
            viewBinding.pevAssociateMaintenanceItems.click {
                SelectAboutProjectActivity.start(this@AddProjectActivity)
            }
        } else {
            viewBinding.topbar.setTitle("项目详情")
            // The delete text appears for any non-NEW type, and the VIEW block below hides it
            // again.
            viewBinding.topbar.showRightText(true).setRightText("删除").setRightTextColor(2131100253)
            viewBinding.pevProjectType.setContentClickListener {
                SelectProjectTypeActivity.start(this@AddProjectActivity)
            }
            viewBinding.pevAssociateMaintenanceItems.click {
                SelectAboutProjectActivity.start(this@AddProjectActivity)
            }

            // Read before any detail has loaded, so this is always the launch extra at this point.
            val response = projectResponse

            // Without a projectId no request is made and the form stays empty apart from its
            // defaults.
            response?.projectId?.let {
                addSubscription(ApiManager.getMainService()
                    .getProjectDetail(it)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<ProjectResponse>() {
                        override fun onSuccess(value: ProjectResponse) {
                            // Stored before filling the form so later reads of projectResponse,
                            // such as delete, use the server copy.
                            projectDetail = value
                            fillForm(value)
                        }

                        override fun onFail(
                            errorCode: Int,
                            msg: String?,
                            errorResult: ResultBase<*>?
                        ) {
                            super.onFail(errorCode, msg, errorResult)
                            LogUtils.logVerboseWithTag(
                                TAG,
                                "获取项目详情失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                            )
                            // Falls back to a fixed message when the server sends no text.
                            showLongToast(msg ?: "获取项目详情失败")
                        }
                    }))
            }

            // Read-only mode hides save and add-part, disables every input and swaps the pickers'
            // click handlers for empty ones; fillForm only re-registers the linked-item picker
            // when the type is not VIEW, so these empty handlers stay in place after the detail
            // loads.
            if (viewType == ViewType.VIEW) {
                viewBinding.tvSave.visibility = View.GONE
                viewBinding.addPeiJian.visibility = View.GONE
                viewBinding.pevProjectName.setEditEnable(false)
                viewBinding.pevProjectType.setEditEnable(false)
                viewBinding.pevUnitPricePerWorkingHour.setEditEnable(false)
                viewBinding.pevDefaultWorkingHours.setEditEnable(false)
                viewBinding.pevTotalPriceOfWorkingHours.setEditEnable(false)
                viewBinding.pevMaximumDiscount.setEditEnable(false)
                viewBinding.pevReplaceTheMileage.setEditEnable(false)
                viewBinding.pevReplacementTime.setEditEnable(false)
                viewBinding.psvisItCommonlyUsed.setEnabled(false)
                viewBinding.psvOneClickBilling.setEnabled(false)
                viewBinding.topbar.showRightText(false)
                viewBinding.pevProjectType.apply {
                    setContentClickListener { }
                    setRightImageView(false)
                }
                viewBinding.pevAssociateMaintenanceItems.click { }
            }
        }

        // 工时总价输入限制
        val filterArray = arrayOf<InputFilter>(DecimalInputFilter())
        // Only the total-price field gets the decimal filter here; the hourly price and hours
        // fields are left as they are.
        viewBinding.pevTotalPriceOfWorkingHours.inflate.editInput.filters = filterArray

        // 添加配件
        viewBinding.addPeiJian.click {
            // Passes a copy of the current selection, so the picker cannot change the field
            // directly; the new choice arrives only through request code 110.
            SelectProjectOrReplacementActivity.start(
                mContext,
                110,
                ArrayList(selectedReplacements ?: arrayListOf())
            )
        }
        viewBinding.peijianList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@AddProjectActivity.adapter
        }

        // 保存
        viewBinding.tvSave.click {
            // Each switch maps open to "0" and closed to "1", the same encoding fillForm reads
            // back from status and billFlag.
            params.apply {
                projectName = viewBinding.pevProjectName.text?.toString()
                price = viewBinding.pevUnitPricePerWorkingHour.text?.toString()
                workingHours = viewBinding.pevDefaultWorkingHours.text?.toString()
                totalPrices = viewBinding.pevTotalPriceOfWorkingHours.text?.toString()
                maximumDiscount = viewBinding.pevMaximumDiscount.text?.toString()
                useFlag = if (viewBinding.psvisItCommonlyUsed.isOpen) "0" else "1"
                billFlag = if (viewBinding.psvOneClickBilling.isOpen) "0" else "1"
                // Parts come from the adapter's current rows, so quantities typed into the list
                // are included; a part with no quantity is sent as "0".
                projectPartList = adapter.data.map {
                    ReplacementResponse(
                        partId = it.showPartId(),
                        name = it.displayTitle().toString(),
                        price = it.displayPartUnitPrice(),
                        quantity = it.selectNumber ?: "0"
                    )
                }.toMutableList()
                replaceKm = viewBinding.pevReplaceTheMileage.text?.toString()
                replaceTime = viewBinding.pevReplacementTime.text?.toString()
            }

            LogUtils.logVerboseWithTag(TAG, "params = ${params}")

            // Checked in order name, type, total price; the first empty one shows a toast and no
            // request is sent. The type id is never read from a view: it comes only from request
            // 100 or from fillForm.
            if (params.projectName.isNullOrEmpty()) {
                showLongToast("请输入项目名称")
                return@click
            }
            if (params.projectCatId.isNullOrEmpty()) {
                showLongToast("请选择项目类型")
                return@click
            }
            if (params.totalPrices.isNullOrEmpty()) {
                showLongToast("请输入工时总价")
                return@click
            }
            // Creating and editing use the same call; the only difference this screen makes is
            // whether fillForm has set params.projectId.
            ApiManager.getMainService()
                .updateProject(params)
                .compose(RxUtil.normalSchedulers(this@AddProjectActivity))
                .subscribe(SaveProjectObserver(this))
        }
    }

    /**
     * 回显信息
     */
    fun fillForm(response: ProjectResponse?) {
        // A null response leaves the form unchanged.
        response ?: return
        viewBinding.pevReplaceTheMileage.setText(response.replaceKm)
        viewBinding.pevReplacementTime.setText(response.replaceTime)
        viewBinding.pevAssociateMaintenanceItems.applyTextStyles(response.maintenanceName ?: "")
        // Re-registers the linked-item picker for editable modes; in VIEW the empty handler set in
        // initView stays.
        if (viewType != ViewType.VIEW) {
            viewBinding.pevAssociateMaintenanceItems.click {
                SelectAboutProjectActivity.start(this)
            }
        }
        viewBinding.pevProjectName.setText(response.projectName)
        viewBinding.pevProjectType.setText(response.projectCatName)
        // Copying projectId here turns the next save into an edit and makes SaveProjectObserver
        // show the edit message instead of the create message.
        params.projectId = response.projectId
        params.projectCatId = response.projectCatId
        viewBinding.pevUnitPricePerWorkingHour.setText(response.price)
        viewBinding.pevDefaultWorkingHours.setText(response.workingHours)
        // The total comes from response.totalCost() and is formatted with a scale of 2.
        viewBinding.pevTotalPriceOfWorkingHours.setText(
            ConvertUtils2.toScaledStringOrDefault(
                response.totalCost(),
                2
            )
        )
        viewBinding.pevMaximumDiscount.setText(
            ConvertUtils2.toDecimalOrTen(response.maximumDiscount).toPlainString()
        )

        // A switch shows open when its value is "0", matching the save encoding; commonly-used is
        // read from status.
        viewBinding.psvisItCommonlyUsed.updateImageOpen(response.status == "0")
        viewBinding.psvOneClickBilling.updateImageOpen(response.billFlag == "0")

        // A missing part list becomes an empty list, and a part with no quantity shows as "0".
        val list = response.orderProjectPartList?.map {
            ReplacementResponse(
                partId = it.partId,
                name = it.name,
                price = it.price,
                quantity = it.selectNumber ?: "0"
            )
        } ?: arrayListOf()
        // Appends each loaded part to selectedReplacements, creating the list on the first
        // element; an empty part list leaves the field untouched.
        list.forEach {
            selectedReplacements = selectedReplacements ?: arrayListOf()
            selectedReplacements?.add(it)
        }
        adapter.setList(list)
    }

    /**
     * Chooses the success text from params.projectId, which is set only by fillForm. The RESULT_OK
     * intent with the saved project under "data" reaches the caller only in the NEW flow, because
     * that is the only launch made for a result.
     */
    class SaveProjectObserver(private val activity: AddProjectActivity) :
        ResultBaseObservable<ProjectResponse>() {
        override fun onSuccess(value: ProjectResponse) {
            val projectId = activity.params.projectId
            if (!projectId.isNullOrEmpty()) {
                activity.showLongToast("修改成功！")
            } else {
                activity.showLongToast("新建成功！")
            }
            EventNotifier.refreshProjectList()
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("data", value))
            activity.finish()
        }

        override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
            super.onFail(errorCode, msg, errorResult)
            LogUtils.logVerboseWithTag(
                activity.TAG,
                "新建或修改项目失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
            )
            // A null message shows an empty toast.
            activity.showLongToast(msg ?: "")
        }
    }

    /**
     * Finishes without setting a result, so a caller waiting for a result sees the default
     * canceled result.
     */
    class DeleteProjectObserver(private val activity: AddProjectActivity) :
        ResultBaseObservable<Any>() {
        override fun onSuccess(value: Any) {
            activity.showLongToast("删除项目成功！")
            EventNotifier.refreshProjectList()
            activity.finish()
        }

        override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
            super.onFail(errorCode, msg, errorResult)
            LogUtils.logVerboseWithTag(
                activity.TAG,
                "删除项目失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
            )
            activity.showLongToast(msg ?: "删除项目失败")
        }
    }

    inner class ReplacementAdapter(
        data: ArrayList<SelectReplacement>,
        var block: (SelectReplacement) -> Unit,
    ) : ListAdapter<SelectReplacement, BaseViewHolder>(R.layout.item_peijian, data) {

        private val inputFilters = arrayOf<InputFilter>(DecimalInputFilter())

        /**
         * Rows are recycled, so the watcher left by the previous item is taken from the view tag
         * and removed before setText; otherwise setting this item's count would write it into the
         * earlier item's selectNumber. The new watcher is attached only after the text is set and
         * is stored in the tag for the next bind.
         */
        override fun convert(holder: BaseViewHolder, item: SelectReplacement) {
            holder.setText(R.id.item_name, item.displayTitle())
            val edtCount = holder.getViewOrNull<EditText>(R.id.count)
            edtCount?.filters = inputFilters
            edtCount?.removeTextChangedListener(edtCount.tag as? TextWatcher)
            holder.setText(R.id.count, item.selectNumber)
            val quantityWatcher = QuantityWatcher(item)
            edtCount?.addTextChangedListener(quantityWatcher)
            edtCount?.tag = quantityWatcher
            // The unit price is shown with a ¥ prefix in front of the part's display price.
            holder.setText(R.id.item_price, "¥${item.displayPartUnitPrice()}")
            holder.getView<ImageView>(R.id.item_cancel)
                .click {
                    // Removes the row from the adapter first, then the callback drops the same
                    // item from selectedReplacements.
                    remove(item)
                    block(item)
                }
        }

        // region: Inner Classes
        inner class QuantityWatcher(private val replacement: SelectReplacement) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Writes each edit straight into the bound item, which is what the save click
                // reads later; a null Editable is stored as "0".
                replacement.selectNumber = s?.let { ConvertUtils2.toNonEmptyString(it) } ?: "0"
            }
        }
        // endregion
    }

    /**
     * Turns on keyboard handling so the soft keyboard does not cover the form's inputs.
     */
    override fun immersionBar(): ImmersionBar =
        super.immersionBar().keyboardEnable(true)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a canceled picker, leaves params and the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Stores both the category id and name in params and shows the name; the id is
                // what save validation checks.
                100 -> {
                    val id = data?.getStringExtra("id")
                    val label = data?.getStringExtra("label")
                    params.apply {
                        projectCatId = id
                        projectCatName = label
                    }
                    viewBinding.pevProjectType.setText(label)
                }

                // Only the linked-item ids go into params; the returned name is used just for
                // display.
                101 -> {
                    val projectIds = data?.getStringExtra("mProjectIds")
                    val name = data?.getStringExtra("mName")
                    params.apply {
                        maintenanceProjectIds = projectIds
                    }
                    viewBinding.pevAssociateMaintenanceItems.applyTextStyles(name)
                }

                // Replaces the whole selection with the picker's list instead of merging it, so
                // quantities typed before the picker opened are replaced by whatever the picker
                // returns.
                110 -> {
                    selectedReplacements =
                        data?.getParcelableArrayListExtra("selectReplacementHashMap")
                    adapter.setList(selectedReplacements)
                }
            }
        }
    }

    /**
     * Reached from the top bar's right text, which exists only in non-NEW, non-VIEW modes; nothing
     * is sent unless the user confirms and a projectId is known, preferring the server copy if it
     * has loaded.
     */
    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        // 删除项目
        showConfirmPopup(content = "确定要删除该项目？", onConfirm = {
            projectResponse?.let {
                it.projectId?.let { projectId ->
                    ApiManager.getMainService()
                        .deleteProject(projectId)
                        .compose(RxUtil.normalSchedulers(this@AddProjectActivity))
                        .subscribe(DeleteProjectObserver(this))
                }
            }
        })
    }
}
