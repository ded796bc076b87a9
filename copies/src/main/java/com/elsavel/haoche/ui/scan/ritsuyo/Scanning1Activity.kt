/*
 * Shows a camera preview with an animated scan line and reads either a licence plate or a VIN from
 * preview frames, depending on the selected tab. It then looks the vehicle up on the server and
 * moves on to billing, an owner/fleet choice dialog, or a new work order. The flags plateReady and
 * vinReady gate frames: h accepts a frame only while the current mode's flag is true, and clears
 * the flag before queuing the work. The flag is set again after a failed recognition, a failed
 * lookup, a tab change, or a return to the activity. mTvCue is assigned in initView, so the error
 * branches in onStart need initView to have run first.
 */
package com.elsavel.haoche.ui.scan.ritsuyo

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Vibrator
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.bean.Tab
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.OrderItem
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.databinding.ActivityScanning1Binding
import com.elsavel.haoche.ui.billing.OpenWorkOrder2Activity
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.haoche.ui.scan.ManualInputActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.telnero.camera.CommonCameraView
import com.telnero.plate.PlateAPI
import com.telnero.plate.view.PlateScanRectView
import com.telnero.vin.VINAPI

import common.core.base.BaseActivity2
import common.core.biz.api.ApiServiceHolder
import common.core.biz.dialog.showChoiceDialog
import common.core.biz.ui.scan.listener.FleetSelectListener
import common.core.biz.ui.scan.listener.NewFleetListener
import common.core.biz.ui.scan.listener.NewOwnerListener
import common.core.biz.ui.scan.listener.NewVehicleDismissListener
import common.core.biz.ui.scan.listener.OwnerSelectListener
import common.core.biz.ui.scan.listener.SelectDialogDismissListener
import common.ocr.plate.MediaFileResolver
import common.ocr.plate.config.PlateStorage
import common.ocr.vin.BlurDetector
import common.ocr.vin.VinConfig
import common.ocr.vin.VinConstants

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Covers the deprecated platform calls used below, such as Handler(), getParcelableExtra,
 * defaultDisplay and Vibrator.vibrate(long).
 */
@Suppress("DEPRECATION")
open class Scanning1Activity : BaseActivity2<ActivityScanning1Binding>(), OnTabSelectListener, CommonCameraView.c {

    /**
     * Gate for VIN frames: when true, h sends the next non-null frame in mode 1 to recognizeVin.
     */
    private var vinReady: Boolean = false
    private lateinit var vinApi: VINAPI
    /**
     * 0 selects plate recognition and 1 selects VIN recognition; onTabSelect sets it. It picks the
     * recognizer in h and the flag re-armed in onFail, and it starts at 0 to match the first tab.
     */
    private var recognizeMode = 0
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Read lazily from the "project" extra and may be null; it is passed on to manual input,
     * billing and the one-key work order.
     */
    private val project by lazy {
        intent.getParcelableExtra<ProjectResponse>("project")
    }
    /**
     * When true, an unregistered vehicle opens a work order at once instead of asking whether to
     * register it.
     */
    private val onekey by lazy {
        intent.getBooleanExtra("onekey",false)
    }
    private val requestCode = 801
    /**
     * Set from getRealMetrics, so the sizes include system bars; they are used to lay out the
     * camera view, the cue text and the scan line.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private lateinit var mIvScanline: ImageView
    private lateinit var mFrameLayout: FrameLayout
    private var scanRectView: PlateScanRectView? = null

    /**
     * 车牌识别初始化和设置类
     */
    private lateinit var plateAPI: PlateAPI
    private lateinit var mTvCue: TextView
    private var cameraView: CommonCameraView? = null
    private val albumClickListener = View.OnClickListener {
    }

    private val lightClickListener = View.OnClickListener {
    }

