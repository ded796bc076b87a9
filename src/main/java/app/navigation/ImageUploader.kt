/*
 * Uploads a list of picked images to the server one after another and hands back the returned name
 * strings as one list. Each image is wrapped as a multipart "avatarfile" part named by the current
 * millisecond and sent through the main service. Results with an empty or null name are dropped.
 * The rest are gathered with toList, so the caller gets either uploadComplete once, after every
 * upload has finished, or uploadError once.
 */
package app.navigation

import app.api.ApiManager
import app.upload.FileRequestBody
import app.util.LogUtils
import com.elsavel.util.RxUtil
import com.ypx.imagepicker.bean.ImageItem
import okhttp3.MultipartBody
import rx.Observable
import rx.Subscriber
import java.io.File

object ImageUploader {
    private const val TAG = "AvertFileUtil"

    /**
     * 上传图片文件到服务器
     * 
     * @param items 要上传的图片列表
     * @param uploadComplete 上传完成后的回调，返回上传结果列表
     * @param uploadError 上传失败时的回调，返回错误信息
     */
    fun uploadImages(
            items: ArrayList<ImageItem>,
            uploadComplete: (fileNames: List<String>) -> Unit,
            uploadError: (errorCode: String) -> Unit
    ) {

        // concatMap waits for each upload to finish before starting the next, so the results keep
        // the order of items.
        Observable.from(items)
                .concatMap { imageItem ->
                    // 创建文件请求体
                    val file = FileRequestBody(10, File(imageItem.path))

                    // 创建文件名
                    val fileName = "${System.currentTimeMillis()}.jpg"

                    // 创建文件分块
                    val part = MultipartBody.Part.createFormData("avatarfile", fileName, file)

                    // 发送上传请求
                    ApiManager.getMainService().uploadAvatar(part)
                }
                .map { resultBase ->
                    // 获取上传返回的结果
                    val fileImgUrlSuffix = resultBase.result ?: ""
                    // A null result becomes an empty string, which the next filter removes, so the
                    // list can be shorter than items.
                    fileImgUrlSuffix
                }
                .filter { it.isNotEmpty() }
                .toList()
                .compose(RxUtil.normalSchedulers())
                .doOnSubscribe {
                    LogUtils.logVerboseWithTag(TAG, "doOnSubscribe  ${Thread.currentThread().name}")
                }
                .subscribe(object : Subscriber<List<String>?>() {
                    override fun onNext(t: List<String>?) {
                        LogUtils.logVerboseWithTag(TAG, " onNext ")
                        // An empty items list still reaches here, because toList emits an empty
                        // list.
                        uploadComplete.invoke(t ?: arrayListOf())
                    }

                    override fun onCompleted() {
                        LogUtils.logVerboseWithTag(TAG, " onCompleted ")
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.logError(TAG, "文件上传异常: ", e)
                        // Any failed upload ends the whole chain here, and the names already
                        // returned are not passed on.
                        uploadError.invoke("文件上传异常")
                    }
                })
    }
}
