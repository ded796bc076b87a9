/*
 * A vertical LinearLayout that shows one project: it inflates its binding, writes the fee, wage
 * and total prices, a numbered prefix and a cooperation or custom flag, and lists the project's
 * parts through the inner PartAdapter. Callers set the order info and status first, because the
 * click handlers and the ordered-price branch read them, then bind with setProjectAt or setData.
 * Each part's quantity EditText has both the part and this view as text watchers, so an edit
 * rebinds the prices and sends EventNotifier.refreshCostDataDetails. setEditMode swaps the edit,
 * view and delete controls and the adapter's editability.
 */
package com.elsavel.haoche.ui.reservation.widget

import app.adapter.ListAdapter
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.ItemOrderProjectViewBinding
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectPart
import com.elsavel.haoche.ui.reservation.projectdetails.ProjectDetailsActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.media.ConvertUtils2
import selector.ShapeSelector

class ItemOrderProjectView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher {

    var tvAccessoriesFee: TextView? = null
    var tvHourlyWage: TextView? = null
    var tvTotal: TextView? = null
    var llTaocan: LinearLayout? = null
    var tvTaocanTotal: TextView? = null
    var list: RecyclerView? = null
    var flRightAction: FrameLayout? = null
    var tvDel: TextView? = null
    var tvEditBtn: TextView? = null
    var tvViewLook: TextView? = null
    /**
     * Created on first access, which is the adapter assignment in init.
     */
    val partAdapter by lazy { PartAdapter() }
    var flag: TextView? = null
    var tv1: TextView? = null
    var tvProjectName: TextView? = null
    /**
     * Set by bindProject and read by both click handlers and afterTextChanged, which force-unwraps
     * it, so a project must be bound before any quantity edit.
     */
    var mProject: CtProjectInfo? = null
    var inflate: ItemOrderProjectViewBinding
    /**
     * PartAdapter compares this with "ProjectDetailsActivity" to lock quantity input whatever the
     * edit mode.
     */
    var where: String? = ""

