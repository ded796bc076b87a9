/*
 * A LinearLayout that shows one reservation project: the price labels, a type tag, edit, view and
 * delete buttons, and an inner list of the project's parts. Call setOrderInfo first to store the
 * values the detail screen needs. Then call setProject, which records the row index and calls
 * updateProject; that fills the header and passes the parts to PartAdapter. For custom projects,
 * each quantity field gets two watchers. A QuantityWatcher writes the typed number into the part,
 * and then this view re-renders the header and calls EventNotifier.refreshCostDataDetails.
 */
package com.elsavel.haoche.ui.reservation.widget

import app.adapter.ListAdapter
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.ItemOrderProjectView3Binding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectPart
import com.elsavel.haoche.ui.reservation.projectdetails.ProjectDetailsActivity2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.content.ContextCompat
import app.media.toDecimalOrZero
import app.media.toJson2
import app.media.toNonEmptyString
import app.media.trimmedStringFromDouble
import app.media.trimmedString
import app.media.trimmedStringFromText
import selector.ShapeSelector
import app.util.LogUtils

/**
 * 预约单-预约项目(明细)
 */
class ItemOrderProjectView3 @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), TextWatcher {

    private val TAG = "ItemOrderProjectView3"

    /**
     * Inflated with this view as the parent on first access, which happens in init, so the child
     * views belong to this layout.
     */
    val inflate by lazy { ItemOrderProjectView3Binding.inflate(LayoutInflater.from(context), this) }
    private val partAdapter by lazy { PartAdapter() }

    /**
     * Set only by updateProject. afterTextChanged and the select-part click both force-unwrap it,
     * so a project must be bound before either can fire.
     */
    private var projectInfo: CtProjectInfo? = null
    /**
     * Passed to ProjectDetailsActivity2 as a string by both buttons.
     */
    private var projectSource = 0//项目来源
    private var orderId = ""
    /**
     * Also used by PartAdapter: the values "-1" and "1" show the add/replace part link for
     * cooperative parts.
     */
    private var orderSource: String? = ""
    private var remark: String? = ""
    /**
     * Must be non-null before updateProject binds a project that has a ctOrderId, because that
     * branch unwraps it with !!.
     */
    var status: Int? = 0
    /**
     * -1 means no ordinal prefix. For example, setProject(p, 0) makes the header show "1、".
     */
    private var index = -1

    /**
     * Blue background for the type "0" tag.
     */
    private val drawable: StateListDrawable by lazy {
        //合作项目
        ShapeSelector.newShapeSelector()
            .setRadius(0)
            .setSolidColor(ContextCompat.getColor(this.context, R.color.blue))
            .create()
    }
    /**
     * Orange background for every other project type.
     */
    private val drawable1: StateListDrawable by lazy {
        //自定义项目
        ShapeSelector.newShapeSelector()
            .setRadius(0)
            .setSolidColor(ContextCompat.getColor(this.context, R.color.orange))
            .create()
    }

    init {
        orientation = VERTICAL
        inflate.list.layoutManager = LinearLayoutManager(context)
        inflate.list.adapter = partAdapter

        // If context is null, the click returns and does nothing.
        inflate.tvEditBtn.click {
            LogUtils.logInfoWithTag(TAG, "mProject  -->   ${projectInfo?.toJson2()}")
            ProjectDetailsActivity2.start(
                context ?: return@click,
                projectInfo,
                ViewType.EDIT,
                projectSource.toString(),
                orderId,
                orderSource,
                remark
            )
        }

        inflate.tvViewLook.click {
            ProjectDetailsActivity2.start(
                context ?: return@click,
                projectInfo,
                ViewType.VIEW,
                projectSource.toString(),
                orderId,
                orderSource,
                remark
            )
        }
    }

