/*
 * Shows a form for entering a fleet and one of its vehicles, fills it from launch extras, from
 * vehicle lookups and from other screens, and saves it through one of two endpoints. Vehicle
 * details are looked up when the frame-number field reaches 17 characters or loses focus, or when
 * the plate field loses focus. Scanner, camera OCR, model picker and fleet picker results all come
 * back through onActivityResult, keyed by request code. Both save paths write into the shared
 * searchUserInfo, which holds fleetResponse. Whether a fleet was picked (fleetParams) decides
 * which path the two save buttons take.
 */
package com.elsavel.haoche.ui.fleet

import app.fleet.ui.AddressLoadTask
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.view.isVisible
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.ocr.VehicleLicenseResponse
import com.elsavel.haoche.bean.params.AddFleetParams
import com.elsavel.haoche.bean.params.BrandParams
import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.bean.response.VinModelResponse
import com.elsavel.haoche.databinding.ActivityAddFleetAndVehiceInfoBinding
import com.elsavel.haoche.ui.scan.ScanLicenseplateResultActivity
import com.elsavel.haoche.ui.scan.ScanVINCodeResultActivity
import com.elsavel.haoche.ui.user.CarModelActivity
import com.elsavel.haoche.widget.popup.SelectCarModelPopup
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.baidu.ocr.ui.camera.CameraActivity
import com.lxj.xpopup.XPopup
import app.media.ConvertUtils2.toJson
import app.media.toNonEmptyString
import androidx.core.content.ContextCompat
import app.model.dropFirstChar
import app.model.firstCharOf
import app.model.getAvatarFile
import app.model.isNotChineseName
import app.model.showConfirmPopup
import app.model.showDateTimePicker
import app.filter.DecimalInputFilter
import app.ocr.OcrService
import app.ocr.RecognitionListener
import app.util.CommonUtils
import app.util.GsonUtils
import app.util.LogUtils

/**
 * 新建车队及车辆信息
 */
@SuppressLint("SetTextI18n")
class AddFleetAndVehiceInfoActivity : BaseViewBindingActivity<ActivityAddFleetAndVehiceInfoBinding>() {

    /**
     * fleetParams is assigned only in the request-300 branch of onActivityResult in this class.
     * Once it is non-null, both save buttons ask for confirmation and then add the vehicle to that
     * fleet instead of creating a new fleet.
     */
    private fun hasFleetParams() = fleetParams != null

    /**
     * Copies a looked-up vehicle into both the form and this activity's own searchUserInfo. The
     * plate and frame-number fields are overwritten only when the matching argument is empty. A
     * value the caller already queried with is left as typed.
     */
    fun fillVehicleInfo(searchUserInfo: SearchUserInfo, frameNumber: String?, carNumber: String?) {
        this.searchUserInfo.bindingStatus = searchUserInfo.bindingStatus
        this.searchUserInfo.vehicleId = searchUserInfo.vehicleId

        // The plate is split in two: the province label gets firstCharOf the plate and the edit
        // box gets dropFirstChar of it. getFullPlateNumber later joins them back together.
        if (carNumber.isNullOrEmpty()) {
            viewBinding.llcheliang.tvProvincialCapital.text = firstCharOf(searchUserInfo.carNumber)
            viewBinding.llcheliang.editNumberPlate.setText(dropFirstChar(searchUserInfo.carNumber))
        }


        if (frameNumber.isNullOrEmpty()) {
            viewBinding.llcheliang.editFrameNumber.setText(searchUserInfo.frameNumber)
        }

        //行驶公里数
        viewBinding.pevKilometersTraveled.text = searchUserInfo.vehicleKm

        // These date and mileage fields only reach the view here. The save methods read them back
        // from the views, not from the looked-up object.
        viewBinding.pevCompulsoryTrafficInsuranceExpiryTime.text = searchUserInfo.compulsoryInsuranceTime
        viewBinding.pevCommercialInsuranceExpiryTime.text = searchUserInfo.commericalInsuranceTime
        viewBinding.pevVehicleInspectionExpirationTime.text = searchUserInfo.yearlyInspectionTime
        viewBinding.pevCarTime.text = searchUserInfo.purchaseTime
        viewBinding.pevLastMaintenanceTime.text = searchUserInfo.lastMaintenanceTime
        viewBinding.pevNextMaintenanceTime.text = searchUserInfo.nextMaintenanceTime
        viewBinding.pevInsuredCompany.text = searchUserInfo.insurance
        // insurance, catId, modelName and modelImg are also kept on searchUserInfo. catId and
        // modelImg have no form field, so this copy is the only way they reach the save request.
        this.searchUserInfo.insurance = searchUserInfo.insurance
        this.searchUserInfo.catId = searchUserInfo.catId
        this.searchUserInfo.modelName = searchUserInfo.modelName
        this.searchUserInfo.modelImg = searchUserInfo.modelImg
        viewBinding.pevModel.text = searchUserInfo.modelName
    }

