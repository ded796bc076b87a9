/*
 * Shows the abnormal checklist items passed in the launch intent, lets the user withdraw items one
 * by one, and collects image, video and remark evidence before returning an updated
 * MaintenanceModel to the caller. The caller starts it through start, which packs the full item
 * list, a "where" tag and the model into the intent. initData picks out the items with status "2"
 * into checkedItems, and the adapter renders that list. Cancelling a row in the adapter sets the
 * item's status to "1" in checkedItems, the full list and the model. The confirm button writes the
 * evidence and every item's status into the model and returns it together with the remaining
 * count.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.ChildList
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.elsavel.haoche.databinding.ActivityCheckList2Binding
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.OrderChecklistAbnormalParam
import com.ypx.imagepicker.bean.MimeType
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import app.base.BaseViewBindingActivity

class CheckListActivity2 : BaseViewBindingActivity<ActivityCheckList2Binding>() {
    /**
     * The full list from the intent, including items that are not abnormal; the confirm button
     * reports all of them, so statuses reset by cancelling are sent back too.
     */
    val checklistItems by lazy {
        intent.getParcelableArrayListExtra<CtProjectChecklistSon>("list")
    }
    /**
     * Holds only the status "2" items shown in the list, in display order; each one's index is its
     * 1-based position.
     */
    val checkedItems = arrayListOf<CtProjectChecklistSon>()
    val where by lazy { intent.getStringExtra("where") }
    val maintenanceModel by lazy {
        intent.getParcelableExtra<MaintenanceModel>("maintenanceModel")
    }
    val adapter by lazy { ChecklistAdapter(context, checkedItems) }
    override fun initData() {
        super.initData()
        // Items with status "2" are numbered consecutively from 1
        var itemIndex = 1
        checklistItems?.forEach { normalI ->
            if (normalI.status == "2") {
                // For example, statuses ["2","1","2"] give the first and third items indexes 1 and
                // 2, and tvNum shows "2".
                normalI.index = itemIndex++
                checkedItems.add(normalI)
            }
        }
        adapter.notifyDataSetChanged()
        viewBinding.tvNum.text = checkedItems.size.toString()

        if (where == "details") {
            // Editable only while the order is before pending settlement
            if (maintenanceModel?.status?.let {
                    MAINTENANCE.isLessThan(it, MAINTENANCE.PENDING_SETTLEMENT)
                } == true
            ) {
                viewBinding.addImageView.setIVShow(false)
                viewBinding.addVideo.setIVShow(false)
                viewBinding.instr.isEnabled = true
                viewBinding.llSure.isVisible = true
                viewBinding.addImageView.setImageStr(maintenanceModel?.orderChecklistAbnormalParam?.images)
                viewBinding.addVideo.setImageStr(maintenanceModel?.orderChecklistAbnormalParam?.videos)
                viewBinding.instr.setText(maintenanceModel?.orderChecklistAbnormalParam?.remarks)
            } else {
                viewBinding.addImageView.setIVShow(true)
                viewBinding.addVideo.setIVShow(true)
                viewBinding.instr.isEnabled = false
                viewBinding.llSure.isVisible = false
                viewBinding.addImageView.setImageStr(maintenanceModel?.checklistAbnormalResults?.images)
                viewBinding.addVideo.setImageStr(maintenanceModel?.checklistAbnormalResults?.videos)
                viewBinding.instr.setText(maintenanceModel?.checklistAbnormalResults?.remarks)
            }
        }


        viewBinding.tvSure.click {
            // A fresh parameter object replaces any earlier one, so fields left empty on screen
            // are not kept from a previous submit.
            maintenanceModel?.orderChecklistAbnormalParam =
                OrderChecklistAbnormalParam("", "", "", "")
            maintenanceModel?.orderChecklistAbnormalParam?.images = viewBinding.addImageView.imageStr()
            maintenanceModel?.orderChecklistAbnormalParam?.videos = viewBinding.addVideo.imageStr()
            maintenanceModel?.orderChecklistAbnormalParam?.remarks = viewBinding.instr.text.toString()
            // The toasts ask for image evidence and a problem description; both are required,
            // while videos may stay empty.
            if (maintenanceModel?.orderChecklistAbnormalParam?.images.isNullOrEmpty()) {
                showLongToast("请上传图片凭证")
                return@click
            }
            if (maintenanceModel?.orderChecklistAbnormalParam?.remarks.isNullOrEmpty()) {
                showLongToast("请填写异常问题描述")
                return@click
            }

            // Every item from the intent is mapped, not only the checked ones, so the server gets
            // each item's current status, "1" or "2".
            val list = checklistItems?.map {
                ChildList(
                    projectChecklistSonId = it.id,
                    status = it.status
                )
            } ?: emptyList()
            maintenanceModel?.orderChecklistParams = list

            val intent = Intent().putExtra("maintenanceModel", maintenanceModel)
            // "num" is the count of abnormal items still listed, sent as a string so the caller
            // can show it directly.
            setResult(
                Activity.RESULT_OK, intent
                    .putExtra("num", checkedItems.size.toString())
            )
            finish()
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.addImageView.setNeed(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.addImageView.setIVShow(false)
        // Up to 9 images and 3 videos can be attached; the video picker allows several selections
        // and only video MIME types.
        viewBinding.addImageView.count = 9
        viewBinding.addVideo.count = 3
        viewBinding.addVideo.isVideoSinglePick = false
        viewBinding.addVideo.mimeTypes = MimeType.ofVideo()
    }


    inner class ChecklistAdapter(context: Context, list: List<CtProjectChecklistSon>) :
        BaseRecyclerAdapter<CtProjectChecklistSon>(context, R.layout.item_check_item2, list) {
        var onItemClick: (Int, CtProjectChecklistSon) -> Unit = { i: Int, CtProjectChecklistSon -> }
        /**
         * Each row reads "index、projectName", for example "1、Brake pads".
         */
        override fun convert(holder: BaseViewHolder2?, son: CtProjectChecklistSon?, pos: Int) {
            holder?.setText(R.id.tvName,"${son?.index}、${son?.projectName}")
            // The cancel button follows the same before-settlement rule as the evidence editing in
            // initData.
            holder?.getView<TextView>(R.id.tvCancel)?.isVisible=maintenanceModel?.status?.let { MAINTENANCE.isLessThan(it,MAINTENANCE.PENDING_SETTLEMENT) } == true

            holder?.getView<TextView>(R.id.tvCancel)?.click {
                val id = son?.id
                EventNotifier.cancelExceptionItemRefresh(id)
                // The status must be set before the item is removed from checkedItems, because the
                // same object may also be listed in checklistItems.
                checkedItems.filter { it.id == id }.forEach { it.status="1" }
                checkedItems.filter { it.id == id }.also { checkedItems.removeAll(it) }
                checklistItems?.forEach {
                    if (it.id == id) {
                        it.status="1"
                    }
                }
                // The model's own result list is updated too, so a caller that reads
                // checklistAbnormalResult sees the withdrawal.
                maintenanceModel?.checklistAbnormalResult?.forEach {
                    if (it.id==id){
                        it.status="1"
                    }
                }
                // Renumbers the remaining rows; cancelling the first of three leaves indexes 1 and
                // 2.
                checkedItems.forEachIndexed { index, ct -> ct.index = index + 1 }
                if (checkedItems.isEmpty()) {
                    // When the last item is withdrawn the screen closes. Only the "details" caller
                    // gets a result with num "0"; other callers get no result data.
                    if (where == "details") {
                        setResult(
                            RESULT_OK,
                            Intent().putExtra("maintenanceModel", maintenanceModel)
                                .putExtra("num", "0")
                        )
                    }
                    finish()
                }
                adapter.notifyDataSetChanged()
                viewBinding.tvNum.text = checkedItems.size.toString()
            }
        }
    }

    companion object {
        /**
         * Only a non-null model is put into the intent, so maintenanceModel reads null otherwise.
         * Results come back under requestCode, default 2200, only when started from an Activity or
         * Fragment.
         */
        fun start(
            context: Context,
            list: ArrayList<CtProjectChecklistSon>? = null,
            where: String?,
            maintenanceModel: MaintenanceModel?,
            requestCode: Int = 2200
        ) {
            Intent(context, CheckListActivity2::class.java).apply {
                putParcelableArrayListExtra("list", list)
                putExtra("where", where)
                if (maintenanceModel != null) {
                    putExtra("maintenanceModel", maintenanceModel)
                }
            }.also {
                if (context is Activity) {
                    context.startActivityForResult(it, requestCode)
                } else if (context is Fragment) {
                    context.startActivityForResult(it, requestCode)
                } else {
                    // Starting from a non-Activity context needs a new task, and that path returns
                    // no result.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(it)
                }
            }
        }
    }
}
