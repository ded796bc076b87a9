/*
 * Shows one tire order's details, fetched by the order id from the launch intent, and switches
 * buttons, status image and sections by the order's status and refund status. initData starts
 * loadOrderDetail. Its success handler works out the payable total, resets and may restart a
 * payment countdown, fills the text fields and replaces the goods list. Cancel, confirm-receipt
 * and remark requests report failures by toast and notify the ordering list on success; confirm
 * and remark then reload the details, while cancel closes the screen. EventBus events from other
 * screens trigger a remark submission or a reload, and the countdown timer is the mutable state
 * that loading and onDestroy share.
 */
package com.elsavel.haoche.ui.orderingsystem.tireorder

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.holder.BaseViewHolder2
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.decoration.SpaceItemDecoration
import app.media.ConvertUtils2
import app.media.loadImage
import app.media.loadImageWithPlaceholder
import app.model.showConfirmPopup
import app.util.CommonUtils
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.TireNotesParams
import com.elsavel.haoche.bean.response.AcTireOrderGood
import com.elsavel.haoche.bean.response.TireOrderInfoResponse
import com.elsavel.haoche.databinding.ActivityTyreOrderDetailsBinding
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.csdn.roundview.RoundImageView
import com.elsavel.widget.viewer.ImageViewerHelper
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TireOrderDetailsActivity : BaseViewBindingActivity<ActivityTyreOrderDetailsBinding>() {
    companion object Launcher {

        /**
         * Stores the id under the "orderId" extra, the same key the lazy orderId property reads
         * back. A launch without it leaves orderId null, and that null is then passed on to every
         * service call.
         */
        fun start3(context: Context, orderId: String) {
            val intent = Intent(context, TireOrderDetailsActivity::class.java).apply {
                putExtra("orderId", orderId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read on first access, after the activity already has its intent; it is null when the extra
     * was never supplied.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") }
    /**
     * The adapter's list starts empty and is refilled in place on each successful load.
     */
    private val goodsAdapter by lazy { GoodsAdapter(mContext, mutableListOf()) }
    /**
     * Holds at most one running countdown. loadOrderDetail cancels it before it may create a new
     * one, and onDestroy cancels it so no tick or finish callback runs after the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because it reads the description field and touches views. Each key
     * is checked separately: the notes key submits the current description and also reloads at
     * once, the after-sales key only submits, and the review key only reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: Event<String>) {
        if ("NOTIFICATION_SUBMISSION_NOTES" == event.key) {
            // For the notes event the details load twice, once from the next line and again when
            // submitRemark succeeds.
            submitRemark(ConvertUtils2.toNonEmptyString(binding.PVEDescription.text))
            loadOrderDetail()
        }
        if ("SUBMIT_THE_AFTER_SALES_SUCCESS" == event.key) {
            submitRemark(ConvertUtils2.toNonEmptyString(binding.PVEDescription.text))
        }
        if ("REVIEW_REFRESH_DETAILS" == event.key) {
            loadOrderDetail()
        }
    }

    //取消订单接口
    fun cancelOrder(orderId: String?){
        // Also called when the payment countdown runs out. On success it refreshes the ordering
        // list and closes this screen, so nothing is reloaded here.
        ApiManager.getMainService().cancelTireOrder(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                override fun onFail(code: Int, msg: String?, body: ResultBase<*>?) {
                    super.onFail(code, msg, body)
                    // super.onFail runs first, then the server message is shown, or a generic
                    // fallback when the message is null.
                    showLongToast(msg ?: "请求失败")
                }

                override fun onSuccess(response: Any?) {
                    showLongToast("取消成功")
                    EventNotifier.updateOrderingList()
                    finish()
                }
            })
    }

    //确认收货接口
    fun confirmReceipt(orderId: String?){
        ApiManager.getMainService().confirmTireReceipt(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                override fun onFail(code: Int, msg: String?, body: ResultBase<*>?) {
                    super.onFail(code, msg, body)
                    showLongToast(msg ?: "请求失败")
                }

                // Unlike cancel, the screen stays open and reloads so the status-driven buttons
                // and sections show the new state.
                override fun onSuccess(response: Any?) {

                    showLongToast("收货成功")
                    EventNotifier.updateOrderingList()
                    loadOrderDetail()
                }
            })
    }

    /**
     * Parses both strings with the pattern "yyyy-MM-dd HH:mm:ss" in the default locale and returns
     * end minus start in milliseconds. For example, a start of 10:00:00 and an end of 10:05:30 on
     * the same day give 330000, and an end earlier than the start gives a negative value.
     */
    fun calculateTimeDifference(startTime: String?, endTime: String?): Long? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val start = sdf.parse(startTime)
        val end = sdf.parse(endTime)
        val difference = end.time - start.time
        println("时间差为：$difference ms")
        return difference
    }

    /**
     * Fetches the order by orderId and, on success, rebuilds the whole screen from the response.
     * Its onFail does not call super, unlike the other requests here, and only shows a toast.
     */
    fun loadOrderDetail() {
        ApiManager.getMainService().getTireOrderInfo(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<TireOrderInfoResponse>() {
                override fun onSuccess(tireOrderInfoResponse: TireOrderInfoResponse?) {
                    LogUtils.logInfoWithTag(TAG, "status====>>>>" + tireOrderInfoResponse?.status)
                    LogUtils.logInfoWithTag(TAG, "refundStatus====>>>>" + tireOrderInfoResponse?.refundStatus)
                    // The old timer is cancelled first so a reload never leaves two timers writing
                    // to the same text view, and a stale timer can never fire onFinish.
                    countDownTimer?.cancel()
                    countDownTimer = null
                    // 1. 计算商品总价
                    val totalPrice = tireOrderInfoResponse?.acTireOrderGoods?.fold(BigDecimal.ZERO) { sum, good ->
                        sum + (good.price?.let { price -> BigDecimal(price.toString()) * BigDecimal(good.num ?: "0") } ?: BigDecimal.ZERO)
                    } ?: BigDecimal.ZERO

                    // 2. 减去优惠金额
                    val discount = tireOrderInfoResponse?.discountAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
                    // The total is summed exactly and shown as a Double, so 499.0 minus a discount of 20 prints as
                    // "¥479.0". With no discountAmount nothing is subtracted.
                    val finalPrice = totalPrice - discount

                    // 3. 显示支付
                    binding.tvAllPrice.setText("¥${finalPrice.toDouble()}")
                    // Shows the raw discountAmount string, or "0" when it is absent, independent
                    // of the number used for the total.
                    val discountAmount = tireOrderInfoResponse?.discountAmount ?: "0"
                    binding.tvChooseCoupon.setText("优惠 $discountAmount 元  ")
                    // Status selects which sections and buttons show. A status outside "1", "3",
                    // "4", "5" and "6" changes no visibility here, so views keep whatever the
                    // layout or an earlier load left. The nested refundStatus checks work the same
                    // way.
                    when (tireOrderInfoResponse?.status) {
                        "1" -> {
                            //待付款
                            binding.pevDeliveryTime.visibility = View.GONE
                            binding.btCancelOrder.visibility = View.VISIBLE
                            binding.lpt.visibility = View.GONE
                            binding.lfh.visibility = View.GONE
                            binding.cvFH.visibility = View.GONE
                            // Within status "1", refund status "1" shows the editable description,
                            // the countdown and the pay and cancel actions. Refund status "5"
                            // shows the read-only description and hides bt instead.
                            when(tireOrderInfoResponse?.refundStatus){
                                "1"->{
                                    binding.PVEDescription.visibility = View.VISIBLE
                                    binding.lDescription.visibility = View.GONE
                                    binding.tvRestTime.visibility = View.VISIBLE
                                    val timeDifference = calculateTimeDifference(tireOrderInfoResponse?.createTime,tireOrderInfoResponse?.systemTime)
                                    // time is the allowed number of minutes, 30 when absent,
                                    // converted to milliseconds. For example, time "15" gives
                                    // 900000. If createTime to systemTime is 330000, restTime is
                                    // 570000 and the countdown starts at 9 minutes 30 seconds.
                                    // Both timestamps come from the response, so the elapsed part
                                    // does not depend on the device clock.
                                    val time = (tireOrderInfoResponse?.time?.toInt()?: 30) * 60000
                                    val restTime = time - timeDifference!!

                                    // Only a negative remainder counts as timed out; exactly zero
                                    // goes to the else branch and starts a timer with no time
                                    // left.
                                    if (restTime < 0) {
                                        showLongToast("订单已超时")
                                        EventNotifier.updateOrderingList()
                                        finish()
                                    }else {
                                        // 按剩余时间倒计时，每1000毫秒触发一次onTick回调
                                        countDownTimer = object : CountDownTimer(restTime, 1000) {

                                            // 每次计时器触发时执行
                                            override fun onTick(millisUntilFinished: Long) {
                                                // Example: 570000 ms left gives 570 seconds, 9
                                                // minutes and 0 hours, shown as "剩余0:9:30". The
                                                // fields are not zero-padded, so 65 seconds shows as
                                                // 0:1:5.
                                                val seconds = millisUntilFinished / 1000
                                                val minutes = seconds / 60
                                                val hours = minutes / 60
                                                val minutesInHour = minutes % 60
                                                val secondsInMinute = seconds % 60
                                                binding.tvRestTime.setText("剩余${hours}:${minutesInHour}:${secondsInMinute}")
                                            }

                                            // 倒计时结束时执行
                                            override fun onFinish() {
                                                Log.d(TAG, "==倒计时结束")
                                                // The list refresh and finish here do not wait for
                                                // the cancel request. cancelOrder's success callback
                                                // repeats both.
                                                cancelOrder(orderId)
                                                EventNotifier.updateOrderingList()
                                                finish()
                                            }
                                        }.start() // 启动倒计时
                                    }
                                    binding.ivS.loadImage(2131231089)
                                    binding.btOpenOrder.setText("去付款")
                                    // The click handler is set again on every load. It passes the
                                    // discounted total as a Double string, so 479 becomes "479.0",
                                    // and an empty id when orderId is null.
                                    binding.btOpenOrder.click {
                                        TirePayActivity.start(mContext,orderId?:"",finalPrice.toDouble().toString())
                                    }
                                    binding.btCancelOrder.click {
                                        // The cancel request runs only from the popup's onConfirm,
                                        // so dismissing the popup leaves the order untouched.
                                        this@TireOrderDetailsActivity.showConfirmPopup(
                                            "取消订单",
                                            "确认取消订单？",
                                            onConfirm = {
                                                cancelOrder(orderId)
                                            })
                                    }
                                }
                                "5"->{
                                    binding.tvRestTime.visibility = View.GONE
                                    binding.PVEDescription.visibility = View.GONE
                                    binding.lDescription.visibility = View.VISIBLE
                                    binding.ivS.loadImage(2131231064)
                                    binding.bt.visibility = View.GONE
                                }
                            }

                        }

                        "3" -> {
                            binding.tvRestTime.visibility = View.GONE
                            binding.PVEDescription.visibility = View.GONE
                            binding.lDescription.visibility = View.VISIBLE
                            binding.pevDeliveryTime.visibility = View.VISIBLE
                            binding.bt.visibility = View.VISIBLE
                            binding.btCancelOrder.visibility = View.GONE
                            binding.lpt.visibility = View.VISIBLE
                            binding.lfh.visibility = View.GONE
                            binding.cvFH.visibility = View.GONE

                            // Under status "3", refund statuses "2" to "6" all open the
                            // after-sales progress screen. Only "1" offers to apply for
                            // after-sales.
                            when(tireOrderInfoResponse?.refundStatus){
                                "2","3","4"->{
                                    binding.btOpenOrder.setText("售后进度")
                                    binding.ivS.loadImage(2131231088)
                                    binding.btOpenOrder.click {
                                        AfterSalesDetaislActivity.start(mContext,orderId?:"")
                                    }
                                }
                                "1"->{
                                    binding.ivS.loadImage(2131231088)
                                    binding.btOpenOrder.setText("申请售后")
                                    binding.btOpenOrder.click {
                                        // Orders of type "2" get a toast instead of the
                                        // after-sales screen.
                                        if (tireOrderInfoResponse?.orderType == "2") {
                                            showLongToast("长尾仓订单暂不支持售后退款")
                                        }else{
                                            // The goods are copied into a fresh ArrayList for the
                                            // launch. The list is empty when the response has no
                                            // goods.
                                            val list = arrayListOf<AcTireOrderGood>()
                                            list.addAll(tireOrderInfoResponse?.acTireOrderGoods?: emptyList())
                                            TireAftermarketActivity.start(mContext,orderId?:"",list)
                                        }
                                    }
                                }
                                "5"->{
                                    binding.ivS.loadImage(2131231251)
                                    binding.btOpenOrder.setText("售后进度")
                                    binding.btOpenOrder.click {
                                        AfterSalesDetaislActivity.start(mContext,orderId?:"")
                                    }
                                }
                                "6"->{
                                    binding.btOpenOrder.setText("售后进度")
                                    binding.btOpenOrder.click {
                                        AfterSalesDetaislActivity.start(mContext,orderId?:"")
                                    }
                                    binding.ivS.loadImage(2131231088)
                                }
                            }

                        }

                        "4" -> {
                            // Status "4" turns the main button into a receipt confirmation behind
                            // a popup with an empty message, and it shows lpt, lfh and cvFH.
                            binding.PVEDescription.visibility = View.GONE
                            binding.lDescription.visibility = View.VISIBLE
                            binding.ivS.loadImage(2131231092)
                            binding.bt.visibility = View.VISIBLE
                            binding.btCancelOrder.visibility = View.GONE
                            binding.btOpenOrder.visibility = View.VISIBLE
                            binding.btOpenOrder.setText("确认收货")
                            binding.btOpenOrder.click {
                                this@TireOrderDetailsActivity.showConfirmPopup(
                                    "确认收货？",
                                    "",
                                   onConfirm = {
                                        confirmReceipt(orderId)
                                    })
                            }
                            binding.lpt.visibility = View.VISIBLE
                            binding.lfh.visibility = View.VISIBLE
                            binding.cvFH.visibility = View.VISIBLE
                        }

                        "5" -> {
                            binding.PVEDescription.visibility = View.GONE
                            binding.lDescription.visibility = View.VISIBLE
                            binding.ivS.loadImage(2131231091)
                            binding.bt.visibility = View.VISIBLE
                            binding.btCancelOrder.visibility = View.GONE
                            binding.btOpenOrder.visibility = View.VISIBLE
                            binding.btOpenOrder.setText("去评价")
                            binding.btOpenOrder.click {
                                TireAppraiseActivity.start(mContext, orderId?:"")
                            }
                            binding.lpt.visibility = View.VISIBLE
                            binding.lfh.visibility = View.VISIBLE
                            binding.cvFH.visibility = View.VISIBLE
                        }

                        "6" -> {
                            binding.PVEDescription.visibility = View.GONE
                            binding.lDescription.visibility = View.VISIBLE
                            binding.ivS.loadImage(2131231274)
                            binding.bt.visibility = View.GONE
                            binding.lpt.visibility = View.VISIBLE
                            binding.lfh.visibility = View.VISIBLE
                            binding.cvFH.visibility = View.VISIBLE
                        }
                    }

                    // This overrides the delivery-time visibility set inside the branches. The row
                    // is hidden only for status "1", so it shows for any other status, including
                    // unlisted ones.
                    if (tireOrderInfoResponse?.status != "1") {
                        binding.pevDeliveryTime.visibility = View.VISIBLE
                    }else{
                        binding.pevDeliveryTime.visibility = View.GONE
                    }

                    binding.tvAddress.text = tireOrderInfoResponse?.address
                    binding.tvName.text = tireOrderInfoResponse?.contacts  +"            "+tireOrderInfoResponse?.phone
                    // The warehouse name fills the delivery-method row, with "暂无" when it is
                    // absent.
                    binding.pevDeliveryMethod.setText(tireOrderInfoResponse?.warehouseName ?:"暂无")
                    when(tireOrderInfoResponse?.orderType){
                        "1"->{
                            // givenDeliveryPeriod is divided by 60 and truncated before the minute
                            // label. For example, "5400" shows "90分" and "100" shows "1分". Type
                            // "2" shows longTailGivenDeliveryPeriod unchanged with an hour label,
                            // and any other type keeps the previous text.
                            binding.pevDeliveryTime.setText("${tireOrderInfoResponse?.givenDeliveryPeriod?.toFloat()?.div(60)?.toInt()}分")
                        }
                        "2"->{
                            binding.pevDeliveryTime.setText("${tireOrderInfoResponse?.longTailGivenDeliveryPeriod}小时")
                        }
                    }

                    binding.tvRemark.text = tireOrderInfoResponse?.remark ?:"无"
                    // The same remark fills the editable description, and that field's text is
                    // what the EventBus handler later sends back through submitRemark.
                    binding.PVEDescription.setText(tireOrderInfoResponse?.remark ?:"无")
                    binding.tvDdh.text = tireOrderInfoResponse?.orderNum?:""
                    binding.tvCreateTime.text = tireOrderInfoResponse?.createTime?:""
                    binding.tvPayTime.text = tireOrderInfoResponse?.payTime?:""
                    binding.tvShipmentTime.text = tireOrderInfoResponse?.deliverTime?:""
                    binding.tvCarrierCompany.text = tireOrderInfoResponse?.logisticsCompany ?:"暂无"
                    binding.tvTrackingNumber.text = tireOrderInfoResponse?.courierNumber?:"暂无"
                    // The contents of the adapter's own list are replaced rather than assigning a
                    // new list, and then every row is redrawn.
                    goodsAdapter.datas.clear()
                    goodsAdapter.datas.addAll(tireOrderInfoResponse?.acTireOrderGoods ?: listOf())
                    goodsAdapter.notifyDataSetChanged()
                }

                override fun onFail(code: Int, msg: String?, body: ResultBase<*>?) {
                    showLongToast(msg ?: "加载失败，请重试。")
                }
            })
    }

    /**
     * Sends the order id together with the given text. On success it refreshes the ordering list
     * and reloads this screen, so the shown remark comes from the server.
     */
    fun submitRemark(s: String?) {
        val tireNotes = TireNotesParams(orderId, s)
        ApiManager.getMainService().updateAcTireOrderRemark(tireNotes)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                override fun onFail(code: Int, msg: String?, body: ResultBase<*>?) {
                    super.onFail(code, msg, body)
                    showLongToast(msg ?: "请求失败")
                }

                override fun onSuccess(body: Any?) {

                    EventNotifier.updateOrderingList()
                    loadOrderDetail()
                }
            })
    }

    override fun onDestroy() {
        // The countdown is cancelled before super.onDestroy so its callbacks cannot reach the
        // binding or call finish on a destroyed screen.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        // The screen stays unfilled until this first response arrives. Later refreshes come from
        // the actions and events above.
        loadOrderDetail()
    }

    override fun initView() {
        super.initView()
        // The back arrow only closes the screen. It does not notify the ordering list.
        binding.topbar.topBarLeftImg.click {
            finish()
        }
        binding.goodsList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = goodsAdapter
            addItemDecoration(SpaceItemDecoration(mContext, 0f, 5f, 0f, 5f))
        }

        // This copies whatever the order-number view shows at that moment, which is empty before
        // the first load.
        binding.ivCopy.click {
            CommonUtils.copyToClipboard(this, binding.tvDdh.text.toString())
        }

        // The delivery method and delivery time rows are set to display only, so they accept no
        // input and show no right-hand icon.
        binding.pevDeliveryMethod.setEditEnable(false)
        binding.pevDeliveryMethod.setRightImageView(false)
        binding.pevDeliveryTime.setEditEnable(false)
        binding.pevDeliveryTime.setRightImageView(false)
    }

    /**
     * This is an inner class so convert can reach the activity's activityContext for the image
     * viewer.
     */
    inner class GoodsAdapter(context: Context, list: MutableList<AcTireOrderGood>) :
        BaseRecyclerAdapter<AcTireOrderGood>(context, R.layout.item_ordering_system_goods2, list) {

        /**
         * Fills one goods row. The count gets a "×" prefix and the price is shown as received with
         * a "¥" prefix. Because the view is rebound on each bind, the image click handler always
         * refers to the current item.
         */
        override fun convert(holder: BaseViewHolder2?, item: AcTireOrderGood?, position: Int) {
            holder?.getView<RoundImageView>(R.id.riv_logo)?.loadImageWithPlaceholder(item?.images)
            holder?.getView<RoundImageView>(R.id.riv_logo)?.click {
                // Tapping the image opens the viewer only when the item has images.
                item?.images?.let { images -> ImageViewerHelper.showImage(activityContext, it, images) }
            }
            holder?.setText(R.id.tv_name, item?.skuName)
            holder?.setText(
                R.id.tv_description,
                item?.specifications + "    " + item?.figure
            )
            holder?.setText(R.id.tv_count, "×" + item?.num)
            holder?.setText(R.id.tv_price, "¥" + item?.price)
        }

    }

}
