/*
 * Shows a form for adding a new vehicle or editing an existing one, chosen by the viewType extra,
 * and sends it to the main service on save. initView wires every field. In NEW mode a plate or
 * frame number passed in the intent starts a server lookup that prefills the form. In EDIT mode
 * the vehicle carried by the fleet or user extra fills it. The shared vehicleInfo object collects
 * ids from lookups and the model choice, then receives every field value on save before add or
 * update is called. Camera, scanner and model-picker results come back through onActivityResult
 * and land in the same fields.
 */
package com.elsavel.haoche.ui.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.media.toNonEmptyString
import app.media.toJson2
import app.model.dropFirstChar
import app.model.firstCharOf
import app.model.getAvatarFile
import app.model.isNotChineseName
import app.model.showConfirmPopup
import app.model.showDateTimePicker
import app.model.showTimePicker
import app.ocr.OcrService
import app.ocr.RecognitionListener
import app.util.GsonUtils
import app.util.LogUtils
import androidx.core.content.ContextCompat
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.TimeAccuracy
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.ocr.VehicleLicenseResponse
import com.elsavel.haoche.bean.params.BrandParams
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.bean.response.VinModelResponse
import com.elsavel.haoche.databinding.ActivityAddOrEditVehicleInfoBinding
import com.elsavel.haoche.ui.scan.ScanLicenseplateResultActivity
import com.elsavel.haoche.ui.scan.ScanVINCodeResultActivity
import com.elsavel.haoche.widget.popup.SelectCarModelPopup
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.baidu.ocr.ui.camera.CameraActivity
import com.lxj.xpopup.XPopup

/**
 * 添加或编辑车辆信息
 */
class AddOrEditVehicleInfoActivity : BaseViewBindingActivity<ActivityAddOrEditVehicleInfoBinding>() {

    lateinit var selectedValue: String

    /**
     * The one mutable request body for the screen. Lookups and the model result write ids and
     * model data into it, save copies every form field into it and sends it whole, and delete and
     * unbind read vehicleId from it.
     */
    val vehicleInfo = SearchUserInfo()