    init {
        // Passing this as parent attaches the inflated layout directly under this view.
        inflate = ItemOrderProjectViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        tvAccessoriesFee = inflate.tvAccessoriesFee
        tvHourlyWage = inflate.tvHourlyWage
        tvTotal = inflate.tvTotal
        list = inflate.list
        tv1 = inflate.tv1
        tvProjectName = inflate.tvProjectName
        flRightAction = inflate.flRightAction
        tvEditBtn = inflate.tvEditBtn
        tvDel = inflate.tvDel
        tvViewLook = inflate.tvViewLook
        flag = inflate.flag
        list?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = partAdapter
        }
        // mProject and the order fields are read when the click happens, so a later setOrderInfo
        // or bind still applies.
        tvEditBtn?.click {
            context?.let { ctx ->
                ProjectDetailsActivity.start(ctx, mProject, ViewType.EDIT, orderType = mOrderType.toString(), orderId = mOrderId, orderStatus)
            }
        }
        tvViewLook?.click {
            context?.let { ctx ->
                ProjectDetailsActivity.start(ctx, mProject, ViewType.VIEW, orderType = mOrderType.toString(), orderId = mOrderId, orderStatus)
            }
        }
    }

    /**
     * Built once per view and shared by every rebind; each is a rectangle with radius 5 filled
     * with a resource color.
     */
    private val cooperateBackground: StateListDrawable = ShapeSelector.newShapeSelector()
        .setShape(GradientDrawable.RECTANGLE)
        .setRadius(5)
        .setSolidColor(ContextCompat.getColor(getContext(), R.color.theme_color))
        .create()

    private val customBackground: StateListDrawable = ShapeSelector.newShapeSelector()
        .setShape(GradientDrawable.RECTANGLE)
        .setRadius(5)
        .setSolidColor(ContextCompat.getColor(getContext(), R.color.gary1))
        .create()
    /**
     * Force-unwrapped by bindProject for projects that have a ctOrderId, so it must not be null
     * then; 6 and 7 hide the delete button in edit mode.
     */
    var status: Int? = 0
    var mOrderType = 0
    var mOrderId: String? = ""
    var orderStatus: String? = ""
    /**
     * -1 means no number prefix; setProjectAt replaces it.
     */
    private var index = -1
    fun setOrderInfo(orderType: Int, orderId: String, orderStatus: String?) {
        this.mOrderType = orderType
        this.mOrderId = orderId
        this.orderStatus = orderStatus
    }

    /**
     * Does nothing for null. Without a ctOrderId the prices come from the project's own
     * calculation methods; with one they come from the stored order amounts. For example, status 2
     * and type "1" show specialPrice as the total, while status 1 shows amount.
     */
    fun bindProject(entity: CtProjectInfo?, consumer: ((CtProjectInfo) -> Unit)?) {
        entity?.let { project ->
            this.mProject = project
            if (project.ctOrderId.isNullOrEmpty()) {
                tvAccessoriesFee?.text = "\u00a5" + ConvertUtils2.getTrimmedString(project.partPrice(), 2)
                tvTotal?.text = "\u00a5" + ConvertUtils2.getTrimmedString(project.selectItemPrice(), 2)
                tvHourlyWage?.text = "\u00a5" + ConvertUtils2.getTrimmedString(project.hourlyWage(), 2)
                // Index 0 shows "1、" so the list reads from one.
                tv1?.text = if (index != -1) "${index.plus(1)}\u3001" else ""
                tvProjectName?.text = project.displayProjectName()
                // The consumer runs after the texts are set, in both branches.
                consumer?.invoke(project)
            } else {
                tvAccessoriesFee?.text = "\u00a5" + ConvertUtils2.getTrimmedStringFromText(project.orderPartAmount, 2)
                tvTotal?.text = "\u00a5" + if (status!! > 1 && project.type == "1") {
                    ConvertUtils2.getTrimmedStringFromDouble(project.specialPrice, 2)
                } else {
                    ConvertUtils2.getTrimmedStringFromText(project.amount, 2)
                }
                tvHourlyWage?.text = "\u00a5" + ConvertUtils2.getTrimmedStringFromDouble(project.displayProjectPrice(), 2)
                tv1?.text = if (index != -1) "${index.plus(1)}\u3001" else ""
                tvProjectName?.text = project.displayProjectName()
                consumer?.invoke(project)
            }
            // Only "0" counts as cooperation; any other type, null included, gets the custom
            // style.
            if (project.type == "0") {
                llTaocan?.visibility = GONE
                flag?.background = cooperateBackground
                flag?.text = "合作"
            } else {
                llTaocan?.visibility = VISIBLE
                flag?.background = customBackground
                flag?.text = "自定义"
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Passes no consumer so the parts list is not resubmitted, which would rebind the EditText
        // being typed into.
        bindProject(mProject!!, null)
        EventNotifier.refreshCostDataDetails()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            inflate.tvEditBtn.visibility = View.VISIBLE
            inflate.tvViewLook.visibility = View.GONE
            //状态为 6 或 7 时不显示删除按钮
            inflate.tvDel.visibility = if ((status == 6
                    || status == 7
                )
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            inflate.tvEditBtn.visibility = View.GONE
            inflate.tvViewLook.visibility = View.VISIBLE
            inflate.tvDel.visibility = View.GONE
        }
        // The adapter refreshes every row so the EditText enabled state follows the mode.
        partAdapter.setEditable(isEdit)
    }

    fun setProjectAt(entity: CtProjectInfo, index: Int) {
        // Stored before binding so the prefix uses the new index.
        this.index = index
        setData(entity)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    fun setData(entity: CtProjectInfo?) {
        // Copies the project type onto each part before the list reaches the adapter; a null parts
        // list is passed on unchanged.
        bindProject(entity) { project ->
            project.ctProjectParts?.forEach { part ->
                part.type = project.type
            }
            partAdapter.setList(project.ctProjectParts)
        }
    }

    inner class PartAdapter : ListAdapter<CtProjectPart, BaseViewHolder>(R.layout.item_order_project_part_view) {
        private var editable = true
        private var priceHidden = false
        override fun convert(holder: BaseViewHolder, item: CtProjectPart) {
            holder.setText(R.id.tvPartName, item.displayPartName())
            if (where == "ProjectDetailsActivity") {
                holder.setEnabled(R.id.editPartNum, false)
            } else {
                holder.setEnabled(R.id.editPartNum, editable)
            }
            val editText = holder.getView<EditText>(R.id.editPartNum)
            (editText.tag as? CtProjectPart)?.let {
                editText.removeTextChangedListener(it)
                editText.removeTextChangedListener(this@ItemOrderProjectView)
            }
            holder.setText(R.id.editPartNum, item.displayPartNum())
            editText.addTextChangedListener(item)
            editText.addTextChangedListener(this@ItemOrderProjectView)
            // The tag lets the next bind of this recycled view find and remove these watchers.
            editText.tag = item
            holder.setText(R.id.tvPartPrice, "\u00a5" + ConvertUtils2.getTrimmedString(item.displayPartPrice(), 2))
            holder.setVisible(R.id.tvPartPrice, !priceHidden)
        }

        fun setEditable(editable: Boolean) {
            this.editable = editable
            notifyDataSetChanged()
        }

        /**
         * Passing true hides every row's price, despite the method name.
         */
        fun setPriceVisible(hidden: Boolean) {
            priceHidden = hidden
            notifyDataSetChanged()
        }
    }

    companion object
}
