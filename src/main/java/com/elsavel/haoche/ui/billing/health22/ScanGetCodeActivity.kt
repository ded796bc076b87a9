/*
 * Runs a rear-camera screen that reads a license plate or VIN from live frames or from a gallery
 * image, then passes the parsed text to the next screen. initView sets up the plate/VIN tabs, the
 * buttons and a single-thread executor, then asks for camera permission. Once permission is
 * granted, the camera provider is fetched on the main executor and bindCameraUseCases attaches
 * preview, capture and analysis to this activity's lifecycle. Live frames and picked files both go
 * to the shared analyzer. Its callback moves to the UI thread and sends the JSON, by type, to the
 * plate or VIN handler.
 */
package com.elsavel.haoche.ui.billing.health22

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.base.BaseViewBindingActivity
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.bean.Tab
import com.elsavel.haoche.bean.ocr.LicensePlateResponse
import com.elsavel.haoche.bean.ocr.VINCodeResponse
import com.elsavel.haoche.databinding.ActivityScanningBinding
import com.elsavel.haoche.ui.scan.ManualInputActivity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.permission.PermissionInterceptor
import app.ocr.ImageScanAnalyzer
import app.navigation.PermissionList
import app.util.GsonUtils
import app.util.LogUtils
import app.util.UriPathUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 车牌号&VIN拍照获取界面
 */
