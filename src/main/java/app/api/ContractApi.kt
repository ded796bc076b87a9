/*
 * Declares the Retrofit endpoints for work orders, inspection and construction images, settlement,
 * vehicle scanning, projects, messages and appointment pick-ups. Each call returns a cold RxJava 1
 * Observable whose result is wrapped in ResultBase for one value or ResultListBase for a list. The
 * request goes out only when a caller subscribes, and each subscription sends it again. Paths are
 * relative, so the base URL and the converter that turns the @Body maps and param objects into
 * request bodies come from the Retrofit instance that builds this interface. The same
 * CreateOrderParam feeds both the orderApi and newOrderApi create and edit endpoints.
 */
package app.api

import com.elsavel.haoche.bean.params.CtEarlyWarningParam
import com.elsavel.haoche.bean.params.CtOrderCallRecordParams
import com.elsavel.haoche.bean.response.CheckListResponItem
import com.elsavel.haoche.bean.response.ProjectClassificationResponse
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MaiKaModel
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.ScanVehicleInfo
import com.elsavel.haoche.ui.reservation.model.VersionModel
import com.elsavel.haoche.ui.reservation.model.param.BackImageParams
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.haoche.ui.reservation.model.param.CtProjectParams
import com.elsavel.haoche.ui.reservation.model.resp.MessageResp
import com.elsavel.model.entity.ResultBase
import com.elsavel.model.entity.ResultListBase

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import rx.Observable

import annotations.Ignore

interface ContractApi {

    /** 更新施工图片 */
    @POST("contract/ctProjectApi/updateCtConstructionImage")
    fun updateConstructionImage(@Body params: BackImageParams): Observable<ResultBase<String>>

    /** 提交待结算 */
    @POST("contract/orderApi/waitSettlement")
    fun waitOrderSettlement(@Body params: HashMap<String, String>): Observable<ResultBase<String>>

    /** 新工单提交待结算 */
    @POST("contract/newOrderApi/waitSettlement")
    fun waitNewOrderSettlement(@Body params: HashMap<String, Any>): Observable<ResultBase<String>>

    /** 项目选项清单 */
    @GET("contract/newOrderApi/ctProjectChecklistList")
    fun getProjectChecklist(@Query("vehicleId") vehicleId: String): Observable<ResultBase<List<CheckListResponItem>>>

    /** 新创建工单 */
    @POST("contract/newOrderApi/createOrder")
    fun createNewOrder(@Body params: CreateOrderParam): Observable<ResultBase<String>>

    /** 编辑工单提交项目 */
    @POST("contract/newOrderApi/editOrder")
    fun editNewOrder(@Body params: CreateOrderParam): Observable<ResultBase<String>>

    /** 编辑施工后的四角照片 */
    @POST("contract/newOrderApi/editConstructionAfterQuadrangleImage")
    fun editConstructionQuadrangleImage(@Body params: HashMap<String, Any>): Observable<ResultBase<String>>

    /** 项目类目 */
    @POST("project/api/gcProjectCats")
    fun listProjectCategories(): Observable<ResultListBase<ProjectClassificationResponse>>

    /** 上传检测图片*/
    @POST("contract/orderApi/uploadInspectionImg")
    fun uploadInspectionImage(@Body params: HashMap<String, String>): Observable<ResultBase<String>>

    /** 更新检测图片*/
    @POST("contract/orderApi/uploadUpdateInspectionImg")
    fun uploadUpdateInspectionImage(@Body params: HashMap<String, String>): Observable<ResultBase<String>>

    /** 消息列表 */
    @GET("contract/vehicleApi/ctNewsList")
    fun getNewsList(@QueryMap params: HashMap<String, String>): Observable<ResultListBase<MessageResp>>

    /** 扫码 */
    @POST("contract/orderApi/scanVehicle")
    fun scanVehicle(@Body params: HashMap<String, String>): Observable<ResultBase<ScanVehicleInfo>>

    /** 查询已完成工单*/
    @POST("contract/orderApi/queryAllByLimitFinish")
    fun listFinishedOrders(@Query("vehicleId") vehicleId: String): Observable<ResultBase<List<MaintenanceModel>>>

    /** 用户记录当前跟进电话结果*/
    @POST("contract/ctOrderCallRecord/addCtOrderCallRecord")
    fun addCtOrderCallRecord(@Body params: CtOrderCallRecordParams): Observable<ResultBase<Any>>

    /** 搜索项目*/
    @GET("project/api/getProjectList")
    fun getProjectList(@QueryMap params: HashMap<String, String>): Observable<ResultListBase<CtProjectInfo>>

    /** 添加预警信息项目*/
    @POST("contract/ctProjectApi/addCtEarlyWarningRecord")
    fun addEarlyWarningRecords(@Body params: List<CtEarlyWarningParam>): Observable<ResultBase<Any>>

    /** 编辑项目提交*/
    @POST("contract/orderApi/editOrder")
    fun editOrder(@Body params: CreateOrderParam): Observable<ResultBase<String>>

