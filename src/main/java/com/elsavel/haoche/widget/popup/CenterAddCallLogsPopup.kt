/*
 * Shows a centered dialog asking whether a check passed and lets the user pick one
 * screen-recording video. Cancel closes and reports (null, 1). Confirm requires a picked video,
 * then reports its URL with 2. videoUrl holds the picked URL between the picker callback and the
 * confirm click.
 */
package com.elsavel.haoche.widget.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.elsavel.ext.click
import com.elsavel.ext.showToast
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopwindowCenterAddCallLogsBinding
import com.lxj.xpopup.core.CenterPopupView
import com.ypx.imagepicker.widget.AddImageView
import app.media.loadImageWithTimeout
import app.media.pickVideos

class CenterAddCallLogsPopup(context: Context, val block: (String?, Int) -> Unit) :
    CenterPopupView(context) {
    var videoUrl: String? = null


    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_center_add_call_logs
    }


    override fun onCreate() {
        super.onCreate()
        with(PopwindowCenterAddCallLogsBinding.bind(findViewById(R.id.centerSearch))) {

            tvTitle.text = "本次检查是否通过？通过请上传录屏视频"
            tvCancel.text = "未完成"
            tvConfirm.text = "已完成"

            // The context is cast to Activity to start the picker, so the popup needs an Activity
            // context; only the first returned item is kept.
            imVideo.click {
                (context as Activity).pickVideos(1, showCamera = false,
                    callback = object : AddImageView.Callback {
                        override fun uploadComplete(imageList: List<String>) {
                            videoUrl = imageList.firstOrNull()
                            imVideo.loadImageWithTimeout(videoUrl)
                        }
                    })
            }
            tvCancel.click {
                dismissWith { block.invoke(null, 1) }
            }
            tvConfirm.click {
                if (TextUtils.isEmpty(videoUrl)) {
                    showToast(context, "请选择上传视频")
                    return@click
                }
                // dismissWith runs the callback once the popup has closed.
                dismissWith { block.invoke(videoUrl, 2) }
            }
        }

    }
}
