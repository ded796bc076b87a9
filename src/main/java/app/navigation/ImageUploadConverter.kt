/*
 * Uploads picked images, videos or raw bytes to Alibaba Cloud OSS and hands the resulting URLs to
 * the picker's AddImageView.Callback; it also opens a full-screen viewer for tapped media. Bucket,
 * endpoint, key and URL prefix are read from OssConfig on every call, but the OSSClient built from
 * them is cached in ossClient until resetOss clears it. Each upload is a synchronous putObject
 * inside an Rx map, and the results are collected with toList. The callback then gets one list of
 * URLs. If anything fails, it gets an empty list.
 */
package app.navigation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.AppInitializer
import app.bootstrap.Ids
import app.media.ConvertUtils2
import app.net.error.ServiceException
import app.util.ImageWatermarker
import app.util.LogUtils
import com.elsavel.haoche.R
import com.elsavel.haoche.widget.videoviewer.VideoViewerPopupView
import com.elsavel.util.RxUtil
import com.elsavel.widget.viewer.ImageViewerHelper
import com.alibaba.sdk.android.oss.OSSClient
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.lxj.xpopup.XPopup
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.widget.AddImageView
import rx.Observable
import rx.Subscriber
import java.io.File

class ImageUploadConverter : AddImageView.ConvertPictureInfo {
    /**
     * Null until the first getOssClient call, and set back to null by resetOss so the next upload
     * builds a client from the current OssConfig values.
     */
    private var ossClient: OSSClient? = null
    private val tag = "ConvertPictureInfoImpl"
    /**
     * These getters read OssConfig on each call, so new object names and URLs use the latest
     * stored values even while an older client is still cached.
     */
    fun getAccessKey(): String {
        return OssConfig.accessKey
    }

    fun getAccessSecret(): String {
        return OssConfig.accessSecret
    }

    fun getAccessAddressPrefix(): String {
        return OssConfig.accessAddressPrefix
    }

    fun getBucketName(): String {
        return OssConfig.bucketName
    }

    fun getEndpoint(): String {
        return OssConfig.endpoint
    }

    /**
     * OssConfig.DictConfigCallback calls this on AppInitializer.pictureInfo after it stores a
     * changed set of OSS values, so stale credentials are not reused.
     */
    override fun resetOss() {
        ossClient = null
    }

    fun getOssClient(): OSSClient {
        //只创建一个OSSClient
        var ossClient = ossClient
        if (ossClient == null) {
            val credentialProvider: OSSCredentialProvider =
                OSSPlainTextAKSKCredentialProvider(getAccessKey(), getAccessSecret())
            ossClient = OSSClient(
                AppInitializer.application, getEndpoint(), credentialProvider
            )
            this.ossClient = ossClient
        }
        return ossClient
    }

    override fun upload(
        context: Context,
        items: ArrayList<ImageItem>,
        callback: AddImageView.Callback
    ) {
        // toList emits once, after every item has finished, so onNext fires a single time. An
        // empty items list reaches the callback as an empty list.
        buildUploadObservable(items, context)
            .filter {
                !it.isNullOrEmpty()
            }
            .toList()
            .compose(RxUtil.normalSchedulers(context, ""))
            .doOnSubscribe {
            }
            .subscribe(object : Subscriber<List<String>>() {

                override fun onNext(t: List<String>?) {
                    LogUtils.logVerboseWithTag(tag, " onNext ")
                    val res = t ?: arrayListOf()
                    callback.uploadComplete(res)
                }

                override fun onCompleted() {
                    LogUtils.logVerboseWithTag(tag, " onCompleted ")
                }

                // A failure in any one item ends the whole stream, so URLs already uploaded for
                // earlier items are dropped and the callback gets an empty list, the same as for
                // empty input.
                override fun onError(e: Throwable?) {
                    LogUtils.logError(tag, "文件上传异常: ", e)
                    callback.uploadComplete(arrayListOf())
                }
            })

    }