    /**
     * The full plate as passed to start, province character included. It is split between
     * tvProvincialCapital and editNumberPlate with firstCharOf and dropFirstChar.
     */
    private val carNumber by lazy {
        intent.getStringExtra("carNumber")
    }
    private val frameNumber by lazy {
        intent.getStringExtra("frameNumber")
    }
    /**
     * Set when start was given a fleet. Its editCarInfo fills the form in EDIT mode, its fleetId
     * goes into the saved vehicle, and whether it is present decides which event unbind raises.
     */
    val fleet by lazy {
        intent.getParcelableExtra<FleetResponse>("viewType_fleet")
    }
    /**
     * The cast is non-null, so opening the screen without a viewType extra throws on first access.
     * start always puts one, defaulting to NEW.
     */
    private val viewType by lazy {
        intent.getSerializableExtra("viewType") as ViewType
    }
    private val where by lazy { intent.getStringExtra("where") }
    /**
     * Used like fleet. start puts it only when no fleet is given, so through start at most one of
     * the two is set.
     */
    val user by lazy {
        intent.getParcelableExtra<SearchUserInfo>("viewType_user")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // The date picked at day accuracy is written straight into the tapped view.
        binding.llcheliang.getEvListingDate().click { view ->
            showTimePicker(context, TimeAccuracy.DAY, Direction.BEFORE) {
                view.text = it
            }
        }
        // Looks the vehicle up by frame number once the text reaches 17 characters, and again on
        // every further edit while it stays at 17 or more. Shorter input is looked up only when
        // the field loses focus, in the second focus listener below. setText calls on this field
        // fire the watcher just as typing does.
        binding.llcheliang.editFrameNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val frameNumber = binding.llcheliang.editFrameNumber.text?.toNonEmptyString()
                if ((frameNumber?.length ?: 0) >= 17) {
                    frameNumber?.let { fn ->
                        queryVehicleInfo(fn, null)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Only NEW and EDIT change the layout. Any other viewType leaves the insurance block and
        // delete button as the layout defines them.
        when (viewType) {
            ViewType.NEW -> {
                binding.llInsurance.isVisible = false
                binding.tvDelete.isVisible = false

                // Falls back to 皖 when no plate was passed. Example: carNumber 皖A12345 puts 皖 in
                // the province view and A12345 in the plate field.
                binding.llcheliang.tvProvincialCapital.text = carNumber?.let(::firstCharOf) ?: "皖"
                binding.llcheliang.editNumberPlate.setText(dropFirstChar(carNumber))
                binding.llcheliang.editFrameNumber.setText(frameNumber)
                if ((frameNumber?.length ?: 0) >= 17) {
                    frameNumber?.let { fn ->
                        queryVehicleInfo(fn, null)
                    }
                }
                // The plate lookup runs when the plate field loses focus, using the province text
                // joined with the plate text. A value rejected by isNotChineseName shows a toast
                // and sends no query.
                binding.llcheliang.editNumberPlate.setOnFocusChangeListener { v, hasFocus ->
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "setOnFocusChangeListener with: v = [${v}], hasFocus = [$hasFocus]"
                    )
                    if (!hasFocus) {
                        val tp = binding.llcheliang.tvProvincialCapital.text?.toNonEmptyString()
                        val ep = binding.llcheliang.editNumberPlate.text?.toNonEmptyString()
                        val carNumber = tp + ep
                        if (isNotChineseName(carNumber)) {
                            showLongToast("请输入正确的车牌号")
                            return@setOnFocusChangeListener
                        }
                        queryVehicleInfo(null, carNumber)
                    }
                }
            }

            // The top bar's right text becomes 解绑, matching the unbind confirmation shown by
            // onTopBarSecondClick.
            ViewType.EDIT -> {
                val topbar = binding.topbar
                topbar.showRightText(true)
                topbar.setRightText("解绑")
                topbar.setRightTextColor(R.color.text_dark_05)

                binding.llInsurance.isVisible = true
                binding.tvDelete.isVisible = true

                // If both extras were present, the user's car info would be applied last. Through
                // start only one of them is ever set.
                fleet?.let { sfr ->
                    sfr.editCarInfo?.let {
                        fillVehicleViews(it)
                    }
                }
                user?.let { ui ->
                    ui.editCarInfoImpl?.let {
                        fillVehicleViews(it)
                    }
                }
            }
            else -> {}
        }
        // The camera writes to the file from getAvatarFile. The 114 branch of onActivityResult
        // runs OCR on that same path, so both places must use the same file.
        binding.tvPhotoRecognition.click {
            val intent = Intent(this, CameraActivity::class.java)
            val application = application
            intent.putExtra(
                "outputFilePath",
                getAvatarFile(application).absolutePath
            )
            intent.putExtra(
                "contentType",
                "general"
            )
            // Request code 114 is the value onActivityResult checks before starting license
            // recognition.
            startActivityForResult(intent, 114)
        }
        binding.llcheliang.scanNumberPlate.click {
            ScanLicenseplateResultActivity.start(this)
        }
        binding.llcheliang.scanFrameNumber.click {
            ScanVINCodeResultActivity.start(this)
        }
        // Any non-empty frame number, whatever its length, is looked up when the field loses
        // focus. This listener is set in every mode.
        binding.llcheliang.editFrameNumber.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.logVerboseWithTag(
                TAG,
                "setOnFocusChangeListener with: v = [${v}], hasFocus = [$hasFocus]"
            )
            if (!hasFocus) {
                val frameNumber = binding.llcheliang.editFrameNumber.text?.toNonEmptyString()
                frameNumber?.let { fn ->
                    queryVehicleInfo(fn, null)
                }
            }
        }
        // Toggles the extra basic-info section, then sets the label and arrow from the new
        // visibility, so they always match it.
        binding.tvBasicVehicleInfoMore.click {
            binding.llBasicVehicleInfoMore.isVisible =
                !binding.llBasicVehicleInfoMore.isVisible
            if (binding.llBasicVehicleInfoMore.isVisible) {
                it.text = "收起"
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.drawable.icon_up),
                    null
                )
            } else {
                it.text = "更多信息"
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.drawable.icon_down),
                    null
                )
            }
        }
        // The same toggle for the vehicle details section.
        binding.tvVehicleDetailsMore.click {
            binding.llVehicleDetailsMore.isVisible =
                !binding.llVehicleDetailsMore.isVisible
            if (binding.llVehicleDetailsMore.isVisible) {
                it.text = "收起"
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.drawable.icon_up),
                    null
                )
            } else {
                it.text = "更多信息"
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.drawable.icon_down),
                    null
                )
            }
        }
        // License types are fetched from the dictionary on every tap. LicenseTypeListCallback
        // receives the tapped view together with the activity.
        binding.pevLicenseType.setContentClickListener {
            ApiManager.fetchDict(DictType.plateNumber_type, LicenseTypeListCallback(this, it))
        }
        binding.pevModel.setContentClickListener {
            CarModelActivity.start(this)
        }
        // Each date field passes its current text as selectTime so the picker opens on the
        // existing value. The block object is given the tapped view.
        binding.pevDrivingLicenseRegistrationTime.setContentClickListener {
            showDateTimePicker(
                direction = Direction.BEFORE,
                selectTime = it.text.toNonEmptyString(),
                block = DashJoinSetterN(it)
            )
        }
        // Insurance companies are fetched from the dictionary on each tap. This callback receives
        // only the activity, not a view.
        binding.selectInsuredCompany.click {
            ApiManager.fetchDict(DictType.insurance_company, InsuranceListCallback(this))
        }
        binding.pevCompulsoryTrafficInsuranceExpiryTime.setContentClickListener {
            showDateTimePicker(
                selectTime = it.text.toNonEmptyString(),
                block = DashJoinSetterP(it)
            )
        }
        binding.pevCommercialInsuranceExpiryTime.setContentClickListener {
            showDateTimePicker(
                selectTime = it.text.toNonEmptyString(),
                block = DashJoinSetterQ(it)
            )
        }
        // This field only shows a toast with its own name.
        binding.pevInsuranceDetails.setContentClickListener {
            showLongToast("险种明细")
        }
        binding.pevVehicleInspectionExpirationTime.setContentClickListener {
            showDateTimePicker(
                direction = Direction.AFTER,
                selectTime = it.text.toNonEmptyString(),
                block = DashJoinSetterS(it)
            )
        }
        binding.pevCarTime.setContentClickListener {
            showDateTimePicker(
                selectTime = it.text.toNonEmptyString(),
                block = DashJoinSetterT(it)
            )
        }
        binding.pevLastMaintenanceTime.setContentClickListener {
            showDateTimePicker(
                direction = Direction.BEFORE,
                selectTime = it.text.toNonEmptyString(),
                block = DashJoinSetterU(it)
            )
        }
        binding.pevNextMaintenanceTime.setContentClickListener {
            showDateTimePicker(
                direction = Direction.AFTER,
                selectTime = it.text.toNonEmptyString(),
                block = DashJoinSetterV(it)
            )
        }
        // Delete asks for confirmation first. It sends nothing when vehicleInfo has no vehicleId,
        // which is the case in NEW mode with no matched lookup.
        binding.tvDelete.click {
            showConfirmPopup(content = "确定要删除车辆？", onConfirm = {
                vehicleInfo.vehicleId?.let {
                    ApiManager.getMainService().deleteVehicle(it)
                        .compose(RxUtil.normalSchedulers(this))
                        .subscribe(DeleteVehicleCallback(this))
                }
            })
        }
        // Save rebuilds vehicleInfo from the form, validates it, then calls update or add
        // depending on viewType. Fields are copied before validation, so a failed check still
        // leaves the typed values in vehicleInfo.
        binding.tvSave.click {
            // carNumber 车牌号
            vehicleInfo.carNumber = null
            // Only the plate part is upper-cased, and the province text is prepended as shown.
            // Example: 皖 and a12345 give 皖A12345. An empty plate field leaves carNumber null,
            // which the next step relies on.
            binding.llcheliang.editNumberPlate.text.toNonEmptyString()?.let {
                vehicleInfo.carNumber =
                    "${binding.llcheliang.tvProvincialCapital.text?.toString()}${it.uppercase()}"
            }

            // frameNumber 车架号
            vehicleInfo.frameNumber = binding.llcheliang.editFrameNumber.text?.toString()?.uppercase()

            // 未填车牌号时取车架号后六位
            vehicleInfo.frameNumber?.let {
                // Example: frame number LSVAB12345678901X gives carNumber 78901X. A frame number
                // of six characters or fewer leaves carNumber null.
                if (vehicleInfo.carNumber == null && it.length > 6)
                    vehicleInfo.carNumber = it.substring(it.length - 6, it.length)
            }

            // vehicleKm 行驶公里数
            vehicleInfo.vehicleKm = binding.pevKilometersTraveled.text?.toString()

            // compulsoryInsuranceTime 交强险到期时间
            vehicleInfo.compulsoryInsuranceTime =
                binding.pevCompulsoryTrafficInsuranceExpiryTime.text?.toNonEmptyString()

            // licenseType 车牌类型
            vehicleInfo.licenseType = binding.pevLicenseType.text?.toString()

            // regtime 驾驶证登记时间
            vehicleInfo.regtime = binding.pevDrivingLicenseRegistrationTime.text?.toString()

            // engineNumber 发动机号
            vehicleInfo.engineNumber = binding.pevEngineNumber.text?.toString()

            // seats 座位数
            vehicleInfo.seats = binding.pevNumberOfSeats.text?.toString()

            // sedanNumber 轿厢号
            vehicleInfo.sedanNumber = binding.pevBridgeNumber.text?.toString()

            // fuelType 燃油类型
            vehicleInfo.fuelType = binding.pevFuelType.text?.toString()

            // insurance 保险公司
            vehicleInfo.insurance = binding.pevInsuredCompany.text?.toString()

            // commericalInsuranceTime 商业险到期时间
            vehicleInfo.commericalInsuranceTime =
                binding.pevCommercialInsuranceExpiryTime.text?.toString()

            // yearlyInspectionTime 年检到期时间
            vehicleInfo.yearlyInspectionTime =
                binding.pevVehicleInspectionExpirationTime.text?.toString()

            // purchaseTime 购车时间
            vehicleInfo.purchaseTime = binding.pevCarTime.text?.toString()

            // lastMaintenanceTime 上次保养时间
            vehicleInfo.lastMaintenanceTime = binding.pevLastMaintenanceTime.text?.toString()

            // lastMaintenanceMileage 上次保养里程
            vehicleInfo.lastMaintenanceMileage =
                binding.pevLastMaintenanceMileage.text?.toString()

            // nextMaintenanceTime 下次保养时间
            vehicleInfo.nextMaintenanceTime = binding.pevNextMaintenanceTime.text?.toString()

            // nextMaintenanceMileage 下次保养里程
            vehicleInfo.nextMaintenanceMileage =
                binding.pevNextMaintenanceMileage.text?.toString()

            // color 车身颜色
            vehicleInfo.color = binding.pevColor.text?.toString()

            // displacement 排量
            vehicleInfo.displacement = binding.pevDisplacement.text?.toString()

            // engineModel 发动机型号
            vehicleInfo.engineModel = binding.pevEngineModel.text?.toString()

            // remark 备注
            vehicleInfo.remark = binding.pevRemarkCar.text?.toString()

            // img
            vehicleInfo.img = binding.addIVVehiclePhotos.imageStr()

            // registrationTime
            vehicleInfo.registrationTime = binding.llcheliang.getEvListingDate().text?.toString()

            // The checks run in this order and stop at the first failure with a toast: plate or
            // frame number, listing date, then kilometers. EDIT adds a compulsory-insurance check
            // further down.
            if (vehicleInfo.frameNumber.isNullOrEmpty() && vehicleInfo.carNumber.isNullOrEmpty()) {
                showLongToast("请输入车牌号或车架号")
                return@click
            }
            if (vehicleInfo.registrationTime.isNullOrEmpty()) {
                showLongToast("请选择上牌日期")
                return@click
            }
            if (vehicleInfo.vehicleKm.isNullOrEmpty()) {
                showLongToast("请输入行驶公里数")
                return@click
            }

            // 车队id
            vehicleInfo.fleetId = fleet?.fleetId

            // 业主id
            vehicleInfo.ownerId = user?.ownerId

            // In EDIT, vehicleId is taken again from the extra that filled the form, replacing any
            // id a later lookup wrote. NEW sends whatever ids the lookups left in vehicleInfo.
            when (viewType) {
                ViewType.EDIT -> {
                    fleet?.let {
                        vehicleInfo.vehicleId = it.editCarInfo?.vehicleId
                    }
                    user?.let {
                        vehicleInfo.vehicleId = it.editCarInfoImpl?.vehicleId
                    }
                    // The compulsory-insurance date is required only in EDIT. The check comes
                    // after vehicleId is copied, so vehicleInfo already holds the id when the
                    // toast shows.
                    if (vehicleInfo.compulsoryInsuranceTime.isNullOrEmpty()) {
                        showLongToast("请选择交强险到期时间")
                        return@click
                    }

                    LogUtils.logVerboseWithTag(
                        TAG,
                        "编辑车辆 vehicleParams = ${vehicleInfo.toJson2()}"
                    )
                    addSubscription(
                        ApiManager.getMainService().updateVehicle(vehicleInfo)
                            .compose(RxUtil.normalSchedulers())
                            .subscribe(
                                EditVehicleCallback(this)
                            )
                    )
                }
                ViewType.NEW -> {
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "添加车辆 vehicleParams = ${vehicleInfo.toJson2()}"
                    )
                    addSubscription(
                        ApiManager.getMainService().addVehicle(vehicleInfo)
                            .compose(RxUtil.normalSchedulers())
                            .subscribe(
                                AddVehicleCallback(this)
                            )
                    )
                }
                else -> {}
            }
        }
        // When where is "1", the intent plate and frame number are shown and the user extra is
        // applied as vehicle data. user must be present here, or the !! throws. Because both keys
        // are passed on, applyVehicleInfo leaves the plate and frame fields as just set.
        if (where == "1") {
            binding.llcheliang.tvProvincialCapital.text = carNumber?.let(::firstCharOf) ?: "皖"
            binding.llcheliang.editNumberPlate.setText(dropFirstChar(carNumber))
            binding.llcheliang.editFrameNumber.setText(frameNumber)
            applyVehicleInfo(user!!, frameNumber, carNumber)
        }
    }

    /**
     * Fills the form from a stored vehicle in EDIT mode and copies vehicleId and catId into
     * vehicleInfo. Unlike applyVehicleInfo, it always overwrites the plate and frame fields, sets
     * the listing date and leaves bindingStatus alone.
     */
    private fun fillVehicleViews(editCarInfo: SearchUserInfo) {
        vehicleInfo.vehicleId = editCarInfo.vehicleId
        vehicleInfo.catId = editCarInfo.catId

        binding.llcheliang.tvProvincialCapital.text = firstCharOf(editCarInfo.carNumber)
        binding.llcheliang.editNumberPlate.setText(dropFirstChar(editCarInfo.carNumber))

        // This setText fires the frame-number watcher, so a stored frame number of 17 or more
        // characters also starts a lookup.
        binding.llcheliang.editFrameNumber.setText(editCarInfo.frameNumber)

        binding.llcheliang.getEvListingDate().setText(editCarInfo.registrationTime)

        binding.pevLicenseType.text = editCarInfo.licenseType

        binding.pevModel.text = editCarInfo.modelName

        binding.pevKilometersTraveled.text = editCarInfo.vehicleKm

        binding.pevDrivingLicenseRegistrationTime.text = editCarInfo.regtime

        binding.pevEngineNumber.text = editCarInfo.engineNumber

        binding.pevNumberOfSeats.text = editCarInfo.seats

        binding.pevBridgeNumber.text = editCarInfo.sedanNumber

        binding.pevFuelType.text = editCarInfo.fuelType

        binding.pevInsuredCompany.text = editCarInfo.insurance

        binding.pevCompulsoryTrafficInsuranceExpiryTime.text =
            editCarInfo.compulsoryInsuranceTime

        binding.pevCommercialInsuranceExpiryTime.text =
            editCarInfo.commericalInsuranceTime

        binding.pevVehicleInspectionExpirationTime.text =
            editCarInfo.yearlyInspectionTime

        binding.pevCarTime.text = editCarInfo.purchaseTime

        binding.pevLastMaintenanceTime.text = editCarInfo.lastMaintenanceTime

        binding.pevLastMaintenanceMileage.text = editCarInfo.lastMaintenanceMileage

        binding.pevNextMaintenanceTime.text = editCarInfo.nextMaintenanceTime

        binding.pevNextMaintenanceMileage.text = editCarInfo.nextMaintenanceMileage

        binding.pevColor.text = editCarInfo.color

        binding.pevDisplacement.text = editCarInfo.displacement

        binding.pevEngineModel.text = editCarInfo.engineModel

        binding.pevRemarkCar.text = editCarInfo.remark

        // The img string shown here is the same field that save fills from imageStr.
        binding.addIVVehiclePhotos.setImageStr(editCarInfo.img)
    }

    /**
     * Asks for models by VIN only when a frame number exists and no model name is known, so a
     * vehicle that already has a model never opens the picker.
     */
    private fun queryCarModel(frameNumber: String?, modelName: String?) {
        if (!frameNumber.isNullOrEmpty() && modelName.isNullOrEmpty()) {
            ApiManager.getMainService().getModelByVin(frameNumber)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<List<VinModelResponse>>() {
                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?
                    ) {
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(
                            TAG,
                            "vin码 查询车型信息: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                        )
                    }

                    override fun onSuccess(result: List<VinModelResponse>?) {
                        // A null or empty list shows nothing. Otherwise the user picks from a
                        // popup, and OnVinModelSelected receives the activity.
                        if (result.isNullOrEmpty()) return
                        XPopup.Builder(mContext)
                            .asCustom(
                                SelectCarModelPopup(
                                    mContext,
                                    ArrayList(result),
                                    OnVinModelSelected(this@AddOrEditVehicleInfoActivity)
                                )
                            )
                            .show()
                    }
                })
        }
    }

    /**
     * Sends whichever of frame number and plate is non-null as a query key. Every caller passes
     * exactly one, so the map holds one entry.
     */
    private fun queryVehicleInfo(fn: String?, cn: String?) {
        val map = hashMapOf<String, String>()
        if (fn != null) {
            map["frameNumber"] = fn
        }
        if (cn != null) {
            map["carNumber"] = cn
        }
        ApiManager.getMainService().getVehicleDetail(map)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<SearchUserInfo>() {
                override fun onSuccess(result: SearchUserInfo?) {
                    // A match fills the form, then tries the VIN model lookup with the server's
                    // frame number and model name.
                    if (result != null) {
                        applyVehicleInfo(result, fn, cn)
                        queryCarModel(result.frameNumber, result.modelName)
                    } else {
                        // No match clears bindingStatus and vehicleId, so a previous match is not
                        // carried into save, delete or unbind. It then tries the model lookup with
                        // the typed frame number. That lookup runs only while the model field is
                        // empty, and after a plate-only lookup fn is null, so nothing is queried.
                        vehicleInfo.bindingStatus = null
                        vehicleInfo.vehicleId = null
                        queryCarModel(fn, binding.pevModel.text?.toString())
                    }
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "VIN码 车牌号 查询车辆信息: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    // Failure does the same reset but runs no model lookup.
                    vehicleInfo.bindingStatus = null
                    vehicleInfo.vehicleId = null
                }
            })
    }

    /**
     * Copies a lookup result into vehicleInfo and the form. The plate fields are rewritten only
     * when the lookup was not by plate, and the frame field only when it was not by frame number,
     * so the key the user typed is never replaced. Example: a lookup by frame number fills the
     * plate from the result and leaves the frame field as typed. The listing date is not touched.
     */
    private fun applyVehicleInfo(result: SearchUserInfo, fn: String?, cn: String?) {
        val editCarInfo = result
        vehicleInfo.bindingStatus = editCarInfo.bindingStatus
        vehicleInfo.vehicleId = editCarInfo.vehicleId
        vehicleInfo.catId = editCarInfo.catId

        if (cn.isNullOrEmpty()) {
            binding.llcheliang.tvProvincialCapital.text = firstCharOf(editCarInfo.carNumber)
            binding.llcheliang.editNumberPlate.setText(dropFirstChar(editCarInfo.carNumber))
        }

        if (fn.isNullOrEmpty()) {
            // After a plate lookup, this setText fires the frame-number watcher. A returned frame
            // number of 17 or more characters starts a second lookup by frame number, which does
            // not set this field again, so it does not repeat.
            binding.llcheliang.editFrameNumber.setText(editCarInfo.frameNumber)
        }

        binding.pevLicenseType.text = editCarInfo.licenseType

        binding.pevModel.text = editCarInfo.modelName

        binding.pevKilometersTraveled.text = editCarInfo.vehicleKm

        binding.pevDrivingLicenseRegistrationTime.text = editCarInfo.regtime

        binding.pevEngineNumber.text = editCarInfo.engineNumber

        binding.pevNumberOfSeats.text = editCarInfo.seats

        binding.pevBridgeNumber.text = editCarInfo.sedanNumber

        binding.pevFuelType.text = editCarInfo.fuelType

        binding.pevInsuredCompany.text = editCarInfo.insurance

        binding.pevCompulsoryTrafficInsuranceExpiryTime.text =
            editCarInfo.compulsoryInsuranceTime

        binding.pevCommercialInsuranceExpiryTime.text =
            editCarInfo.commericalInsuranceTime

        binding.pevVehicleInspectionExpirationTime.text =
            editCarInfo.yearlyInspectionTime

        binding.pevCarTime.text = editCarInfo.purchaseTime

        binding.pevLastMaintenanceTime.text = editCarInfo.lastMaintenanceTime

        binding.pevLastMaintenanceMileage.text = editCarInfo.lastMaintenanceMileage

        binding.pevNextMaintenanceTime.text = editCarInfo.nextMaintenanceTime

        binding.pevNextMaintenanceMileage.text = editCarInfo.nextMaintenanceMileage

        binding.pevColor.text = editCarInfo.color

        binding.pevDisplacement.text = editCarInfo.displacement

        binding.pevEngineModel.text = editCarInfo.engineModel

        binding.pevRemarkCar.text = editCarInfo.remark

        binding.addIVVehiclePhotos.setImageStr(editCarInfo.img)
    }

    /**
     * 解绑
     */
    private fun unbindVehicle() {
        // Without a vehicleId nothing is sent.
        vehicleInfo.vehicleId?.let {
            addSubscription(
                ApiManager.getMainService().untieVehicle(it)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<Any>() {
                        override fun onSuccess(result: Any?) {
                            LogUtils.logVerboseWithTag(TAG, "onSuccess() called with: result = [$result]")
                            // Notifies through EventNotifier for whichever of fleet or user opened
                            // the screen, then closes it.
                            if (fleet != null) {
                                EventNotifier.fleetVehiclesAdded()
                            }
                            if (user != null) {
                                EventNotifier.ownerVehicleAdded()
                            }
                            finish()
                        }

                        override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                            super.onFail(errorCode, msg, errorResult)
                            LogUtils.logVerboseWithTag(
                                TAG,
                                "解绑失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                            )
                            // The server message is shown when present, and 解绑失败 when msg is null.
                            showLongToast(msg ?: "解绑失败")
                        }
                    })
            )
        }
    }

    /**
     * Only RESULT_OK results are handled. Each request code fills a different part of the form,
     * and the checks are independent ifs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 998) {
                // A missing BrandParams sets catId, modelName and modelImg to null and clears the
                // model field.
                val brandParams = data?.getParcelableExtra<BrandParams>("BrandParams")
                vehicleInfo.catId = brandParams?.levelId
                vehicleInfo.modelName = brandParams?.showName()
                vehicleInfo.modelImg = brandParams?.brandicon
                binding.pevModel.text = brandParams?.showName()
            }
            if (requestCode == 1100) {
                // The number extra is split like the intent plate: the first character goes to the
                // province view and the rest to the plate field.
                val carNumber = data?.getStringExtra("number")
                binding.llcheliang.tvProvincialCapital.text = firstCharOf(carNumber)
                binding.llcheliang.editNumberPlate.setText(dropFirstChar(carNumber))
            }
            if (requestCode == 1101) {
                val frameNumber = data?.getStringExtra("number")
                // This setText fires the frame-number watcher just as typing would.
                binding.llcheliang.editFrameNumber.setText(frameNumber)
            }
            if (requestCode == 114) {
                // Reads the photo the camera request wrote. A resultCode of 0 is treated as
                // success and its JSON is parsed into VehicleLicenseResponse. Any other code shows
                // a toast and fills nothing.
                OcrService.recognizeLicense(this, getAvatarFile(applicationContext).absolutePath,
                object : RecognitionListener { override fun onResult(resultCode: Int, result: String?) {
                    LogUtils.logVerboseWithTag(TAG, "result = $result")
                    if (resultCode == 0) {
                        // If parsing yields null, no field is changed.
                        GsonUtils.fromJson(result, VehicleLicenseResponse::class.java)?.apply {
                            binding.llcheliang.editFrameNumber.setText(words_result?.车辆识别代号?.words)
                            binding.llcheliang.editNumberPlate.setText(dropFirstChar(words_result?.号牌号码?.words))
                            binding.llcheliang.tvProvincialCapital.text =
                                firstCharOf(words_result?.号牌号码?.words)
                            binding.pevEngineNumber.text = words_result?.发动机号码?.words
                            binding.pevCompulsoryTrafficInsuranceExpiryTime.text =
                                words_result?.发证日期?.time()
                        }
                    } else showLongToast("请选择正确的图片识别！")
                } })
            }
        }
    }

    /**
     * Asks for confirmation first. unbindVehicle, and so the request, runs only from the confirm
     * action.
     */
    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        showConfirmPopup(
            content = "确认解除车辆与当前用户的绑定？",
            onConfirm = { unbindVehicle() }
        )
    }

    companion object {
        /**
         * Opens the screen with all extras. The fleet extra wins over o when both are given. With
         * aFR null it calls startActivity. With aFR set it starts for result only if context is an
         * Activity, and otherwise starts nothing.
         */
        fun start(
            context: Context,
            viewType: ViewType = ViewType.NEW,
            f: FleetResponse? = null,
            o: SearchUserInfo? = null,
            frameNumber: String? = null,
            carNumber: String? = null,
            where: String? = null,
            aFR: Int? = null
        ) {
            Intent(context, AddOrEditVehicleInfoActivity::class.java).apply {
                when {
                    f != null -> putExtra("viewType_fleet", f)
                    o != null -> putExtra("viewType_user", o)
                }
                // viewType is always put, which the non-null cast in the viewType property depends
                // on.
                putExtra("viewType", viewType)
                putExtra("frameNumber", frameNumber)
                putExtra("carNumber", carNumber)
                putExtra("where", where)
                if (aFR == null) {
                    context.startActivity(this)
                } else if (context is Activity) {
                    context.startActivityForResult(this, aFR)
                }
            }
        }
    }

}
