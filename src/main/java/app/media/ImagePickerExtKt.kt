/*
 * Picks images or videos from the gallery, takes photos or records video, and hands the result to
 * the upload handler in AppInitializer.pictureInfo together with an AddImageView.Callback. Camera
 * capture starts with a permission request: CAMERA is always asked for, and on API 23–32
 * READ_EXTERNAL_STORAGE is added. onPhotoPermissionResult and onVideoPermissionResult start
 * capture only when allGranted is true. Callers that want a single URL are adapted through
 * FirstImageUrlCallback or FirstVideoUrlCallback. When pictureInfo is null, nothing is uploaded
 * and the callback never fires; some paths log this.
 */
package app.media

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.widget.Toast
import app.bootstrap.AppInitializer
import app.file.FileUriHelper
import app.permission.PermissionInterceptor as DescriptionInterceptor
import app.util.ImageFileUtils
import app.util.ImageWatermarker
import app.util.LogUtils
import com.elsavel.ext.showShortToast
import com.elsavel.ext.showToast
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.XXPermissions
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.WeChatPresenter
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.utils.PBitmapUtils
import com.ypx.imagepicker.utils.PSingleMediaScanner
import com.ypx.imagepicker.widget.AddImageView
import java.io.File

/**
 * Opens the multi-select picker. isImage chooses between image and video MIME types, and GIF is
 * always filtered out. Selected items go to fileList first and are then uploaded, but only if
 * uploadCallback is given.
 */