    /** 提交事故凭证*/
    @POST("contract/orderApi/submitAccidentCertificate")
    fun submitAccidentCertificate(@Body params: MutableMap<String, String>): Observable<ResultBase<String?>>

    /** 创建工单*/
    @POST("contract/orderApi/createOrder")
    fun createOrder(@Body params: CreateOrderParam): Observable<ResultBase<String>>

    /** 获取车辆权限*/
    @GET("contract/orderApi/selectCarAuth")
    fun selectCarAuth(@Query("carNumber") carNumber: String,
                      @Query("type") type: String): Observable<ResultBase<List<Any>>>

    /** 检查进度*/
    @POST("contract/orderApi/checkPending")
    fun checkPendingOrder(@Body params: HashMap<String, String>): Observable<ResultBase<String>>

    /** 根据工单id查询工单详情*/
    @FormUrlEncoded
    @POST("contract/orderApi/orderDetail")
    fun getOrderDetail(@FieldMap map: HashMap<String, String>): Observable<ResultBase<MaintenanceModel>>

    /** 获取维修人联系方式*/
    @FormUrlEncoded
    @POST("contract/orderApi/getRepairerContact")
    fun getRepairerContact(@Field("vehicleId") vehicleId: String): Observable<ResultBase<MaintenanceModel>>

    /** 获取工单列表*/
    @FormUrlEncoded
    @POST("contract/orderApi/orderPage")
    fun getOrderPage(
        @Field("orderType") orderType: Int,
        @Field("orderTypes") orderTypes: Int?,
        @Field("status") status: Array<String>,
        @Field("userId") userId: String,
        @Field("userType") userType: Int?,
        @Field("carNumber") carNumber: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("soutType") soutType: String,
        @Field("billingId") billingId: String,
        @Field("timeoutStatusList") timeoutStatusList: List<String>,
        @Field("orderTypesList") orderTypesList: List<Int>,
        @Field("orderTypeList") orderTypeList: List<Int>
    ): Observable<ResultListBase<MaintenanceModel>>

    /** 提交结算*/
    @POST("contract/newOrderApi/submitSettlement")
    fun submitSettlement(@Body params: HashMap<String, String>): Observable<ResultBase<String>>

    /** 获取工单版本信息*/
    @FormUrlEncoded
    @POST("contract/newOrderApi/queryCtOrderVersion")
    fun getOrderVersion(@Field("ctOrderId") ctOrderId: String): Observable<ResultBase<VersionModel>>

    /** 获取历史工单列表*/
    @FormUrlEncoded
    @POST("contract/orderApi/historyOrderPage")
    fun getHistoryOrderPage(
        @Field("orderType") orderType: Int,
        @Field("orderTypes") orderTypes: Int?,
        @Field("status") status: Array<String>,
        @Field("userId") userId: String,
        @Field("userType") userType: Int?,
        @Field("carNumber") carNumber: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("soutType") soutType: String,
        @Field("billingId") billingId: String,
        @Field("timeoutStatusList") timeoutStatusList: List<String>,
        @Field("orderTypesList") orderTypesList: List<Int>,
        @Field("orderTypeList") orderTypeList: List<Int>
    ): Observable<ResultListBase<MaintenanceModel>>

    /** 分页查询项目*/
    @POST("contract/ctProjectApi/ctProjectPage")
    @Ignore
    fun pageCtProjects(@Body params: CtProjectParams): Observable<ResultListBase<CtProjectInfo>>

    /** 根据工单id删除工单 */
    @GET("contract/orderApi/delCtOrderByOrderId/{orderId}")
    fun deleteOrderById(@Path("orderId") orderId: String): Observable<ResultBase<Any>>

    /** 查询预约接车列表*/
    @FormUrlEncoded
    @POST("contract/maiKaApi/selectAppointmentOrderList")
    fun selectAppointmentOrderList(
        @Field("orderType") orderType: Int,
        @Field("orderTypes") orderTypes: Int?,
        @Field("status") status: Array<String>,
        @Field("userId") userId: String,
        @Field("userType") userType: Int?,
        @Field("carNumber") carNumber: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("soutType") soutType: String,
        @Field("billingId") billingId: String,
        @Field("timeoutStatusList") timeoutStatusList: List<String>,
        @Field("orderTypesList") orderTypesList: List<Int>,
        @Field("orderTypeList") orderTypeList: List<Int>
    ): Observable<ResultListBase<MaiKaModel>>

    /** 查询预约接车详情*/
    @FormUrlEncoded
    @POST("contract/maiKaApi/selectAppointmentOrderInfo")
    fun getAppointmentOrderInfo(@FieldMap map: HashMap<String, String>): Observable<ResultBase<MaintenanceModel>>

    /** 更新待结算工单 */
    @POST("contract/orderApi/updateWaitSettlement")
    fun updateWaitSettlement(@Body params: HashMap<String, String>): Observable<ResultBase<String>>

}
