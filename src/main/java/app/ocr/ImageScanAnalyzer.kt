/*
 * Receives CameraX analysis frames and throttles them to one per second. Each accepted YUV frame
 * becomes a rotated JPEG bitmap, from which it crops the strip matching the on-screen framing
 * rect, saves it to a temporary file and sends it to OCR for plate or VIN recognition. The
 * scanning flag is the shared state: analyze sets it before the slow work, and every early exit or
 * rejected OCR result clears it. A successful result leaves it set, so frames are skipped until
 * resetScanning is called or orientation or recognitionType changes. scanFile runs an existing
 * image file through the same recognition path.
 */
package app.ocr

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.bootstrap.AppInitializer
import app.model.UiHelper
import com.blankj.utilcode.util.ScreenUtils
import app.util.BitmapUtils
import app.util.GsonUtils
import app.util.ImageFileUtils
import app.util.LogUtils
import com.elsavel.haoche.bean.ocr.VINCodeResponse
import com.elsavel.haoche.widget.CropFrameLayout
import java.io.File

/**
 * resultHandler receives the raw OCR JSON string and the recognition type that was active when the
 * result arrived.
 */
class ImageScanAnalyzer(
    private val cropRect: CropFrameLayout,
    private val resultHandler: (String?, Int) -> Unit
) : ImageAnalysis.Analyzer {

    private val TAG = "QRcodeAnalyzer"

    /** 是否正在识别 */
    private var scanning = false

    /**
     * Starting from construction time means frames arriving within the first minIntervalMs after
     * the analyzer is created are dropped as well.
     */
    private var lastScanTime = System.currentTimeMillis()

    /** 最小间隔时间 */
    private var minIntervalMs = 1000L

    /** 处理屏幕方向 */
    var orientation = Configuration.ORIENTATION_PORTRAIT
        set(value) {
            // Clearing the flag on a real change lets scanning resume with the new geometry even
            // if an earlier result had stopped it.
            if (field != value)
                scanning = false
            field = value
        }

    //        字体数显类型（0.车牌 1.VIN码）
    var recognitionType: Int = 0
        set(value) {
            // Any OCR reply still pending for the old type is later discarded, because the
            // listeners compare recognitionType with the type captured at request time.
            if (field != value)
                scanning = false
            field = value
        }

    override fun analyze(image: ImageProxy) {
        // Other formats are closed at once, because CameraX does not deliver the next frame until
        // the current ImageProxy is closed.
        if (image.format != ImageFormat.YUV_420_888) {
            LogUtils.logDebugWithTag(
                TAG,
                "expect YUV_420_888, now = ${image.format}"
            )
            image.close()
            return
        }
        val curTime = System.currentTimeMillis()

        val timeDiff = curTime - lastScanTime
        // Example: with the last accepted frame at 5000 ms, a frame at 5600 ms has a difference of
        // 600, which is below 1000, so it is dropped; frames are also dropped while a recognition
        // is in flight.
        if (scanning || timeDiff < minIntervalMs) {
            LogUtils.logVerboseWithTag("QRcodeAnalyzer", " 识别中... ")
            image.close()
            return
        }

        // The scan is claimed before the slow work, so every failure path below must clear the
        // flag again or scanning would stall.
        scanning = true
        lastScanTime = System.currentTimeMillis()

        image.let {
            // Validate image dimensions
            if (it.width <= 0 || it.height <= 0 ) {
                LogUtils.logDebugWithTag(
                    TAG,
                    "Invalid image dimensions: width=${it.width}, height=${it.height}"
                )
                scanning = false
                image.close()
                return
            }
            
            val rect = cropRect.framingRect
            // Validate rect dimensions
            if (rect.width() <= 0 || rect.height() <= 0) {
                LogUtils.logDebugWithTag(
                    TAG,
                    "Invalid framing rect dimensions: width=${rect.width()}, height=${rect.height()}"
                )
                scanning = false
                image.close()
                return
            }
            
            val rectWidth = rect.width()
            val rectHeight = rect.height()
            
            // Both catch branches end the attempt the same way, so a bad frame cannot stop the
            // analyzer.
            val jpegBytes = try {
                val imageBytes = ImageProxyUtils.imageToJpegByteArray(image)
                imageBytes
            } catch (e: ArithmeticException) {
                LogUtils.logError(TAG, "ArithmeticException in imageToJpegByteArray", e)
                scanning = false
                image.close()
                return
            } catch (e: Exception) {
                LogUtils.logError(TAG, "Exception in imageToJpegByteArray", e)
                scanning = false
                image.close()
                return
            }
            
            // A null result only clears the flag, and the frame is still closed below.
            if (jpegBytes != null) {
                val oriBitmap = BitmapFactory.decodeByteArray(
                    jpegBytes, 0, jpegBytes.size
                )
                // Portrait frames are rotated 90 degrees so the bitmap axes match the upright
                // preview.
                val rotation = getRotation()
                val bitmap = BitmapUtils.rotateBitmap(oriBitmap, rotation)
                LogUtils.logVerboseWithTag("ScanningActivity", "rotation = $rotation")

                // crop bitmap according to framing rect
                val bmpWidth = bitmap.width
                val bmpHeight = bitmap.height
                
                // Validate bitmap dimensions
                if (bmpWidth <= 0 || bmpHeight <= 0) {
                    LogUtils.logDebugWithTag(
                        TAG,
                        "Invalid bitmap dimensions: width=$bmpWidth, height=$bmpHeight"
                    )
                    scanning = false
                    image.close()
                    return
                }
                
                // 获取处理之后的 图片在手机屏幕中的比例
                val previewWidth = bmpWidth.toFloat()
                val proportion = previewWidth * (3.0f / 4.0f)
                val left = previewWidth * ((1.0f - (3.0f / 4.0f)) / 2.0f)
                // Validate rectWidth before division
                if (rectWidth <= 0) {
                    LogUtils.logDebugWithTag(
                        TAG,
                        "Divide by zero: framing rect width is $rectWidth"
                    )
                    scanning = false
                    image.close()
                    return
                }
                // Vertical position is the rect top taken as a fraction of the screen length along
                // the bitmap's vertical axis; for example, top 600 on a 2400 screen gives 0.25,
                // which becomes 480 on a bitmap 1920 high.
                val scaleTop = (rect.top * 1f) / getScreenHeight()
                val top = scaleTop * bmpHeight
                LogUtils.logVerboseWithTag(
                    TAG, "图片上部距离y = $top"
                )
                // Clamping keeps the crop inside the bitmap. The height copies the rect's aspect
                // ratio onto the 810 width, so a 900x300 rect yields 270, clipped to bmpHeight
                // minus cropY near the bottom edge.
                val cropX = left.toInt().coerceIn(0, bmpWidth - 1)
                val cropY = top.toInt().coerceIn(0, bmpHeight - 1)
                val cropWidth = proportion.toInt().coerceIn(1, bmpWidth - cropX)
                val cropHeight =
                    ((rectHeight * 1.0f / rectWidth) * proportion).toInt().coerceIn(1, bmpHeight - cropY)

                // Validate crop dimensions before creating bitmap
                if (cropWidth <= 0 || cropHeight <= 0) {
                    LogUtils.logDebugWithTag(
                        TAG,
                        "Invalid crop dimensions: width=$cropWidth, height=$cropHeight"
                    )
                    scanning = false
                    image.close()
                    return
                }

                val croppedBmp = try {
                    Bitmap.createBitmap(
                        bitmap, cropX, cropY, cropWidth, cropHeight
                    )
                } catch (e: Exception) {
                    LogUtils.logError(TAG, "Failed to create bitmap", e)
                    scanning = false
                    image.close()
                    return
                }
                // The timestamped file is deleted in the callback, which recognizeFile runs on
                // every outcome, success or failure.
                val file = ImageFileUtils.saveBitmapFile(croppedBmp, "scan_${System.currentTimeMillis()}.jpg", true, null)
                recognizeFile(file.absolutePath) {
                    val delete = file.delete()
                    LogUtils.logVerboseWithTag(
                        TAG, "文件删除  delete = $delete"
                    )
                }
            } else {
                scanning = false
            }
            // The frame is closed once the file has been handed to recognizeFile, without waiting
            // for the OCR reply.
            image.close()
        }
    }

    /**
     * Setting the flag makes camera frames skip while the given file is recognized; the empty
     * callback leaves that file in place.
     */
    fun scanFile(filePath: String?) {
        scanning = true
        recognizeFile(filePath, {})
    }

    /**
     * Returns the screen length along the rotated bitmap's vertical axis: the height in portrait
     * and the width otherwise.
     */
    fun getScreenHeight(): Int {
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ScreenUtils.getScreenHeight()
        } else {
            ScreenUtils.getScreenWidth()
        }
    }

    /**
     * A rotation of 90 degrees is used in portrait only, matching the axis swap in
     * getScreenHeight.
     */
    fun getRotation(): Float {
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            90f
        } else {
            0f
        }
    }

    /**
     * Lets analyze accept frames again after a successful result has kept the flag set.
     */
    fun resetScanning() {
        scanning = false
    }

    /**
     * Validates the file and then dispatches by recognitionType. The callback runs on every path,
     * including early rejections, so callers can clean up.
     */
    fun recognizeFile(filePath: String?, callback: () -> Unit) {
        // Validate file path
        if (filePath.isNullOrEmpty()) {
            LogUtils.logDebugWithTag(TAG, "Invalid file path: $filePath")
            scanning = false
            callback()
            return
        }
        
        val file = File(filePath)
        if (!file.exists() || file.length() <= 0) {
            LogUtils.logDebugWithTag(TAG, "File does not exist or is empty: $filePath")
            scanning = false
            callback()
            return
        }
        
        // The type is captured at request time so that a reply arriving after recognitionType has
        // changed is rejected.
        val type = recognitionType
        if (type == 0) {
            OcrService.recognizePlate(
                AppInitializer.application,
                filePath,
                object : RecognitionListener {
                    override fun onResult(resultType: Int, result: String?) {
                        LogUtils.logVerboseWithTag(
                            TAG,
                            "车牌识别 onResult() called with: type = [$resultType], result = [$result]"
                        )
                        // OcrService reports success as resultType 0.
                        if (resultType == 0 && recognitionType == type)
                            resultHandler(result, recognitionType)
                        else
                            scanning = false
                        callback()
                    }
                })
        } else {
            // Any type other than 0 goes through the vehicle-license recognition, and the parsed
            // result must also pass the VIN check.
            OcrService.recognizeLicense(
                AppInitializer.application,
                filePath,
                object : RecognitionListener {
                    override fun onResult(resultType: Int, result: String?) {
                        LogUtils.logVerboseWithTag(
                            TAG,
                            "VIN码识别  onResult() called with: result = [$result]"
                        )
                        if (resultType == 0 && recognitionType == type) {
                            val bean =
                                GsonUtils.fromJson(result, VINCodeResponse::class.java)
                            // An empty words_result list passes null to isVinCode.
                            val bean1 = bean.words_result.firstOrNull()
                            if (UiHelper.isVinCode(bean1?.words)) {
                            LogUtils.logVerboseWithTag(
                                TAG,
                                "VIN码识别  有效的VIN码 = [$result]"
                            )
                                resultHandler(result, recognitionType)
                            } else{
                                // A rejected read clears the flag so the next throttled frame is
                                // tried.
                                scanning = false
                            }
                        } else {
                            scanning = false
                        }
                        callback()
                    }
                })
        }
    }
}