    /**
     * 车牌识别结果缓冲区
     */
    private val plateBufferSize = 256
    /**
     * Filled by the camera size listener and passed as the frame size to both recognizers; both
     * stay 0 until that callback fires.
     */
    private var previewWidth = 0
    private var previewHeight = 0
    private var scanResults: IntArray? = null
    /**
     * Receives the recognized plate characters; its length is passed alongside it as
     * plateBufferSize.
     */
    private val plateBuffer = CharArray(plateBufferSize)
    private val plateScoreBuffer = IntArray(144000)
    private var scanPaused = false
    /**
     * With a single worker thread, recognitions run one at a time in submission order. This means
     * the native engines and the shared result buffers are never used by two frames at once.
     */
    private val executor = ThreadPoolExecutor(1, 1, 1, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
    private var plateReady = false
    /**
     * Created on first use by recognizeVin; its detect result drives the exposure compensation
     * there.
     */
    private val recognizer by lazy {
        BlurDetector()
    }

    /**
     * VIN output buffer and size, passed together to VinRecognizeNV21Android.
     */
    private val vinBufferSize = 30
    private val vinBuffer = CharArray(vinBufferSize)
    private val vinScoreBuffer = IntArray(32000)


    /**
     * Runs on every start, so both engines are fetched and configured again each time the activity
     * comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()

        /**
         * Step 2: init kernal
         */
        plateAPI = PlateAPI.getPlateInstance()
        // 0 takes the success branch below; any other value is shown in mTvCue with the message
        // from PlateStorage.getErrorInfo.
        val errorCode = plateAPI.c

        /**
         * Step 3: set ABCDEConfig
         */
        MediaFileResolver.applyConfig(this, plateAPI)

        /**
         * Step 4: show result
         */
        if (errorCode == 0) {
            Log.e("endTime:", plateAPI.GetEndTime()) // get kernal activite end time
        } else {
            // trimIndent removes the shared indentation, so the cue shows two lines: the code and
            // its message.
            mTvCue.text = """
    授权激活失败，ErrorCode:$errorCode
    错误信息：${PlateStorage.getErrorInfo(errorCode)}
    """.trimIndent()
        }

        /**
         * Step 2: OCR核心激活
         */
        vinReady = true
        // A return re-arms plate frames too. On the first start vinApi is not set yet, and they
        // wait for the autofocus delay from initView.
        if (::vinApi.isInitialized) plateReady = true
        // Assigned on every start; the isInitialized check above must come before this line,
        // because it is what tells a return apart from the first start.
        vinApi = VINAPI.getVinInstance()
        val ret: Int = vinApi.c
        Log.e("initKernalCode", "" + ret)
        // The configuration is applied whatever ret is; only the recognition parameter waits for a
        // 0 code.
        VinConfig.applyConfig(this, vinApi)
        if (ret == 0) {
            /**
             * Step 3: 识别参数设置
             */
            vinApi.VinSetRecogParam(0)
        } else {
            /**
             * Step 4: cueView
             */
            mTvCue.text = """
                OCR核心激活失败，ErrorCode:$ret
                错误信息：${VinConstants.getErrorInfo(ret)}
                """.trimIndent()
        }
    }

    /**
     * Builds the two tabs, the buttons, the result launcher, the image directory, the scan overlay
     * and the camera view, then arms plate scanning.
     */
    override fun initView() {
        viewBinding.tabLayout.setTabData(arrayListOf<CustomTabEntity>(Tab("车牌"), Tab("车架号")))
        viewBinding.tabLayout.setOnTabSelectListener(this)
        viewBinding.albumButton.setOnClickListener(albumClickListener)
        viewBinding.lightButton.setOnClickListener(lightClickListener)
        // A local flag, together with the 1000 ms click throttle, makes sure ManualInputActivity
        // is started only once before this activity finishes.
        var manualClicked = false
        viewBinding.manualInput.clickWithTrigger(timeInMillis = 1000) {
            if (!manualClicked){
                manualClicked = true
                ManualInputActivity.start(mContext, project, recognizeMode, onekey)
                finish()
            }
        }
        // The Activity Result API requires registration before the activity reaches STARTED, so
        // this call has to stay in setup and cannot move into a click handler.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            onActivityResult(it)
        }

        /**
         * 初始化儲存車牌圖片檔案
         */
        val path = PlateStorage.path
        val initFile = File(path)
        // Calls mkdirs when nothing exists at the path or when the path is not a directory.
        if (!initFile.exists() || !initFile.isDirectory()) {
            initFile.mkdirs()
        }

