/*
 * Shows one accident confirmation letter image and, depending on the launch mode, lets the user
 * replace it or opens it in a viewer. The launcher packs the mode, an optional order-creation
 * parameter and an optional maintenance record into the Intent, and the activity reads them lazily
 * when initView runs. In NEW mode the image comes from the parameter. In the other modes it comes
 * from the first bill of the maintenance record.
 */
package com.elsavel.haoche.ui.reservation.newui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.base.BaseViewBindingActivity
import app.media.loadImageWithPlaceholder
import app.media.pickImage
import com.elsavel.ext.click
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.ActivityCertificateAccidentBinding
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.widget.viewer.ImageViewerHelper

/**
 * @description 创建事故确认函
 */
class CertificateAccidentActivity :
    BaseViewBindingActivity<ActivityCertificateAccidentBinding>() {

    companion object Launcher {
        /**
         * Defaults are VIEW mode and request code 987. A null param or model is not put into the
         * Intent, so the activity later reads null for it.
         */
        fun start(
            context: Context,
            viewType: ViewType = ViewType.VIEW,
            param: CreateOrderParam?,
            model: MaintenanceModel?,
            requestCode: Int = 987
        ) {
            val intent = Intent(context, CertificateAccidentActivity::class.java)
                .putExtra("viewType", viewType)
            param?.let {
                intent.putExtra(
                    "createOrderParam",
                    it
                )
            }
            model?.let {
                intent.putExtra(
                    "maintenanceModel",
                    it
                )
            }
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Only an Activity caller gets the result back under requestCode. A caller that
            // reaches the plain startActivity call gets no result.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else if ((context as Any) is Fragment) {
                (context as Any as Fragment).startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * start always puts this extra. A launch without it makes this non-null cast throw on first
     * use.
     */
    private val viewType: ViewType by lazy {
        intent.getSerializableExtra("viewType") as ViewType
    }

    private val createOrderParam: CreateOrderParam? by lazy {
        intent.getParcelableExtra("createOrderParam") as CreateOrderParam?
    }

    private val maintenanceModel: MaintenanceModel? by lazy {
        intent.getParcelableExtra("maintenanceModel") as MaintenanceModel?
    }

    override fun onTopBarBackClick() {
        onBackPressed()
    }

    override fun initView() {
        super.initView()
        binding.topbar.setRightVisible(false)

        // The image is prefilled only when the param exists and already holds a letter path.
        if (viewType == ViewType.NEW) {
            createOrderParam?.apply {
                accidentConfirmationLetter?.let {
                    binding.imageMaintenanceList.loadImageWithPlaceholder(it)
                }
            }
            // Each pick overwrites the stored path and the pending result, so the caller gets the
            // last picked image.
            binding.imageMaintenanceList.click {
                activityContext.pickImage { path ->
                    createOrderParam?.accidentConfirmationLetter = path
                    binding.imageMaintenanceList.loadImageWithPlaceholder(path)
                    // The picked path goes back to the caller in the result
                    // Intent, so the caller can store it.
                    setResult(RESULT_OK, Intent().putExtra("accidentConfirmationLetter", path))
                }
            }
        } else if (viewType == ViewType.EDIT) {
            // The letter comes from the first bill only. A null or empty bill list passes null to
            // the loader.
            binding.imageMaintenanceList.loadImageWithPlaceholder(maintenanceModel?.ctOrderBillList?.getOrNull(
                0
            )?.accidentConfirmationLetter)
            binding.imageMaintenanceList.click {
                // The path is stored only if the launcher passed a param. The result Intent
                // carries it either way.
                activityContext.pickImage { path ->
                    createOrderParam?.accidentConfirmationLetter = path
                    binding.imageMaintenanceList.loadImageWithPlaceholder(path)
                    setResult(RESULT_OK, Intent().putExtra("accidentConfirmationLetter", path))
                }
            }
        } else {
            // View only: a click opens the image viewer
            val accidentConfirmationLetter =
                maintenanceModel?.ctOrderBillList?.getOrNull(0)?.accidentConfirmationLetter
            binding.imageMaintenanceList.loadImageWithPlaceholder(accidentConfirmationLetter)
            binding.imageMaintenanceList.click {
                // With no letter, a click does nothing.
                accidentConfirmationLetter?.let { image ->
                    ImageViewerHelper.showEditableImage(activityContext, it, image)
                }
            }
        }
    }
}
