/*
 * A read-only popup that shows the vouchers stored on a maintenance record. onCreate binds the
 * three image views, loads the repair image, and loads the damage and settlement images from the
 * first bill. It makes each image open in the viewer when tapped and shows or hides the bill
 * images based on the maintenance type. The OK button and spacer are hidden, so the only action
 * left is cancel, which dismisses the popup.
 */
package com.elsavel.haoche.ui.reservation.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.widget.viewer.ImageViewerHelper
import com.lxj.xpopup.core.CenterPopupView
import app.media.loadImageWithPlaceholder

class LookSettlementVoucherPopup(context: Context, val model: MaintenanceModel?) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_settlement_voucher
    }

    /**
     * These are bound in onCreate, so reading them before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repairImgView: ImageView
    lateinit var damageImgView: ImageView
    lateinit var settleImgView: ImageView

    override fun onCreate() {
        super.onCreate()
        repairImgView = findViewById(R.id.imageMaintenanceList)
        damageImgView = findViewById(R.id.imageLossOrder)
        settleImgView = findViewById(R.id.imageCertificateOfInsurance)
        val tipLossOrder = findViewById<TextView>(R.id.tipLossOrder)
        val tipCertificateOfInsurance = findViewById<TextView>(R.id.tipCertificateOfInsurance)
        val btnOK = findViewById<AppCompatButton>(R.id.btnOK)
        val btnCancel = findViewById<AppCompatButton>(R.id.btnCancel)
        val spaceView = findViewById<Space>(R.id.spaceView)

        // When model is null, no image loads, no tap handler is attached and visibility stays as
        // the layout defines it; only cancel gets wired.
        model?.let { maintenance ->
            repairImgView.loadImageWithPlaceholder(maintenance.repairImg)
            // Only the first bill (index 0) supplies the damage and settlement images; with a null
            // or empty list those views load nothing.
            if (!maintenance.ctOrderBillList.isNullOrEmpty()) {
                damageImgView.loadImageWithPlaceholder(maintenance.ctOrderBillList?.getOrNull(0)?.damageImg)
                settleImgView.loadImageWithPlaceholder(maintenance.ctOrderBillList?.getOrNull(0)?.settleImg)
            }
            repairImgView.click {
                // The viewer opens only when repairImg is non-null; otherwise the tap does
                // nothing.
                maintenance.repairImg?.run {
                    ImageViewerHelper.showEditableImage(context, repairImgView, this)
                }
            }
            damageImgView.click {
                // Here `it` is the tapped view. The `!!` re-reads the value that the `?.run` chain
                // has already found non-null.
                maintenance.ctOrderBillList?.getOrNull(0)?.damageImg?.run {
                    ImageViewerHelper.showEditableImage(
                        context,
                        it,
                        maintenance.ctOrderBillList?.getOrNull(0)?.damageImg!!
                    )
                }
            }
            settleImgView.click {
                maintenance.ctOrderBillList?.getOrNull(0)?.settleImg?.run {
                    ImageViewerHelper.showEditableImage(
                        context,
                        it,
                        maintenance.ctOrderBillList?.getOrNull(0)?.settleImg!!
                    )
                }
            }
            // Bill images and their tips appear only for routine maintenance or accident repair;
            // every other type hides all four views.
            if (maintenance.maintenanceType() == MAINTENANCETYPE.ROUTINE_MAINTENANCE || maintenance.maintenanceType() == MAINTENANCETYPE.ACCIDENT_REPAIR) {
                damageImgView.visibility = View.VISIBLE
                settleImgView.visibility = View.VISIBLE
                tipLossOrder.visibility = View.VISIBLE
                tipCertificateOfInsurance.visibility = View.VISIBLE
            } else {
                damageImgView.visibility = View.GONE
                settleImgView.visibility = View.GONE
                tipLossOrder.visibility = View.GONE
                tipCertificateOfInsurance.visibility = View.GONE
            }
        }

        btnCancel.setOnClickListener { dismiss() }
        btnOK.visibility = View.GONE
        spaceView.visibility = View.GONE
    }
}
