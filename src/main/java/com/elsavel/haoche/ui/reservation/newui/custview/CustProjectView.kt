/*
 * Shows a vertical list of maintenance projects and lets the user add, delete or pick replacement
 * parts for them, using a NewMaintenanceViewModel taken from the hosting activity. Data enters
 * through bindMaintenanceModel or replaceProjectList, and both rewrite mCtProjectList in place
 * before the inner adapter redraws. A status stored in the adapter decides whether rows can be
 * edited. isAddNewOrder switches the add button and each row between the new-order parameters and
 * the maintenance model. Picking a replacement is a round trip: one method remembers the part and
 * starts a screen with request code 5500, and onActivityResult writes the chosen result onto that
 * part.
 */
package com.elsavel.haoche.ui.reservation.newui.custview

import app.adapter.ListAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.databinding.LayoutCustProjectViewBinding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectPart
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.projectselect.SelectProjectActivity
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView3
import com.elsavel.haoche.ui.select.SelectProjectOrReplacementActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.decoration.SpaceItemDecoration
import app.model.showConfirmPopup
import app.media.toJson2
import app.util.LogUtils
import app.checklist.NewMaintenanceViewModel

class CustProjectView : LinearLayout {
    companion object

    val inflate: LayoutCustProjectViewBinding
    /**
     * Only stores the mark and does not redraw. It takes effect at the next setEditable call or
     * row bind, where an empty mark allows the add button and the value is passed to every row.
     */
    fun updateMark(mark: String) {
        this.mark = mark
    }

    /**
     * Rebinds from the view model's current maintenanceModel, so list changes made through
     * replaceProjectList or row deletion are replaced by the model's list.
     */
    fun refresh() {
        bindMaintenanceModel(model = maintenanceModel)
    }

