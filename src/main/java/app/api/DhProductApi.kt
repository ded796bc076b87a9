/*
 * Declares the Retrofit endpoints for the products service: pre-settlement, order creation,
 * payment, a coupon page, favourites and performance statistics. Each method except statistics
 * posts a single typed param object as its @Body. statistics posts with no parameters. Each call
 * returns an RxJava 1 Observable that sends its request on subscription. The interface places no
 * order on these calls, so callers must chain settlement, creation and payment themselves.
 */
package app.api

import com.elsavel.haoche.ui.orderingsystem.model.ComformV2Req
import com.elsavel.haoche.ui.orderingsystem.model.param.CancelCollectionV2Params
import com.elsavel.haoche.ui.orderingsystem.model.param.CouponV2Params
import com.elsavel.haoche.ui.orderingsystem.model.param.DHOrderPayV2Params
import com.elsavel.haoche.ui.orderingsystem.model.param.DHSettlementV2Params
import com.elsavel.haoche.ui.orderingsystem.model.param.DhCollectionV2Params
import com.elsavel.haoche.ui.orderingsystem.model.resp.CouponV2Resp
import com.elsavel.haoche.ui.orderingsystem.model.resp.DHOrderPayResp
import com.elsavel.haoche.ui.orderingsystem.model.resp.DHSettlementResp
import com.elsavel.haoche.ui.orderingsystem.model.resp.DhCollectionV2Resp
import com.elsavel.haoche.ui.orderingsystem.model.resp.DhStatisticsV2Resp
import com.elsavel.haoche.ui.orderingsystem.model.resp.OrderModelV2Resp
import com.elsavel.model.entity.ResultBase
import com.elsavel.model.entity.ResultListBase

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * Results come back as ResultBase for single replies, or ResultListBase for the coupon page and
 * the favourites list.
 */
interface DhProductApi {

    /** 订单提交/预结算 */
    @POST("products/dhOrderApi/dhSettlement")
    fun dhSettlement(@Body params: DHSettlementV2Params): Observable<ResultBase<DHSettlementResp>>

    /** 创建订单 */
    @POST("products/dhOrderApi/createDhOrder")
    fun createDHOrder(@Body params: ComformV2Req): Observable<ResultBase<OrderModelV2Resp>>

    /** 优惠券分页列表 */
    @POST("products/couponApi/couponPage")
    fun couponPage(@Body params: CouponV2Params): Observable<ResultListBase<CouponV2Resp>>

    /** 收藏列表 */
    @POST("products/collectionApi/collectionList")
    fun collectionList(@Body params: DhCollectionV2Params): Observable<ResultListBase<DhCollectionV2Resp>>

    /** 支付接口 */
    @POST("products/dhOrderApi/dhOrderPay")
    fun dhOrderPay(@Body params: DHOrderPayV2Params): Observable<ResultBase<DHOrderPayResp>>

    /** 取消收藏 */
    @POST("products/collectionApi/cancelCollection")
    fun cancelCollection(@Body params: CancelCollectionV2Params): Observable<ResultBase<Any>>

    /** 业绩统计数据 */
    @POST("products/dataApi/statistics")
    fun statistics(): Observable<ResultBase<DhStatisticsV2Resp>>
}
