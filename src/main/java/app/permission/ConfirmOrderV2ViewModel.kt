/*
 * Holds the state of an order-confirmation screen in three LiveData holders: the default address,
 * credit-tenant info and the settlement result. Each holder is filled by a network call run
 * through RxUtil.normalSchedulers and a ResultBaseObservable. buildSettlement turns a JsGoodsPay
 * plus optional coupons into DHSettlementV2Params and hands them to requestSettlement, whose
 * response replaces the settlement value. hasCreditFor reads the cached credit value, so it can
 * only return true after loadCredit has delivered data. submitOrder leaves the LiveData alone; it
 * reports through the caller's lambdas and shows a toast on failure.
 */
package app.permission

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.api.ApiManager
import app.media.ConvertUtils2
import app.util.LogUtils
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.showToast
import com.elsavel.haoche.bean.SxCreditTenantInfo
import com.elsavel.haoche.ui.address.AddressInfo
import com.elsavel.haoche.ui.orderingsystem.model.ComformV2Req
import com.elsavel.haoche.ui.orderingsystem.model.js.JsGoodsPay
import com.elsavel.haoche.ui.orderingsystem.model.param.BuyGoods
import com.elsavel.haoche.ui.orderingsystem.model.param.CouponIdVo
import com.elsavel.haoche.ui.orderingsystem.model.param.DHSettlementV2Params
import com.elsavel.haoche.ui.orderingsystem.model.resp.DHSettlementResp
import com.elsavel.haoche.ui.orderingsystem.model.resp.OrderModelV2Resp
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import java.math.BigDecimal

class ConfirmOrderV2ViewModel : ViewModel() {

    private val TAG = "ConfirmOrderV2VM"
    /**
     * Both setAddress and loadAddress assign this, and the later write wins, so a slow
     * default-address response can overwrite an address already set by setAddress.
     */
    private val addressLiveData = MutableLiveData<AddressInfo>()
    private val creditLiveData = MutableLiveData<SxCreditTenantInfo>()
    private val settlementLiveData = MutableLiveData<DHSettlementResp>()

    fun setAddress(addressInfo: AddressInfo) {
        addressLiveData.value = addressInfo
    }

    fun getAddress(): LiveData<AddressInfo> {
        return addressLiveData
    }

    /**
     * Requests the default address with argument 1. A null body leaves the current value
     * untouched, and failures are only passed to the base class.
     */
    fun loadAddress() {
        ApiManager.getPartsService().getDefalutAddress(1)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<AddressInfo>() {
                override fun onSuccess(resp: AddressInfo?) {
                    resp?.also {
                        addressLiveData.value = it
                    }
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                }
            })
    }

    fun getSettlement(): LiveData<DHSettlementResp> {
        return settlementLiveData
    }

    fun loadCredit() {
        ApiManager.getMainService().getSxCreditTenantInfo()
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<SxCreditTenantInfo>() {
                // Unlike loadAddress, a null body is stored as-is, which clears earlier credit
                // info and makes hasCreditFor return false.
                override fun onSuccess(resp: SxCreditTenantInfo?) {
                    super.onSuccess(resp)
                    creditLiveData.value = resp
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult"
                    )
                }
            })
    }

    fun getCredit(): LiveData<SxCreditTenantInfo> {
        return creditLiveData
    }

    /**
     * 构建结算参数并请求结算
     * @param couponIdVoList 优惠券
     */
    fun buildSettlement(
        jsGoodsPay: JsGoodsPay?,
        couponIdVoList: ArrayList<CouponIdVo>? = null,
    ) {
        // A null jsGoodsPay returns without any request, so the settlement LiveData keeps its
        // previous value.
        jsGoodsPay?.also {
            val params = DHSettlementV2Params()
            // Each goods item becomes one BuyGoods carrying its quantity, cart id and goods id, in
            // the order given by getGoodsList.
            params.buyGoodsList.addAll(
                it.getGoodsList().map { item ->
                    BuyGoods(
                        item.buyNum,
                        item.cartId,
                        item.goodsId
                    )
                } ?: emptyList()
            )
            // A null coupon list adds nothing, so the settlement is requested without coupons.
            params.couponIdVoList.addAll(couponIdVoList ?: ArrayList())

            params.sourceType = it.sourceType
            requestSettlement(params)
        } ?: return
    }

    /**
     * Callers that already have params can use this directly instead of buildSettlement. The
     * params are logged as JSON before the request is sent.
     */
    fun requestSettlement(params: DHSettlementV2Params) {
        Log.d(
            TAG,
            "getTheDiscountPercentage() called with: params = ${ConvertUtils2.toJson2(params)}"
        )
        ApiManager.getWorkerService().dhSettlement(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<DHSettlementResp>() {
                override fun onSuccess(resp: DHSettlementResp?) {
                    // The response is stored even when it is null, so observers of getSettlement
                    // must handle a null value.
                    settlementLiveData.value = resp
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                }
            })
    }


    fun submitOrder(
        context: Context,
        openOrder: ComformV2Req,
        onSuccess: (OrderModelV2Resp?) -> Unit,
        onFail: (errorCode: Int, msg: String?) -> Unit
    ) {
        // Uses the scheduler variant that takes the context, unlike the other requests here.
        ApiManager.getWorkerService().createDHOrder(openOrder)
            .compose(RxUtil.normalSchedulers(context))
            .subscribe(
                OrderSubmitCallback(
                    onSuccess, context, onFail
                )
            )
    }

    /**
     * Forwards a success response unchanged. On failure it first lets the base class handle the
     * error, then toasts the server message or a fixed fallback when msg is null, and finally
     * calls the caller's fail lambda with the code and message.
     */
    private class OrderSubmitCallback(
        private val successCallback: (OrderModelV2Resp?) -> Unit,
        private val context: Context,
        private val failCallback: (errorCode: Int, msg: String?) -> Unit
    ) : ResultBaseObservable<OrderModelV2Resp>() {
        override fun onSuccess(resp: OrderModelV2Resp?) {
            successCallback(resp)
        }

        override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
            super.onFail(errorCode, msg, errorResult)
            showToast(context, msg ?: "提交订单失败")
            failCallback(errorCode, msg)
        }
    }

    fun hasCreditFor(payPrice: BigDecimal): Boolean {
        // Returns true only when credit info is loaded, creditStatus and status both equal "1",
        // and the converted remaining quota is at least payPrice. With residueQuotaPrice 500 and
        // payPrice 600 the last test fails and the result is false, while 600 against 600 passes.
        if (creditLiveData.value?.creditStatus == null
            || creditLiveData.value?.creditStatus != "1"
            || creditLiveData.value?.status == null
            || creditLiveData.value?.status != "1"
            || ConvertUtils2.toDecimalOrZero(creditLiveData.value?.residueQuotaPrice) < payPrice
        ) return false
        return true
    }
}