    /**
     * Does nothing when null. Otherwise it copies every stored fleet field into its form field. It
     * runs after a fleet is picked under request code 300.
     */
    fun fillFleetInfo(fleetParams: AddFleetParams?) {
        fleetParams?.run {
            viewBinding.pevFleetName.text = this.fleetName
            viewBinding.pevPersonInCharge.text = this.leader
            viewBinding.pevArea.text = this.address
            viewBinding.pevAddress.text = this.addressDetail
            viewBinding.pevRemark.text = this.remark
            viewBinding.pevWorkingHoursDiscount.text = this.hourlyWageDiscount
            viewBinding.pevAccessoriesDiscount.text = this.partDiscount
        }
    }

    /**
     * Read once from the launching intent on first access. The key matches the one written by
     * start, as do the keys of the next two properties.
     */
    val frameNumberExtra: String? by lazy { intent.getStringExtra("frameNumber") }

    val carNumberExtra: String? by lazy { intent.getStringExtra("carNumber") }

    val projectResponseExtra: ProjectResponse? by lazy {
        intent.getParcelableExtra("projectResponse")
    }

    /**
     * 车主客户来源
     */
    var customerDict: DictInfo? = null

    /**
     * This must be declared before searchUserInfo, because property initializers run in
     * declaration order and searchUserInfo embeds this instance. Everything saveFleetVehicle
     * writes here therefore travels inside the searchUserInfo request body.
     */
    private val fleetResponse = FleetResponse()

    /**
     * 已选择的车队信息
     */
    var fleetParams: AddFleetParams? = null
    /**
     * 车辆信息参数
     */
    val searchUserInfo = SearchUserInfo(fleet = fleetResponse)

    var selectedIndex = -1

