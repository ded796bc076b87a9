/*
 * Shows a centered popup where the user picks an image and submits it as the inspection image for
 * orderId. The outcome goes to block as a state code: 0 after a successful upload, -1 on cancel,
 * on submitting without an image, or on a failed request. Picking sets imageUrl and the preview,
 * and submit reads imageUrl, so a pick must finish first. Only cancel and success close the popup;
 * a missing image or a failed request leave it open for another try.
 */
package com.elsavel.haoche.ui.reservation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import app.api.ApiManager
import app.media.loadImageWithPlaceholder
import app.media.pickImage
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class UploadQualityReportPopup(
    context: Context,
    val orderId: String,
    val block: (state: Int) -> Unit
) : CenterPopupView(context) {

    private val tag = "UploadQualityReportPopup"

    /**
     * Stays null until the picker callback fires; its value is sent as inspectionImg.
     */
    var imageUrl: String? = null

    override fun getImplLayoutId() = R.layout.popwindow_upload_report

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.image).click { view ->
            pickImage(context) {
                // Each new pick overwrites the previous one, so the latest pick is what gets
                // uploaded.
                imageUrl = it
                loadImageWithPlaceholder(view, it)
            }
        }

        findViewById<Button>(R.id.button_cancel)
            .click {
                // The caller is told -1 before the popup is dismissed.
                block(-1)
                dismiss()
            }

        findViewById<Button>(R.id.button_submit)
            .click {
                // Without an image the user sees a toast and the caller receives -1, but the popup
                // stays open.
                imageUrl.run {
                    if (this == null) {
                        ToastUtils.showShort("请先拍照")
                        block(-1)
                    }else {
                        uploadReport(this)
                    }
                }
            }

    }

    /**
     * Sends a two-key map of inspectionImg and orderId to the upload endpoint.
     */
    fun uploadReport(inspectionImg: String) {
        val param = hashMapOf<String, String>()
        param["inspectionImg"] = inspectionImg
        param["orderId"] = orderId
        ApiManager.getShopService().uploadInspectionImage(param)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onSuccess(response: String?) {
                    // block(0) runs only after dismissal finishes.
                    dismissWith {
                        block(0)
                    }
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        tag,
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    // The popup is not dismissed here, so the user can submit again after -1 is
                    // reported.
                    block(-1)
                }
            })
    }

}
