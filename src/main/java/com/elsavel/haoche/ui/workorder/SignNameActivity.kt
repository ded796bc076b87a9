/*
 * Captures a handwritten signature in landscape and sends it one of two ways, chosen by the
 * pageType extra. Confirm turns the drawing into an encoded string. With pageType 0 it posts that
 * string to the order's autograph endpoint and broadcasts list and detail refreshes. Otherwise it
 * decodes the string back to bytes, uploads the image and returns the first URL to the caller. The
 * Launcher's start opens the first mode for an order, and startForResult opens the second.
 */
package com.elsavel.haoche.ui.workorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.core.view.isVisible
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.bootstrap.AppInitializer
import app.media.ConvertUtils2
import com.blankj.utilcode.util.EncodeUtils
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivitySignNameBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.ypx.imagepicker.widget.AddImageView

/**
 * 手写签名界面
 */
class SignNameActivity : BaseViewBindingActivity<ActivitySignNameBinding>() {
    // 工单id
    private val orderId by lazy {
        // A missing extra becomes an empty string, so the request always carries an orderId key.
        intent.getStringExtra("OrderID") ?: ""
    }

    private val autographId by lazy {
        // Stays null when the caller omits it, and submitSign then leaves the key out of the
        // request.
        intent.getStringExtra("autographId")
    }

    /**
     * 页面类型
     * 0：提交签名
     * 其他：上传签名图片并返回结果
     */
    private val pageType by lazy {
        // start never sets this extra, so it defaults to 0; startForResult puts 1.
        intent.getIntExtra("pageType", 0)
    }

    override fun initView() {
        super.initView()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        viewBinding.image.isVisible = false

        val mSignLayoutView = viewBinding.signLayoutView
        if (pageType != 0) {
            // Only the upload mode draws with a 15f stroke; submit mode keeps the view's own
            // default width.
            mSignLayoutView.setStrokeWidth(15f)
        }
        viewBinding.tvCancel.click {
            finish()
        }

        viewBinding.tvConfirm.click {
            val bitmapFromView = mSignLayoutView.bitmapFromView
            val encodeBitmap = ConvertUtils2.encodeBitmap(bitmapFromView)
            // A null or empty encoding stops here with a toast, and nothing is sent.
            if (encodeBitmap.isNullOrEmpty()) {
                showLongToast("请先签名！")
                return@click
            }
            if (pageType == 0) {
                submitSign(encodeBitmap)
            } else {
                uploadSignature(encodeBitmap)
            }
        }

        viewBinding.tvClear.click {
            mSignLayoutView.clear()
        }

        viewBinding.tvRevoke.click {
            mSignLayoutView.revoke()
        }
    }

    /**
     * 提交签名
     */
    private fun submitSign(encodeBitmap: String) {
        val params = HashMap<String, String>()
        // The whole signature travels as one encoded string field.
        params["autograph"] = encodeBitmap
        params["autographSource"] = "1"
        params["orderId"] = orderId

        autographId?.let {
            params["autographId"] = it
        }
        ApiManager.getMainService().updateAutograph(params).compose(RxUtil.normalSchedulers()).subscribe(object : ResultBaseObservable<Any>() {
                override fun onFail(errorCode: Int, msg: String?, base: ResultBase<*>?) {
                    super.onFail(errorCode, msg, base)
                    LogUtils.logVerboseWithTag(TAG, "提交签名失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$base]")
                    // The server message is shown when present; the fixed text is used only when
                    // msg is null.
                    showLongToast(msg ?: "提交签名失败")
                }

                override fun onSuccess(o: Any?) {
                    showLongToast("提交签名成功！")
                    // 通知工单列表和工单详情刷新数据
                    EventNotifier.refreshOrderList()
                    EventNotifier.refreshOrderDetail()
                    // The screen finishes only on success; on failure the user stays here and can
                    // confirm again.
                    finish()
                }
            })
    }

    /**
     * 上传签名图片
     */
    private fun uploadSignature(encodeBitmap: String) {
        // Base64 decoding reverses the encoding done on confirm, so the upload receives raw image
        // bytes.
        val imgByteArray = EncodeUtils.base64Decode(encodeBitmap)
        // If pictureInfo is null, the safe call skips the upload, and the screen stays open.
        AppInitializer.pictureInfo?.upload(this, imgByteArray, object : AddImageView.Callback {
            override fun uploadComplete(imageList: List<String>) {
                // Only the first URL is returned; an empty list yields a null extra, still with
                // RESULT_OK.
                setResult(Activity.RESULT_OK, Intent().apply { putExtra("signNameImg", imageList.getOrNull(0)) })
                finish()
            }
        })
    }

    companion object Launcher {

        fun startForResult(activity: Activity) {
            // Request code 2990 lets the calling activity match this result in its
            // onActivityResult.
            activity.startActivityForResult(Intent(activity, SignNameActivity::class.java).apply {
                putExtra("pageType", 1)
            }, 2990)
        }

        fun start(context: Context, displayOrderId: String, autographId: String? = null) {
            context.startActivity(Intent(context, SignNameActivity::class.java).apply {
                // Stored under the key that orderId reads, so it becomes the request's orderId.
                putExtra("OrderID", displayOrderId)
                putExtra("autographId", autographId)
            })
        }
    }
}
