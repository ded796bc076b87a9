/*
 * Lets the user fill in a vehicle order with five inspection photos, a dashboard mileage and its
 * photo, and a sender name and phone, then submits it to the shop service. Vehicle fields come
 * first from the intent extra. When an order id is passed, the existing order is fetched
 * afterwards and may overwrite those fields. Every image callback and the submit handler write
 * into one shared CreateOrderParam. On submit the fields are checked in a fixed order, and the
 * form is either created or edited depending on whether an order id exists. On success the order
 * list is notified and the screen closes.
 */
package com.elsavel.haoche.ui.reservation.oldui.returncar

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.databinding.ActivityReturnCarAddOrEditBinding
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.haoche.ui.reservation.seehistory.SeeHistoryActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import app.util.LogUtils
import app.model.dropFirstChar
import app.model.firstCharOf
import app.model.showConfirmPopup
import app.media.isNotPhoneNumber
import app.media.loadImageWithPlaceholder
import app.media.takePhotoForUpload
import app.media.toNonEmptyString

class ReturnCarAddOrEditActivity : BaseViewBindingActivity<ActivityReturnCarAddOrEditBinding>() {

    companion object

    /**
     * Read lazily from the intent. When the extra is absent this is null, so the vehicle fields
     * keep their layout defaults, vehicleId is never set and the history button gets no listener.
     */
    private val carNumberVehicleInfo: CarNumberVehicleInfo? by lazy {
        intent.getParcelableExtra("carNumberVehicleInfo")
    }
    /**
     * Null means the submit creates a new order; any value means the submit edits that order and
     * preloads its details.
     */
    private val ctOrderId: String? by lazy { intent.getStringExtra("ctOrderId") }

    /**
     * The one accumulator for the request. Image URLs picked in earlier taps stay here until
     * submit reads them, so it must live as long as the activity.
     */
    private val orderParam = CreateOrderParam()