        /**
         * Step1: Set the display
         */
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        scanRectView = viewBinding.apsPsrvView
        scanRectView!!.k = screenHeight
        scanRectView!!.setHorizontal(false)
        mTvCue = viewBinding.apsTvCue
        mFrameLayout = viewBinding.apsFrameLayout
        cameraView = CommonCameraView(this, screenWidth, screenHeight, 333, 0)
        mFrameLayout.addView(cameraView)
        mIvScanline = viewBinding.apsIvScanline
        // Height of the scan window in pixels. For example, with screenHeight 2000, scanTopRatio
        // 0.3 and scanBottomRatio 0.5, this gives 400, so start is -200 and end is 192.
        val scanLineTransY: Int = (screenHeight * (PlateStorage.scanBottomRatio - PlateStorage.scanTopRatio)).toInt()
        val start = (-scanLineTransY / 2).toFloat()
        val end = (scanLineTransY * 0.48).toFloat()
        var params = mTvCue.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = (screenHeight * PlateStorage.scanTopRatio).toInt() + scanLineTransY / 2
        mTvCue.layoutParams = params
        params = mIvScanline.layoutParams as RelativeLayout.LayoutParams
        params.topMargin =
            (screenHeight * PlateStorage.scanTopRatio).toInt() + scanLineTransY / 2 - 5
        mIvScanline.layoutParams = params
        // The Y offsets are relative to the line's laid-out position. With REVERSE and INFINITE,
        // it sweeps from above the middle to below it and back again without end, taking 2 s per
        // leg.
        val animation = TranslateAnimation(0f, 0f, start, end)
        animation.duration = 2000
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        mIvScanline.startAnimation(animation)
        mIvScanline.visibility = View.VISIBLE


