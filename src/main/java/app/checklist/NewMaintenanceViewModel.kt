/*
 * Issues the shop-service calls behind the maintenance checklist screens. Each method packs its
 * arguments into a map or a shared parameter object and sends it through
 * ApiManager.getShopService() with RxUtil.normalSchedulers applied. It then subscribes with a
 * ResultBaseObservable whose onSuccess and onFail pass the outcome to lambdas supplied by the
 * caller. No method returns a value, so results arrive only through those callbacks. Two fields
 * carry state between calls: callers fill createOrderParam before createOrder or updateOrder sends
 * it, and submitSettlement reads the order id and signature from maintenanceModel.
 */
package app.checklist

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import app.api.ApiManager
import app.media.toNonEmptyString
import com.blankj.utilcode.util.TimeUtils
import app.util.logVerboseWithTag
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.bean.response.ChildList
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.OrderChecklistAbnormalParam
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil

class NewMaintenanceViewModel : ViewModel() {
    /**
     * 是否正在处理中
     */
    var processing: Boolean = false
    /**
     * Callers must set this before submitSettlement runs, for example from a
     * fetchMaintenanceByOrderId result; nothing in this class assigns it. While it is null, the
     * order id and signature are sent as empty strings.
     */
    var maintenanceModel: MaintenanceModel? = null

    /**
     * 创建新单的参数
     */
    val createOrderParam: CreateOrderParam = CreateOrderParam()


    /**
     * 修改清单结算
     *
     * @param context
     */
    fun submitSettlement(
        context: Context?,
        responsibilityType: String?,
        repairImg: String?,
        accidentDifferencePrice: String?,
        damageImg: String?,
        settleImg: String?,
        settlementMethod: String?,
        contractAmount: String?,
        claimsSettlement: String?,
        success: (String) -> Unit,
        fail: ((errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit)?
    ) {

        // Every key is always present: a null argument becomes an empty string, so the request
        // carries an empty value instead of dropping the key.
        val map = HashMap<String, String>()
        map["repairImg"] = repairImg ?: ""
        map["damageImg"] = damageImg ?: ""
        map["settleImg"] = settleImg ?: ""
        map["settlementMethod"] = settlementMethod ?: ""
        map["contractAmount"] = contractAmount ?: ""
        map["claimsSettlement"] = claimsSettlement ?: ""
        // Unlike the other fields, a missing price defaults to "0". For example, a null
        // accidentDifferencePrice is sent as "0", while a null contractAmount is sent as "".
        map["accidentDifferencePrice"] = accidentDifferencePrice ?: "0"
        // The order id and signature come from maintenanceModel, not from the arguments. If
        // maintenanceModel has not been set, both go out empty.
        map["orderId"] = maintenanceModel?.ctOrderId ?: ""
        map["signature"] = maintenanceModel?.signature ?: ""
        // Stamped with the device's current time, in TimeUtils' default format, at the moment the
        // request is built.
        map["signatureTime"] = TimeUtils.getNowString()
        // Falls back to an empty string when toNonEmptyString yields null.
        map["responsibilityType"] = responsibilityType.toNonEmptyString() ?: ""

        ApiManager.getShopService()
            .submitSettlement(map)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object :
                ResultBaseObservable<String>() {
                override fun onSuccess(s: String) {
                    success(s)
                }

                // The base-class failure handling runs first; the failure is then logged and
                // forwarded. fail is optional, and when it is null the caller is not told about
                // the failure.
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    logVerboseWithTag(
                        TAG,
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    if (fail != null) fail(errorCode, msg, errorResult)
                }

            })
    }


    /**
     *更新工单结算
     *
     * @param context
     * @param orderId
     */
    @SuppressLint("CheckResult")
    fun submitConstructionImages(
        context: Context,
        orderId: String?,
        leftBackImg: String?,
        leftFrontImg: String?,
        rightBackImg: String?,
        rightFrontImg: String?,
        constructionAfterVideo: String?,
        constructionAfterVideoTime: String?,
        success: (String) -> Unit,
        fail: ((errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit)?
    ) {
        // Values are typed Any here, but every entry is a string. All seven keys are always sent,
        // with null arguments as empty strings.
        val map = HashMap<String, Any>()
        map["orderId"] = orderId ?: ""
        map["leftBackImg"] = leftBackImg ?: ""
        map["leftFrontImg"] = leftFrontImg ?: ""
        map["rightBackImg"] = rightBackImg ?: ""
        map["rightFrontImg"] = rightFrontImg ?: ""
        map["constructionAfterVideo"] = constructionAfterVideo ?: ""
        map["constructionAfterVideoTime"] = constructionAfterVideoTime ?: ""

        ApiManager.getShopService()
            .editConstructionQuadrangleImage(map)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object :
                ResultBaseObservable<String>() {
                override fun onSuccess(result: String) {
                    logVerboseWithTag(
                        TAG,
                        "updateWaitSettlement -->  onSuccess() called with: result = [$result]"
                    )

                    success(result)
                }

                // Same order as in submitSettlement: base handling, then a log line, then the
                // optional fail callback.
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    logVerboseWithTag(
                        TAG,
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    if (fail != null) fail(errorCode, msg, errorResult)
                }

            })
    }