    /**
     * Wires every listener and pre-fills the plate and frame number from the extras. The
     * frame-number TextWatcher is registered before setText at 200, so that setText already runs
     * the watcher.
     */
    override fun initView() {
        super.initView()

        // Loaded once and shared by both expand/collapse toggles below.
        val arrowDown =
            ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_down_white_filter_black)
        val arrowUp =
            ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_up_white_filter_black)


        viewBinding.pevCustomerSource.click {
            // Fetches the customer-source dictionary and hands the result to CustomerSourcePicker.
            ApiManager.fetchDict(DictType.customer_source,CustomerSourcePicker(this))
        }

        viewBinding.pevArea.click {
            // execute receives the province, city and district to preselect. AddressPickListener
            // receives the choice.
            AddressLoadTask(this).let { task ->
                task.hideProvince = false
                task.hideCounty = false
                task.callback = AddressPickListener(this)
                task.execute("安徽省", "芜湖市", "鸠江区")
                task
            }
        }

        // 工时折扣
        viewBinding.pevWorkingHoursDiscount.setInputFilters(arrayOf<InputFilter>(DecimalInputFilter().apply {
            // Caps the working-hours discount at 10. saveFleetVehicle falls back to the same value
            // "10" when the text is null.
            maxValue = 10.00
        }))

        // 配件折扣
        viewBinding.pevAccessoriesDiscount.setInputFilters(arrayOf<InputFilter>(DecimalInputFilter().apply {
            maxValue = 10.00
        }))

        viewBinding.tvPhotoRecognition.click {
            val intent = Intent(this, CameraActivity::class.java)
            // The photo is written to the getAvatarFile path. The request-114 branch of
            // onActivityResult passes that same path to OCR, so both places must resolve to the
            // same file.
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getAvatarFile(application).absolutePath)
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
            startActivityForResult(intent, 114)
        }

        viewBinding.llcheliang.scanNumberPlate.click {
            ScanLicenseplateResultActivity.start(this)
        }

        // onActivityResult reads scanned plates under code 1100 and scanned frame numbers under
        // code 1101, both from the "number" extra.
        viewBinding.llcheliang.scanFrameNumber.click {
            ScanVINCodeResultActivity.start(this)
        }

        // 输入车架号
        viewBinding.llcheliang.editFrameNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the field instead of s. Every edit that leaves 17 or more characters starts a
            // lookup. For example, typing the 17th character queries, and so does each later
            // keystroke or setText.
            override fun afterTextChanged(s: Editable?) {
                val frameNumber = viewBinding.llcheliang.editFrameNumber.text?.toNonEmptyString()
                if ((frameNumber?.length ?: 0) >= 17) {
                    frameNumber?.let {
                        queryVehicleInfo(it, null)
                    }
                }
            }
        })

        // Without a carNumber extra, the province label defaults to "皖".
        viewBinding.llcheliang.tvProvincialCapital.text = this.carNumberExtra?.let { firstCharOf(it) } ?: "皖"
        viewBinding.llcheliang.editNumberPlate.setText(dropFirstChar(this.carNumberExtra))
        viewBinding.llcheliang.editFrameNumber.setText(this.frameNumberExtra)

        // Starts the lookup for launch extras that already have 17 or more characters.
        if ((this.frameNumberExtra?.length ?: 0) >= 17) {
            this.frameNumberExtra?.let {
                queryVehicleInfo(it, null)
            }
        }

        viewBinding.llcheliang.editNumberPlate.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.logDebugWithTag(TAG, "setOnFocusChangeListener with: v = [${v}], hasFocus = [${hasFocus}]")
            // Runs only when focus leaves the plate field. If isNotChineseName returns true for
            // the combined province-plus-plate text, no lookup happens.
            if (!hasFocus) {
                // 车牌号
                val provincialCapital = viewBinding.llcheliang.tvProvincialCapital.text?.toNonEmptyString()
                val numberPlate = viewBinding.llcheliang.editNumberPlate.text?.toNonEmptyString()
                val fullPlateNumber = provincialCapital + numberPlate
                if (isNotChineseName(fullPlateNumber)) {
                    return@setOnFocusChangeListener
                }
                queryVehicleInfo(null, fullPlateNumber)
            }
        }

        viewBinding.llcheliang.editFrameNumber.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.logDebugWithTag(TAG, "setOnFocusChangeListener with: v = [${v}], hasFocus = [${hasFocus}]")
            // Unlike the TextWatcher, this queries with a frame number of any non-empty length
            // whenever the field loses focus.
            if (!hasFocus) {
                viewBinding.llcheliang.editFrameNumber.text?.toNonEmptyString()?.let {
                    queryVehicleInfo(it, null)
                }
            }
        }


        viewBinding.pevContactDetails.addTextListener {
            val phoneNumber = it.toNonEmptyString()
            // The !! relies on isPhoneNumber having rejected a null phoneNumber. The request shows
            // a loading dialog with the given text.
            if (CommonUtils.isPhoneNumber(phoneNumber)) {
                ApiManager.getMainService().getFleetByPhone(phoneNumber!!)
                    .compose(RxUtil.normalSchedulers(mContext, "查询车队信息..."))
                    .subscribe(object : ResultBaseObservable<List<AddFleetParams>>() {
                        override fun onSuccess(list: List<AddFleetParams>?) {
                        }
                    })
            }
        }

        viewBinding.tvPackUpUserMore.click {
            // Flips the section's visibility, then sets the label and arrow to match the new
            // state: "收起" with the up arrow when shown, "展开" with the down arrow when hidden. The
            // toggle at 255 does the same for the vehicle section.
            viewBinding.llUserMore.isVisible = !viewBinding.llUserMore.isVisible
            if (viewBinding.llUserMore.isVisible) {
                viewBinding.tvPackUpUserMore.text = "收起"
                viewBinding.tvPackUpUserMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUp, null)
            } else {
                viewBinding.tvPackUpUserMore.text = "展开"
                viewBinding.tvPackUpUserMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null)
            }
        }

        viewBinding.tvCarMore.click {
            viewBinding.llCarMore.isVisible = !viewBinding.llCarMore.isVisible
            if (viewBinding.llCarMore.isVisible) {
                viewBinding.tvCarMore.text = "收起"
                viewBinding.tvCarMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUp, null)
            } else {
                viewBinding.tvCarMore.text = "展开"
                viewBinding.tvCarMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null)
            }
        }

        initFleetAndVehicleView()

        // 保存信息
        viewBinding.tvSave.click {
            // With a picked fleet, a confirmation leads to saveCustomerVehicle; otherwise
            // saveFleetVehicle creates the fleet with the vehicle. false means save only; the
            // button at 279 passes true, which goes on to the result observers.
            if (hasFleetParams()) {
                showConfirmPopup("", "当前车队已存在，添加车辆", onConfirm = {
                    this.saveCustomerVehicle(false)
                })
            } else {
                this.saveFleetVehicle(false)
            }
        }

        viewBinding.tvSaveAndBill.click {
            if (hasFleetParams()) {
                showConfirmPopup("", "当前车主已存在，添加车辆并开单", onConfirm = {
                    this.saveCustomerVehicle(true)
                })
            } else {
                this.saveFleetVehicle(true)
            }
        }

    }

    /**
     * Registers the remaining pickers. Fleet selection uses request code 300, which
     * onActivityResult handles. Each date field gets its own DashTextUpdater built from the
     * clicked view, and only the registration date passes Direction.BEFORE. The model picker's
     * result is read under code 998.
     */
    fun initFleetAndVehicleView() {
        viewBinding.tvSelectFleet.click {
            FleetManagementActivity.startForResult(this, 300)
        }

        viewBinding.pevModel.setContentClickListener {
            CarModelActivity.start(this)
        }
        viewBinding.pevDrivingLicenseRegistrationTime.setContentClickListener {
            showDateTimePicker(
                direction = Direction.BEFORE,
                block = DashTextUpdaterI(it),
            )
        }
        viewBinding.selectInsuredCompany.click {
            ApiManager.fetchDict(DictType.insurance_company, InsuranceListCallback(this))
        }
        viewBinding.pevCompulsoryTrafficInsuranceExpiryTime.setContentClickListener {
            showDateTimePicker(
                block = DashTextUpdaterK(it),
            )
        }
        viewBinding.pevCommercialInsuranceExpiryTime.setContentClickListener {
            showDateTimePicker(
                block = DashTextUpdaterL(it),
            )
        }
        viewBinding.pevVehicleInspectionExpirationTime.setContentClickListener {
            showDateTimePicker(
                block = DashTextUpdaterM(it),
            )
        }
        viewBinding.pevCarTime.setContentClickListener {
            showDateTimePicker(
                block = DashTextUpdaterN(it),
            )
        }
        viewBinding.pevLastMaintenanceTime.setContentClickListener {
            showDateTimePicker(
                block = DashTextUpdaterO(it),
            )
        }
        viewBinding.pevNextMaintenanceTime.setContentClickListener {
            showDateTimePicker(
                block = DashTextUpdaterF(it),
            )
        }
    }

    fun getUpperFrameNumber(): String? {
        // Upper-cases the trimmed frame number. Returns null when toNonEmptyString does.
        return viewBinding.llcheliang.editFrameNumber.text.toNonEmptyString()?.uppercase()
    }

    fun getFullPlateNumber(): String {
        val provincialCapital = this.getProvincialCapital()
        val upperNumberPlate = this.getUpperNumberPlate()
        // Kotlin's String?.plus turns a null part into the text "null". For example, a label of 皖
        // with a null plate gives "皖null".
        return provincialCapital + upperNumberPlate
    }

    fun getUpperNumberPlate(): String? {
        return viewBinding.llcheliang.editNumberPlate.text?.toNonEmptyString()?.uppercase()
    }

    fun getProvincialCapital(): String? {
        return viewBinding.llcheliang.tvProvincialCapital.text?.toNonEmptyString()
    }

    /**
     * 按车架号或车牌号查询车辆信息
     *
     * @param frameNumber 车架号
     * @param carNumber 车牌号
     */
    private fun queryVehicleInfo(frameNumber: String?, carNumber: String?) {
        // Only the non-null arguments become keys. Every shown caller passes exactly one of the
        // two, so the request is by frame number or by plate, never both.
        val map = HashMap<String, String>().apply {
            frameNumber?.let {
                put("frameNumber", it)
            }
            carNumber?.let {
                put("carNumber", it)
            }
        }
        // Both search keys and the activity go to SearchVinObserver, which handles the response.
        ApiManager.getMainService().getVehicleDetail(map)
            .compose(RxUtil.normalSchedulers())
            .subscribe(SearchVinObserver(frameNumber, this, carNumber))
    }

    /**
     * vin码查询车型信息 弹出列表供选择
     */
    fun queryCarModel(vin: String?, carNum: String?) {
        // Runs only for a VIN lookup, meaning a non-empty vin with no plate. A plate lookup never
        // asks for a model list.
        if (!vin.isNullOrEmpty() && carNum.isNullOrEmpty()) {
            ApiManager.getMainService().getModelByVin(vin)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<List<VinModelResponse>>() {
                    override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logDebugWithTag(TAG, "vin码 查询车型信息: errorCode = [${errorCode}], msg = [${msg}], errorResult = [${errorResult}]")
                    }

                    override fun onSuccess(list: List<VinModelResponse>?) {
                        // An empty or null list opens no popup. Otherwise the choice goes to
                        // VinModelCallback.
                        if (list.isNullOrEmpty()) return
                        XPopup.Builder(mContext)
                            .asCustom(SelectCarModelPopup(mContext, ArrayList(list),
                                VinModelCallback(this@AddFleetAndVehiceInfoActivity)))
                            .show()
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is ignored unless RESULT_OK. The request codes are distinct, so at most one
        // of the separate if branches runs.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 998) {
                // If the BrandParams extra is missing, the model fields and the label are set to
                // null, which clears any earlier choice.
                val needHandle = data?.getParcelableExtra("BrandParams") as BrandParams?
                searchUserInfo.catId = needHandle?.levelId
                searchUserInfo.modelName = needHandle?.showName()
                searchUserInfo.modelImg = needHandle?.brandicon
                viewBinding.pevModel.text = needHandle?.showName()
            }
            if (requestCode == 1100) {
                // A scanned plate is split the same way as a looked-up one.
                val carNumber = data?.getStringExtra("number")
                viewBinding.llcheliang.tvProvincialCapital.text = firstCharOf(carNumber)
                viewBinding.llcheliang.editNumberPlate.setText(dropFirstChar(carNumber))
            }
            if (requestCode == 1101) {
                val frameNumber = data?.getStringExtra("number")
                // This setText runs the frame-number TextWatcher, which starts a lookup once the
                // value has 17 or more characters.
                viewBinding.llcheliang.editFrameNumber.setText(frameNumber)
            }
            if (requestCode == 114) {
                // Recognises the photo saved by the camera request at 164, reading it from the
                // same getAvatarFile path.
                OcrService.recognizeVin(
                    this, getAvatarFile(applicationContext).absolutePath,
                    object : RecognitionListener {
                        override fun onResult(type: Int, result: String?) {
                            LogUtils.logDebugWithTag(TAG, "result = $result")
                            // Only type 0 is treated as a recognised licence. Any other type
                            // shows the wrong-image toast.
                            if (type == 0) {
                                // The JSON is mapped to VehicleLicenseResponse. If parsing yields
                                // null, run is skipped and the form is left unchanged.
                                val bean = GsonUtils.fromJson(result, VehicleLicenseResponse::class.java)
                                bean?.run {
                                    // VIN
                                    viewBinding.llcheliang.editFrameNumber.setText(this.words_result?.车辆识别代号?.words)
                                    // 车牌号
                                    viewBinding.llcheliang.editNumberPlate.setText(dropFirstChar(this.words_result?.号牌号码?.words))
                                    // The plate is split into province label and remainder, as in
                                    // the other fill paths. Setting the frame number above also
                                    // triggers the 17-character lookup.
                                    viewBinding.llcheliang.tvProvincialCapital.text = firstCharOf(this.words_result?.号牌号码?.words)
                                    // 发动机号
                                    viewBinding.pevEngineNumber.text = this.words_result?.发动机号码?.words
                                    // 交强险过期时间
                                    viewBinding.pevCompulsoryTrafficInsuranceExpiryTime.text =
                                        this.words_result?.发证日期?.time()
                                    // 所有人
                                    viewBinding.pevPersonInCharge.text = this.words_result?.所有人?.words
                                }
                            } else {
                                showLongToast("请选择正确的图片识别！")
                            }
                        }
                    })
            }
            // 查询车队
            if (requestCode == 300) {
                // If the extra is missing, every argument below is null. fleetParams still becomes
                // non-null in that case, which switches both save buttons to the add-vehicle path.
                val fleetItem = data?.getParcelableExtra("FleetResponse") as FleetResponse?

                viewBinding.pevContactDetails.text = fleetItem?.contactWay
                // The arguments are positional, so their order must match the AddFleetParams
                // constructor. The two nulls fill positions that FleetResponse does not supply.
                this.fleetParams = AddFleetParams(
                    fleetItem?.address,
                    fleetItem?.addressDetail,
                    fleetItem?.contactWay,
                    fleetItem?.remark,
                    null,
                    fleetItem?.fleetName,
                    fleetItem?.leader,
                    fleetItem?.fleetId,
                    fleetItem?.hourlyWageDiscount,
                    fleetItem?.partDiscount,
                    null
                )
                fillFleetInfo(fleetParams)
            }
        }
    }

    /**
     * 保存信息 添加车辆到车队
     *
     * @param next2Charge
     */
    private fun saveFleetVehicle(next2Charge: Boolean) {
        // The plate is rebuilt on every save. If the plate field is empty and the frame number is
        // longer than 6 characters, the plate becomes the frame number's last six. For example,
        // "ABCDEFGHJK1234567" (17 characters) gives substring(11, 17) = "234567".
        searchUserInfo.carNumber = null
        viewBinding.llcheliang.editNumberPlate.text.toNonEmptyString()?.let {
            searchUserInfo.carNumber = viewBinding.llcheliang.tvProvincialCapital.text?.toString() + it.uppercase()
        }
        // An empty field gives "", not null, so length is 0 and no plate is derived from it.
        searchUserInfo.frameNumber = viewBinding.llcheliang.editFrameNumber.text?.toString()?.uppercase()
        val frameNumber = searchUserInfo.frameNumber
        val length = frameNumber?.length ?: 0
        if (searchUserInfo.carNumber == null && length > 6) {
            searchUserInfo.carNumber = frameNumber?.substring(length - 6, length)
        }
        // 车队信息
        val fleetName = viewBinding.pevFleetName.text?.toString()
        // Validation stops at the first failure, checking in turn the fleet name, leader,
        // non-empty contact and phone format. Values written to fleetResponse before an early
        // return stay there until the next attempt overwrites them.
        if (fleetName.isNullOrEmpty()) {
            showLongToast("请输入请输入车队名")
            return
        }
        fleetResponse.fleetName = fleetName
        val personInCharge = viewBinding.pevPersonInCharge.text?.toString()
        if (personInCharge.isNullOrEmpty()) {
            showLongToast("请输入负责人姓名")
            return
        }
        fleetResponse.leader = personInCharge
        val contactDetails = viewBinding.pevContactDetails.text?.toString()
        if (contactDetails.isNullOrEmpty()) {
            showLongToast("请输入负责人联系方式")
            return
        }
        if (CommonUtils.isNotPhoneNumber(contactDetails)) {
            showLongToast("请输入正确的手机号")
            return
        }
        fleetResponse.contactWay = contactDetails

        val customerSource = viewBinding.pevCustomerSource.text?.toString()
        // customerType stays null when no customer source was picked into customerDict.
        fleetResponse.customerType = customerDict?.dictCode

        fleetResponse.address = viewBinding.pevArea.text?.toString()
        fleetResponse.addressDetail = viewBinding.pevAddress.text?.toString()
        // 	工时折扣
        val workingHoursDiscount = viewBinding.pevWorkingHoursDiscount.text?.toString() ?: "10"
        fleetResponse.hourlyWageDiscount = workingHoursDiscount
        // 	配件折扣
        val accessoriesDiscount = viewBinding.pevAccessoriesDiscount.text?.toString() ?: "10"
        fleetResponse.partDiscount = accessoriesDiscount
        fleetResponse.remark = viewBinding.pevRemark.text?.toString()

        // 车辆信息

        searchUserInfo.vehicleKm = viewBinding.pevKilometersTraveled.text?.toString()
        searchUserInfo.compulsoryInsuranceTime = viewBinding.pevCompulsoryTrafficInsuranceExpiryTime.text?.toString()
        searchUserInfo.commericalInsuranceTime = viewBinding.pevCommercialInsuranceExpiryTime.text?.toString()
        searchUserInfo.yearlyInspectionTime = viewBinding.pevVehicleInspectionExpirationTime.text?.toString()
        searchUserInfo.purchaseTime = viewBinding.pevCarTime.text?.toString()
        searchUserInfo.lastMaintenanceTime = viewBinding.pevLastMaintenanceTime.text?.toString()
        searchUserInfo.nextMaintenanceTime = viewBinding.pevNextMaintenanceTime.text?.toString()


        // This fails only when both are empty. An empty frame number never yields a derived plate,
        // so the plate was typed.
        if (searchUserInfo.frameNumber.isNullOrEmpty()) {
            if (searchUserInfo.carNumber.isNullOrEmpty()) {
                showLongToast("请输入车牌号或车架号")
                return
            }
        }

        // The kilometres and the compulsory-insurance date are mandatory. Each is checked after
        // the vehicle fields are copied, so a failed save still leaves them on searchUserInfo.
        if (searchUserInfo.vehicleKm.isNullOrEmpty()) {
            showLongToast("请输入行驶公里数")
            return
        }
        if (searchUserInfo.compulsoryInsuranceTime.isNullOrEmpty()) {
            showLongToast("请选择交强险到期时间")
            return
        }

        LogUtils.logDebugWithTag(TAG, "新建车队参数 vehicleParams = ${toJson(searchUserInfo)}")

        // 保存车队信息接口
        ApiManager.getMainService().saveFleetVehicle(searchUserInfo)
            .compose(RxUtil.normalSchedulers())
            .subscribe(SaveFleetObserver(next2Charge, this))
    }

    /**
     * 新建客户车辆
     */
    private fun saveCustomerVehicle(next2Charge: Boolean) {
        // Both buttons call this only when fleetParams is set. It clears the vehicleId and ownerId
        // that fillVehicleInfo may have copied and attaches the vehicle to the picked fleet's id.
        if (fleetParams != null) {
            // 已经有车队信息
            searchUserInfo.vehicleId = null
            searchUserInfo.fleetId = fleetParams?.fleetId
            searchUserInfo.ownerId = null
        }

        // The plate and frame-number derivation is the same as in saveFleetVehicle, including the
        // fallback to the frame number's last six characters.
        searchUserInfo.carNumber = null

        viewBinding.llcheliang.editNumberPlate.text.toNonEmptyString()?.let {
            searchUserInfo.carNumber =
                viewBinding.llcheliang.tvProvincialCapital.text?.toString() + it.uppercase()
        }
        searchUserInfo.frameNumber = viewBinding.llcheliang.editFrameNumber.text?.toString()?.uppercase()

        val frameNumber = searchUserInfo.frameNumber
        val length = frameNumber?.length ?: 0
        if (searchUserInfo.carNumber == null && length > 6) {
            searchUserInfo.carNumber = frameNumber?.substring(length - 6, length)
        }

        // 车辆信息
        searchUserInfo.vehicleKm = viewBinding.pevKilometersTraveled.text?.toString()
        // This path sends more vehicle fields than saveFleetVehicle, such as registration date,
        // engine, seats, mileages, colour, displacement and photos. Fleet fields are not read from
        // the form here.
        searchUserInfo.regtime = viewBinding.pevDrivingLicenseRegistrationTime.text?.toString()
        searchUserInfo.engineNumber = viewBinding.pevEngineNumber.text?.toString()
        searchUserInfo.seats = viewBinding.pevNumberOfSeats.text?.toString()
        searchUserInfo.insurance =
            viewBinding.pevInsuredCompany.text?.toString()
        searchUserInfo.compulsoryInsuranceTime =
            viewBinding.pevCompulsoryTrafficInsuranceExpiryTime.text?.toString()
        searchUserInfo.commericalInsuranceTime =
            viewBinding.pevCommercialInsuranceExpiryTime.text?.toString()
        searchUserInfo.yearlyInspectionTime =
            viewBinding.pevVehicleInspectionExpirationTime.text?.toString()
        searchUserInfo.purchaseTime = viewBinding.pevCarTime.text?.toString()
        searchUserInfo.lastMaintenanceTime = viewBinding.pevLastMaintenanceTime.text?.toString()
        searchUserInfo.lastMaintenanceMileage =
            viewBinding.pevLastMaintenanceMileage.text?.toString()
        searchUserInfo.nextMaintenanceTime = viewBinding.pevNextMaintenanceTime.text?.toString()
        searchUserInfo.nextMaintenanceMileage =
            viewBinding.pevNextMaintenanceMileage.text?.toString()
        searchUserInfo.color = viewBinding.pevColor.text?.toString()
        searchUserInfo.displacement =
            viewBinding.pevDisplacement.text?.toString()
        searchUserInfo.engineModel = viewBinding.pevEngineModel.text?.toString()
        searchUserInfo.remark = viewBinding.pevRemarkCar.text?.toString()
        // 车辆照片
        searchUserInfo.img =
            viewBinding.addIVVehiclePhotos.imageStr()

        // The checks are the same as in saveFleetVehicle: a plate or frame number, kilometres and
        // the compulsory-insurance date. The result goes to SaveCustomerVehicleObserver together
        // with next2Charge.
        if (searchUserInfo.frameNumber.isNullOrEmpty()) {
            if (searchUserInfo.carNumber.isNullOrEmpty()) {
                showLongToast("请输入车牌号或车架号")
                return
            }
        }

        if (searchUserInfo.vehicleKm.isNullOrEmpty()) {
            showLongToast("请输入行驶公里数")
            return
        }
        if (searchUserInfo.compulsoryInsuranceTime.isNullOrEmpty()) {
            showLongToast("请选择交强险到期时间")
            return
        }

        LogUtils.logDebugWithTag(TAG, "新建客户车辆参数 vehicleParams = ${toJson(searchUserInfo)}")

        // 保存客户车辆接口
        ApiManager.getMainService().addVehicle(searchUserInfo)
            .compose(RxUtil.normalSchedulers())
            .subscribe(SaveCustomerVehicleObserver(next2Charge, this))
    }

    companion object {
        fun start(
            context: Context,
            frameNumber: String?,
            carNumber: String?,
            projectResponse: ProjectResponse?,
        ) {
            // The extra keys must match those read by frameNumberExtra, carNumberExtra and
            // projectResponseExtra. A null value is stored as a null extra and reads back as null.
            Intent(context, AddFleetAndVehiceInfoActivity::class.java).apply {
                putExtra("frameNumber", frameNumber)
                putExtra("carNumber", carNumber)
                putExtra("projectResponse", projectResponse)
            }.also { context.startActivity(it) }
        }
    }
}