        /**
         * Step3: Start the camera
         */
        cameraView?.setOnPreviewFrameListener(this)
        cameraView?.setOnCameraSizeListener { width, height ->
            previewWidth = width
            previewHeight = height
        }
        // With autofocus, plate frames are dropped by h for the first 1500 ms while the lens
        // settles. Without it, plate scanning is armed at once.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
            Handler().postDelayed(
                { plateReady = true },
                // autofocus interval
                1500
            )
        } else {
            plateReady = true
        }
    }

    /**
     * 从缓冲区识别车牌号码
     *
     * @param data
     */
    private fun recognizePlate(data: ByteArray) {
        /**
         * Step1: recoginize NV21 Deep format picture
         */
        Log.e("recogPlateNumber", "recogPlateNumber")
        val vehLabel = 1 // 0-小车，1-大车， 3-新能源小车，4-新能源大车；
        val path = PlateStorage.path
        // Works on the NV21 preview bytes at the size reported by the camera; a return value of 0
        // means a plate was found and can be read with GetRecogResult.
        val recogCode: Int = plateAPI.RecognizePlateNV21Deep(
            data,
            vehLabel,
            previewWidth,
            previewHeight,
            plateBuffer,
            plateBufferSize,
            plateScoreBuffer
        )
        Log.e("识别车牌 recogCode", "" + recogCode)
        if (recogCode == 0) {
            // Stays false after a success, so no further frames are recognized while the lookup
            // runs. onFail, onTabSelect or the next onStart sets it again.
            plateReady = false
            (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(50)
            onPlateRecognized(plateAPI.GetRecogResult(recogCode))
        } else {
            // Any non-zero code re-arms the gate, so the next preview frame is tried.
            plateReady = true
        }
    }

    /**
     * Open so a subclass can handle a read plate differently; by default it looks the vehicle up
     * by plate number alone.
     */
    open fun onPlateRecognized(plateNumber: String) {
        searchVehicle(null, plateNumber)
    }

    open fun onVinRecognized(VIN: String){
        searchVehicle(VIN, null)
    }

    /**
     * 根据车架号或车牌号查询车辆信息
     * @param VIN
     * @param plateNumber
     */
    private fun searchVehicle(VIN: String?, plateNumber: String?){
        val paramsMap = HashMap<String, String>()
        VIN?.let {
            paramsMap["frameNumber"] = it
        }
        plateNumber?.let {
            paramsMap["carNumber"] = it
        }
        ApiServiceHolder.apiService
            .searchUserInfo(paramsMap)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable(){

                // There are three outcomes. A vehicle with bindingStatus "1" goes to
                // PickUpBillingActivity. Another found vehicle gets an owner-or-fleet choice
                // dialog. No vehicle leads to either the one-key work order or a dialog for
                // registering a new owner or fleet.
                override fun onSuccess(t: Any?) {
                    (t as SearchUserInfo?)?.apply {
                        if (bindingStatus == "1") {
                            PickUpBillingActivity.start(mContext, this, project = project)
                            finish()
                        } else {
                            showChoiceDialog(
                                this@Scanning1Activity,
                                title = "",
                                msg = "请选择车辆所属车主或车队？",
                                btnLeft = "车主",
                                btnRight = "车队",
                                listenerLeft = OwnerSelectListener(this@Scanning1Activity, VIN, plateNumber),
                                listenerRight = FleetSelectListener(this@Scanning1Activity, VIN, plateNumber),
                                onDismiss = SelectDialogDismissListener(this@Scanning1Activity)
                            )
                        }
                    } ?: run {
                        if (onekey) {
                            val order = OpenWorkerOrder()
                            val price = project?.displaySubtotalPrice()?.toDouble()
                            order.vehicle = SearchUserInfo(carNumber = plateNumber, frameNumber = VIN, price = price)
                            order.orderItem = OrderItem()
                            val list = ArrayList<ProjectResponse>()
                            // The one-key path requires the "project" extra; project!! throws when
                            // it is absent.
                            list.add(project!!)
                            order.orderProjectList = list
                            OpenWorkOrder2Activity.start(mContext, order)
                        } else {
                            showChoiceDialog(this@Scanning1Activity, "","当前车辆未登记，是否新增？",
                                "车主","车队",
                                listenerLeft = NewOwnerListener(this@Scanning1Activity, VIN, plateNumber),
                                listenerRight = NewFleetListener(this@Scanning1Activity, VIN, plateNumber),
                                onDismiss = NewVehicleDismissListener(this@Scanning1Activity))
                        }
                    }
                }

                // Calls the base handling first and logs the details before re-arming scanning.
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase?) {
                    super.onFail(errorCode, msg, errorResult)
                    Log.e(TAG, "根据车架号或车牌号查询车辆信息失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                    // A failed lookup re-arms the selected mode, so scanning goes on.
                    if (recognizeMode == 0) plateReady = true else vinReady = true
                }
            })
    }

    /**
     * 从缓冲区识别VIN号
     *
     * @param data
     */
    private fun recognizeVin(data: ByteArray) {
        val pic_width = previewWidth
        val pic_height = previewHeight
        // A result of 1 or -1 is passed straight on as the exposure level, and 0 resets it to 0.
        // Any other value leaves exposure unchanged.
        var blurVal: Int = recognizer.detect(data, pic_width, pic_height)

        /**
         * 运行曝光补偿调节功能
         */
        if (blurVal == 1 || blurVal == -1) {
            cameraView?.setExposureCompensationLevel(blurVal)
        } else if (blurVal == 0) {
            cameraView?.setExposureCompensationLevel(0)
        }
        val path = PlateStorage.path

        /**
         * Step1: recoginize NV21 Deep format picture
         */
        val recogCode: Int = vinApi.VinRecognizeNV21Android(
            data, previewWidth, previewHeight, vinBuffer, vinBufferSize,
            vinScoreBuffer, 1
        )
        Log.e(" 识别VIN码 recogCode", "" + recogCode)
        if (recogCode == 0) {
            // Held false during the lookup, just like plateReady after a plate is read; onFail
            // re-arms it when recognizeMode is 1.
            vinReady = false
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100)
            val recogResult: String = vinApi.VinGetResult()
            Log.e("识别VIN码 recogResult", recogResult)
            onVinRecognized(recogResult)
        } else {
            // A failed read re-arms the gate so the next frame is tried.
            vinReady = true
        }

    }

    /**
     * Per-frame entry point that checks only the current mode's flag. A null frame re-arms that
     * flag, a frame arriving while the flag is false is dropped, and otherwise the flag is cleared
     * and the frame is queued.
     */
    override fun h(data: ByteArray?) {
        if (recognizeMode == 0){
            if (data == null) {
                plateReady = true
                return
            }

            if (!plateReady) {
                return
            }
            // Cleared before execute, so frames that arrive while this one is queued or running
            // are dropped rather than piling up in the unbounded queue.
            plateReady = false
            executor.execute(object : Runnable {
                override fun run() {
                    synchronized(this) {
                        recognizePlate(data)
                    }
                }
            })
        } else {
            if (data == null) {
                vinReady = true
                return
            }

            if (!vinReady) {
                return
            }

            vinReady = false

            executor.execute(object : Runnable {
                override fun run() {
                    synchronized(this) {
                        recognizeVin(data)
                    }
                }
            })
        }
    }


    /**
     * Position 0 is the plate tab and any other position the VIN tab. Arming the new mode and
     * disarming the other switches the frame gate in h at once.
     */
    override fun onTabSelect(position: Int) {
        if (position == 0){
            recognizeMode = 0
            plateReady = true
            vinReady = false
        } else {
            recognizeMode = 1
            plateReady = false
            vinReady = true
        }

    }

    override fun onTabReselect(position: Int) {

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
