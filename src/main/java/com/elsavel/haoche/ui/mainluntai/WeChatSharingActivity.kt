/*
 * Shows a share card built from the title, image URL and price passed in the intent extras, and
 * shares a snapshot of it to WeChat. When share is tapped, the lZong layout is drawn onto a white
 * bitmap and JPEG-encoded. If WeChat is installed, the image is sent with a scaled thumbnail to a
 * chat session through a lazily created IWXAPI. Otherwise the WeChat website opens in a browser.
 */
package com.elsavel.haoche.ui.mainluntai

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import app.base.BaseViewBindingActivity
import app.media.loadImageWithPlaceholder
import com.elsavel.ext.click
import app.util.AppConstants
import com.elsavel.haoche.databinding.ActivityWechatSharingBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/**
 * @Desc: 微信分享 界面
 */
class WeChatSharingActivity : BaseViewBindingActivity<ActivityWechatSharingBinding>() {
    private var wxApi: IWXAPI? = null

    /**
     * These are read lazily from the extras written by launch. A missing extra gives null, and the
     * view then shows no text or image.
     */
    private val shareTitle: String? by lazy { intent.getStringExtra("title") }
    private val imageUrl: String? by lazy { intent.getStringExtra("img") }
    private val price: String? by lazy { intent.getStringExtra("price") }

    override fun initView() {
        super.initView()
        viewBinding.rv1.loadImageWithPlaceholder(imageUrl)
        viewBinding.title.text = shareTitle
        viewBinding.price.text = price
        viewBinding.imageView.loadImageWithPlaceholder(imageUrl)
        viewBinding.share.click {
            shareToWeChat()
        }
    }

    fun shareToWeChat() {
        // The size is read when the button is tapped. If lZong has not been laid out yet, a width
        // or height of 0 makes createBitmap throw.
        val wCDimensions: Int = viewBinding.lZong.width
        val hCDimensions: Int = viewBinding.lZong.height
        //生成预定大小的bitmap
        val bitmap = Bitmap.createBitmap(wCDimensions, hCDimensions, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The white fill means transparent parts of the layout come out white instead of dark in
        // the JPEG.
        canvas.drawColor(Color.WHITE)
        viewBinding.lZong.draw(canvas) //把分享layout的视图绘制到该bitmap上

        val baos = ByteArrayOutputStream()
        // The JPEG is encoded at quality 60, and this happens before the install check, so it runs
        // even when the browser fallback is taken.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
        val array = baos.toByteArray()

        // A non-null launch intent for "com.tencent.mm" is the test for whether WeChat is
        // installed.
        if (packageManager.getLaunchIntentForPackage("com.tencent.mm") != null) {
            // The API object is created on the first share and reused for later taps.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(context, AppConstants.appId)
            }

            //初始化一个 WXImageObject 对象
            val imgObj = WXImageObject()
            imgObj.imageData = array

            //构造一个WXMediaMessage对象
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            //设置缩略图
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 40, 150, true)
            // Recycling is done only after the scaled copy is made and the full image bytes are
            // already in array, because both depend on this bitmap.
            bitmap.recycle()
            msg.thumbData = toJpegBytes(thumbBmp)

            //构造一个Req
            val req = SendMessageToWX.Req()
            req.scene = SendMessageToWX.Req.WXSceneSession //发送给哪,WXSceneSession为聊天界面;WXSceneTimeline为朋友圈
            // The current time in milliseconds gives each request a distinct transaction string.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.userOpenId = AppConstants.appId
            //调用api接口发送数据到微信
            wxApi?.sendReq(req)
        } else {//浏览器进入微信网页
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://weixin.qq.com")
            startActivity(intent)
        }
    }

    /**
     * Thumbnails are encoded at full quality 100, unlike the main image at 60.
     */
    fun toJpegBytes(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return baos.toByteArray()
    }


    companion object {
        @JvmStatic
        fun launch(context: Context, title: String?, img: String?, price: String?) {
            // The extra keys must match the ones read by the lazy properties above.
            val intent = Intent(context, WeChatSharingActivity::class.java).apply {
                putExtra("title", title)
                putExtra("img", img)
                putExtra("price", price)
            }
            context.startActivity(intent)
        }
    }

}
