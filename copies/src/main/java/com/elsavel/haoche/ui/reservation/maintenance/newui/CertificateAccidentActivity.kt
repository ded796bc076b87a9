/*
 * Shows one accident confirmation letter image, and what it does depends on the ViewType passed in
 * the launch intent. Launcher packs the view type and the optional order and maintenance objects
 * into intent extras, and the lazy properties read them back on first access. onRetry hides the
 * top bar's right item. For NEW it opens ImageViewer with CertificateImageViewerListener, and for
 * EDIT it first loads the stored letter and then opens the viewer with
 * CertificateImageAltListener. Any other type loads the stored letter and only previews it on
 * click.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.elsavel.ext.onClick
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.databinding.ActivityCertificateAccidentBinding
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.widget.viewer.ImageViewer
import imageloader.loadImage

class CertificateAccidentActivity : BaseActivity<ActivityCertificateAccidentBinding>() {

    private val viewType by lazy {
        // Launcher always sets this extra; without it the cast to non-null ViewType throws on
        // first access.
        intent.getSerializableExtra(EXTRA_KEY_VIEW_TYPE) as ViewType
    }

    private val createOrderParam by lazy {
        // Null when the launcher was given no order param, because that extra is only put when
        // non-null.
        intent.getParcelableExtra<CreateOrderParam>(EXTRA_KEY_CREATE_ORDER_PARAM)
    }

    private val maintenanceModel by lazy {
        intent.getParcelableExtra<MaintenanceModel>(EXTRA_KEY_MAINTENANCE_MDOEL)
    }

    override fun onRetry() {
        /*事故确认书*/
        viewBinding.topbar.setRightVisible(false)
        when {
            viewType == ViewType.NEW -> {
                viewBinding.imageMaintenanceList.onClick {
                    ImageViewer.open(this, CertificateImageViewerListener(this, it))
                }
            }
            viewType == ViewType.EDIT -> {/*获取照片填上*/
                // The letter comes from the first entry of ctOrderBillList; a null model or null
                // list yields a null URL.
                viewBinding.imageMaintenanceList.loadImage(maintenanceModel?.ctOrderBillList?.get(0)?.accidentConfirmationLetter)
                viewBinding.imageMaintenanceList.onClick {
                    ImageViewer.open(this, CertificateImageAltListener(this, it))
                }
            }
            else -> {
                val imageUrl = maintenanceModel?.ctOrderBillList?.get(0)?.accidentConfirmationLetter
                viewBinding.imageMaintenanceList.loadImage(imageUrl)
                viewBinding.imageMaintenanceList.onClick {
                    // With no letter URL the click does nothing.
                    imageUrl?.let { it1 -> ImageViewer.preview(this, it, it1) }
                }
            }
        }
    }

    companion object {

        private const val EXTRA_KEY_VIEW_TYPE = "viewType"

        private const val EXTRA_KEY_CREATE_ORDER_PARAM = "createOrderParam"

        private const val EXTRA_KEY_MAINTENANCE_MDOEL = "maintenanceModel"
    }

    object Launcher {
        fun launch(
            context: Context,
            type: ViewType, createOrderParam: CreateOrderParam?, maintenanceModel: MaintenanceModel?
        ) {
            val intent = Intent(context, CertificateAccidentActivity::class.java).run {
                putExtra(EXTRA_KEY_VIEW_TYPE, type)
                if (createOrderParam != null) {
                    putExtra(EXTRA_KEY_CREATE_ORDER_PARAM, createOrderParam)
                }
                if (maintenanceModel != null) {
                    putExtra(EXTRA_KEY_MAINTENANCE_MDOEL, maintenanceModel)
                }
                // Starting an activity from an Application context requires
                // FLAG_ACTIVITY_NEW_TASK, since there is no calling task to join.
                if (context is Application) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // run returns the configured intent itself.
                this
            }
            if (context is Activity) {
                context.startActivityForResult(intent, 987)
            } else {
                if (context is Fragment) {
                    context.startActivityForResult(intent, 987)
                } else {
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun navigateBack() {
        super.onBackPressed()
    }
}
