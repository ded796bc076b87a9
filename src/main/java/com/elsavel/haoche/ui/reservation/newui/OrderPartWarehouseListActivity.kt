/*
 * Shows the parts handed in through the launching intent, lets the user edit quantities, delete
 * rows and add parts from a selection screen, then returns the kept parts as the activity result.
 * initView wires the list and seeds selectedReplacements from the same intent list, so the
 * displayed data and the result list share the same item objects. Typing in a row writes straight
 * into its item, so edits are carried into the result without copying. Additions from the
 * selection screen and deletions through the adapter's listener are both applied to the adapter
 * data and to selectedReplacements together, keeping the two in step.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingActivity
import com.elsavel.ext.click
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.databinding.ActivityOrderPartWarehouseListBinding
import com.elsavel.haoche.databinding.ItemOrderPartWarehouseBinding
import com.elsavel.haoche.ui.reservation.model.IOrderPartWarehouse
import com.elsavel.haoche.ui.reservation.model.OrderPartWarehouse
import com.elsavel.haoche.ui.select.SelectProjectOrReplacementActivity
import com.elsavel.model.entity.Event
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media.toNonEmptyString
import app.model.showConfirmPopup
import app.media.toJson2

class OrderPartWarehouseListActivity : BaseViewBindingActivity<ActivityOrderPartWarehouseListBinding>() {

    /**
     * 选中的配件，确认时作为结果返回
     */
    var selectedReplacements: ArrayList<IOrderPartWarehouse>? = null
        /**
         * Only this activity assigns the list; callers can read it but not replace it.
         */
        private set

    /**
     * Resolved on first access, so it reads the intent only once; it is null when the extra is
     * absent.
     */
    private val ctProjectInfoList by lazy { intent.getParcelableArrayListExtra<IOrderPartWarehouse>("CtProjectInfoList") }

    private val adapter = OrderPartWarehouseAdapter()

    override fun usesEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // 该事件在此不做处理
        if ("CANCELS_THE_EXCEPTION_ITEM_REFRESH" == event.key) {
        }
    }

    override fun initData() {
        super.initData()
        // do nothing.
    }

    override fun initView() {
        super.initView()

        // Request code 110 is the one onActivityResult checks before merging the picked parts.
        binding.addPeiJian.click {
            SelectProjectOrReplacementActivity.start(mContext, 110)
        }

        // Returns only selectedReplacements, so type 1 OrderPartWarehouse rows, which are shown
        // but never added to that list, are left out of the result.
        binding.tvConfirm.click {
            Log.i(TAG, "tvConfirm  : ${selectedReplacements?.toJson2()}")
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("PartInventoryParam", selectedReplacements))
            finish()
        }

        binding.leftList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@OrderPartWarehouseListActivity.adapter
        }

        adapter.setList(ctProjectInfoList)
        // The item is removed by identity from both lists; for a type 1 row, which
        // selectedReplacements never holds, the second remove does nothing.
        adapter.onDeleteListener = { data, position ->
            adapter.data.remove(data)
            adapter.notifyItemRemoved(position)
            selectedReplacements?.remove(data)
        }

        // Example: an intent list of [warehouse type 1, warehouse type 2, ReplacementResponse]
        // gives [ReplacementResponse, warehouse type 2], because replacements are added before
        // warehouse items, so the result order can differ from the display order.
        selectedReplacements = ArrayList<IOrderPartWarehouse>().apply {
            val list = ctProjectInfoList?.filterIsInstance<ReplacementResponse>() ?: emptyList()
            addAll(list)
            val list2 = ctProjectInfoList?.filterIsInstance<OrderPartWarehouse>()
                ?.filter { it.type == 2 }
                ?: emptyList()
            addAll(list2)
        }
    }

    class OrderPartWarehouseAdapter : BaseBinderAdapter() {
        /**
         * Called after the user confirms the popup, with the bound item and its position at that
         * moment.
         */
        var onDeleteListener: ((bean: Any, pos: Int) -> Unit)? = null

        init {
            // Warehouse rows switch between a read-only state for type 1 and an editable,
            // deletable state for every other type.
            addItemBinder(OrderPartWarehouse::class.java, object : QuickViewBindingItemBinder<OrderPartWarehouse, ItemOrderPartWarehouseBinding>() {

                override fun onCreateViewBinding(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemOrderPartWarehouseBinding = ItemOrderPartWarehouseBinding.inflate(layoutInflater, parent, false)

                override fun convert(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ItemOrderPartWarehouseBinding>,
                    data: OrderPartWarehouse
                ) {
                    // 复用的条目先移除旧的输入监听
                    (holder.viewBinding.etNumber.tag as? TextWatcher)?.let {
                        holder.viewBinding.etNumber.removeTextChangedListener(it)
                    }

                    val editTextWatcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // Clearing the field stores "0" rather than an empty quantity.
                            s.toNonEmptyString()?.let {
                                data.num = it
                            } ?: run {
                                data.num = "0"
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    }.also { editTextWatcher ->
                        holder.viewBinding.etNumber.addTextChangedListener(editTextWatcher)
                        // The watcher is attached before setText below, so that call fires it once
                        // and writes the shown text back into data.num by the same rule.
                        holder.viewBinding.etNumber.tag = editTextWatcher
                    }

                    holder.viewBinding.apply {
                        tvname.text = data.getWarehousePartName()
                        tvNumber.text = data.getWarehousePartNumber()
                        etNumber.setText(data.getWarehousePartNumber())
                        tvOperate.text = "删除"
                    }
                    // absoluteAdapterPosition is read when the popup is confirmed, so it reflects
                    // rows removed since this bind.
                    holder.viewBinding.tvOperate.click {
                        context.showConfirmPopup(content = "确定删除该配件？", onConfirm = {
                            onDeleteListener?.invoke(data, holder.absoluteAdapterPosition)
                        })
                    }

                    // Both branches set all three views, because a recycled row may still carry
                    // the other state.
                    when (data.type) {
                        1 -> {
                            holder.viewBinding.tvOperate.visibility = View.INVISIBLE
                            holder.viewBinding.etNumber.visibility = View.GONE
                            holder.viewBinding.tvNumber.visibility = View.VISIBLE
                        }

                        else -> {
                            holder.viewBinding.tvOperate.visibility = View.VISIBLE
                            holder.viewBinding.etNumber.visibility = View.VISIBLE
                            holder.viewBinding.tvNumber.visibility = View.GONE
                        }
                    }
                }
            })

            // Replacement rows are always editable and deletable, and their quantity lives in
            // selectNumber.
            addItemBinder(ReplacementResponse::class.java,
                object : QuickViewBindingItemBinder<ReplacementResponse, ItemOrderPartWarehouseBinding>() {

                    override fun onCreateViewBinding(
                        layoutInflater: LayoutInflater,
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemOrderPartWarehouseBinding = ItemOrderPartWarehouseBinding.inflate(layoutInflater, parent, false)

                    override fun convert(
                        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemOrderPartWarehouseBinding>,
                        data: ReplacementResponse
                    ) {
                        // 复用的条目先移除旧的输入监听
                        (holder.viewBinding.etNumber.tag as? TextWatcher)?.let {
                            holder.viewBinding.etNumber.removeTextChangedListener(it)
                        }

                        val editTextWatcher = object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                // An empty field stores "0", matching the warehouse rows.
                                s.toNonEmptyString()?.let {
                                    data.selectNumber = it
                                } ?: run {
                                    data.selectNumber = "0"
                                }
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        }.also { editTextWatcher ->
                            holder.viewBinding.etNumber.addTextChangedListener(editTextWatcher)
                            // Stored so the next bind of this recycled row can detach it.
                            holder.viewBinding.etNumber.tag = editTextWatcher
                        }

                        holder.viewBinding.apply {
                            tvname.text = data.displayTitle()
                            tvNumber.text = data.selectNumber
                            // As with the warehouse rows, this setText runs after the watcher is
                            // attached and rewrites selectNumber with its own text.
                            etNumber.setText(data.selectNumber)
                            tvOperate.text = "删除"
                        }
                        holder.viewBinding.tvOperate.click {
                            context.showConfirmPopup(content = "确定删除该配件？", onConfirm = {
                                onDeleteListener?.invoke(data, holder.absoluteAdapterPosition)
                            })
                        }

                        // Set on every bind so the row never keeps a read-only look.
                        holder.viewBinding.etNumber.visibility = View.VISIBLE
                        holder.viewBinding.tvNumber.visibility = View.GONE
                    }
                })
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is merged when the user backs out, because the result code is then not
        // RESULT_OK.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            val selectReplacementList = data?.getParcelableArrayListExtra<IOrderPartWarehouse>("selectReplacementHashMap")
            // No duplicate check is made, so picking a part that is already listed adds a second
            // row.
            adapter.addData(selectReplacementList ?: emptyList())

            // The same instances go into the result list, so quantities typed into the new rows
            // are returned as well.
            selectedReplacements?.addAll(selectReplacementList ?: emptyList())
        }
    }

    companion object

}