    /**
     * 通过工单id 获取 MaintenanceModel
     * @param context
     */
    @SuppressLint("CheckResult")
    fun fetchMaintenanceByOrderId(
        context: Context,
        orderId: String?,
        success: (maintenanceModel: MaintenanceModel) -> Unit,
        fail: ((errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit)?
    ) {
        // A null or empty id returns before any request is made, and neither success nor fail is
        // called. A caller waiting on a callback therefore gets no signal.
        if (orderId.isNullOrEmpty()) return
        val map = HashMap<String, String>()
        // After the emptiness check, orderId is smart-cast to a non-null String.
        map["orderId"] = orderId
        // Looks the order up by order id through getOrderDetail. fetchMaintenanceById below uses
        // getAppointmentOrderInfo with an "id" key instead; both deliver a MaintenanceModel.
        ApiManager.getShopService()
            .getOrderDetail(map)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object :
                ResultBaseObservable<MaintenanceModel>() {
                override fun onSuccess(maintenanceModel: MaintenanceModel) {
                    success(maintenanceModel)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)

                    if (fail != null) fail(errorCode, msg, errorResult)
                }

            })
    }

    /**
     * 通过id 获取维修信息
     *
     * @param context
     * @param id
     */
    @SuppressLint("CheckResult")
    fun fetchMaintenanceById(
        context: Context,
        id: String?,
        success: (maintenanceModel: MaintenanceModel) -> Unit,
        fail: ((errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit)?
    ) {
        // Same early return as fetchMaintenanceByOrderId: a null or empty id means no request and
        // no callback.
        if (id.isNullOrEmpty()) return
        val map = HashMap<String, String>()
        map["id"] = id
        ApiManager.getShopService()
            .getAppointmentOrderInfo(map)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object :
                ResultBaseObservable<MaintenanceModel>() {
                override fun onSuccess(maintenanceModel: MaintenanceModel) {
                    success(maintenanceModel)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)

                    if (fail != null) fail(errorCode, msg, errorResult)
                }

            })
    }


    /**
     * 接车检查清单 ---》 已接车列表
     */
    fun fetchOrderList(orderStatus: String?, keyword: String?, success: ((List<Any>?) -> Unit)?) {

        // Null status and keyword are sent as empty strings. This call uses the normalSchedulers
        // variant that takes no context, unlike the methods above.
        ApiManager.getShopService()
            .selectCarAuth(orderStatus.orEmpty(), keyword.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object :
                ResultBaseObservable<List<Any>>() {
                // There is no failure callback here: errors are only logged, and the caller
                // receives nothing.
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    logVerboseWithTag(
                        TAG,
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                }

                // The list may be null and is passed on as is. success is optional too, so a null
                // callback discards the result.
                override fun onSuccess(list: List<Any>?) {
                    success?.invoke(list)
                }
            })
    }

    /**
     * 更新数据
     *
     * @param orderId
     * @param success
     */
    fun fetchOrderDetail(
        orderId: String?,
        success: ((MaintenanceModel) -> Unit)?
    ) {


        // Passes the order id as a plain argument to getRepairerContact, using an empty string
        // when it is null, and expects a MaintenanceModel back.
        ApiManager.getShopService().getRepairerContact(orderId.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object :
                ResultBaseObservable<MaintenanceModel>() {
                override fun onSuccess(result: MaintenanceModel) {
                    success?.invoke(result)
                }

                // Failures are written with Log.d and are not passed back to the caller.
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    Log.d(
                        TAG,
                        "onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult"
                    )
                }
            })
    }


    /**
     * 创建维保单
     *
     * @param context
     */
    fun createOrder(
        context: Context,
        success: ((String) -> Unit)?,
        fail: ((errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit)?
    ) {

        // Logs the whole parameter object before sending it, so createOrderParam must already be
        // filled in at this point.
        logVerboseWithTag(
            TAG,
            "newCreateOrder() called with: orderNewParams = [$createOrderParam]"
        )
        ApiManager.getShopService()
            .createNewOrder(createOrderParam)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object :
                ResultBaseObservable<String>() {
                override fun onSuccess(result: String) {
                    logVerboseWithTag(
                        TAG,
                        "onSuccess() called with: result = [$result]"
                    )
                    // success is optional; when it is null, the returned string is only logged.
                    success?.invoke(result)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    logVerboseWithTag(
                        TAG,
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    // Runs only after the base-class handling and the log line.
                    if (fail != null) fail(errorCode, msg, errorResult)
                }
            })
    }


    /**
     * 更新数据
     *
     * @param success
     * @param fail
     */
    fun updateOrder(
        context: Context,
        success: (Any) -> Unit,
        fail: (errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit
    ) {

        // Sends the same shared createOrderParam as createOrder, but to editNewOrder. Both
        // callbacks are non-null here, so every outcome reaches the caller.
        logVerboseWithTag(TAG, "=======》 修改订单信息  : orderNewParams = [$createOrderParam]")
        ApiManager.getShopService()
            .editNewOrder(createOrderParam)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object :
                ResultBaseObservable<String>() {
                override fun onSuccess(result: String) {
                    logVerboseWithTag(
                        TAG,
                        "=======》 修改订单信息成功  : result = [$result]"
                    )
                    // The callback is typed Any, but it always receives the String response.
                    success.invoke(result)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    logVerboseWithTag(
                        TAG,
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    fail.invoke(errorCode, msg, errorResult)
                }
            })
    }

    /**
     * 结束工单
     *
     * @param orderId
     * @param success
     * @param fail
     */

    fun finishOrder(
        orderId: String,
        success: (Any?) -> Unit,
        fail: (errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit
    ) {
        // Delegates entirely to ApiManager.queryByOrderId, passing both callbacks through
        // unchanged. No scheduler is applied in this method.
        ApiManager
            .queryByOrderId(orderId, success, fail)
    }

    /**
     * 获取工单列表
     *
     * @param orderId
     * @param success
     * @param fail
     */

    fun fetchMaintenanceList(
        orderId: String?,
        success: (List<MaintenanceModel>) -> Unit,
        fail: (String) -> Unit
    ) {
        // A null orderId is sent as an empty string.
        ApiManager.getShopService()
            .listFinishedOrders(orderId.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object :
                ResultBaseObservable<List<MaintenanceModel>>() {
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    logVerboseWithTag(
                        TAG,
                        "onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult"
                    )
                    // Only the message reaches the caller, with null turned into an empty string;
                    // the error code and the result object are not passed on.
                    fail(msg ?: "")
                }

                override fun onSuccess(list: List<MaintenanceModel>) {
                    // The base-class onSuccess runs before the caller's callback.
                    super.onSuccess(list)

                    success(list)
                }
            })
    }


    /**
     * 上传车辆故障检查清单
     *
     * @param context
     * @param orderId
     * @param examineImg
     * @param list
     * @param param
     * @param leftBackImg
     * @param leftFrontImg
     * @param rightBackImg
     * @param rightFrontImg
     * @param constructionAfterVideo
     * @param success
     * @param fail
     */
    @SuppressLint("CheckResult")
    fun submitOrderChecklist(
        context: Context,
        orderId: String?,
        examineImg: String?,
        list: MutableList<ChildList>?,
        param: OrderChecklistAbnormalParam?,
        leftBackImg: String?,
        leftFrontImg: String?,
        rightBackImg: String?,
        rightFrontImg: String?,
        constructionAfterVideo: String?,
        constructionAfterVideoTime: String?,
        success: (String) -> Unit,
        fail: ((errorCode: Int, msg: String?, errorResult: ResultBase<*>?) -> Unit)?
    ) {
        // Unlike the string-only maps above, this body mixes strings, a list of ChildList and an
        // OrderChecklistAbnormalParam.
        val map = HashMap<String, Any>()

        map["examineImg"] = examineImg ?: ""
        map["leftBackImg"] = leftBackImg ?: ""
        map["leftFrontImg"] = leftFrontImg ?: ""
        map["rightBackImg"] = rightBackImg ?: ""
        map["rightFrontImg"] = rightFrontImg ?: ""
        // A null list becomes an empty list, so the key is always sent.
        map["orderChecklistParams"] = list ?: arrayListOf<ChildList>()
        // A null param is replaced by one built from four empty strings, so the server always
        // receives the object.
        map["orderChecklistAbnormalParam"] = param ?: OrderChecklistAbnormalParam("", "", "", "")
        // Falls back to an empty string like the other fields when orderId is null.
        map["orderId"] = orderId ?: ""
        map["constructionAfterVideo"] = constructionAfterVideo ?: ""
        map["constructionAfterVideoTime"] = constructionAfterVideoTime ?: ""

        ApiManager.getShopService()
            .waitNewOrderSettlement(map)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(object :
                ResultBaseObservable<String>() {
                override fun onSuccess(result: String) {
                    // These lines are logged under the literal tag "CompressImageUtil", not TAG,
                    // so filtering by TAG will not show them.
                    logVerboseWithTag(
                        "CompressImageUtil",
                        "updateWaitSettlement -->  onSuccess() called with: result = [$result]"
                    )

                    success(result)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    logVerboseWithTag(
                        "CompressImageUtil",
                        "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )

                    // Uses a safe call, so a null fail callback skips notification after the base
                    // handling and the log line.
                    fail?.invoke(errorCode, msg, errorResult)


                }

            })
    }

    /**
     * TAG labels most of this class's log output.
     */
    companion object {
        const val TAG: String = "NewMaintenanceViewModel"
    }
}
