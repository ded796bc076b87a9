/*
 * Centered popup that collects four vehicle side photos for an order and uploads them as a
 * delivery certificate. Tapping a side image opens photo preview with a per-side listener that is
 * given this popup and the tapped view. Confirming checks that all four side fields are set, then
 * sends them with the order ID in one request whose result goes to an UploadSubscriber built on
 * this popup. The callback receives -1 on cancel and on each failed check.
 */
package com.elsavel.haoche.ui.reservation.widget

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ypx.imagepicker.widget.AddImageView
import core.base.ImagePickerDefaults
import core.base.app.api.ApiServiceHolder
import core.base.app.ui.reservation.widget.LeftBackImgPickListener
import core.base.app.ui.reservation.widget.LeftFrontImgPickListener
import core.base.app.ui.reservation.widget.RightBackImgPickListener
import core.base.app.ui.reservation.widget.RightFrontImgPickListener
import core.base.app.ui.reservation.widget.UploadSubscriber
import core.base.util.previewPhoto

class DeliveryCertificatePopup2(context: Context, val orderId: String, val block: (Int) -> Unit) :
    CenterPopupView(context) {
    /**
     * Image values read on confirm. examineImg may stay null and is then sent as an empty string,
     * while the four side fields are required.
     */
    var examineImg: String? = null
    var leftFrontImg: String? = null
    var rightFrontImg: String? = null
    var leftBackImg: String? = null
    var rightBackImg: String? = null

    var conver: AddImageView.d = ImagePickerDefaults.converter

    private val tag = "DeliveryCertificatePopup"

    override fun getImplLayoutId() = R.layout.popwindow_delivery_certificate

    override fun onCreate() {
        super.onCreate()

        // Cancel reports -1 and then closes the popup.
        findViewById<Button>(R.id.btnCancel).click {
            block(-1)
            dismiss()
        }

        // Each field is copied to a local so its null check smart-casts it to String for the map.
        // Checks run in the order left back, left front, right back, right front. The first null
        // one shows a toast, reports -1 and returns without dismissing, so no request is sent. For
        // example, if only rightBackImg is null, the user sees one toast and the callback gets one
        // -1.
        findViewById<Button>(R.id.btnOK).click {
            val examineImg = examineImg ?: ""
            val leftBackImg = leftBackImg
            if (leftBackImg == null) {
                ToastUtils.showShort("请先拍照")
                block(-1)
                return@click
            }
            val leftFrontImg = leftFrontImg
            if (leftFrontImg == null) {
                ToastUtils.showShort("请先拍照")
                block(-1)
                return@click
            }
            val rightBackImg = rightBackImg
            if (rightBackImg == null) {
                ToastUtils.showShort("请先拍照")
                block(-1)
                return@click
            }
            val rightFrontImg = rightFrontImg
            if (rightFrontImg == null) {
                ToastUtils.showShort("请先拍照")
                block(-1)
                return@click
            }
            // All six values go into one String map, with orderId taken from the constructor.
            HashMap<String, String>().let { map ->
                map["examineImg"] = examineImg
                map["leftBackImg"] = leftBackImg
                map["leftFrontImg"] = leftFrontImg
                map["rightBackImg"] = rightBackImg
                map["rightFrontImg"] = rightFrontImg
                map["orderId"] = orderId
                ApiServiceHolder.requestInstance()
                    .uploadDeliveryCertificate(map)
                    .compose(RxUtil.normalSchedulers(context))
                    .subscribe(UploadSubscriber(this))
            }
        }

        // The examine row is hidden, which matches the confirm step not requiring examineImg.
        findViewById<TextView>(R.id.tv1).visibility = View.GONE
        findViewById<ImageView>(R.id.examineImg).visibility = View.GONE

        //左前侧
        findViewById<ImageView>(R.id.leftFrontImg).click {
            // Each side image uses its own listener class, built from this popup and the tapped
            // view.
            context.previewPhoto(LeftFrontImgPickListener(this, it))
        }
        //右前侧
        findViewById<ImageView>(R.id.rightFrontImg).click {
            context.previewPhoto(RightFrontImgPickListener(this, it))
        }
        //左后侧
        findViewById<ImageView>(R.id.leftBackImg).click {
            context.previewPhoto(LeftBackImgPickListener(this, it))
        }
        //右后侧
        findViewById<ImageView>(R.id.rightBackImg).click {
            context.previewPhoto(RightBackImgPickListener(this, it))
        }
    }
}
