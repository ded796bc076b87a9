/*
 * An Android screen that lets the user pick one of two settlement methods ("1" or "2"), enters an
 * amount for method "2", or simply shows these values. start packs a mode string, an optional
 * CreateOrderParam and an optional MaintenanceModel into the intent, and the activity reads them
 * lazily. initView wires the two choice views only in edit mode. initData restores the saved
 * method and amount, preferring the order param over the model, and in view mode shows the model's
 * settlement image. The confirm button writes the choice back into the order param, checks it, and
 * returns both objects as the activity result.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import app.media.loadImageWithPlaceholder
import app.media.toDecimalOrZero
import app.media.toNonEmptyString
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ActivitySmallOrangeSettlementBinding
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.widget.viewer.ImageViewerHelper
import java.math.BigDecimal

/**
 * 结算信息
 */
class SmallOrangeSettlementActivity : BaseViewBindingActivity<ActivitySmallOrangeSettlementBinding>() {

    companion object {
        /**
         * @param viewOrEdit View为查看，否则可编辑
         */
        fun start(
            context: Context, viewOrEdit: String?, param: CreateOrderParam?, model: MaintenanceModel?, requestCode: Int = 1025
        ) = context.run {
            val intent = Intent(this, SmallOrangeSettlementActivity::class.java)
            intent.putExtra("viewOrEdit", viewOrEdit)
            if (param != null) {
                intent.putExtra("createOrderParam", param)
            }
            if (model != null) {
                intent.putExtra("maintenanceModel", model)
            }
            // An Application context is not an activity, so starting from it needs
            // FLAG_ACTIVITY_NEW_TASK; such a context falls to the else branch below and gets no
            // result back.
            if (this is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // An Activity context starts the screen for a result under requestCode, which defaults
            // to 1025; any other context starts it without one.
            when (this) {
                is Activity -> startActivityForResult(intent, requestCode)
                is Fragment -> startActivityForResult(intent, requestCode)
                else -> startActivity(intent)
            }
        }
    }

    /**
     * 1：有理赔；2：无理赔
     */
    private var settlementType: String? = null

    /**
     * 只有选择了无理赔，理赔金额才生效
     */
    private var paymentAmount: BigDecimal? = null

    /**
     * View为查看，否则可编辑
     */
    private val viewOrEdit: String? by lazy {
        intent.getStringExtra("viewOrEdit")
    }
    private val createOrderParam: CreateOrderParam? by lazy {
        intent.getParcelableExtra<CreateOrderParam>("createOrderParam")
    }
    private val maintenanceModel: MaintenanceModel? by lazy {
        intent.getParcelableExtra<MaintenanceModel>("maintenanceModel")
    }

    /**
     * Clears both choices and then selects the tapped one, so the two views act as a radio group.
     * Choosing "1" drops the stored amount and its text and hides the amount row; choosing "2"
     * only shows the row and keeps any text already typed.
     */
    private fun clickView(view: View) = with(binding) {
        tvYou.isSelected = false
        tvWu.isSelected = false
        view.isSelected = true

        if (view == tvYou) {
            settlementType = "1"
            paymentAmount = null
            etLiPei.setText("")
            lLiPei.visibility = View.GONE
        } else if (view == tvWu) {
            settlementType = "2"
            lLiPei.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        super.initView()

        // Only the exact string "View" makes the screen read-only, hiding the choice row and
        // attaching no listeners; any other value, including null, makes it editable.
        if (viewOrEdit == "View") {
            binding.l1.visibility = View.GONE
        } else {
            binding.tvYou.click {
                clickView(it)
            }
            binding.tvWu.click {
                clickView(it)
            }
            binding.l1.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()

        // The param's method wins over the model's; for example, with no param and a model method
        // of "2", tvWu is selected.
        val settlementMethod =
            createOrderParam?.settlementMethod ?: maintenanceModel?.settlementMethod
        when (settlementMethod) {
            "1" -> {
                // In view mode no listener is attached, so performClick does nothing; the
                // selection, the method and visibility are therefore also set directly.
                binding.tvYou.performClick()
                binding.tvYou.isSelected = true
                settlementType = "1"
                binding.lLiPei.visibility = View.GONE
            }
            "2" -> {
                binding.tvWu.performClick()
                binding.tvWu.isSelected = true
                settlementType = "2"
            }
            else -> {// 默认是选中【有理赔】
                // In edit mode this click selects tvYou and sets the type to "1"; in view mode
                // there is no listener, so nothing is selected and settlementType stays null.
                binding.tvYou.performClick()
            }
        }

        // Uses the param's amount when toNonEmptyString gives a value for it, and otherwise falls
        // back to the model's amount.
        binding.etLiPei.setText(
            createOrderParam?.paymentAmount.toNonEmptyString() ?: maintenanceModel?.paymentAmount)

        if (viewOrEdit == "View") {
            binding.etLiPei.isEnabled = false
            // The image row is shown only when the model carries a settlement image URL; tapping
            // the image opens that URL in the image viewer.
            val url = maintenanceModel?.settlementImage
            if (url != null) {
                binding.lImages.visibility = View.VISIBLE
                binding.image.loadImageWithPlaceholder(url)
                binding.image.click {
                    ImageViewerHelper.showEditableImage(activityContext, it, url)
                }
            } else {
                binding.lImages.visibility = View.GONE
            }
        } else {
            binding.etLiPei.isEnabled = true
            binding.lImages.visibility = View.GONE
        }

        binding.btnOK.click {
            //获取理赔金额
            paymentAmount = binding.etLiPei.text.toNonEmptyString()?.toDecimalOrZero()
            // Both fields are written into the param before the checks run, so a rejected tap
            // still leaves them updated.
            createOrderParam?.settlementMethod = settlementType
            createOrderParam?.paymentAmount = paymentAmount
            when {
                createOrderParam?.settlementMethod.isNullOrEmpty() -> {
                    showLongToast("请选择结算方式")
                    return@click
                }
                // Method "2" requires an amount; for example, an empty field gives a null amount
                // and this toast.
                createOrderParam?.settlementMethod == "2"
                        && createOrderParam?.paymentAmount.toNonEmptyString()
                        .isNullOrEmpty() -> {
                    showLongToast("请填写代付金额")
                    return@click
                }
            }
            // The result uses the same extra keys as start, so the caller can read both objects
            // back under those keys.
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("createOrderParam", createOrderParam)
                    .putExtra("maintenanceModel", maintenanceModel)
            )
            finish()
        }
    }

}