fun Activity.pickMedia(
    maxCount: Int = 1,
    selectMode: Int = 0,
    showCamera: Boolean = true,
    showCameraOnlyInAllMediaSet: Boolean = true,//在显示所有媒体的文件夹中显示相机
    singlePickWithAutoComplete: Boolean = true,
    isImage: Boolean = true,//true=添加照片  false=添加视频
    fileList: ((ArrayList<ImageItem>) -> Unit)? = null,
    uploadCallback: AddImageView.Callback? = null
) {
    ImagePicker.withMulti(WeChatPresenter())
        .setMaxCount(maxCount)
        .setColumnCount(4)// 设置列数
        .setOriginal(true)//是否支持原图
        .mimeTypes(if (isImage) MimeType.ofImage() else MimeType.ofVideo())
        .filterMimeTypes(MimeType.GIF)//不选择gif
        .setSelectMode(selectMode)//多选(MODE_MULTI)，单选(MODE_SINGLE)
        .setDefaultOriginal(false)//默认是否选中原图
        .setPreviewVideo(true)//是否支持预览视频
        .showCamera(showCamera)//是否显示拍摄，默认true显示
        .showCameraOnlyInAllMediaSet(showCameraOnlyInAllMediaSet)
        .setPreview(true)
        .setVideoSinglePick(true) // 视频单选规则，如果视频视频选中则不能选择图片
        .setSinglePickWithAutoComplete(singlePickWithAutoComplete)
        .setSinglePickImageOrVideoType(true)//单选模式下视频和图片互斥  true互斥 false不互斥
        .setMaxVideoDuration(120000)//视频最大选择120秒
        .setMinVideoDuration(5000)//视频最小选择5秒
        .setSingleCropCutNeedTop(true)
        .setLastImageList(null)
        .setShieldList(null)
        .pick(this, object : OnImagePickCompleteListener2 {
            override fun onPickFailed(error: PickerError) {
                // Only a user cancel produces a toast; other failures are ignored silently.
                if (error == PickerError.CANCEL) {
                    Toast.makeText(
                        this@pickMedia,
                        "",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                Log.d(
                    "ImagePickerExt",
                    "onImagePickComplete: items = ${ConvertUtils2.toJson2(items)}"
                )
                // fileList sees the raw picked items even when no upload follows.
                fileList?.invoke(items)
                // The upload happens only when a callback is supplied; a null pictureInfo just
                // logs, and the callback never fires.
                uploadCallback?.let { callback ->
                    AppInitializer.pictureInfo?.upload(this@pickMedia, items, callback) ?: run {
                        Log.d(
                            "ImagePickerExt",
                            "upFile:  selectImage  AppProxy.convertPictureInfo == null ")
                    }
                }
            }
        })
}

/**
 * 从相册选一张图片并上传, block 收到上传后的 url
 */
fun Context.pickImage(block: (String) -> Unit) {
    (this as? Activity)?.pickMedia(uploadCallback = FirstImageUrlCallback { url -> url?.let(block) })
}

/**
 * Video-only variant of pickMedia, with no duration limits and no fileList hook; by default the
 * camera is hidden in the all-media folder.
 */
fun Activity.pickVideos(
    maxCount: Int = 1,
    selectMode: Int = 0,
    showCamera: Boolean = true,
    showCameraOnlyInAllMediaSet: Boolean = false,//在显示所有媒体的文件夹中显示相机
    singlePickWithAutoComplete: Boolean = true,
    callback: AddImageView.Callback? = null
) {
    ImagePicker.withMulti(WeChatPresenter())
        .setMaxCount(maxCount)
        .setColumnCount(4)// 设置列数
        .setOriginal(true)//是否支持原图
        .mimeTypes(MimeType.ofVideo())
        .filterMimeTypes(MimeType.GIF)//不选择gif
        .setSelectMode(selectMode)//多选(MODE_MULTI)，单选(MODE_SINGLE)
        .setDefaultOriginal(false)//默认是否选中原图
        .setPreviewVideo(true)//是否支持预览视频
        .showCamera(showCamera)//是否显示拍摄，默认true显示
        .showCameraOnlyInAllMediaSet(showCameraOnlyInAllMediaSet)
        .setPreview(true)
        .setVideoSinglePick(true) // 视频单选规则，如果视频视频选中则不能选择图片
        .setSinglePickWithAutoComplete(singlePickWithAutoComplete)
        .setSinglePickImageOrVideoType(true)//单选模式下视频和图片互斥  true互斥 false不互斥
        .setSingleCropCutNeedTop(true)
        .setLastImageList(null)
        .setShieldList(null)
        .pick(this, object : OnImagePickCompleteListener2 {
            // As in pickMedia, only cancellation produces a toast.
            override fun onPickFailed(error: PickerError) {
                if (error == PickerError.CANCEL) {
                    showShortToast("")
                }
            }

            override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                // Without a callback, the picked videos are discarded.
                callback?.let {
                    AppInitializer.pictureInfo?.upload(this@pickVideos, items, callback) ?: run {
                        Log.d(
                            "ImagePickerExt",
                            "upFile:  selectImage  AppProxy.convertPictureInfo == null ")
                    }
                }
            }
        })
}

/**
 * 拍摄获取照片在上传
 * @param block 上传完成后的回调,返回第一个url
 * @param addWaterMark 是否添加系统提供的水印,默认是不添加的
 */
fun Activity.takePhotoForUpload(
    addWaterMark: Boolean = false,
    crop: Boolean = false,
    block: (String?) -> Unit
) {
    // Each captured item carries the addWaterMark flag into the upload, and block receives the
    // first uploaded URL. If pictureInfo is null, block is never called.
    ImagePicker.takePhoto(this, "", crop) { list ->
        list.forEach { image ->
            image.addWaterMark = addWaterMark
        }
        val uploadCallback = FirstImageUrlCallback { url ->
            block.invoke(url)
        }
        AppInitializer.pictureInfo?.upload(this, list, uploadCallback)
    }
}

/**
 * Takes a photo and, when an overlay is given, stamps it onto the photo. The result is saved to
 * DCIM, the item is pointed at that copy, and the list is uploaded through callback.
 */
fun Activity.takePhotoWithOverlay(
    overlay: Bitmap?,
    callback: AddImageView.Callback
) {
    ImagePicker.takePhoto(this, "", false) { list ->
        LogUtils.logVerbose("gson = ${ConvertUtils2.toJson2(list)}")
        // An empty capture returns silently, and callback is not called.
        val imageItem = list.firstOrNull() ?: return@takePhoto

        if (overlay != null) {
            //修改原照片的内容,即覆盖内容
            val originalBitmap = if (imageItem.uri != null) {
                // Reading through the content URI is tried first; if opening or decoding throws,
                // the file path is decoded instead.
                try {
                    BitmapFactory.decodeStream(
                        Utils.getApp().contentResolver.openInputStream(imageItem.uri)
                    )
                } catch (e: Exception) {
                    BitmapFactory.decodeFile(imageItem.path)
                }
            } else {
                BitmapFactory.decodeFile(imageItem.path)
            }

            val processedBitmap =
                ImageWatermarker.addImageWatermark(this, originalBitmap, overlay, 15, 15)
            val originalImageFile = if (imageItem.path != null) File(imageItem.path) else null
            // The processed bitmap is saved under the original file's name when a path exists,
            // otherwise with a null name.
            val processedImageFile =
                ImageFileUtils.saveBitmap(processedBitmap, originalImageFile?.name, null)
            // The saved image is copied into DCIM as a JPEG, with the original file's URI passed
            // alongside.
            val copyImageFile = PBitmapUtils.copyFileToDCIM(
                this, processedImageFile?.path, FileUriHelper.toUri(originalImageFile),
                MimeType.JPEG
            )
            /**
             * 照片拍摄成功后,需要把照片放到系统中
             */
            PSingleMediaScanner.refresh(this, copyImageFile.absolutePath, null)

            // The item now refers to the DCIM copy, so the upload below sends the processed image
            // rather than the raw capture.
            imageItem.path = copyImageFile.absolutePath
            imageItem.setUriPath(copyImageFile.uri.toString())
        }

        LogUtils.logVerbose("gson = ${ConvertUtils2.toJson2(list)}")

        // Without an overlay, the original capture is uploaded unchanged.
        AppInitializer.pictureInfo?.upload(this, list, callback) ?: run {
            Log.d(
                "ImagePickerExt",
                "upFile:  takePhoto  AppProxy.convertPictureInfo == null "
            )
        }
    }
}

/**
 * 录制上传
 * @param block 上传完成后的回调,返回第一个url
 */
fun Activity.recordVideo(
    crop: Boolean = false,
    block: (String?) -> Unit
) {
    // The limit passed is 60 * 1000 * 60 = 3,600,000. The first uploaded URL, or null, reaches
    // block.
    ImagePicker.takeVideo(this, "", 60 * 1000 * 60L, crop) { list ->
        val firstVideoStreamCallback = FirstVideoUrlCallback { url ->
            block.invoke(url)
        }
        AppInitializer.pictureInfo?.upload(this, list, firstVideoStreamCallback)
    }
}

/**
 * 权限请求,前面是与用户交流的声明,后面是默认的权限
 */
fun Context.requestPhotoPermission(
    description: String = "用于上传图片资料",
    addWaterMark: Boolean = true,
    crop: Boolean = true,
    block: (String?) -> Unit
) {
    // A non-Activity context returns without requesting anything, so block never runs.
    if (this !is Activity) {
        return
    }
    val permissions: MutableList<String> = mutableListOf(
        Manifest.permission.CAMERA,
    )
    // API 33 and up, and below 23, add nothing; API 23–32 also ask for READ_EXTERNAL_STORAGE.
    val extraPermissions: List<String> =
        if (Build.VERSION.SDK_INT >= 33) {
            listOf()
        } else if (Build.VERSION.SDK_INT >= 23) {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            listOf()
        }
    permissions.addAll(extraPermissions)
    // The interceptor is built from description. The result goes to PhotoPermissionCallback
    // together with this activity, the two flags and block.
    XXPermissions.with(this)
        // 申请多个权限
        .permission(permissions)
        .interceptor(DescriptionInterceptor(description))
        .request(PhotoPermissionCallback(this, addWaterMark, crop, block))
}

/**
 * 拍照权限请求结果,全部授予后拍照上传
 */
fun Context.onPhotoPermissionResult(
    addWaterMark: Boolean,
    crop: Boolean,
    block: (url: String?) -> Unit,
    permissions: List<String?>,
    allGranted: Boolean
) {
    // Capture starts only when every requested permission was granted; otherwise a toast is shown
    // and block is not called.
    if (allGranted) {
        (this as Activity).takePhotoForUpload(addWaterMark, crop) { url ->
            block(url)
        }
    } else {
        showToast(this, "部分权限未授予，功能无法使用！请授予权限后使用")
    }
}

/**
 * 权限请求,前面是与用户交流的声明,后面是默认的权限
 */
fun Context.requestVideoPermission(
    description: String = "用于上传视频资料",
    compress: Boolean = true,
    block: (String?) -> Unit
) {
    // Same flow as requestPhotoPermission, but for recording; non-Activity contexts return early.
    if (this !is Activity) {
        return
    }
    val permissions: MutableList<String> = mutableListOf(Manifest.permission.CAMERA)

    val extraPermissions: List<String> =
        if (Build.VERSION.SDK_INT >= 33) {
            listOf()
        } else if (Build.VERSION.SDK_INT >= 23) {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE,)
        } else {
            listOf()
        }

    permissions.addAll(extraPermissions)
    // compress is handed to VideoPermissionCallback along with this activity and block.
    XXPermissions.with(this)
        // 申请多个权限
        .permission(permissions)
        .interceptor(DescriptionInterceptor(description))
        .request(VideoPermissionCallback(this, compress, block))
}

/**
 * 录像权限请求结果,全部授予后录制上传
 */
fun Context.onVideoPermissionResult(
    compress: Boolean,
    block: (url: String?) -> Unit,
    permissions: List<String?>,
    allGranted: Boolean
) {
    // Recording starts only on a full grant, and compress becomes the crop argument of
    // recordVideo.
    if (allGranted) {
        (this as Activity).recordVideo(compress) { url ->
            block(url)
        }
    } else {
        showToast(this, "部分权限未授予，功能无法使用！请授予权限后使用")
    }
}
