/*
 * Shows a vehicle health-check report built from the checklist and basic customer and vehicle info
 * passed in the launching intent, and submits it as an order. Items with status "2" are listed as
 * abnormal items, while every item goes into orderParams.cdHealthOrderChecklists with its own
 * status. initData reads basicInfo, which initView sets, so initView must run first. The confirm
 * button validates the input, shows a summary popup and then calls submitOrder. A cancel tap in a
 * list row sends an event through EventNotifier, and eventBus handles it by marking that item
 * normal everywhere and renumbering the list.
 */
package com.elsavel.haoche.ui.billing.health22

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.gone
import com.elsavel.ext.visible
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.Health22BasicInfoParams
import com.elsavel.haoche.bean.params.Health22CreateOrderParams
import com.elsavel.haoche.bean.params.HealthOrderChecklists
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import com.elsavel.haoche.databinding.ActivityHealth22IiBinding
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.model.showConfirmPopup
import app.media.toJson2
import app.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2

class Health22IIActivity :
    BaseViewBindingActivity<ActivityHealth22IiBinding>() {
    /**
     * Read lazily from the "list" extra. It is null when launch got no list, and its items are the
     * same objects that checklists holds.
     */
    val intentChecklists by lazy { intent.getParcelableArrayListExtra<CtProjectChecklistSon>("list") }
    /**
     * Starts empty and is filled in initData from checklists.
     */
    val adapter by lazy { ChecklistAdapter(context, arrayListOf()) }

    var basicInfo: Health22BasicInfoParams? = null
        private set
    /**
     * Holds only the abnormal items, numbered from 1. It shrinks when eventBus handles a cancel
     * event.
     */
    var checklists: ArrayList<CtProjectChecklistSon>? = arrayListOf()
        private set
    /**
     * The one order object for this screen. The toggles set type, initData adds the checklist
     * entries, and the confirm tap copies in the rest.
     */
    val orderParams: Health22CreateOrderParams? = Health22CreateOrderParams()

    companion object {
        fun launch(
            context: Context,
            list: ArrayList<CtProjectChecklistSon>? = null,
            params: Health22BasicInfoParams? = null,
            requestCode: Int = 200
        ) {
            val intent = Intent(context, Health22IIActivity::class.java)
            intent.putParcelableArrayListExtra("list", list).putExtra("params", params)
            // An Activity context starts this screen for a result with requestCode, which defaults
            // to 200. Any other context needs FLAG_ACTIVITY_NEW_TASK and gets no result back.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    override fun initView() {
        super.initView()

        basicInfo = intent.getParcelableExtra("params")

        // tvYou and tvWu act as a two-way choice, setting type to "1" or "2". The summary popup
        // shows "1" as needing repair and "2" as not.
        viewBinding.tvYou.click {
            viewBinding.tvYou.isSelected = true
            viewBinding.tvWu.isSelected = false
            orderParams?.type = "1"
        }

        viewBinding.tvWu.click {
            viewBinding.tvYou.isSelected = false
            viewBinding.tvWu.isSelected = true

            orderParams?.type = "2"
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter

        // 选择图片控件初始化
        viewBinding.addImageView.setIVShow(false)
        viewBinding.addImageView.count = 9
    }

    override fun initData() {
        super.initData()

        viewBinding.tvCarNum.text = "车牌号：${basicInfo?.carNumber}"
        viewBinding.tvNickName.text = "客户姓名：${basicInfo?.name}"
        viewBinding.tvPhone.text = "联系电话：${basicInfo?.phone}"
        viewBinding.tvModel.text = "车型：${basicInfo?.carModel}"
        viewBinding.tvVIN.text = "VIN码：${basicInfo?.vin}"
        viewBinding.tvKM.text = "公里数：${basicInfo?.mileage}公里"

        // Example: intent statuses ["1","2","2"] put the second and third items into checklists
        // with index 1 and 2. All three still get order entries.
        var index = 1
        intentChecklists?.forEach { item ->
            if (item.status == "2") {
                item.index = index++
                checklists?.add(item)
            }

            // Every item is added here, normal or not, keyed by projectChecklistSonId and carrying
            // its current status.
            orderParams?.cdHealthOrderChecklists?.add(
                HealthOrderChecklists(null, null).apply {
                    projectChecklistSonId = item.id
                    status = item.status
                }
            )
        }

        // With no abnormal items, the image and description sections are hidden and tvWu's handler
        // is triggered by a simulated tap. Otherwise tvYou's handler runs.
        if (checklists.isNullOrEmpty()) {
            viewBinding.lBad.gone()
            viewBinding.line.gone()
            viewBinding.addImageView.gone()
            viewBinding.lDescription.gone()
            viewBinding.space.gone()
            viewBinding.tvWu.performClick()
        } else {
            viewBinding.tvYou.performClick()
        }

        adapter.datas.addAll(checklists ?: emptyList())
        viewBinding.tvNum.text = "${checklists?.size}"

        // Fields are copied at tap time, so edits made between taps are picked up. Images, remarks
        // and checklist entries are checked only when abnormal items exist, and type and proposal
        // are always checked.
        viewBinding.tvSure.click {
            orderParams?.apply {
                contactNumber = basicInfo?.phone
                contactPerson = basicInfo?.name
                images = viewBinding.addImageView.imageStr()
                proposal = viewBinding.instrII.text.toString()
                remarks = viewBinding.instr.text.toString()
                storeId = AccountManager.UserSession.instance().loginUserInfo?.enterpriseProfile?.tenantId

                // 进厂信息
                vehicleInfoId = basicInfo?.carId
                vehicleKm = basicInfo?.mileage
                orderType = basicInfo?.orderType
            }
            // 如果异常项不为空，校验输入
            if (!checklists.isNullOrEmpty()) {
                if (orderParams?.images.isNullOrEmpty()) {
                    showLongToast("请上传图片凭证")
                    return@click
                }
                if (orderParams?.remarks.isNullOrEmpty()) {
                    showLongToast("请填写异常问题描述")
                    return@click
                }
                if (orderParams?.cdHealthOrderChecklists?.isEmpty() == true) {
                    showLongToast("异常项为空，请重新选择异常项")
                    return@click
                }
            }

            if (orderParams?.type.isNullOrEmpty()) {
                showLongToast("请选择检查结果")
                return@click
            }
            if (orderParams?.proposal.isNullOrEmpty()) {
                showLongToast("请填写维修建议")
                return@click
            }

            // Example: 5 items checked, 2 abnormal and type "1" gives "本次检查了5 项，发现异常项2项", then the
            // needs-repair line, then the closing line.
            val content = StringBuffer()
            content.append(
                if (checklists.isNullOrEmpty()) {
                    "本次检查了${intentChecklists?.size}" +
                        " 项，未发现异常项"
                } else {
                    "本次检查了${intentChecklists?.size}" +
                        " 项，发现异常项${checklists?.size}项"
                }
            )
            content.append("\n")

            if (orderParams?.type == "1") {
                content.append("维修建议：需要维修").append("\n")
            } else {
                content.append("维修建议：不需要维修").append("\n")
            }

            content.append("提交报告并推送给客户")

            // The popup gets an empty title, and the content gets a leading newline. The lambda
            // passed after the button labels calls submitOrder.
            this@Health22IIActivity.showConfirmPopup(
                "",
                "\n".plus(content.toString()),
                "再看看",
                "提交",
                { submitOrder() }
            )
        }
    }

    /**
     * Logs the order as JSON and then posts it. On success it notifies listeners with a null
     * payload, shows a toast and closes the screen. On failure it shows the server message or a
     * fallback and stays open, so the user can submit again.
     */
    private fun submitOrder() {
        LogUtils.logInfoWithTag(TAG, orderParams?.toJson2())
        orderParams?.apply {
            ApiManager.getMainService().createHealthCheckOrder(this)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<String>() {
                    override fun onSuccess(t: String?) {
                        EventNotifier.notifyProjectChecklistWrote(null)
                        showLongToast("提交成功")
                        finish()
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?, result: ResultBase<*>?) {
                        super.onFail(errorCode, errorMsg, result)
                        showLongToast(errorMsg ?: "请求失败")
                    }
                })
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Only the "CANCELS_THE_EXCEPTION_ITEM" key is handled, and event.value carries the checklist
     * item id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        when (event.key) {
            "CANCELS_THE_EXCEPTION_ITEM" -> {
                // Removes the item from the abnormal list. The matching order entry is kept, but
                // its status becomes "1", so the order still reports the item as normal.
                checklists?.removeAll { item -> item.id == event.value }
                orderParams?.cdHealthOrderChecklists?.forEach { item ->
                    if (item.projectChecklistSonId == event.value) {
                        item.status = "1"
                    }
                }
                // Renumbers after the removal. Cancelling the first of items numbered 1, 2, 3
                // leaves the other two numbered 1 and 2.
                checklists?.forEachIndexed { index, item -> item.index = index + 1 }
                // Cancelling the last abnormal item hides the same sections that initData hides.
                if (checklists.isNullOrEmpty()) {
                    viewBinding.lBad.gone()
                    viewBinding.line.gone()
                    viewBinding.addImageView.gone()
                    viewBinding.lDescription.gone()
                    viewBinding.space.gone()
                }
                // The adapter list is rebuilt from checklists and fully refreshed.
                adapter.datas.clear()
                adapter.datas.addAll(checklists ?: emptyList())
                adapter.notifyDataSetChanged()

                viewBinding.tvNum.text = "${checklists?.size}"

                // The intent list is updated too, so its items match the order entries.
                intentChecklists?.forEach { item ->
                    if (item.id == event.value) {
                        item.status = "1"
                    }
                }
            }
        }
    }

    /**
     * Each row shows "index、projectName" and a cancel button that is always visible. Tapping the
     * button sends the item id through EventNotifier.cancelExceptionItem, which is the event
     * eventBus handles.
     */
    class ChecklistAdapter(
        context: Context,
        datas: List<CtProjectChecklistSon>
    ) :
        BaseRecyclerAdapter<CtProjectChecklistSon>(context, R.layout.item_car_health_detail, datas) {
        var itemClick: (position: Int, bean: CtProjectChecklistSon) -> Unit = { _, _ -> }

        override fun convert(
            holder: BaseViewHolder2?,
            item: CtProjectChecklistSon?,
            position: Int
        ) {
            holder?.setText(R.id.tvName, "${item?.index}、${item?.projectName}")
            (holder?.getView(R.id.tvCancel) as TextView?)?.visible()
            (holder?.getView(R.id.tvCancel) as TextView?)?.click {
                EventNotifier.cancelExceptionItem(item?.id)
            }
        }
    }
}