    override fun upload(context: Context, data: ByteArray, callback: AddImageView.Callback) {
        //encode the name
        Observable.just(data)
            .map {
                // The object name depends only on the current millisecond and a fixed text, always
                // with a .png suffix, e.g. the MD5 hex string followed by ".png".
                val signNameStr = EncryptUtils.encryptMD5ToString(System.currentTimeMillis().toString() + "signName") + ".png"
                val put = PutObjectRequest(getBucketName(), signNameStr, it)
                LogUtils.logVerboseWithTag(
                    tag,
                    "uploadFileToOss: ACCKEY：  ${getAccessKey()}"
                )
                val result = getOssClient().putObject(put)
                // Only status 200 counts as success. Any other status throws ServiceException,
                // which ends up in onError below.
                if (result.statusCode == 200) {
                    val resultUrl = getAccessAddressPrefix() + signNameStr
                    LogUtils.logVerboseWithTag(tag, "result = $resultUrl")
                    return@map resultUrl
                } else {
                    throw ServiceException("上传文件异常，稍后再试！")
                }
            }
            .toList()
            .compose(RxUtil.normalSchedulers(context, ""))
            .doOnSubscribe {
            }
            .subscribe(object : Subscriber<List<String>>() {

                override fun onNext(t: List<String>?) {
                    LogUtils.logVerboseWithTag(tag, " onNext ")
                    val res = t ?: arrayListOf()
                    callback.uploadComplete(res)
                }

                override fun onCompleted() {
                    LogUtils.logVerboseWithTag(tag, " onCompleted ")
                }

                override fun onError(e: Throwable?) {
                    LogUtils.logError(tag, "文件上传异常: ", e)
                    callback.uploadComplete(arrayListOf())
                }
            })

    }

    fun buildUploadObservable(
        items: ArrayList<ImageItem>,
        context: Context
    ): Observable<String> {
        // Observable.from plus a plain map uploads the items one at a time in list order, so the
        // URL list keeps the order of items.
        return Observable.from(items)
            .map {
                LogUtils.logVerboseWithTag(tag, "ImageItem it = " + ConvertUtils2.toJson2(it))

                val file = File(it.path)
                // The name is the MD5 of the current time in milliseconds joined with the file
                // name, plus the suffix MimeType gives for the item's mime type, e.g.
                // "<md5>.<suffix>".
                val signName = EncryptUtils.encryptMD5ToString(System.currentTimeMillis().toString() + file.name)
                val put: PutObjectRequest
                val encodeName = signName + "." + MimeType.ofMimeType(it.mimeType).suffix
                // Videos are sent straight from their uri without decoding or re-encoding.
                if (it.isVideo()) {
                    put =
                        PutObjectRequest(getBucketName(), encodeName, it.uri)
                } else {
                    put = if (it.addWaterMark) {
                        // The bitmap is loaded from the file behind the uri first and falls back
                        // to decoding it.path when that yields null.
                        var bitmap =
                            ImageUtils.getBitmap(UriUtils.uri2File(it.uri)?.path)
                        if (bitmap == null) {
                            bitmap = BitmapFactory.decodeFile(it.path)
                        }
                        // The current time string is drawn onto the image in red, with 10 passed
                        // as the last argument.
                        val bitmapWatermark = ImageWatermarker.addTextWatermark(
                            context,
                            bitmap,
                            TimeUtils.getNowString(),
                            Color.RED,
                            10
                        )
                        // Watermarked or not, every image is re-encoded as JPEG at quality 100
                        // before upload.
                        val bytes = ImageUtils.bitmap2Bytes(bitmapWatermark, Bitmap.CompressFormat.JPEG, 100)
                        PutObjectRequest(getBucketName(), encodeName, bytes)
                    } else {
                        val bitmap =
                            ImageUtils.getBitmap(UriUtils.uri2File(it.uri)?.path) ?: BitmapFactory.decodeFile(it.path)
                        val bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100)
                        PutObjectRequest(getBucketName(), encodeName, bytes)
                    }
                }
                LogUtils.logVerboseWithTag(
                    tag,
                    "uploadFileToOss: ACCKEY：  ${getAccessKey()}"
                )
                val result = getOssClient().putObject(put)
                if (result.statusCode == 200) {
                    // The public URL is the configured prefix with the object name appended.
                    val resultUrl = getAccessAddressPrefix() + encodeName
                    LogUtils.logVerboseWithTag(tag, "result = $resultUrl")
                    return@map resultUrl
                } else {
                    throw ServiceException("上传文件异常，稍后再试！")
                }
            }
    }

    override fun viewBigImageView(
        context: Context,
        srcView: ImageView,
        curIndex: Int,
        urls: List<String>,
        recyclerView: RecyclerView
    ) {
        val url = urls
        // When urls is empty, no viewer is opened.
        if (url.isNotEmpty()) {
            val urlString = url.first()
            if (urlString.contains("")) {
                val xPopupBuilder = XPopup.Builder(context)

                // The video viewer gets the whole url list and starts at curIndex.
                val videoViewPopupView = VideoViewerPopupView(context)
                videoViewPopupView.setDataList(ArrayList<Any>(urls))
                    .setSourceImage(null, curIndex)
                xPopupBuilder.asCustom(videoViewPopupView).show()
            } else {
                // SrcViewUpdater lets the image viewer find the matching thumbnail (view id
                // Ids.image) in recyclerView as the user pages through the images.
                ImageViewerHelper.showImageListWithView(context,
                    curIndex,
                    urls,
                    srcView,
                    SrcViewUpdater(recyclerView, Ids.image))
            }
        }
    }
}