    private fun fetchMaintenance() {
        // Without an order id there is nothing to load, so no request is made.
        val ctOrderId = ctOrderId ?: return
        val  orderId = ctOrderId
        val maps = hashMapOf("orderId" to orderId)
        ApiManager.getShopService().getOrderDetail(maps)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<MaintenanceModel>() {
                override fun onSuccess(t: MaintenanceModel?) {
                    // The model may be null here, and showMaintenance tolerates that.
                    showMaintenance(t)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    // An empty message is shown when the server sends none.
                    showLongToast(msg ?: "")
                }
            })
    }

    private fun showMaintenance(data: MaintenanceModel?) {
        // Only statuses 3 and 4 prefill mileage, sender and phone. Status 0 and any other status
        // leave those inputs as they are. For example, status 4 with vehicleKm "12000" puts
        // "12000" in the mileage field.
        if (data != null && data.status == 0) {
            // 状态为0时不回填已有数据
        } else if (data != null && data.status == 3) {
            binding.pevVehicleKm.setText(data.vehicleKm)
            binding.pevRepairPerson.setText(data.sendMan)
            binding.pevContactNumber.setText(data.sendPhone)
        } else if (data != null && data.status == 4) {
            binding.pevVehicleKm.setText(data.vehicleKm)
            binding.pevRepairPerson.setText(data.sendMan)
            binding.pevContactNumber.setText(data.sendPhone)
        }
        // The plate is split through firstCharOf and dropFirstChar into the province label and the
        // plate field. A fixed label is used when firstCharOf yields null.
        data?.ctVehicleInfo?.let { vehicleInfo ->
            binding.llcheliang.tvProvincialCapital.text = firstCharOf(vehicleInfo.carNumber) ?: "皖"
            binding.llcheliang.editNumberPlate.setText(dropFirstChar(vehicleInfo.carNumber))
            binding.llcheliang.editFrameNumber.setText(vehicleInfo.frameNumber)
        }
        // These two lines run even when data is null, in which case null is passed to setText.
        binding.pevkehu.setText(data?.firmName)
        binding.pevVehicleType.setText(data?.vehicleTypeName)
    }

    override fun initView() {
        super.initView()
        binding.llcheliang.apply {
            // Scanning is hidden and the plate and frame fields are read-only, so these values
            // come only from the intent or the fetched order.
            scanNumberPlate.visibility = View.GONE
            scanFrameNumber.visibility = View.GONE
            editNumberPlate.isEnabled = false
            editFrameNumber.isEnabled = false
        }

        // Intent values are shown at once. The later fetch may replace the plate, frame, firm and
        // type with server values.
        carNumberVehicleInfo?.let {
            binding.llcheliang.tvProvincialCapital.text = firstCharOf(it.carNumber) ?: "皖"
            binding.llcheliang.editNumberPlate.setText(dropFirstChar(it.carNumber))
            binding.llcheliang.editFrameNumber.setText(it.frameNumber)
            binding.pevVehicleType.setText(it.vehicleTypeName)
            binding.pevkehu.setText(it.firmName)

            //这里保存车辆id
            orderParam.vehicleId = it.vehicleId
            //查看历史订单
            binding.ivSeeHistory.click { _ ->
                SeeHistoryActivity.start(context, it.frameNumber)
            }
        }

        // Called after the intent fill so that the asynchronous server response is applied last.
        fetchMaintenance()
    }

    override fun onBackPressed() {
        // The system back key only finishes the screen after the user confirms in the popup.
        showConfirmPopup("返回提示", "确认取消新建工单？", onConfirm = { finish() })
    }

    override fun afterViewInit() {
        binding.tvAdd.click {
            // The order type is fixed for every request made from this screen.
            orderParam.ctOrderType = "3"
            orderParam.dashboard = binding.pevVehicleKm.getText().toNonEmptyString()
            orderParam.kilometersImg = binding.imageKm.kilometersImg
            orderParam.sendMan = binding.pevRepairPerson.getText().toNonEmptyString()
            orderParam.sendPhone = binding.pevContactNumber.getText().toNonEmptyString()


            // Checks run in this order: the five photos, mileage, mileage photo, sender, phone.
            // The first failure shows one toast and stops the submit, so nothing is sent until all
            // checks pass.
            if (orderParam.examineImg.isNullOrEmpty()){
                showLongToast("请上传验车单")
                return@click
            }
            if (orderParam.leftFrontImg.isNullOrEmpty()){
                showLongToast("请上左前验车单")
                return@click
            }
            if (orderParam.rightFrontImg.isNullOrEmpty()){
                showLongToast("请上右前验车单")
                return@click
            }
            if (orderParam.leftBackImg.isNullOrEmpty()){
                showLongToast("请上传左后验车单")
                return@click
            }
            if (orderParam.rightBackImg.isNullOrEmpty()){
                showLongToast("请上传右后验车单")
                return@click
            }

            if (orderParam.dashboard.isNullOrEmpty()) {
                showLongToast("请输入仪表盘公里数")
                return@click
            }
            if (orderParam.kilometersImg.isNullOrEmpty()) {
                showLongToast("请上传仪表盘凭证")
                return@click
            }
            if (orderParam.sendMan.isNullOrEmpty()) {
                showLongToast("请输入送修人")
                return@click
            }
            // The phone is validated with isNotPhoneNumber rather than with an emptiness check.
            if (orderParam.sendPhone.isNotPhoneNumber()) {
                showLongToast("请输入联系电话")
                return@click
            }

            // 没有工单id时新建，否则编辑
            if (ctOrderId == null) {
                // Clearing orderId ensures a create request never carries an order id.
                orderParam.orderId = null
                LogUtils.logVerboseWithTag(TAG, "新建索赔工单参数 editOrder  orderParam = $orderParam")
                ApiManager.getShopService().createOrder(orderParam)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<String>() {
                        override fun onSuccess(t: String) {
                            LogUtils.logVerboseWithTag(TAG, "onSuccess() called with: result = [$t]")
                            // The list refresh is triggered before finishing so the previous
                            // screen shows the new order.
                            EventNotifier.updateCtOrderList()
                            finish()
                        }

                        override fun onFail(
                            errorCode: Int,
                            msg: String?,
                            errorResult: ResultBase<*>?
                        ) {
                            super.onFail(errorCode, msg, errorResult)
                            // A fixed text is used when the server gives no message.
                            msg?.let { showLongToast(it) } ?: showLongToast("创建失败")
                            LogUtils.logVerboseWithTag(TAG, "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                        }
                    })
            } else {
                // The edit request targets the order id passed in the intent.
                orderParam.orderId = ctOrderId
                LogUtils.logVerboseWithTag(TAG, "编辑索赔工单参数 editOrder  orderParam = $orderParam")
                ApiManager.getShopService().editOrder(orderParam)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<String>() {
                        override fun onSuccess(t: String) {
                            // Same success path as create: notify the list, then close.
                            LogUtils.logVerboseWithTag(TAG, "=======》 修改订单信息成功  : result = [$t]")
                            EventNotifier.updateCtOrderList()
                            finish()
                        }

                        override fun onFail(
                            errorCode: Int,
                            msg: String?,
                            errorResult: ResultBase<*>?
                        ) {
                            super.onFail(errorCode, msg, errorResult)
                            // A fixed text is used when the server gives no message.
                            msg?.let { showLongToast(it) } ?: showLongToast("编辑失败")
                            LogUtils.logVerboseWithTag(TAG, "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                        }
                    })
            }
        }

        //上传图片
        //验车单
        binding.examineImg.click { view->
            pickImage { url ->
                orderParam.examineImg = url
                // Runs when the upload callback returns. The URL is stored first so the submit
                // check sees it. If the path was null, an empty string is stored and the submit
                // check for this photo still fails.
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                view.loadImageWithPlaceholder(url)
            }
        }
        //左前
        binding.leftFrontImg.click { view->
            pickImage { url ->
                orderParam.leftFrontImg = url
                // Same flow as the first photo, for its own request field.
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                view.loadImageWithPlaceholder(url)
            }
        }
        //右前
        binding.rightFrontImg.click { view->
            pickImage { url ->
                orderParam.rightFrontImg = url
                // Same flow as the first photo, for its own request field.
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                view.loadImageWithPlaceholder(url)
            }
        }
        //左后
        binding.leftBackImg.click { view->
            pickImage { url ->
                orderParam.leftBackImg = url
                // Same flow as the first photo, for its own request field.
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                view.loadImageWithPlaceholder(url)
            }
        }

        //右后
        binding.rightBackImg.click { view->
            pickImage { url ->
                orderParam.rightBackImg = url
                // Same flow as the first photo, for its own request field.
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                view.loadImageWithPlaceholder(url)
            }
        }
    }

    /**
     * Does nothing unless the context is an Activity. Otherwise it hands the block the uploaded
     * path, with null turned into an empty string.
     */
    fun pickImage(block: (String) -> Unit) {
        (context as? Activity)?.let {
            it.takePhotoForUpload(true, false) { path -> block(path.orEmpty()) }
        }
    }

    override fun onTopBarBackClick() {
        // The top bar back button uses the same confirmation as the system back key.
        showConfirmPopup("返回提示", "确认取消新建工单？", onConfirm = { finish() })
    }
}