    /**
     * The delegate casts the context when the view is constructed, so the view must be created
     * with a ComponentActivity as its context; any other context throws ClassCastException.
     */
    val viewModels by (context as ComponentActivity).viewModels<NewMaintenanceViewModel>()
    /**
     * Both getters read the view model on every access, so they always return its current values
     * rather than a snapshot.
     */
    private val createOrderParam get() = viewModels.createOrderParam
    private val maintenanceModel get() = viewModels.maintenanceModel
    var ctProjectPart: CtProjectPart? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        inflate = LayoutCustProjectViewBinding.inflate(LayoutInflater.from(context), this)
        inflate.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = projectInfoAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    context = context,
                )
            )
        }
        // In new-order mode the selector gets the vehicle, type and order types from
        // createOrderParam. Otherwise they come from maintenanceModel, together with the captured
        // original list and true. A null vehicleId skips the launch and a null typeId returns from
        // the click. A null order-type list in new-order mode throws at the !!.
        inflate.tvAddProject.click {
            if (isAddNewOrder) {
                LogUtils.logInfoWithTag(tag,"isAddNewOrder<<<<====1   "+isAddNewOrder)
                (createOrderParam?.vehicleId)?.let {
                    SelectProjectActivity.launch(
                        context,
                        it,
                        (createOrderParam?.typeId)?:return@click,
                        (createOrderParam?.ctOrderTypes)!!,
                        mCtProjectList, isEditMode = false
                    )

                }
            } else {
                maintenanceModel?.ctVehicleInfo?.vehicleId?.let {
                    SelectProjectActivity.launch(
                        context,
                        it,
                        maintenanceModel?.ctVehicleInfo?.typeId?:return@click,
                        (maintenanceModel)!!.ctOrderTypes,
                        mCtProjectList, originalCompleteProjectList, true
                    )

                }
            }
        }
    }

    //项目列表数据源
    val mCtProjectList: ArrayList<CtProjectInfo> = arrayListOf()

    //原始完整的项目列表
    private var originalCompleteProjectList: ArrayList<CtProjectInfo>? = null


    var mark: String = ""

    val isAddNewOrder: Boolean
        get() = viewModels.processing
    private val projectInfoAdapter:ProjectInfoAdapter by lazy {
        ProjectInfoAdapter()
    }
    private val tag ="CustProjectView"

    /**
     * 绑定项目数据
     */
    fun bindMaintenanceModel(model: MaintenanceModel?) {
        // The add button shows only for a non-null model whose status is 0 or 1; for example,
        // status 2 or a null model hides it.
        inflate.tvAddProject.isVisible = model != null && (model.status == 0 || model.status == 1)
        mCtProjectList.clear()
        model?.ctOrderProjectList?.forEach {
            mCtProjectList.add(it)
        }

        // 保存原始完整的项目列表（仅在首次绑定时）
        if (originalCompleteProjectList == null && model?.ctOrderProjectList != null) {
            originalCompleteProjectList = ArrayList(model.ctOrderProjectList!!)
            LogUtils.logInfoWithTag(tag, "保存完整的原始项目列表，共${originalCompleteProjectList!!.size}个项目")
        }

        // The status is stored before notifyDataSetChanged so that the redraw already uses it for
        // edit mode.
        setStatus(model?.status)
        LogUtils.logInfoWithTag(tag,"status====>>>>"+model?.status)
        projectInfoAdapter.notifyDataSetChanged()

    }

    /**
     * 选择代用件
     */
    fun itemOrderProjectViewListener(
        itemOrderProjectView3: ItemOrderProjectView3,
        ctProjectInfo: CtProjectInfo,
        ctProjectPart: CtProjectPart
    ) {
        // The request code 5500 must match the check in onActivityResult.
        SelectProjectOrReplacementActivity.start(context, 5500, selectView = true,
            inventoryMinimum = ctProjectPart.displayPartNum().toDouble(), part = ctProjectPart)
        // Only one pending part is remembered, so starting a second selection before a result
        // arrives makes the result land on the later part.
        this@CustProjectView.ctProjectPart = ctProjectPart
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5500) {

                // The extra is read as a list despite its key, and only its first element is used.
                val selectReplacementHashMap = data?.getParcelableArrayListExtra<SelectReplacement>("selectReplacementHashMap")
                LogUtils.logVerboseWithTag(tag, "onActivityResult: "+selectReplacementHashMap?.toJson2())
                // A null list, or a first element that is not a ReplacementResponse, sets
                // matchParam to null. An empty list makes first() throw. Nothing is written if no
                // part was remembered.
                ctProjectPart?.matchParam = selectReplacementHashMap?.first() as? ReplacementResponse
                projectInfoAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * -1 is one of the statuses that put rows in edit mode. Like setStatus, it shows only at the
     * next redraw.
     */
    fun resetStatus() {
        setStatus(-1)
    }

    /**
     * Replaces only the displayed list; the original full list, the status and the add button stay
     * as they were.
     */
    fun replaceProjectList(data: ArrayList<CtProjectInfo>) {
        LogUtils.logInfoWithTag(tag,"塞给控件的数据switchDataList  --> "+"   "+data.toJson2())

        mCtProjectList.clear()
        mCtProjectList.addAll(data)
        projectInfoAdapter.notifyDataSetChanged()
        LogUtils.logInfoWithTag(tag,"刷新后的数据switchDataList  -->"+"    "+mCtProjectList.toJson2())
    }

    /**
     * When editable, the add button shows only if mark is empty; otherwise it is hidden. Unlike
     * bindMaintenanceModel, this does not check the status.
     */
    fun setEditable(editable: Boolean) {
        if (editable){
            inflate.tvAddProject.isVisible=mark==""
        }else{
            inflate.tvAddProject.isVisible=false
        }
    }

    // 手动设置原始完整项目列表
    fun setOriginalCompleteProjectList(projectList: ArrayList<CtProjectInfo>?) {
        // Passing null clears the stored list, so the next bindMaintenanceModel with a project
        // list captures it again.
        originalCompleteProjectList = projectList
        LogUtils.logInfoWithTag(tag, "手动设置完整的原始项目列表，共${projectList?.size ?: 0}个项目")
    }

    /**
     * Does not redraw; rows pick up the status on their next bind.
     */
    fun setStatus(stated: Int?) {

        projectInfoAdapter.setAdapterStatus(stated)
    }

    /**
     * The adapter is built over mCtProjectList, and every change to the list in this view mutates
     * it in place and then calls notifyDataSetChanged. status stays null until it is set.
     */
    inner class ProjectInfoAdapter : ListAdapter<CtProjectInfo, BaseViewHolder>(R.layout.item_child_view_list,mCtProjectList){
        var status:Int?=null
        override fun convert(
            holder: BaseViewHolder,
            item: CtProjectInfo
        ) {
            holder.getView<ItemOrderProjectView3>(R.id.customView).apply {
                status = this@ProjectInfoAdapter.status
                itemOrderProjectViewListener = this@CustProjectView::itemOrderProjectViewListener
                // Rows are editable only for status -1, 1 or 5; null and any other value make them
                // read-only.
                setEditMode((this@ProjectInfoAdapter.status == -1 || this@ProjectInfoAdapter.status == 1 || this@ProjectInfoAdapter.status == 5))
                setProject(item, holder.absoluteAdapterPosition)
                // status.toString() gives "5" for status 5 and "null" when no status is set.
                // New-order rows get an empty order id; otherwise maintenanceModel must be
                // non-null or the !! throws.
                if (isAddNewOrder) {
                    setOrderInfo(createOrderParam.ctOrderTypes, "", this@ProjectInfoAdapter.status.toString(), mark)

                } else {
                    setOrderInfo(maintenanceModel!!.ctOrderTypes, maintenanceModel?.ctOrderId
                        ?: "", this@ProjectInfoAdapter.status.toString(), mark)

                }
                // Confirming removes the first list element equal to this row's item, redraws and
                // fires the fee-update event; cancelling only redraws.
                inflate.tvDel.click {
                    this@ProjectInfoAdapter.context.showConfirmPopup(
                        "删除项目提示", "是否删除该项目？", onConfirm = {
                            mCtProjectList.remove(item)
                            notifyDataSetChanged()
                            EventNotifier.deleteProjectUpdateFee()
                        }, onCancel = {
                            notifyDataSetChanged()
                        })
                }
                // The tip is shown only when the reminder is not empty.
                holder.getView<TextView>(R.id.tv_tip)?.apply {
                    isVisible = !item.reminder.isNullOrEmpty()
                }
                holder.setText(R.id.tv_tip,item.reminder)
                // A replace requirement of 1 gets a faint orange background with orange text; any
                // other value gets solid red with white text.
                if (item.isReplaceRequirement==1){
                    holder.setBackgroundColor(R.id.tv_tip,Color.parseColor("#14FC6D18"))
                    holder.setTextColor(R.id.tv_tip,Color.parseColor("#fffc6d18"))

                }else{
                    holder.setBackgroundColor(R.id.tv_tip,Color.parseColor("#FFEB1414"))
                    holder.setTextColor(R.id.tv_tip,Color.parseColor("#FFFFFFFF"))

                }
            }

        }

        fun setAdapterStatus(status: Int?) {
            this.status = status
        }
    }

}