open class ScanGetCodeActivity<T> : BaseViewBindingActivity<ActivityScanningBinding>(),
    OnTabSelectListener {

    /**
     * Registered near the end of initView and null until then, so the album button does nothing if
     * it is tapped before registration.
     */
    private var pickImageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set only when bindToLifecycle succeeds; before that, the torch toggle changes flashMode but
     * not the torch.
     */
    private var camera: Camera? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Created in initView and shut down in onDestroy; the analyzer runs on this single thread, so
     * frames are handled one at a time.
     */
    private lateinit var cameraExecutor: ExecutorService


    private val pickRequestCode = 800
    private val scanRequestCode = 801

    /**
     * Holds the torch state as a flash-mode constant, and is also the initial flash mode whenever
     * imageCapture is rebuilt.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    private val albumClickListener = View.OnClickListener {
        // An empty list means no runtime permission is needed, so the picker opens at once;
        // otherwise it opens only if every requested permission is granted.
        val permissions = PermissionList.getMediaPermissions()
        if (permissions.isEmpty()) {
            val pickPhoto = Intent(Intent.ACTION_PICK)
            pickPhoto.type = "image/*"
            pickImageLauncher?.launch(pickPhoto)
        } else {
            XXPermissions.with(this)
                .permission(permissions)
                .request { _, all ->
                    if (all) {
                        val pickPhoto = Intent(Intent.ACTION_PICK)
                        pickPhoto.type = "image/*"
                        pickImageLauncher?.launch(pickPhoto)
                    }
                }
        }
    }
    private val lightClickListener = View.OnClickListener {
        // Flips between OFF and ON and drives the torch rather than the capture flash, so the
        // light stays on for preview and analysis.
        val mFlashMode = if (flashMode == ImageCapture.FLASH_MODE_OFF) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        flashMode = mFlashMode
        camera?.cameraControl?.enableTorch(mFlashMode == ImageCapture.FLASH_MODE_ON)
    }

    /**
     * 每张图片的识别结果都可以回调回来，扫描识别都放在这个类
     */
    val analyzer by lazy {
        // Lazy, so the crop frame view is read on first use, after the binding exists; results
        // return through onResult, possibly off the main thread.
        ImageScanAnalyzer(viewBinding.cropFrameLayout, ::onResult)
    }

    private fun calculateAspectRatio(
        width: Int,
        height: Int
    ): Int {
        // Divides the long side by the short side, so portrait and landscape give the same ratio.
        // For example, 1080x2340 gives 2.17, which is 0.83 from 4:3 and 0.39 from 16:9, so 16:9 is
        // chosen; ties go to 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private fun bindCameraUseCases() {
        // Real metrics cover the whole display, including system bars. The view must be attached
        // to read display, which is why the caller is posted onto viewFinder.
        val metrics = DisplayMetrics().also { viewBinding.viewFinder.display.getRealMetrics(it) }
        val screenAspectRatio = calculateAspectRatio(metrics.widthPixels, metrics.heightPixels)
        val rotation = viewBinding.viewFinder.display.rotation
        // A rotation of 90 or 270 means the device is held sideways; the analyzer receives this as
        // a Configuration orientation value.
        val orientation = if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            Configuration.ORIENTATION_LANDSCAPE
        } else {
            Configuration.ORIENTATION_PORTRAIT
        }
        analyzer.orientation = orientation
        LogUtils.logDebugWithTag(TAG, "方向 rotation = $rotation")

        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // Throws if called before the provider future completes; only the provider listener in
        // initView calls this method.
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setFlashMode(flashMode)
            .build()

        // Keeping only the latest frame drops frames while the analyzer is busy, so recognition
        // works on the newest image rather than a growing queue.
        imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()


        Log.e("MainActivity", "QRcodeAnalyzer")
        imageAnalysis?.setAnalyzer(cameraExecutor, analyzer)
        // Unbinding first stops a repeated bind from stacking use cases on the same lifecycle.
        cameraProvider.unbindAll()
        try {
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalysis,
            )
            // The surface provider is set after binding; if binding throws, the error is only
            // logged and the preview stays blank.
            preview.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider)
        } catch (e: Exception) {
            LogUtils.logError(TAG, "Use case binding failed", e)
        }
    }

    /**
     * Reads words_result.number from the parsed plate response and opens the next screen with it;
     * subclasses may override this because the method is open.
     */
    open fun onLicensePlateResult(response: LicensePlateResponse?) {
        val word = response?.words_result?.number
        Health22Activity.launch(mContext, word!!)
    }

    open fun onVinCodeResult(response: VINCodeResponse?) {
        // Only the first VIN entry is used, and its words field is the value passed on.
        val vin = response?.words_result?.firstOrNull()
        val word = vin?.words
        Health22Activity.launch(mContext, vin = word!!)
    }

    /**
     * Null results are dropped. Type 0 is parsed as a plate response, and any other value as a VIN
     * response.
     */
    open fun handleScanResult(result: String?, type: Int) {
        result ?: return
        if (type == 0) {
            onLicensePlateResult(GsonUtils.fromJson(result, LicensePlateResponse::class.java))
        } else {
            onVinCodeResult(GsonUtils.fromJson(result, VINCodeResponse::class.java))
        }
    }

    private fun onResult(result: String?, type: Int) {
        LogUtils.logDebugWithTag(TAG, "this = $result")
        // The handlers start activities, so they are posted to the UI thread.
        runOnUiThread { handleScanResult(result, type) }
    }

    override fun initView() {
        super<BaseViewBindingActivity>.initView()
        // Tab order matches onTabSelect: position 0 is the plate tab and 1 is the VIN tab.
        viewBinding.tabLayout.setTabData(arrayListOf<CustomTabEntity>(Tab("车牌"), Tab("车架号")))
        viewBinding.tabLayout.setOnTabSelectListener(this)

        cameraExecutor = Executors.newSingleThreadExecutor()

        viewBinding.albumButton.setOnClickListener(albumClickListener)
        viewBinding.lightButton.setOnClickListener(lightClickListener)

        // The flag and the 1000 ms trigger together stop a fast double tap from opening manual
        // input twice. The current recognitionType is passed along, and this screen then finishes.
        var clicked = false
        viewBinding.manualInput.clickWithTrigger(1000L) {
            if (clicked) return@clickWithTrigger
            clicked = true
            ManualInputActivity.launch(
                mContext, projectResponse = null, identifyType = analyzer.recognitionType, where = "ScanGetCodeActivity"
            )
            finish()
        }
        XXPermissions.with(this)
            // 申请单个权限
            .permission(Manifest.permission.CAMERA)
            // 设置权限请求拦截器（局部设置）
            .interceptor(PermissionInterceptor("用于识别车牌号或VIN码"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The camera starts only when every requested permission is granted.
                    if (!all) {
                        return
                    }
                    viewBinding.viewFinder.post {
                        val cameraProviderFuture = ProcessCameraProvider.getInstance(this@ScanGetCodeActivity)
                        cameraProviderFuture.addListener(
                            {
                                cameraProvider = cameraProviderFuture.get()
                                bindCameraUseCases()
                            }, ContextCompat.getMainExecutor(this@ScanGetCodeActivity)
                        )
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {

                }
            })
        // The picked image URI is turned into a file path and scanned by the same analyzer, so its
        // result arrives through onResult just like a live frame.
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                LogUtils.logDebugWithTag(TAG, "data = $data")
                val path = UriPathUtils.getPathFromUri(mContext, data?.data)
                analyzer.scanFile(path)
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.logDebugWithTag(TAG, "onConfigurationChanged() called with: newConfig = [$newConfig]")
        // Keeps the analyzer's orientation current after rotation without rebinding the camera.
        analyzer.orientation = newConfig.orientation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread; the executor is created in initView, so this relies on
        // initView having run.
        cameraExecutor.shutdown()
    }

    /**
     * Any position other than 0 selects recognition type 1.
     */
    override fun onTabSelect(position: Int) {
        if (position == 0) {
            analyzer.recognitionType = 0
        } else {
            analyzer.recognitionType = 1
        }
    }

    override fun onTabReselect(position: Int) {


    }

    companion object {

        /**
         * Starts this screen with a plain intent that carries no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ScanGetCodeActivity::class.java))
        }

    }

}
