/*
 * Declares the Retrofit endpoints for the goods and commodity store: commodity and combo browsing,
 * marketing pools, favourites, cart settlement, order and after-sale flows, delivery addresses,
 * coupon configuration and banners. Every call returns an RxJava 1 Observable that fires the
 * request when subscribed and wraps its reply in ResultBase or ResultListBase. List endpoints page
 * through pageNum and pageSize query values. Single records are addressed by an id placed in the
 * path. Writes send a typed object, a map or a bare array as the @Body.
 */
package app.api

import com.elsavel.haoche.bean.BannerResponse
import com.elsavel.haoche.bean.response.PercentageResponse
import com.elsavel.haoche.ui.address.AddressInfo
import com.elsavel.haoche.ui.orderingsystem.model.ComboResp
import com.elsavel.haoche.ui.orderingsystem.model.CommodityParam
import com.elsavel.haoche.ui.orderingsystem.model.CommodityPartResp
import com.elsavel.haoche.ui.orderingsystem.model.CommodityResp
import com.elsavel.haoche.ui.orderingsystem.model.CommodityTypeResp
import com.elsavel.haoche.ui.orderingsystem.model.FavoritesModel
import com.elsavel.haoche.ui.orderingsystem.model.OpenOrder
import com.elsavel.haoche.ui.orderingsystem.model.OrderEvaluationParam
import com.elsavel.haoche.ui.orderingsystem.model.OrderModel
import com.elsavel.haoche.ui.orderingsystem.model.OrderPay
import com.elsavel.haoche.ui.orderingsystem.model.OrderRefundParam
import com.elsavel.haoche.ui.orderingsystem.model.RefundInfo
import com.elsavel.haoche.ui.orderingsystem.model.UpdateCommodityParam
import com.elsavel.model.entity.ResultBase
import com.elsavel.model.entity.ResultListBase
import com.elsavel.model.entity.WeiXinAliPayInfo

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface GoodsApi {

    /** 售后工单列表 */
    @GET("goods/goodsApi/getRefundList")
    fun getRefundList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<ResultListBase<OrderModel>>

    /** 售后工单详情 */
    @GET("goods/goodsApi/getRefundInfo/{refundId}")
    fun getRefundInfo(
        @Path("refundId") refundId: String
    ): Observable<ResultBase<RefundInfo>>

    /** 创建售后工单 */
    @POST("goods/goodsApi/addRefund")
    fun addRefund(@Body params: OrderRefundParam): Observable<ResultBase<String>>

    /** 营销通知单列表 */
    @GET("commodity/commodityApi/getPoolList")
    fun getPoolList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<ResultListBase<CommodityResp>>

    /** 商品详情 */
    @GET("commodity/commodityApi/getCommodityById/{commodityId}")
    fun getCommodityById(
        @Path("commodityId") commodityId: String,
    ): Observable<ResultBase<CommodityResp>>

    /** 套餐商品列表 */
    @GET("commodity/comboApi/gdComboList")
    fun gdComboList(
        @Query("comboName") comboName: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<ResultListBase<ComboResp>>

    /** 套餐详情 */
    @GET("commodity/comboApi/getGdCombo/{comboId}")
    fun getGdCombo(
        @Path("comboId") comboId: String,
    ): Observable<ResultBase<ComboResp>>

    /** 订单详情 */
    @GET("goods/goodsApi/getOrderDetailByOrderId/{orderId}")
    fun getOrderDetailByOrderId(
        @Path("orderId") orderId: String,
    ): Observable<ResultBase<OrderModel>>

    /** 商品分类列表 */
    @GET("commodity/commodityApi/getCommodityTypeList")
    fun getCommodityTypeList(): Observable<ResultListBase<CommodityTypeResp>>

    /** 商品分类 */
    @POST("commodity/commodityApi/getGdCommodityTypeList")
    fun getGdCommodityTypeList(
        @Body params: CommodityParam
    ): Observable<ResultListBase<CommodityPartResp>>

    /** 商品列表 */
    @GET("commodity/commodityApi/getCommodityList")
    fun getCommodityList(
        @Query("commodityTypeId") commodityTypeId: String?,
        @Query("levelId") levelId: String?,
        @Query("status") status: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<ResultListBase<CommodityResp>>

    /** 商品列表搜索 */
    @GET("commodity/commodityApi/getCommodityListSearchName")
    fun getCommodityListSearchName(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchName") searchName: String?,
        @Query("sortType") sortType: String?,
        @Query("status") status: String,
    ): Observable<ResultListBase<CommodityResp>>

    /** 收藏列表 */
    @GET("commodity/commodityApi/gdStoreCollectionList")
    fun gdStoreCollectionList(): Observable<ResultListBase<FavoritesModel>>

    /** 删除收藏列表 */
    @POST("commodity/commodityApi/delGdStoreCollection")
    fun delGdStoreCollection(@Body ids: Array<String>): Observable<ResultBase<String>>

    /** 添加收藏 */
    @POST("commodity/commodityApi/addGdStoreCollection")
    fun addGdStoreCollection(@Body map: HashMap<String, String>): Observable<ResultBase<String>>

    /** 营销通知单生成将来顶单 */
    @POST("commodity/commodityApi/addPool")
    fun addPool(@Body map: HashMap<String, Any>): Observable<ResultBase<String>>

    /** 删除营销通知单生成将来顶单 */
    @POST("commodity/commodityApi/delPool")
    fun delPool(@Body  ids: Array<Long>): Observable<ResultBase<String>>

    /** 修改营销通知单生成将来顶单 */
    @POST("commodity/commodityApi/updatePool")
    fun updatePool(@Body params: UpdateCommodityParam): Observable<ResultBase<String>>

    /** 获取营销通知单数量 */
    @GET("commodity/commodityApi/getPoolTypeNumber")
    fun getPoolTypeNumber(): Observable<ResultBase<String>>

    /** 购物车结算 */
    @POST("goods/goodsApi/settleOrder")
    fun settleOrder(@Body params: OrderPay): Observable<ResultBase<WeiXinAliPayInfo>>

    /** 订单列表 */
    @GET("goods/goodsApi/gdOrderList")
    fun getGdOrderList(
        @Query("orderStatus") orderStatus: Int?,
        @Query("orderType") orderType: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<ResultListBase<OrderModel>>

    /** 取消订单 */
    @GET("goods/goodsApi/cancelOrder/{orderId}")
    fun cancelOrder(
        @Path("orderId") orderId: String,
    ): Observable<ResultBase<String>>

    /** 确认收货 */
    @GET("goods/goodsApi/confirmReceipt/{orderId}")
    fun confirmReceipt(
        @Path("orderId") orderId: String,
    ): Observable<ResultBase<String>>

    /** 查询收货地址列表 */
    @GET("goods/goodsApi/gdOrderReceiptList")
    fun gdOrderReceiptList(
        @Query("filterType") filterType: Int?,
    ): Observable<ResultListBase<AddressInfo>>

    /** 添加收货地址 */
    @POST("goods/goodsApi/addGdOrderReceipt")
    fun addGdOrderReceipt(
        @Body params: AddressInfo
    ): Observable<ResultBase<String>>

    /** 编辑收货地址 */
    @POST("goods/goodsApi/updateGdOrderReceipt")
    fun updateGdOrderReceipt(
        @Body params: AddressInfo
    ): Observable<ResultBase<String>>

    /** 删除收货地址 */
    @GET("goods/goodsApi/delGdOrderReceipt/{receiptId}")
    fun delGdOrderReceipt(
        @Path("receiptId") receiptId: String,
    ): Observable<ResultBase<String>>

    /** 查询默认收货地址 */
    @GET("goods/goodsApi/getDefalutAddress")
    fun getDefalutAddress(
        @Query("filterType") filterType: Int? = null,
    ): Observable<ResultBase<AddressInfo>>

    /** 查询优惠券配置 */
    @GET("commodity/acCouponConf/selectConfig")
    fun selectConfig(): Observable<ResultBase<PercentageResponse>>

    /** 交单维修 */
    @POST("goods/goodsApi/workOrder")
    fun workOrder(@Body params: OpenOrder): Observable<ResultBase<OrderModel>>

    /** 订单评价 */
    @POST("goods/goodsApi/orderEvaluation")
    fun orderEvaluation(@Body params: OrderEvaluationParam): Observable<ResultBase<String>>

    /** 广告位列表 */
    @POST("vehicle/adsense/goodsAdsenseList")
    fun goodsAdsenseList(): Observable<ResultListBase<BannerResponse>>

}
