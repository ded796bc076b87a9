/*
 * Shows the details of one maintenance order. onBindView reads the order id and the re-audit flag
 * from the launching Intent, starts collecting the view model's detail list and then asks the view
 * model to load that order. The first item of each non-empty list becomes the current model and
 * type. These decide which section is visible and, for the appointment-service type, fill its
 * fields and bind its click handlers. Image viewers opened from those handlers can return a new
 * image URL, which goes to updateVehicleImages or into orderParam; a successful delete closes the
 * screen after asking order lists to refresh.
 */
package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elsavel.ext.showToast
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityMaintenanceDetailBinding
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.projectselect.SelectProjectActivity
import com.elsavel.haoche.ui.reservation.widget.LookSettlementVoucherPopup
import com.elsavel.model.entity.ResultBase
import com.elsavel.widget.viewer.ImageViewerHelper
import com.lxj.xpopup.XPopup
import imageloader.loadImageWithPlaceholder
import kotlinx.coroutines.launch

/**
 * Maintenance order detail screen.
 */
class MaintenanceDetailActivity : BaseVMActivity<ActivityMaintenanceDetailBinding, MaintenanceDetailViewModel>() {

    /**
     * The id, layout 7 and types "0" are the only fields of this param passed to getCtOrderPageList.
     */
    var orderParam = CtOrderParam(0).apply {
        layout = 7
        types = "0"
    }

    /**
     * Order id from the Intent extra "id", or 0 when the extra is missing; it is copied into
     * orderParam.id before loading.
     */
    private var id: Int = 0
    /**
     * Set only inside the detail collector; reading it before the first non-empty list arrives
     * throws UninitializedPropertyAccessException, and the project click that reads it is bound
     * only after it is set.
     */
    private lateinit var maintenanceType: MAINTENANCETYPE
    /**
     * Null until the first non-empty detail list arrives, so the methods that read it fall back to
     * false, empty text or an early return.
     */
    private var maintenanceModel: MaintenanceModel? = null
    /**
     * Handed to SelectProjectActivity as the currently selected projects when the project row is
     * tapped.
     */
    private var selectedProjects = arrayListOf<ProjectChild>()

    /**
     * These values and lists are passed unchanged to the wait-settlement popup when tvPayTime is
     * tapped.
     */
    private val wsLeftFrontImg: String = ""
    private val wsRightFrontImg: String = ""
    private val wsLeftBackImg: String = ""
    private val wsRightBackImg: String = ""
    private val wsExamineImg: String = ""
    private val wsDamageImgList = arrayListOf<DamageImgModel>()
    private val wsAccidentImgList = arrayListOf<AccidentImgModel>()
    private val wsSettleImgList = arrayListOf<SettleImgModel>()

    override fun providerVMClass(): Class<MaintenanceDetailViewModel>? = MaintenanceDetailViewModel::class.java

    /**
     * On success, shows a toast, signals the order list to refresh and closes the screen; on
     * failure, shows a toast and ignores the code, message and result body.
     */
    override fun startObserver() {
        // Result of deleting the order
        viewModel.deleteCtOrder.onLoadResponseTwo(this, {
            showToast(mContext, "删除成功")
            EventNotifier.updateCtOrderList()
            finish()
        }, { _: Int, _: String?, _: ResultBase<*>? ->
            showToast(mContext, "删除失败")
        })
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)
        orderParam.id = id

        // Re-audit mode decides whether the appointment-service images open as editable.
        val isCtReAudit = intent.getBooleanExtra(INTENT_CT_RE_AUDIT, false)

        // The collector starts before the request below is sent and runs until lifecycleScope is
        // cancelled. Each emission is handled again, only its first item is used, and an empty
        // list leaves the current state unchanged.
        lifecycleScope.launch {
            viewModel.detailList.collect { itemList ->
                if (itemList.isNotEmpty()) {
                    val maintenanceType = itemList[0].maintenanceType()
                    // The model must be stored before handleMaintenanceType, because that method
                    // and renderViewApAs read this field instead of a parameter.
                    this@MaintenanceDetailActivity.maintenanceModel = itemList[0]
                    this@MaintenanceDetailActivity.maintenanceType = maintenanceType

                    viewBinding.tvMaintenanceTitleType.text = maintenanceType.itemName

                    handleMaintenanceType(maintenanceType, isCtReAudit)
                }
            }
        }

