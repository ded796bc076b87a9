/*
 * Runs a camera scanner that recognizes a licence plate or a frame number and routes the user to
 * the next screen for that vehicle. Once the camera permission is granted, the back camera gets
 * preview, capture and analysis use cases, and frames go to a shared ImageScanAnalyzer on a single
 * background thread. Album images go to the same analyzer. The analyzer reports JSON text and a
 * type through onResult, which parses it on the UI thread and looks the vehicle up. The lookup
 * then opens billing, an owner-or-fleet popup or a one-key order. The tab selection sets which
 * recognition the analyzer performs, and failed steps call resetScanning so recognition can run
 * again.
 */
package com.elsavel.haoche.ui.scan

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
import androidx.activity.result.ActivityResult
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
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.model.UiHelper
import app.model.showConfirmPopup
import app.navigation.PermissionList
import app.ocr.ImageScanAnalyzer
import app.permission.PermissionInterceptor
import app.util.GsonUtils
import app.util.LogUtils
import app.util.UriPathUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.bean.Tab
import com.elsavel.haoche.bean.ocr.LicensePlateResponse
import com.elsavel.haoche.bean.ocr.VINCodeResponse
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.OrderItem
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.databinding.ActivityScanningBinding
import com.elsavel.haoche.ui.billing.OpenWorkOrder2Activity
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.haoche.ui.fleet.AddFleetAndVehiceInfoActivity
import com.elsavel.haoche.ui.user.AddUserAndVehiceInfoActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Open so subclasses can override onLicensePlateRecognized and onVinCodeRecognized to change what
 * happens after a recognition. The dismiss callbacks accept ScanningActivity<*>, so any type
 * argument works with them.
 */
