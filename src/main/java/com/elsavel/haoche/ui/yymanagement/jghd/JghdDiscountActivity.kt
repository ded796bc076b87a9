/*
 * Shows the detail screen of one discount order, opened through start with an order id and a where
 * mode. initView reads both extras. Mode "1" hides the status icon and finish-time row, shows the
 * remaining-count row and a write-off button, and loads the scan record. Mode "2" shows the finish
 * time and loads the full detail with its record list. Both loaders fill the same views with the
 * same formatting, and the write-off button passes the id to writeOff, whose observer closes this
 * screen on success.
 */
package com.elsavel.haoche.ui.yymanagement.jghd

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.OrderScanResp
import com.elsavel.haoche.bean.response.WantOpenShopResp
import com.elsavel.haoche.databinding.ActivityJghdDiscountBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.loadRoundedImage
import app.model.showConfirmPopup
import app.util.AppUtils
import app.util.CommonUtils

/**
 * 界面名字：折扣详情
 * ClassName: JghdDiscountActivity
 *
 */
class JghdDiscountActivity : BaseViewBindingActivity<ActivityJghdDiscountBinding>() {

    companion object {
        /**
         * @param where "1" 扫码核销，"2" 订单详情
         */
        fun start(context: Context, productOrderId: String?, where: String?) {
            val intent = Intent(context, JghdDiscountActivity::class.java)
                .putExtra("productOrderId", productOrderId)
                .putExtra("where", where)
            // An Application context has no task of its own, so startActivity from it needs
            // FLAG_ACTIVITY_NEW_TASK; an Activity context starts the screen in its current task.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Both fields are overwritten in initView by getStringExtra, which returns null when an extra
     * is absent, so the "" defaults do not survive and both may be null.
     */
    var productOrderId: String? = ""
    var where: String? = "";

    override fun initView() {
        productOrderId = intent.getStringExtra("productOrderId");
        where = intent.getStringExtra("where");
        // This copies whatever tvDdh shows at tap time, which is the orderNum only after a load
        // has succeeded.
        binding.ivCopy.click {
            CommonUtils.copyToClipboard(this, binding.tvDdh.text.toString())
        }
        // Any other mode, including null, leaves the layout as inflated and starts no request.
        if (where == "1") {
            binding.ivS.visibility = View.GONE
            binding.LFinishTime.visibility = View.GONE
            binding.LDeductionAmount.visibility = View.VISIBLE
            binding.btOpenOrder.visibility = View.VISIBLE
            binding.btOpenOrder.click {
                // The property is copied to a local so the null check smart-casts it to String
                // before it is passed to writeOff.
                val orderId = productOrderId
                if (orderId != null) {
                    // The request is sent only after the user confirms, and the activity is passed
                    // along so the observer can toast on it and finish it.
                    showConfirmPopup(content = "是否确认核销订单？",
                        onConfirm = {
                            writeOff(orderId, this)
                        })
                } else {
                    showLongToast("核销码异常，重新扫描")
                }

            }
            loadScanOrderDetail()
        }
        else if (where == "2") {
            binding.ivS.setImageResource(2131231085)
            binding.LFinishTime.visibility = View.VISIBLE
            binding.LDeductionAmount.visibility = View.GONE
            binding.btOpenOrder.visibility = View.GONE
            binding.ivS.visibility = View.VISIBLE
            loadDiscountDetail()
        }
    }

    /**
     * The elvis return skips the request entirely when productOrderId is null. On success, every
     * field of a null or partial response falls back to "", 0 or "0.00".
     */
    fun loadScanOrderDetail() {
        ApiManager.getMainService()
            .getPlanStoreOrderScanCode(productOrderId ?: return)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object : ResultBaseObservable<OrderScanResp>() {
                override fun onSuccess(t: OrderScanResp?) {
                    //下单状态存在为null情况
                    if (t?.orderStatus == 4) {
                        binding.ivS.setImageResource(R.drawable.ic_jghd_wsy);
                    } else if (t?.orderStatus == 5) {
                        binding.ivS.setImageResource(R.drawable.ic_jghd_ysy);
                    }
                    binding.ivLogo?.let {
                        it.loadRoundedImage(
                            t?.goodsLogo,
                            radius = 8f
                        )
                    }
                    binding.tvOrderName.text = t?.productName ?: "";
                    binding.tvGoodsNum.text = "数量：${(t?.productNum ?: 0)}"
                    binding.tvPrice.text = "¥${t?.price ?: "0.00"}"
                    var totalPrice: String = (t?.totalPrice ?: "0.00")
                    val builder = SpannableStringBuilder()
                    // The text is built as "合计:" plus the price, with only the price part colored.
                    // For example, with totalPrice "12.50" the span starts at 3 (length of "合计:")
                    // and ends at 9, covering "¥12.50".
                    builder.append("合计:")
                    // Set the foreground color span to the total price
                    val colorSpan = ForegroundColorSpan(AppUtils.convertIntValue(R.color.mainColor))
                    val start = builder.length
                    builder.append("¥$totalPrice")
                    builder.setSpan(
                        colorSpan,
                        start,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The builder is copied into an immutable SpannedString before it is shown.
                    binding.tvTotalPrice.text = SpannedString(builder)
                    binding.tvDdh.text = t?.orderNum ?: ""
                    binding.tvCourierNumber.text = t?.createTime ?: ""
                    binding.tvPayTime.text = t?.payTime ?: ""
                    binding.tvCourierTime.text = t?.nickName ?: ""
                    // A missing count is treated as 0. The view then shows "0次" and disables the
                    // write-off button, and nothing in this screen enables it again.
                    val surplusNum = t?.surplusNum ?: 0
                    binding.tvDeductionAmount.text = "${surplusNum}次"
                    if (surplusNum == 0) {
                        binding.btOpenOrder.isEnabled = false
                    }
                }

                // The server message is shown when present, otherwise a generic retry text. The
                // views keep their layout defaults.
                override fun onFail(code: Int, msg: String?, t: ResultBase<*>?) {
                    showLongToast(msg ?: "加载失败，请重试。")
                }
            });
    }

    /**
     * This mirrors loadScanOrderDetail against the detail endpoint and WantOpenShopResp, and also
     * fills the record list. It sends no request when productOrderId is null.
     */
    fun loadDiscountDetail() {
        ApiManager.getMainService()
            .getPlanStoreOrderDetail(productOrderId ?: return)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object : ResultBaseObservable<WantOpenShopResp>() {
                override fun onSuccess(t: WantOpenShopResp?) {
                    //下单状态存在为null情况
                    if (t?.orderStatus == 4) {
                        binding.ivS.setImageResource(R.drawable.ic_jghd_wsy);
                    } else if (t?.orderStatus == 5) {
                        binding.ivS.setImageResource(R.drawable.ic_jghd_ysy);
                    }
                    binding.ivLogo?.let {
                        it.loadRoundedImage(
                            t?.goodsLogo,
                            radius = 8f
                        )
                    }
                    binding.tvOrderName.text = t?.productName ?: "";
                    binding.tvGoodsNum.text = "数量：${t?.productNum ?: 0}"
                    binding.tvPrice.text = "¥${t?.price ?: "0.00"}"
                    val totalPrice = (t?.totalPrice ?: "0.00")

                    // Create a spannable string from the text

                    val builder = SpannableStringBuilder()
                    builder.append("合计:")
                    // Set the foreground color span to the total price
                    val colorSpan = ForegroundColorSpan(AppUtils.convertIntValue(R.color.mainColor))
                    val start = builder.length
                    builder.append("¥$totalPrice")
                    builder.setSpan(
                        colorSpan,
                        start,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvTotalPrice.text = SpannedString(builder)
                    binding.tvDdh.text = t?.orderNum ?: ""
                    binding.tvCourierNumber.text = t?.createTime ?: ""
                    binding.tvPayTime.text = t?.payTime ?: ""
                    binding.tvCourierTime.text = t?.nickName ?: ""
                    // The count is filled here too, although its row stays hidden in mode "2".
                    binding.tvDeductionAmount.text = "${t?.surplusNum ?: 0}次"
                    binding.cvRecordList.visibility = View.VISIBLE
                    // Each successful load builds a new adapter over an ArrayList copy of the
                    // records. A null list gives an empty list, while the card is still made
                    // visible.
                    binding.list.adapter = RecordAdapter(ArrayList(t?.recordList ?: emptyList()))
                }

                override fun onFail(code: Int, msg: String?, t: ResultBase<*>?) {
                    showLongToast(msg ?: "加载失败，请重试。")

                }
            });
    }

}