        viewModel.getCtOrderPageList(id = orderParam.id, layout = orderParam.layout, types = orderParam.types)
    }

    private fun handleMaintenanceType(maintenanceType: MAINTENANCETYPE, isCtReAudit: Boolean) {
        // True only when the order has serviceConfirmation 0 and a non-empty allMs. For example,
        // serviceConfirmation 1 gives false, so visibility falls back to the "showServicedBtn"
        // extra, which defaults to false. A null model also gives false, since null == 0 is false.
        val mg = maintenanceModel?.maintenances()?.serviceConfirmation == 0 && !maintenanceModel?.maintenances()?.allMs.isNullOrEmpty()
        viewBinding.tvPayTime.visible(if (mg) true else intent.getBooleanExtra("showServicedBtn", false))

        // Only one of the two sections is shown, and any other type hides both. Only the
        // appointment-service type fills fields and binds handlers.
        when (maintenanceType) {
            MAINTENANCETYPE.APPOINTMENT_SERVICE -> {
                viewBinding.clAppointmentService.visible(true)
                viewBinding.clDeprecatedService.visible(false)
                renderViewApAs(isCtReAudit)
            }
            MAINTENANCETYPE.DEPRECATED_SERVICE -> {
                viewBinding.clDeprecatedService.visible(true)
                viewBinding.clAppointmentService.visible(false)
            }
            else -> {
                viewBinding.clAppointmentService.visible(false)
                viewBinding.clDeprecatedService.visible(false)
            }
        }
    }

    /**
     * Returns without doing anything when no model is loaded. Missing vehicle or maintenance
     * values are shown as empty text.
     */
    private fun renderViewApAs(editable: Boolean) {
        val model = maintenanceModel ?: return
        val maintenances = model.maintenances()

        viewBinding.tvVinCode.text = model.ctVehicleInfo?.vehicleNumber ?: ""
        viewBinding.tvModel.text = model.ctVehicleInfo?.typeName ?: ""
        viewBinding.tvMaintenancedTime.text = maintenances?.serviceTime ?: ""
        viewBinding.tvCooperativeUnit.text = maintenances?.agent ?: ""
        viewBinding.tvServiceSite.text = maintenances?.site ?: ""
        viewBinding.tvCompShop.text = maintenances?.cooperatingStore ?: ""

        viewBinding.tvMaintenancedTime.onViewClick(::clickView)
        viewBinding.tvCooperativeUnit.onViewClick(::clickView)
        viewBinding.tvServiceSite.onViewClick(::clickView)
        viewBinding.tvCompShop.onViewClick(::clickView)
        viewBinding.scProject.onViewClick(::choosekView)
        viewBinding.scHpcImg.onViewClick(::choosekView)

        viewBinding.tvProject.onViewClick {
            // Opens project selection only when both vehicleId and typeId are present; otherwise
            // the tap does nothing.
            model.ctVehicleInfo?.vehicleId?.let { vehicleId ->
                model.ctVehicleInfo.typeId?.let { typeId ->
                    SelectProjectActivity.launch(
                        mContext, vehicleId, typeId, maintenanceType.status, selectedProjects,
                        fromDetail = true
                    )
                }
            }
        }

        viewBinding.tvPayTime.onViewClick {
            MaintenanceWaitSettlementPopup.confirmWaitSettlement(this@MaintenanceDetailActivity,
                wsLeftFrontImg, wsRightFrontImg, wsLeftBackImg, wsRightBackImg, wsExamineImg,
                wsDamageImgList, wsAccidentImgList, wsSettleImgList) { state ->
                // 0: the order changed state, refresh the order lists
                if (state == 0) {
                    EventNotifier.updateCtOrderList()
                    EventNotifier.updateOrdersList()
                }
            }
        }

        // Accident-repair orders open CertificateOfLookingActivity with six model fields, and
        // every other type shows LookSettlementVoucherPopup. tvSettlementVoucherImg below behaves
        // the same way.
        viewBinding.tvSettlementVoucher.onViewClick {
            if (model.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                CertificateOfLookingActivity.start(context, model.repairImg, model.damageImg, model.settleImg, model.accidentConfirmationLetter, model.depreciationVoucher, model.responsibilityType)
            } else {
                XPopup.Builder(mContext).asCustom(LookSettlementVoucherPopup(mContext, model)).show()
            }
        }
        viewBinding.tvSettlementVoucherImg.onViewClick {
            if (model.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                CertificateOfLookingActivity.start(context, model.repairImg, model.damageImg, model.settleImg, model.accidentConfirmationLetter, model.depreciationVoucher, model.responsibilityType)
            } else {
                XPopup.Builder(mContext).asCustom(LookSettlementVoucherPopup(mContext, model)).show()
            }
        }

        // A tap does nothing when this image is null. On save, updateVehicleImages receives the
        // five images in the order examine, left back, left front, right back, right front, with
        // the new URL in this image's position and the model's values in the other four.
        viewBinding.tvLeftFrontImg.onViewClick {
            model.leftFrontImg?.let { leftFrontImg ->
                ImageViewerHelper.showEditableImageImpl(mContext, it, leftFrontImg, editable, { url ->
                    updateVehicleImages(model.examineImg, model.leftBackImg, url, model.rightBackImg, model.rightFrontImg)
                })
            }
        }
        // The new URL takes the fourth (right back) position, and the other four come from the
        // model.
        viewBinding.tvRightBackImg.onViewClick {
            model.rightBackImg?.let { rightBackImg ->
                ImageViewerHelper.showEditableImageImpl(mContext, it, rightBackImg, editable, { url ->
                    updateVehicleImages(model.examineImg, model.leftBackImg, model.leftFrontImg, url, model.rightFrontImg)
                })
            }
        }
        // The new URL takes the last (right front) position.
        viewBinding.tvRightFrontImg.onViewClick {
            model.rightFrontImg?.let { rightFrontImg ->
                ImageViewerHelper.showEditableImageImpl(mContext, it, rightFrontImg, editable, { url ->
                    updateVehicleImages(model.examineImg, model.leftBackImg, model.leftFrontImg, model.rightBackImg, url)
                })
            }
        }

        // Unlike the image rows above, this viewer is always editable and is anchored on
        // tvLeftFrontImg. Its result goes to onLeftFrontImageSaved instead of updateVehicleImages.
        viewBinding.ivProjectDetailImg.onViewClick {
            maintenanceModel?.leftFrontImg?.let { url ->
                ImageViewerHelper.showEditableImageImpl(mContext, viewBinding.tvLeftFrontImg, url, true, onLeftFrontImageSaved)
            }
        }
    }

    /**
     * Initialized with the activity, so it already exists when the click above is bound. It stores
     * the possibly null URL in orderParam.leftFrontImage and reloads it into tvLeftFrontImg.
     */
    private val onLeftFrontImageSaved: (String?) -> Unit = { result ->
        orderParam.leftFrontImage = result
        viewBinding.tvLeftFrontImg.loadImageWithPlaceholder(result)
    }

    companion object {
        /**
         * The extras written here use the same keys that onBindView and handleMaintenanceType read
         * back. Both flags default to false.
         */
        fun launch(context: Context, id: Int, videoPath: String, showServicedBtn: Boolean = false, ctReAudit: Boolean = false) {
            val intent = Intent(context, MaintenanceDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("videoPath", videoPath)
                putExtra("showServicedBtn", showServicedBtn)
                putExtra(INTENT_CT_RE_AUDIT, ctReAudit)
            }
            context.startActivity(intent)
        }
    }
}