open class ScanningActivity<T> : BaseViewBindingActivity<ActivityScanningBinding>(),
    OnTabSelectListener {
    companion object {
        /**
         * Both extras are read back lazily by projectResponse and onekey. The intent always
         * targets ScanningActivity itself, so a subclass needs its own launcher.
         */
        fun start(context: Context, response: ProjectResponse? = null, onekey: Boolean = false) {
            val intent = Intent(context, ScanningActivity::class.java).apply {
                putExtra("project", response)
                putExtra("onekey", onekey)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent on first access. It is null when the screen was started without a
     * project.
     */
    private val projectResponse: ProjectResponse? by lazy {
        intent.getParcelableExtra("project")
    }

    private val onekey: Boolean by lazy {
        intent.getBooleanExtra("onekey", false)
    }

    private var camera: Camera? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Created in initView. onDestroy checks isInitialized so a destroy before initView does not
     * throw.
     */
    private lateinit var cameraExecutor: ExecutorService


    /**
     * Position 0 is the first tab (plate) and any other position is the second tab (frame number).
     * These are the same 0 and non-zero values that handleScanResult branches on when choosing the
     * response class.
     */
    override fun onTabSelect(position: Int) {
        if (position == 0) {
            scanAnalyzer.recognitionType = 0
        } else {
            scanAnalyzer.recognitionType = 1
        }
    }

    override fun onTabReselect(position: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // A result that opened another screen (one-key billing) leaves scanning on; a return re-arms it.
    override fun onRestart() {
        super.onRestart()
        scanAnalyzer.resetScanning()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor is shut down here because the analyzer's frames were delivered on it; later
        // frames are not accepted once it is shut down.
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }

    override fun initView() {
        super.initView()

        // The tab order must match the indices that onTabSelect maps to recognition types.
        viewBinding.tabLayout.setTabData(
            arrayListOf<CustomTabEntity>(
                Tab("车牌"),
                Tab("车架号")
            )
        )
        viewBinding.tabLayout.setOnTabSelectListener(this)

        // Initialize our background executor
        cameraExecutor = Executors.newSingleThreadExecutor()

        viewBinding.albumButton.setOnClickListener(albumClickListener)
        viewBinding.lightButton.setOnClickListener(lightClickListener)

        // 防重复点击标志
        var isProcessing = false
        // clickWithTrigger throttles taps to one per 1000 ms. The captured isProcessing flag is
        // set once and never cleared, because the activity finishes right after launching manual
        // input, so any further tap on this instance is ignored.
        viewBinding.manualInput.clickWithTrigger(1000) {
            // 防重复点击
            if (isProcessing) {
                return@clickWithTrigger
            }
            
            isProcessing = true
            
            // Hands over the current project, recognition type and one-key flag, so manual entry
            // continues with the same context this screen had.
            ManualInputActivity.launch(
                mContext,
                projectResponse, 
                scanAnalyzer.recognitionType,
                onekey
            )

            finish()
        }

        // 权限检测
        XXPermissions.with(this)
            // 申请单个权限
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // If any permission is missing the camera is never bound. Album picking and
                    // manual input still work without a preview.
                    if (!allGranted) {
                        // 权限未全部授予
                        return
                    }
                    // 启动摄像头
                    viewBinding.viewFinder.post {

                        // Used to bind the lifecycle of cameras to the lifecycle owner
                        val cameraProviderFuture = ProcessCameraProvider.getInstance(this@ScanningActivity)

                        // The listener runs on the main executor, so cameraProvider is assigned
                        // and startCamera runs on the UI thread. get() does not block here because
                        // the future has already completed when listeners fire.
                        cameraProviderFuture.addListener({
                            // Used to bind the lifecycle of cameras to the lifecycle owner
                            cameraProvider = cameraProviderFuture.get()

                            // Bind the camera use cases
                            startCamera()
                        }, ContextCompat.getMainExecutor(this@ScanningActivity))
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                }
            })

        // 注册相册选择回调
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPickResult(result)
        }
    }

    /** Picks the closest supported aspect ratio (4:3 or 16:9) for the given size */
    private fun aspectRatio(width: Int, height: Int): Int {
        // Divides the long side by the short side so the result does not depend on orientation.
        // For example, 1080x2340 gives about 2.17, which is 0.39 from 16:9 and 0.83 from 4:3, so
        // RATIO_16_9 is chosen; 1200x1600 gives 1.33 exactly, so RATIO_4_3 is chosen. A tie also
        // picks 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /** Builds and binds the preview, capture and analysis use cases to the back camera */
    private fun startCamera() {
        // getRealMetrics reports the full display size, including system bar areas, so the ratio
        // follows the physical screen.
        val dm = DisplayMetrics().also { viewBinding.viewFinder.display.getRealMetrics(it) }

        // Determine the target aspect ratio
        val initScreenRatio = aspectRatio(dm.widthPixels, dm.heightPixels)

        // The display information
        val initRotation = viewBinding.viewFinder.display.rotation

        // Rotations of 90 and 270 count as landscape and the rest as portrait.
        // onConfigurationChanged updates this value again after later rotations.
        scanAnalyzer.orientation =
            if (initRotation == Surface.ROTATION_90 || initRotation == Surface.ROTATION_270) {
                Configuration.ORIENTATION_LANDSCAPE
            } else {
                Configuration.ORIENTATION_PORTRAIT
            }
        LogUtils.logVerboseWithTag(TAG, "方向 rotation = $initRotation")

        // Preview
        val preview = Preview.Builder()
            // We request aspect ratio but no resolution
            .setTargetAspectRatio(initScreenRatio)
            // Set initial target rotation
            .setTargetRotation(initRotation)
            .build()

        // ProcessCameraProvider
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // Build and bind the camera use cases
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(initScreenRatio)
            .setFlashMode(flashMode)
            .build()

        // KEEP_ONLY_LATEST drops frames while the analyzer is busy, so each recognition works on
        // the newest frame. The analyzer runs on cameraExecutor, off the UI thread, which is why
        // onResult switches threads.
        imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setTargetAspectRatio(initScreenRatio)
            .setTargetRotation(initRotation)
            .build()
        Log.e("MainActivity", "QRcodeAnalyzer")
        imageAnalysis?.setAnalyzer(cameraExecutor, scanAnalyzer)

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()

        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalysis
            )

            // Attach the viewfinder's surface provider to preview use case
            preview.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            // On failure the error is only logged and camera stays null, so the light button
            // changes flashMode without switching the torch.
            LogUtils.logError(TAG, "Use case binding failed", exc)
        }
    }

    /** Analyzes the camera frames inside the crop frame to recognize plate numbers and VIN codes */
    private val scanAnalyzer: ImageScanAnalyzer by lazy {
        // Created on first access from the crop frame view, so viewBinding must already be
        // inflated by then. Its callback receives the recognized text and its type.
        ImageScanAnalyzer(viewBinding.cropFrameLayout) { text, type ->
            onResult(text, type)
        }
    }

    fun getScanHelper() = scanAnalyzer

    /**
     * Renames the JVM method so it does not clash with the getter generated for the delegated
     * projectResponse property.
     */
    @JvmName("scannedProjectResponse")
    fun getProjectResponse() = projectResponse

    fun isOneKey() = onekey

    /** Recognition result, handled on the UI thread */
    private fun onResult(string: String?, type: Int) {
        LogUtils.logVerboseWithTag(TAG, "this = $string")
        runOnUiThread {
            handleScanResult(string, type)
        }
    }

    /**
     * Null text is ignored without resetting the scanner. A parse exception, or any exception
     * thrown by the recognized handlers while starting the lookup, is caught and scanning is
     * re-armed.
     */
    private fun handleScanResult(string: String?, type: Int) {
        if (string != null) {
            try {
                if (type == 0) {
                    onLicensePlateRecognized(
                        GsonUtils.fromJson(
                            string, LicensePlateResponse::class.java
                        )
                    )
                } else {
                    onVinCodeRecognized(
                        GsonUtils.fromJson(
                            string, VINCodeResponse::class.java
                        )
                    )
                }
            } catch (e: Exception) {
                LogUtils.logError(TAG, "JSON解析错误: ${e.message}", e)
                // 解析失败时重置扫描状态，允许继续扫描
                scanAnalyzer.resetScanning()
            }
        }
    }

    // 查询车辆信息
    private fun searchVehicle(frameNumber: String?, carNumber: String?) {
        // Only non-null values become query keys: a plate scan sends carNumber alone and a
        // frame-number scan sends frameNumber alone. If recognition produced neither, an empty map
        // is sent.
        HashMap<String, String>().apply {
            if (frameNumber != null) {
                put("frameNumber", frameNumber)
            }
            if (carNumber != null) {
                put("carNumber", carNumber)
            }
        }.run {
            ApiManager.getMainService().getVehicleDetail(this).compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<SearchUserInfo>() {
                    override fun onSuccess(t: SearchUserInfo?) {
                        t?.run {
                            // A bindingStatus of "1" counts as a vehicle already linked to an
                            // owner. Billing opens with the looked-up vehicle and this screen
                            // closes; any other status falls to the owner-or-fleet popup.
                            if (bindingStatus == "1") {
                                // 已绑定 - 直接进入开单
                                PickUpBillingActivity.start2(
                                    mContext, this, projectResponse = projectResponse
                                )
                                finish()
                            } else {
                                // 未绑定 - 询问选择车主或车队
                                this@ScanningActivity.showConfirmPopup(
                                    "", 
                                    "请选择车辆所属车主或车队？", 
                                    "车主", 
                                    "车队",
                                    {
                                        // 点击车队 - 新增车队并跳转
                                        AddFleetAndVehiceInfoActivity.start(mContext, frameNumber, carNumber, projectResponse)
                                    },
                                    {
                                        // 点击车主 - 新增用户并跳转
                                        AddUserAndVehiceInfoActivity.start(mContext, frameNumber, carNumber, projectResponse)
                                    },
                                    popupCallback = OwnerChoiceDismissCallback(this@ScanningActivity)
                                )
                            }
                        } ?: run {
                            // A null result means no vehicle record was returned. In one-key mode,
                            // an order is built from the scanned identifiers and the project's
                            // subtotal, converted to Double, as the amount. This screen is not
                            // finished, so returning to it goes through onRestart and re-arms
                            // scanning.
                            if (onekey) {
                                // 一键开单 - 直接带入项目开单
                                val order = OpenWorkerOrder()
                                val price = projectResponse?.displaySubtotalPrice()?.toDouble()
                                order.vehicle = SearchUserInfo(
                                    carNumber = carNumber,
                                    frameNumber = frameNumber,
                                    amount = price
                                )
                                order.orderItem = OrderItem()
                                order.orderProjectList = arrayListOf(projectResponse!!)
                                OpenWorkOrder2Activity.start(mContext, order)
                            } else {
                                // 未登记 - 询问是否新增
                                this@ScanningActivity.showConfirmPopup(
                                    "",
                                    "当前车辆未登记，是否新增？",
                                    "车主",
                                    "车队",
                                    {
                                        AddFleetAndVehiceInfoActivity.start(mContext, frameNumber, carNumber, projectResponse)
                                    },
                                    {
                                        AddUserAndVehiceInfoActivity.start(mContext, frameNumber, carNumber, projectResponse)
                                    },
                                    popupCallback = NewVehicleDismissCallback(this@ScanningActivity)
                                )
                            }
                        }
                    }

                    // Shows the server message, or a fallback text when msg is null, and then
                    // re-arms the analyzer so the next frame can be recognized.
                    override fun onFail(error: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(error, msg, errorResult)
                        LogUtils.logVerboseWithTag(
                            TAG, "根据车架号或车牌号查询车辆信息失败: errorCode = [$error], " +
                                    "msg = [$msg], errorResult = [$errorResult]"
                        )
                        showShortToast(msg ?: "查询失败")
                        // 查询失败时重置扫描状态，允许继续扫描
                        scanAnalyzer.resetScanning()
                    }

                })
        }
    }

    // 车牌识别结果
    open fun onLicensePlateRecognized(response: LicensePlateResponse?) {
        // The plate number is sent as carNumber. If the response or any nested field is null,
        // nothing is added for it.
        searchVehicle(null, response?.words_result?.number)
    }

    // 车架号识别结果
    open fun onVinCodeRecognized(vinCodeResponse: VINCodeResponse?) {
        // Only the first recognized words entry is used as the frame number. An empty list yields
        // null and no key.
        searchVehicle(vinCodeResponse?.words_result?.firstOrNull()?.words, null)
    }

    /** 切换相册选择 */
    private val pickRequestCode = 800
    private val scanRequestCode = 801
    /**
     * Null until initView registers it.
     */
    private var pickImageLauncher: ActivityResultLauncher<Intent>? = null

    private fun selectAlbum() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        pickImageLauncher?.launch(intent)
    }

    /**
     * A cancelled or failed pick is ignored and leaves the scanner state unchanged.
     */
    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            onPickPhotoBack(result.data)
        }
    }

    /**
     * Resolves the picked content URI to a file path and gives it to the same analyzer that
     * handles camera frames.
     */
    private fun onPickPhotoBack(data: Intent?) {
        LogUtils.logVerboseWithTag(TAG, "data = $data")
        // 直接获取文件路径
        val path = UriPathUtils.getPathFromUri(mContext, data?.data)
        scanAnalyzer.scanFile(path)
    }

    private val albumClickListener = View.OnClickListener {
        // An empty permission list opens the picker directly. Otherwise the picker opens only when
        // every listed permission is granted, and a partial grant does nothing.
        PermissionList.getMediaPermissions().run {
            if (isEmpty()) {
                selectAlbum()
            } else {
                XXPermissions.with(this@ScanningActivity)
                    .permission(this)
                    .request { _, allGranted ->
                        if (allGranted) {
                            selectAlbum()
                        }
                    }
            }
        }
    }

    // 0:自动 1:打开 2:关闭
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    fun isFullScreen(): Boolean {
        return true
    }

    /** 闪光灯控制 */
    private val lightClickListener = View.OnClickListener {
        // Toggles between off and on. The torch follows the new value immediately when a camera is
        // bound; before binding, only flashMode changes and it is picked up when the capture use
        // case is built.
        flashMode =
            if (flashMode == ImageCapture.FLASH_MODE_OFF) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        camera?.cameraControl?.enableTorch(flashMode == ImageCapture.FLASH_MODE_ON)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.logVerboseWithTag(TAG, "onConfigurationChanged() called with: newConfig = [$newConfig]")
        // Keeps the analyzer's orientation in step with the device after the initial value set in
        // startCamera.
        scanAnalyzer.orientation = newConfig.orientation
    }
}