    /**
     * Called only from the select-part link on a cooperative part row. It receives the bound
     * project and that part.
     */
    var itemOrderProjectViewListener: (view: ItemOrderProjectView3, project: CtProjectInfo, part: CtProjectPart) ->
    Unit = { _, _, _ ->//项目配件的操作回调
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Registered on custom-part quantity fields after their QuantityWatcher, so part.quantity is
     * already updated when this runs.
     */
    override fun afterTextChanged(s: Editable?) {
        LogUtils.logVerboseWithTag(TAG, "afterTextChanged  -->  $s")
        // Passes a null block so the header prices are redrawn but the part list is not replaced
        // while the user is typing.
        updateProject(projectInfo!!, null)
        EventNotifier.refreshCostDataDetails()
    }

    /**
     * 设置打开项目详情所需的参数
     */
    fun setOrderInfo(projectSource: Int, orderId: String, orderSource: String?, remark: String?) {
        // Only stores the values and redraws nothing, so it must run before the buttons are
        // tapped.
        this.projectSource = projectSource
        this.orderId = orderId
        this.orderSource = orderSource
        this.remark = remark
    }

    /**
     * 显示配件总价、项目总价、工时费、序号与项目名称，并设置项目类型标签
     */
    fun updateProject(info: CtProjectInfo?, block: ((info: CtProjectInfo) -> Unit)?) {

        // A null project returns early and leaves the current display and projectInfo unchanged.
        if (info == null) return
        projectInfo = info
        with(this.inflate) {
            // Without a ctOrderId, prices come from the project's own calculations. With one, they
            // come from its stored order amounts.
            if (info.ctOrderId.isNullOrEmpty()) {
                // 无 ctOrderId：使用项目自身计算的价格
                tvAccessoriesFee.text = "¥" + info.partPrice().trimmedString(2)
                tvTotal.text = "¥" + info.selectItemPrice().trimmedString(2)
                tvHourlyWage.text = "¥" + info.hourlyWage().trimmedString(2)
                tv1.text = if (index != -1) "${index + 1}、" else ""
                tvProjectName.text = info.displayProjectName()
                block?.invoke(info)
            } else {
                tvAccessoriesFee.text = "¥" + info.orderPartAmount.trimmedStringFromText(2)
                // Custom projects (type "1") show specialPrice once status is above 1. For
                // example, status 2 shows specialPrice, while status 1 shows amount.
                tvTotal.text = if (status!! > 1 && info.type == "1") {
                    "¥" + info.specialPrice.trimmedStringFromDouble(2)
                } else {
                    "¥" + info.amount.trimmedStringFromText(2)
                }
                tvHourlyWage.text = "¥" + info.displayProjectPrice().trimmedStringFromDouble(2)
                tv1.text = if (index != -1) "${index + 1}、" else ""
                tvProjectName.text = info.displayProjectName()
                block?.invoke(info)
            }
            // Any type other than "0", including null, gets the orange "自定义" tag.
            if (info.type == "0") {
                flag.background = drawable
                flag?.setText("合作")
            } else {
                flag.background = drawable1
                flag?.setText("自定义")
            }
        }
    }

    /**
     * In edit mode, delete is hidden when status is 5 or 6. Outside edit mode, only the view
     * button shows.
     */
    fun setEditMode(editable: Boolean) {
        if (editable) {
            inflate.tvEditBtn.visibility = View.VISIBLE
            inflate.tvViewLook.visibility = View.GONE
            inflate.tvDel.visibility =
                if (status != 5 && status != 6) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else {
            inflate.tvEditBtn.visibility = View.GONE
            inflate.tvViewLook.visibility = View.VISIBLE
            inflate.tvDel.visibility = View.GONE
        }
        // Rebinds every part row so each quantity field's enabled state follows the new mode.
        partAdapter.setEditable(editable)
    }

    fun setProject(project: CtProjectInfo, index: Int) {
        this.index = index
        updateProject(project) {
            // Copies the project type onto each part, because convert chooses its layout branch
            // from part.type.
            it.ctProjectParts?.forEach { part ->
                part.type = it.type
            }
            partAdapter.setList(it.ctProjectParts)
        }
    }

    /**
     * 项目配件列表
     */
    inner class PartAdapter : ListAdapter<CtProjectPart, BaseViewHolder>(R.layout.item_order_project_part) {
        private val TAG = "OrderProjectPartAdapter"
        /**
         * Maps each recycled quantity field to its current QuantityWatcher, so a reused row drops
         * the previous part's watcher.
         */
        private val watchers = HashMap<EditText, TextWatcher>()
        private var editable: Boolean = true
        fun setEditable(editable: Boolean) {
            this.editable = editable
            // Rebinds all rows, since editable is read in convert.
            notifyDataSetChanged()
        }

        private var priceHidden = false

        override fun convert(holder: BaseViewHolder, item: CtProjectPart) {
            // 设置名称
            holder.setText(R.id.tvPartName, item.displayPartName())
            // 设置文本编辑
            val tvPartNum = holder.getView<EditText>(R.id.tvPartNum)
            holder.setEnabled(R.id.tvPartNum, editable)
            // Removing the old watcher stops edits from being written into the part this view was
            // bound to before.
            if (watchers[tvPartNum] != null) {
                tvPartNum.removeTextChangedListener(watchers[tvPartNum])
                watchers.remove(tvPartNum)
            }
            val watcher = QuantityWatcher(item)
            // The tag is set at the end of convert, so a tagged field may still carry the outer
            // watcher; it is removed here so it is never attached twice.
            if (tvPartNum.tag is CtProjectPart) {//已绑定过配件时移除外层监听
                tvPartNum.removeTextChangedListener(this@ItemOrderProjectView3)
            }

            val rootSupplier = holder.getView<ConstraintLayout>(R.id.rootSupplier)
            //预约项目（合作：0/自定义：1）
            if (item.type == "1") {
                // The part watcher is added before the outer view so the quantity is stored before
                // the header is recalculated.
                tvPartNum.addTextChangedListener(watcher)
                watchers[tvPartNum] = watcher
                tvPartNum.addTextChangedListener(this@ItemOrderProjectView3)

                // The supplier block shows only for tenant users.
                rootSupplier.visibility = if (AccountManager.getUserSession().isTenantUser) View.VISIBLE else View.GONE
                holder.setGone(R.id.groupModify, true)
                holder.setGone(R.id.tvMatch, true)
                holder.setGone(R.id.tvSelectPart, true)
                holder.setVisible(R.id.tvCost, true)
                // A null cost shows "-" instead of a price.
                holder.setText(R.id.tvCost, "成本价：${item.cost?.trimmedStringFromText(2)?.let { "¥$it" } ?: "-"}")
            } else {
                // Cooperative parts: the match and select-part views are shown, but the quantity
                // stays read-only.
                holder.setGone(R.id.groupModify, false)
                holder.setGone(R.id.tvMatch, false)
                holder.setGone(R.id.tvSelectPart, false)

                LogUtils.logInfoWithTag(TAG, "合约项目不可修改配件数量、取消监听")
                // This overrides the earlier setEnabled, so cooperative quantities stay disabled
                // even in edit mode.
                holder.setEnabled(R.id.tvPartNum, false)

                val groupModify = holder.getView<Group>(R.id.groupModify)
                val tvSelectPart = holder.getView<TextView>(R.id.tvSelectPart)

                // For these order sources, the link reads "添加配件>" until a matchParam exists and
                // "更换配件>" after, and the match details appear only once matched. Other sources
                // hide the link and always show the details.
                if (orderSource == "-1" || orderSource == "1") {
                    tvSelectPart.visibility = View.VISIBLE
                    if (item.matchParam == null) {
                        tvSelectPart.text = "添加配件>"
                        groupModify.visibility = View.GONE
                    } else {
                        tvSelectPart.text = "更换配件>"
                        groupModify.visibility = View.VISIBLE
                    }
                } else {
                    tvSelectPart.visibility = View.GONE
                    groupModify.visibility = View.VISIBLE
                }
                tvSelectPart.setOnClickListener {
                    // Hands the choice to the host through the listener; nothing is changed here.
                    itemOrderProjectViewListener(this@ItemOrderProjectView3, projectInfo!!, item)
                }
                //预约项目选择配件  成本详情
                holder.setText(R.id.tvTitle, item.matchParam?.displayTitle() ?: "-")
                holder.setText(R.id.tvCode, item.matchParam?.partCode ?: "-")
                holder.setText(R.id.tvNickname, "配件昵称：${item.matchParam?.nickname ?: "-"}")
                holder.setText(R.id.tvBrand, "品牌：${item.matchParam?.brand ?: "-"}")
                holder.setText(R.id.tvSupplier, "供应商：${item.matchParam?.supplier ?: "-"}")
                //成本价
                holder.setVisible(R.id.tvCost, AccountManager.getUserSession().isTenantUser)
                holder.setText(R.id.tvCost, "成本价：${item.matchParam?.cost?.trimmedStringFromText(2)?.let { "¥$it" } ?: "-"}")
                rootSupplier.visibility = View.VISIBLE
            }

            // Read on the next bind of this field to detect that the outer watcher may be
            // attached.
            tvPartNum.tag = item//记录当前绑定的配件
            holder.setText(R.id.tvPartPrice, "¥${item.displayPartPrice().trimmedString(2)}")// 单价
            holder.setVisible(R.id.tvPartPrice, !priceHidden)
            // The watchers are attached by now, so this setText fires them for custom parts: it
            // writes the quantity back and re-renders the header on every bind.
            holder.setText(R.id.tvPartNum, item.displayPartNum())//数量
        }

        inner class QuantityWatcher(private val part: CtProjectPart) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Writes the entered value straight into the bound part; the outer view then
                // re-renders from that model.
                part.quantity = s.toNonEmptyString().toDecimalOrZero().toDouble()
                LogUtils.logVerboseWithTag(TAG, "afterTextChanged: ${s.toNonEmptyString()}")
            }

        }
    }
}
