/*
 * A centered popup collects photos for an order's delivery step and posts them, together with
 * orderId, to the shop service. Tapping an image view starts a photo capture whose callback stores
 * the returned string in the matching field and shows it in that view. The OK button checks that
 * every required photo is present and then calls uploadImages. The popup closes on cancel or after
 * a successful upload, while a missing photo or a failed request leaves it open for another try.
 */
package com.elsavel.haoche.ui.reservation.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import app.api.ApiManager
import app.media.loadImageWithPlaceholder
import app.media.takePhotoForUpload
import app.util.LogUtils.logDebugWithTag
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import java.util.HashMap

// block receives 0 after a successful upload, -1 when cancelled or failed
@SuppressLint("ViewConstructor")
class DeliveryCertificatePopup(
    context: Context,
    val orderId: String,
    val needExamineImg: Boolean,
    val block: (Int) -> Unit
) :
    CenterPopupView(context) {
    private val tag = "DeliveryCertificatePopup"

    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_delivery_certificate
    }

    /**
     * Stays null until captured, and it is required only when needExamineImg is true.
     */
    var examineImg: String? = null

    /**
     * The four corner photos are always required, and each stays null until its view's capture
     * callback fills it.
     */
    var leftFrontImg: String? = null
    var rightFrontImg: String? = null
    var leftBackImg: String? = null
    var rightBackImg: String? = null
    override fun onCreate() {
        super.onCreate()

        findViewById<Button>(R.id.btnCancel).click {
            block(-1)
            dismiss()
        }
        findViewById<Button>(R.id.btnOK).click {
            // The local copy lets the null check smart-cast. It is a var because it is swapped for
            // an empty string when the photo is optional.
            var examineImg = examineImg
            if (examineImg == null) {
                if (needExamineImg) {
                    ToastUtils.showShort("请先拍照")
                    block(-1)
                    return@click
                } else {
                    // For example, if needExamineImg is false and no photo was taken, the request
                    // still sends the examineImg key with an empty value.
                    examineImg = ""
                }
            }
            val leftBackImg = leftBackImg
            // The checks run in the order leftBack, leftFront, rightBack, rightFront, and stop at
            // the first missing photo. Each one reports -1 but does not dismiss, so the user can
            // still take the photo.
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

            uploadImages(
                examineImg,
                leftBackImg,
                leftFrontImg,
                rightBackImg,
                rightFrontImg
            )
        }


        // When the view is hidden it cannot be tapped, so examineImg stays null and goes out as an
        // empty string.
        if (needExamineImg) {
            findViewById<View>(R.id.tv1).visibility = View.VISIBLE
            findViewById<View>(R.id.examineImg).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.tv1).visibility = View.GONE
            findViewById<View>(R.id.examineImg).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.examineImg).click { view ->
            (context as Activity).takePhotoForUpload {
                examineImg = it
                view.loadImageWithPlaceholder(it)
            }
        }


        findViewById<ImageView>(R.id.leftFrontImg).click { view ->
            (context as Activity).takePhotoForUpload {
                leftFrontImg = it
                view.loadImageWithPlaceholder(it)
            }
        }
        findViewById<ImageView>(R.id.rightFrontImg).click { view ->
            (context as Activity).takePhotoForUpload {
                rightFrontImg = it
                view.loadImageWithPlaceholder(it)
            }
        }
        findViewById<ImageView>(R.id.leftBackImg).click { view ->
            (context as Activity).takePhotoForUpload {
                leftBackImg = it
                view.loadImageWithPlaceholder(it)
            }
        }
        findViewById<ImageView>(R.id.rightBackImg).click { view ->
            (context as Activity).takePhotoForUpload {
                rightBackImg = it
                view.loadImageWithPlaceholder(it)
            }
        }

    }

    fun uploadImages(
        examineImg: String,
        leftBackImg: String,
        leftFrontImg: String,
        rightBackImg: String,
        rightFrontImg: String
    ) {
        // The map keys are the request's field names, and orderId comes from the constructor.
        val map = HashMap<String, String>().apply {
            this["examineImg"] = examineImg
            this["leftBackImg"] = leftBackImg
            this["leftFrontImg"] = leftFrontImg
            this["rightBackImg"] = rightBackImg
            this["rightFrontImg"] = rightFrontImg
            this["orderId"] = orderId
        }

        ApiManager.getShopService().waitOrderSettlement(
            map
        )
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object : com.elsavel.api.ResultBaseObservable<String>() {
                override fun onSuccess(result: String?) {
                    // Passing block(0) to dismissWith makes it run once the popup has closed, not
                    // before.
                    dismissWith {
                        block(0)
                    }
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    logDebugWithTag(
                        tag,
                        "onFail() called with: errorCode = [" + errorCode + "], msg = [" + msg + "], errorResult = [" + errorResult + "]"
                    )
                    // This falls back to a generic message when msg is null. The popup stays open,
                    // so pressing OK resends every stored photo.
                    ToastUtils.showShort(msg ?: "请求失败")
                    block(-1)
                }
            })
    }
}
