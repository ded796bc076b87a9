/*
 * Declares the Retrofit service interface for the app's backend: login and account, work orders
 * and settlement, projects, parts, warehouses and suppliers, vehicles and fleets, statistics,
 * marketing orders, messages, tires, coupons, health checks and credit. Each method is only a
 * description of a request. Retrofit turns the annotations into a URL, method, query, form,
 * multipart or body, and the rx.Observable adapter sends the request only when a subscriber
 * attaches. Replies are decoded either into ResultBase, which wraps a single payload, or into
 * ResultListBase, which wraps a list. Paths without a leading slash resolve against the base URL.
 * Paths that start with "/" resolve against the host root. Four methods share the GET path
 * commodity/store/storeStatistics with the same four query keys, and differ only in the response
 * class the body is decoded into.
 */
package app.api

import com.elsavel.haoche.bean.BannerResponse
import com.elsavel.haoche.bean.Brand
import com.elsavel.haoche.bean.FunctionSectionEntity
import com.elsavel.haoche.bean.SupplierImpl
import com.elsavel.haoche.bean.SxCreditTenantInfo
import com.elsavel.haoche.bean.WarehouseImpl
import com.elsavel.haoche.bean.enumbean.DictType
import com.elsavel.haoche.bean.enumbean.Protocol
import com.elsavel.haoche.bean.params.AccountPagerParams
import com.elsavel.haoche.bean.params.AccountUnitParams
import com.elsavel.haoche.bean.params.AddFleetParams
import com.elsavel.haoche.bean.params.AddOrUpdateReplacementParams
import com.elsavel.haoche.bean.params.AddPartRecordParams
import com.elsavel.haoche.bean.params.AddPartWarehouseParams
import com.elsavel.haoche.bean.params.AddSupplierParams
import com.elsavel.haoche.bean.params.RenraNoParams
import com.elsavel.haoche.bean.params.AirUseServiceParams
import com.elsavel.haoche.bean.params.ApplyVipCardParams
import com.elsavel.haoche.bean.params.ApproveParams
import com.elsavel.haoche.bean.params.BYFinishParams
import com.elsavel.haoche.bean.params.BrandParams
import com.elsavel.haoche.bean.params.CarBrandParams
import com.elsavel.haoche.bean.params.CensusapiParams
import com.elsavel.haoche.bean.params.ChangUserParams
import com.elsavel.haoche.bean.params.ComputePriceParams
import com.elsavel.haoche.bean.params.CouponParams
import com.elsavel.haoche.bean.params.CreditSettlementParams
import com.elsavel.haoche.bean.params.CzcyhqtjParams
import com.elsavel.haoche.bean.params.DdServiceParams
import com.elsavel.haoche.bean.params.DiscountFinishParams
import com.elsavel.haoche.bean.params.DriverParams
import com.elsavel.haoche.bean.params.FeedbackParams
import com.elsavel.haoche.bean.params.FleetListParams
import com.elsavel.haoche.bean.params.FwDdParams
import com.elsavel.haoche.bean.params.HDFinishParams
import com.elsavel.haoche.bean.params.Health22CreateOrderParams
import com.elsavel.haoche.bean.params.HealthReportListParams
import com.elsavel.haoche.bean.params.HuoDongParams
import com.elsavel.haoche.bean.params.IWantOpenShopParams
import com.elsavel.haoche.bean.params.InvitationParams
import com.elsavel.haoche.bean.params.IsRegisterAppletParam
import com.elsavel.haoche.bean.params.LoginParams
import com.elsavel.haoche.bean.params.MaintenanceParams
import com.elsavel.haoche.bean.params.MemberCardCheckRecordParams
import com.elsavel.haoche.bean.params.MessageClassParams
import com.elsavel.haoche.bean.params.MessageDetailParams
import com.elsavel.haoche.bean.params.ModifyOwnerInfo
import com.elsavel.haoche.bean.params.NewCensParams
import com.elsavel.haoche.bean.params.NewCensusapiParams
import com.elsavel.haoche.bean.params.NewOrEditProjectParams
import com.elsavel.haoche.bean.params.NewSysMessageParams
import com.elsavel.haoche.bean.params.NoticeParams
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.OrderSettlementParams
import com.elsavel.haoche.bean.params.OwnerOrFleetParams
import com.elsavel.haoche.bean.params.ProjectListParams
import com.elsavel.haoche.bean.params.QueryVipCardParams
import com.elsavel.haoche.bean.params.RecordParams
import com.elsavel.haoche.bean.params.ReplacementListParams
import com.elsavel.haoche.bean.params.SearchUserParams
import com.elsavel.haoche.bean.params.TireCouponParams
import com.elsavel.haoche.bean.params.TireNotesParams
import com.elsavel.haoche.bean.params.TireOrderEvaluationParams
import com.elsavel.haoche.bean.params.TirePayParams
import com.elsavel.haoche.bean.params.TireRefundOrderParams
import com.elsavel.haoche.bean.params.UsedCouponListParams
import com.elsavel.haoche.bean.params.WarningListParams
import com.elsavel.haoche.bean.params.WashFinishParams
import com.elsavel.haoche.bean.params.WorkerOrderPagerParams
import com.elsavel.haoche.bean.params.ZXBoxParams
import com.elsavel.haoche.bean.response.AccountAmountCensusResponse
import com.elsavel.haoche.bean.response.RenraNoListResponse
import com.elsavel.haoche.bean.response.AirOrderInfoResponse
import com.elsavel.haoche.bean.response.AllStatisticsResponse
import com.elsavel.haoche.bean.response.AppPolicyResponse
import com.elsavel.haoche.bean.response.AppointmentListResponse
import com.elsavel.haoche.bean.response.AppointmentResponse
import com.elsavel.haoche.bean.response.ApproveResponse
import com.elsavel.haoche.bean.response.BYOrderInfoResponse
import com.elsavel.haoche.bean.response.BoxPayResp
import com.elsavel.haoche.bean.response.BusinessStatisticsRecordResponse
import com.elsavel.haoche.bean.response.ByOrderListResponse
import com.elsavel.haoche.bean.response.CdProjectAboutResponse
import com.elsavel.haoche.bean.response.CheckListResponItem
import com.elsavel.haoche.bean.response.CommonProblemResp
import com.elsavel.haoche.bean.response.ContractCarStatisticsResponse
import com.elsavel.haoche.bean.response.ContractPartTenantResponse
import com.elsavel.haoche.bean.response.CouponInfoResponse
import com.elsavel.haoche.bean.response.CouponOrderListResponse
import com.elsavel.haoche.bean.response.CreditRecordImpl
import com.elsavel.haoche.bean.response.CzcyhqListResponse
import com.elsavel.haoche.bean.response.CzcyhqResponse
import com.elsavel.haoche.bean.response.CzcyhqtjResponse
import com.elsavel.haoche.bean.response.DictInfo
import com.elsavel.haoche.bean.response.DiscountApplicationData
import com.elsavel.haoche.bean.response.EnterpriseProfileInfo
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.bean.response.FwDdListResponse
import com.elsavel.haoche.bean.response.HDOrderInfoResponse
import com.elsavel.haoche.bean.response.HDtjResponse
import com.elsavel.haoche.bean.response.HdDdtjResponse
import com.elsavel.haoche.bean.response.Health22BaseInfoResponse
import com.elsavel.haoche.bean.response.HealthReportListResponse
import com.elsavel.haoche.bean.response.HomeDataResponse
import com.elsavel.haoche.bean.response.HuoDongListResponse
import com.elsavel.haoche.bean.response.InboundAndOutboundRecordResponse
import com.elsavel.haoche.bean.response.IsConfirmResponse
import com.elsavel.haoche.bean.response.JudgeBusinessResp
import com.elsavel.haoche.bean.response.KtQxtjResponse
import com.elsavel.haoche.bean.response.LoginUserInfo
import com.elsavel.haoche.bean.response.LogisticsTypeResponse
import com.elsavel.haoche.bean.response.MaintainanceResponse
import com.elsavel.haoche.bean.response.MessageClassListResponse
import com.elsavel.haoche.bean.response.MessageCountResponse
import com.elsavel.haoche.bean.response.MyVipCouponInfoResponse
import com.elsavel.haoche.bean.response.NewApkResponse
import com.elsavel.haoche.bean.response.NewLoginResponse
import com.elsavel.haoche.bean.response.NewSysMsgResponse
import com.elsavel.haoche.bean.response.OpenAccountRecordResponse
import com.elsavel.haoche.bean.response.OrderScanResp
import com.elsavel.haoche.bean.response.PackageDetailsResponse
import com.elsavel.haoche.bean.response.PartClassificationResponse
import com.elsavel.haoche.bean.response.PayInfo
import com.elsavel.haoche.bean.response.PaymentCensusResponse
import com.elsavel.haoche.bean.response.PerformanceStatisticsResponse
import com.elsavel.haoche.bean.response.ProjectClassificationResponse
import com.elsavel.haoche.bean.response.ProjectRecommendResponse
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.RecordResponse
import com.elsavel.haoche.bean.response.RegisterAppletResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.bean.response.SelectMallOrderInfoResponse
import com.elsavel.haoche.bean.response.SelfCollectionRecordResponse
import com.elsavel.haoche.bean.response.SettlementDetailResponse
import com.elsavel.haoche.bean.response.StoreInfoResp
import com.elsavel.haoche.bean.response.StoreResponse
import com.elsavel.haoche.bean.response.StoredResponse
import com.elsavel.haoche.bean.response.StoresInfoResponse
import com.elsavel.haoche.bean.response.SubscriptNumResponse
import com.elsavel.haoche.bean.response.SysMessageResponse
import com.elsavel.haoche.bean.response.TireCouponResponse
import com.elsavel.haoche.bean.response.TireOrderInfoResponse
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.bean.response.VehicleCheckInfoResponse
import com.elsavel.haoche.bean.response.VehicleEchoResp
import com.elsavel.haoche.bean.response.VinModelResponse
import com.elsavel.haoche.bean.response.VipCardConsumerRecordResponse
import com.elsavel.haoche.bean.response.VipCardImpl
import com.elsavel.haoche.bean.response.VipCouponInfoResponse
import com.elsavel.haoche.bean.response.WantOpenShopResp
import com.elsavel.haoche.bean.response.WarningListResponse
import com.elsavel.haoche.bean.response.WashOrderInfoResponse
import com.elsavel.haoche.bean.response.WashOrderListResponse
import com.elsavel.haoche.bean.response.WorkStationResponse
import com.elsavel.haoche.ui.orderingsystem.model.js.JsCreditWaitPay
import com.elsavel.haoche.ui.orderingsystem.model.resp.HuanKuanResp
import com.elsavel.haoche.ui.orderingsystem.model.resp.SxPopupResp
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.model.entity.PageParamsBase
import com.elsavel.model.entity.ResultBase
import com.elsavel.model.entity.ResultListBase

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import okhttp3.MultipartBody

import rx.Observable

import annotation.AuthRequired

/**
 * API
 */
interface HaocheApi {

    /**
     * Posts LoginParams as the request body, serialized by the converter registered on the
     * Retrofit instance. The same parameter class is reused by forgetPassword and resetPassword,
     * so a new field on LoginParams is sent by all three calls. The payload is a NewLoginResponse
     * inside ResultBase. Nothing is sent until the returned Observable is subscribed, and each new
     * subscription issues a fresh POST.
     */
    @POST("auth/app/login")
    fun login(@Body params: LoginParams): Observable<ResultBase<NewLoginResponse>>

    /**
     * The phone value is appended as a URL-encoded query, for example sendSms("13800000000")
     * requests sendSms?phone=13800000000 relative to the base URL. The parameter is non-null, so
     * the key is always present, even when the string is empty. The reply payload is a plain
     * String rather than a structured object.
     */
    @GET("sendSms")
    fun sendSms(@Query("phone") phone: String): Observable<ResultBase<String>>

    /**
     * Sends the whole LoginParams object as the POST body, the same type that login uses. Which of
     * its fields the server reads for this endpoint is not fixed here, so callers must fill the
     * fields this endpoint expects. The payload is a String inside ResultBase.
     */
    @POST("system/user/app/forgetPassWord")
    fun forgetPassword(@Body params: LoginParams): Observable<ResultBase<String>>

    /**
     * Like forgetPassword, this posts a LoginParams body and returns a String payload. The two
     * endpoints differ only in path, so the request shape gives no guard against calling one in
     * place of the other.
     */
    @POST("system/user/app/resetPassWord")
    fun resetPassword(@Body params: LoginParams): Observable<ResultBase<String>>

    /**
     * The Kotlin parameter is named version, but Retrofit binds it to the query key "type",
     * because the key comes from the annotation, not the name. For example, passing "1" requests
     * downAppVersion?type=1. The decoded NewApkResponse arrives inside ResultBase.
     */
    @GET("system/appVersion/app/downAppVersion")
    fun getDownAppVersion(@Query("type") version: String): Observable<ResultBase<NewApkResponse>>

    /**
     * 获取用户详细信息
     */
    @GET("system/user/getInfo")
    fun getUserInfo(): Observable<ResultBase<LoginUserInfo>>

    /**
     * A GET with no parameters, so the request carries only the path plus whatever the Retrofit
     * client adds to every call. The payload is decoded into EnterpriseProfileInfo.
     */
    @GET("system/enterprise/profile")
    fun getEnterpriseProfile(): Observable<ResultBase<EnterpriseProfileInfo>>

    /**
     * 获取开单列表数据
     */
    @POST("order/api/pageList")
    @AuthRequired
    fun getOrderPage(@Body params: WorkerOrderPagerParams): Observable<ResultListBase<OpenWorkerOrder>>

    /** 工单状态、工单、工单详情（ApiManager 按单号查询） */
    @GET("order/api/queryOrderStatus/{orderId}")
    fun queryOrderStatus(@Path("orderId") orderId: String): Observable<ResultBase<Any>>

    /**
     * The orderId value replaces {orderId} in the path after URL encoding, so an id of "A 1"
     * becomes A%201 and a "/" becomes %2F rather than a new path segment. The payload is typed
     * Any, so the converter produces a generic structure and callers must inspect or cast it
     * themselves.
     */
    @GET("order/api/queryOrder/{orderId}")
    fun queryOrder(@Path("orderId") orderId: String): Observable<ResultBase<Any>>

    /**
     * Uses the same path substitution as queryOrder, encoded the same way. The detail payload is
     * also typed Any, so no field names are checked at compile time. This is unlike getOrderInfo,
     * which decodes into OpenWorkerOrder.
     */
    @GET("order/api/getOrderDetail/{orderId}")
    fun getOrderDetail(@Path("orderId") orderId: String): Observable<ResultBase<Any>>

    /**
     * 创建工单
     */
    @POST("order/api/open")
    fun openOrder(@Body params: OpenWorkerOrder): Observable<ResultBase<String>>

    /**
     * 删除工单
     */
    @DELETE("order/api/{orderId}")
    fun deleteOrder(@Path("orderId") orderId: String): Observable<ResultBase<Any>>

    /**
     * 结算
     */
    @PUT("order/api/settlement")
    fun settleOrder(@Body params: OrderSettlementParams): Observable<ResultBase<Any>>

    /**
     * 挂账结算
     */
    @PUT("order/api/credit/settlement")
    fun creditSettlement(@Body params: CreditSettlementParams): Observable<ResultBase<Any>>

    /**
     * 开单取消订单
     */
    @PUT("order/api/cancel/{orderId}")
    fun cancelOrder(@Path("orderId") orderId: String): Observable<ResultBase<Any>>

    /**
     * 快速开单
     */
    @POST("order/api/quickOpen")
    fun quickOpenOrder(@Body params: OpenWorkerOrder): Observable<ResultBase<String>>

    /**
     * 完成工单
     */
    @PUT("order/api/complete/{orderId}")
    fun completeOrder(@Path("orderId") orderId: String): Observable<ResultBase<Any>>

    /**
     * 修改车主信息
     */
    @POST("vehicle/ownerApi/update")
    fun updateOwnerInfo(@Body params: ModifyOwnerInfo): Observable<ResultBase<Any>>

    /**
     * 工单签名回传签名
     */
    @PUT("order/api/autograph")
    fun updateAutograph(@Body params: HashMap<String, String>): Observable<ResultBase<Any>>

    /**
     * 修改完工时间
     */
    @POST("order/api/updateFinishTime")
    fun updateFinishTime(@Body params: Map<String, String>): Observable<ResultBase<Any>>

    /**
     * 获取用户列表
     */
    @GET("system/user/list")
    fun getUserList(): Observable<ResultListBase<UserInfo>>

    /**
     * 根据业务单id获取详情
     */
    @GET("order/api/getInfo/{orderId}")
    fun getOrderInfo(@Path("orderId") orderId: String): Observable<ResultBase<OpenWorkerOrder>>

    /**
     * 结算详情
     */
    @GET("order/api/settlementDetail/{orderId}")
    fun getSettlementDetail(@Path("orderId") orderId: String): Observable<ResultBase<SettlementDetailResponse>>

    /**
     * 推荐项目
     */
    @GET("order/api/recommendableProjects")
    fun getRecommendableProjects(@Query("vehicleId") vehicleId: String): Observable<ResultListBase<ProjectRecommendResponse>>

    /**
     * 车主,车队开票欠款信息统计
     */
    @POST("order/api/getAccountUnitAmountCensus")
    fun getAccountUnitAmountCensus(@Body params: OwnerOrFleetParams): Observable<ResultBase<AccountAmountCensusResponse>>

    /**
     * 获取车主、车队开票欠款记录信息
     */
    @POST("order/api/getAccountUnitInfo")
    @AuthRequired
    fun getAccountUnitInfo(@Body params: AccountUnitParams): Observable<ResultListBase<OpenAccountRecordResponse>>

    /**
     * 挂账单位分页
     */
    @POST("order/api/pageAccountUnitList")
    @AuthRequired
    fun getAccountUnitPage(@Body params: AccountPagerParams): Observable<ResultListBase<CreditRecordImpl>>

    /**
     * 计算项目金额
     */
    @POST("order/api/computeProjectPrice")
    fun computeProjectPrice(@Body params: ComputePriceParams): Observable<ResultListBase<ProjectResponse>>

    /**
     * 计算配件金额
     */
    @POST("order/api/computePartPrice")
    fun computePartPrice(@Body params: ComputePriceParams): Observable<ResultBase<List<ReplacementResponse>>>

    /**
     * 计算保养金额
     */
    @POST("order/api/computeMaintainance")
    fun computeMaintenance(@Body params: OpenWorkerOrder): Observable<ResultBase<MaintainanceResponse>>

    /**
     * 编辑工单
     */
    @PUT("order/api/edit")
    fun editOrder(@Body params: OpenWorkerOrder): Observable<ResultBase<String>>

    /**
     * 审批通过或不通过
     */
    @PUT("order/approve/api/{approveId}")
    fun updateApprove(@Path("approveId") approveId: String, @Body params: HashMap<String, String>): Observable<ResultBase<Any>>

    /**
     * 转接单
     */
    @POST("order/transferInventory")
    fun transferInventory(@Body params: OpenWorkerOrder): Observable<ResultBase<String>>

    /**
     * 根据车牌号查询送修人
     */
    @FormUrlEncoded
    @POST("order/api/querySendPeople")
    fun querySendPeople(@Field("carNumber") carNumber: String): Observable<ResultBase<MaintainanceResponse>>

    /**
     * 项目分类树
     */
    @POST("project/api/cat/tree")
    fun getProjectCategoryTree(): Observable<ResultListBase<ProjectClassificationResponse>>

    /**
     * 在售项目列表
     */
    @POST("project/api/onSaleList")
    @AuthRequired
    fun getOnSaleProjects(@Body params: ProjectListParams): Observable<ResultListBase<ProjectResponse>>

    /**
     * 获取预设项目列表
     * @param idList ids
     */
    @FormUrlEncoded
    @POST("project/api/onSaleListA")
    fun getOnSaleProjectsByIds(@Field("projectIds") idList: List<String>): Observable<ResultBase<ArrayList<ProjectResponse>>>

    /**
     * 项目分页
     */
    @POST("project/api/pageList")
    @AuthRequired
    fun getProjectPage(@Body params: ProjectListParams): Observable<ResultListBase<ProjectResponse>>

    /**
     * 查询支持一键开单的项目列表
     */
    @POST("project/api/supportOneKeyBill")
    fun getOneKeyBillSupportedProjects(): Observable<ResultListBase<ProjectResponse>>

    /**
     * 获取项目详情
     */
    @GET("project/api/{projectId}")
    fun getProjectDetail(@Path("projectId") id: String): Observable<ResultBase<ProjectResponse>>

    /**
     * 根据id获取项目信息
     */
    @GET("project/api/getProjectById")
    fun getProjectById(@Query("projectId") projectId: String): Observable<ResultBase<CtProjectInfo>>

    /**
     * 添加或修改项目
     */
    @PUT("project/api")
    fun updateProject(@Body params: NewOrEditProjectParams): Observable<ResultBase<ProjectResponse>>

    /**
     * 修改项目状态
     */
    @PUT("project/api/changeStatus")
    fun changeProjectStatus(@Body params: NewOrEditProjectParams): Observable<ResultBase<Any>>

    /**
     * 删除项目
     */
    @DELETE("project/api/{projectId}")
    fun deleteProject(@Path("projectId") id: String): Observable<ResultBase<Any>>

    /**
     * 添加配件
     */
    @POST("part/partApi/add")
    fun addPart(@Body params: AddOrUpdateReplacementParams): Observable<ResultBase<Any>>

    /**
     * 修改配件
     */
    @POST("part/partApi/update")
    fun updatePart(@Body params: AddOrUpdateReplacementParams): Observable<ResultBase<Any>>

    /**
     * 删除配件
     */
    @GET("part/partApi/del/{partId}")
    fun deletePart(@Path("partId") partId: String): Observable<ResultBase<Any>>

    /**
     * 获取配件
     */
    @GET("part/partApi/detail/{partId}")
    fun getPartDetail(@Path("partId") id: String): Observable<ResultBase<ReplacementResponse>>

    /**
     * 获取库存分类
     */
    @GET("part/partApi/cateList")
    fun getPartCategories(): Observable<ResultListBase<PartClassificationResponse>>

    /**
     * 获取配件字典
     */
    @GET("part/gcPartDict/gcPartDictList")
    fun getPartDictList(@QueryMap queryParams: HashMap<String, String>): Observable<ResultBase<List<ReplacementResponse>>>

    /**
     * 获取库存列表
     */
    @POST("part/partApi/list")
    @AuthRequired
    fun getPartList(@Body params: ReplacementListParams): Observable<ResultListBase<ReplacementResponse>>

    /**
     * 更新配件状态
     */
    @POST("part/partApi/updateStatus")
    fun updatePartStatus(@Body params: AddOrUpdateReplacementParams): Observable<ResultBase<ReplacementResponse>>

    /**
     * 获取订阅数量
     */
    @POST("commodity/store/selectSubscriptNum")
    @AuthRequired
    fun getSubscriptNum(): Observable<ResultBase<SubscriptNumResponse>>

    /**
     * 仓库分页
     */
    @POST("part/partApi/getWarehousePage")
    fun getWarehousePage(@Body params: PageParamsBase): Observable<ResultListBase<WarehouseImpl>>

    /**
     * 供应商分页
     */
    @POST("part/partApi/getSupplierPage")
    fun getSupplierPage(@Body params: PageParamsBase): Observable<ResultListBase<SupplierImpl>>

    /**
     * 添加供应商
     */
    @POST("part/partApi/addSupplier")
    fun addSupplier(@Body params: AddSupplierParams): Observable<ResultBase<Any>>

    /**
     * 更新供应商信息
     */
    @POST("part/partApi/updateSupplier")
    fun updateSupplier(@Body params: AddSupplierParams): Observable<ResultBase<Any>>

    /**
     * 批量删除供应商
     */
    @FormUrlEncoded
    @POST("part/partApi/delSupplier")
    fun deleteSuppliers(@Field("supplierIds") ids: String): Observable<ResultBase<Any>>

    /**
     * 添加仓库
     */
    @POST("part/partApi/addPartWarehouse")
    fun addPartWarehouse(@Body params: AddPartWarehouseParams): Observable<ResultBase<Any>>

    /**
     * 更新仓库信息
     */
    @POST("part/partApi/updateWarehouse")
    fun updateWarehouse(@Body params: AddPartWarehouseParams): Observable<ResultBase<Any>>

    /**
     * 批量删除仓库
     */
    @FormUrlEncoded
    @POST("part/partApi/delWarehouse")
    fun deleteWarehouses(@Field("warehouseIds") ids: String): Observable<ResultBase<Any>>

    /**
     * 添加自采记录
     */
    @POST("part/gcSelfProcurement/addGcSelfProcurement")
    fun addSelfProcurement(@Body params: AddPartRecordParams): Observable<ResultBase<Any>>

    /**
     * 自采记录列表
     */
    @GET("part/gcSelfProcurement/gcSelfProcurementList")
    fun getSelfProcurementList(@QueryMap queryParams: HashMap<String, String>): Observable<ResultListBase<SelfCollectionRecordResponse>>

    /**
     * 出入库记录
     */
    @POST("part/partApi/getPartRecordPage")
    @AuthRequired
    fun getPartRecordPage(@Body params: PageParamsBase): Observable<ResultListBase<InboundAndOutboundRecordResponse>>

    /**
     * 获取接待列表
     */
    @POST("vehicle/api/record/getInfo")
    @AuthRequired
    fun getVehicleRecords(@Body params: RecordParams): Observable<ResultListBase<RecordResponse>>

    /**
     * 获取审批列表
     */
    @POST("order/approve/api/pageList")
    @AuthRequired
    fun getApprovePage(@Body params: ApproveParams): Observable<ResultListBase<ApproveResponse>>


    /**
     * 会员卡分页
     */
    @POST("vehicle/member/api/pageList")
    @AuthRequired
    fun getVipCardPage(@Body params: QueryVipCardParams): Observable<ResultListBase<VipCardImpl>>

    /**
     * 车辆分页
     */
    @POST("vehicle/vehicleApi/getVehiclePage")
    @AuthRequired
    fun getVehiclePage(@Body params: SearchUserParams): Observable<ResultListBase<SearchUserInfo>>

    /**
     * 车型
     */
    @POST("vehicle/vehicleApi/carBrand")
    @AuthRequired
    fun getCarBrands(@Body params: CarBrandParams): Observable<ResultListBase<Brand>>

    /**
     * 添加会员接口
     */
    @POST("vehicle/member/api/apply")
    fun applyMemberCard(@Body params: ApplyVipCardParams): Observable<ResultBase<Any>>

    /**
     * 储值处理
     */
    @POST("vehicle/ownerApi/handleStored")
    fun handleStored(@Body params: ApplyVipCardParams): Observable<ResultBase<Any>>

    /**
     * 储值分页
     */
    @POST("vehicle/stored/api/pageList")
    fun getStoredPage(@Body params: PageParamsBase): Observable<ResultListBase<StoredResponse>>

    /**
     * 发送预警邀约
     */
    @POST("contract/orderApi/warningInvitation")
    @AuthRequired
    fun sendWarningInvitation(@Body params: InvitationParams): Observable<ResultBase<WarningListResponse>>

    /**
     * 预警列表
     */
    @POST("contract/orderApi/selectWarningList")
    @AuthRequired
    fun getWarningList(@Body params: WarningListParams): Observable<ResultListBase<WarningListResponse>>

    /**
     * 添加或修改车主信息
     */
    @POST("vehicle/vehicleApi/saveOwnerVehicle")
    fun saveOwnerVehicle(@Body params: SearchUserInfo): Observable<ResultBase<SearchUserInfo>>

    /**
     * 添加或修改车主信息
     */
    @POST("vehicle/vehicleApi/saveOwnerVehicleV")
    fun saveOwnerVehicleV(@Body params: SearchUserInfo): Observable<ResultBase<SearchUserInfo>>

    /**
     * 保存车队车辆
     */
    @POST("vehicle/vehicleApi/saveFleetVehicle")
    fun saveFleetVehicle(@Body params: SearchUserInfo): Observable<ResultBase<SearchUserInfo>>

    /**
     * 联系人搜索
     */
    @POST("vehicle/vehicleApi/getOwnerByPhone")
    fun getOwnerByPhone(@Query("phone") phone: String): Observable<ResultBase<SearchUserInfo>>

    /**
     * 车牌检索
     */
    @POST("vehicle/vehicleApi/getVehicleDetail")
    fun getVehicleDetail(@Body params: HashMap<String, String>): Observable<ResultBase<SearchUserInfo>>

    /**
     * vin
     */
    @FormUrlEncoded
    @POST("vehicle/vehicleApi/getModelByVin")
    fun getModelByVin(@Field("vin") vin: String): Observable<ResultListBase<VinModelResponse>>

    /**
     * 车型系列
     */
    @POST("vehicle/vehicleApi/getVehicleBrandByType")
    fun getVehicleBrandByType(@Body params: BrandParams): Observable<ResultListBase<Brand>>

    /**
     * 车主车辆信息
     */
    @GET("vehicle/vehicleApi/vehicleDetail/{vehicleId}")
    fun getVehicleDetailList(@Path("vehicleId") id: String): Observable<ResultBase<List<SearchUserInfo>>>

    /**
     * 车位
     */
    @GET("commodity/gcStoreStation/gcStoreStationList")
    fun getStoreStationList(@Query("storeId") id: String): Observable<ResultListBase<WorkStationResponse>>

    /**
     * 获取父子门店信息
     */
    @GET("census/api/selectDadAndSon")
    fun getDadAndSonStores(@Query("tenantId") tenantId: String): Observable<ResultListBase<StoresInfoResponse>>

    /**
     * 门店营收统计
     * @param baseQueryParams 查询条件
     */
    @POST("census/api/storeRevenueCensus")
    fun getStoreRevenueCensus(@Body baseQueryParams: NewCensusapiParams): Observable<ResultBase<HomeDataResponse>>

    /**
     * 营业收入统计
     * @param baseQueryParams 查询条件
     */
    @POST("census/api/orderBusinessStatistics")
    @AuthRequired
    fun getOrderBusinessStatistics(@Body baseQueryParams: CensusapiParams): Observable<ResultBase<AllStatisticsResponse>>

    /**
     * 营业收入统计记录
     * @param baseQueryParams 查询条件
     */
    @POST("census/api/storeRevenueSourceCensus")
    @AuthRequired
    fun getStoreRevenueSourceCensus(@Body baseQueryParams: NewCensusapiParams): Observable<ResultListBase<BusinessStatisticsRecordResponse>>

    /**
     * 业绩统计
     * @param baseQueryParams 参数
     */
    @POST("census/api/staffAchievementCensus")
    fun getStaffAchievementCensus(@Body baseQueryParams: CensusapiParams): Observable<ResultListBase<PerformanceStatisticsResponse>>

    /**
     * 合同车统计
     * @param baseQueryParams 查询条件
     */
    @POST("census/api/ctOrderStatistics")
    @AuthRequired
    fun getCtOrderStatistics(@Body baseQueryParams: NewCensParams): Observable<ResultBase<ContractCarStatisticsResponse>>

    /**
     * 收款统计
     */
    @POST("census/api/paymentCensus")
    fun getPaymentCensus(@Body baseQueryParams: CensusapiParams): Observable<ResultBase<PaymentCensusResponse>>


    /**
     * 车队详情
     */
    @GET("vehicle/fleetApi/fleetDetail/{fleetId}")
    fun getFleetDetail(@Path("fleetId") fleetId: String): Observable<ResultBase<FleetResponse>>

    /**
     *  删除车队司机
     */
    @GET("vehicle/fleetApi/delDriver/{driverId}")
    fun deleteFleetDriver(@Path("driverId") driverId: String): Observable<ResultBase<FleetResponse>>

    /**
     * 保存修改车队司机
     */
    @POST("vehicle/fleetApi/driverAdd")
    fun addFleetDriver(@Body params: DriverParams): Observable<ResultBase<FleetResponse>>

    /**
     * 车主车队分页
     */
    @POST("vehicle/fleetApi/list")
    @AuthRequired
    fun getFleetList(@Body msp: FleetListParams): Observable<ResultListBase<FleetResponse>>

    /**
     * 删除车队
     */
    @GET("vehicle/fleetApi/del/{fleetId}")
    fun deleteFleet(@Path("fleetId") fleetId: String): Observable<ResultBase<FleetResponse>>

    /**
     * 添加车队
     */
    @POST("vehicle/fleetApi/add")
    fun addFleet(@Body msp: AddFleetParams): Observable<ResultBase<FleetResponse>>

    /**
     * 修改车队
     */
    @POST("vehicle/fleetApi/update")
    fun updateFleet(@Body msp: AddFleetParams): Observable<ResultBase<FleetResponse>>

    /**
     * 车主详情
     */
    @GET("vehicle/vehicleApi/driverDetail/{ownerId}")
    fun getDriverDetail(@Path("ownerId") fleetId: String): Observable<ResultBase<SearchUserInfo>>

    /**
     * 解绑车辆
     */
    @GET("vehicle/vehicleApi/untieVehicle/{vehicleId}")
    fun untieVehicle(@Path("vehicleId") vehicleId: String): Observable<ResultBase<Any>>

    /**
     *  添加车辆
     */
    @POST("vehicle/vehicleApi/add")
    fun addVehicle(@Body sui: SearchUserInfo): Observable<ResultBase<SearchUserInfo>>

    /**
     * 更新车辆
     */
    @POST("vehicle/vehicleApi/update")
    fun updateVehicle(@Body sui: SearchUserInfo): Observable<ResultBase<Any>>

    /**
     *  删除车辆
     */
    @GET("vehicle/vehicleApi/del/{vehicleId}")
    fun deleteVehicle(@Path("vehicleId") vehicleId: String): Observable<ResultBase<String>>

    /**
     *  获取开单客户
     */
    @POST("vehicle/vehicleApi/getOrderClient")
    @AuthRequired
    fun getOrderClients(@Body sui: SearchUserParams): Observable<ResultListBase<SearchUserInfo>>

    /**
     * 通过手机号获取车队
     */
    @POST("vehicle/vehicleApi/getFleetByPhone")
    fun getFleetByPhone(@Query("phone") phone: String): Observable<ResultListBase<AddFleetParams>>

    /**
     * 门店信息
     */
    @POST("vehicle/storeApi/storeInfo")
    fun getStoreInfo(): Observable<ResultBase<StoreInfoResp>>

    /**
     * 门店介绍(图文 HTML)
     */
    @GET("vehicle/storeApi/info4Store")
    fun info4Store(): Observable<ResultBase<String>>

    /**
     * 判断门店经营主体
     */
    @POST("vehicle/api/store/judgeBusinessEntity")
    fun judgeBusinessEntity(@Query("storeId") storeId: String): Observable<ResultBase<JudgeBusinessResp>>

    /**
     * 意见反馈
     */
    @POST("vehicle/api/feedback/add")
    fun addFeedback(@Body params: FeedbackParams): Observable<ResultBase<Any>>

    /******************************************
     *
     *     营销活动
     *
     ********************************************/
    /**
     * 活动单列表
     */
    @POST("commodity/store/maintenanceAppointmentActivityOrderList")
    @AuthRequired
    fun getActivityOrderList(@Body params: HuoDongParams): Observable<ResultListBase<HuoDongListResponse>>

    /**
     * 获取套餐详情
     */
    @GET("order/api/writeOffInfo/{orderId}")
    fun getWriteOffInfo(@Path("orderId") orderId: String): Observable<ResultListBase<PackageDetailsResponse>>

    /**
     * 使用套餐
     */
    @POST("commodity/store/useOrder")
    @AuthRequired
    fun useDiscountOrder(@Body params: DiscountFinishParams): Observable<ResultBase<CouponInfoResponse>>

    /**
     * 删除
     */
    @GET("vehicle/member/api/delMemberCardByMemberId")
    fun deleteMemberCard(@Query("memberId") memberId: String): Observable<ResultBase<Any>>

    /**
     * 获取健康检查项目
     */
    @GET("contract/newOrderApi/ctProjectChecklistListHealth")
    fun getHealthCheckItems(@Query("type") type: String): Observable<ResultBase<List<CheckListResponItem>>>


    /**
     * 设置预约单接单时间
     */
    @POST("commodity/store/confirmMaintenanceAppointmentOrder")
    fun confirmMaintenanceAppointmentOrder(@Query("id") id: String): Observable<ResultBase<IsConfirmResponse>>

    /**
     * 会员卡详情
     */
    @GET("vehicle/member/api/getInfo/{memberId}/{ownerId}")
    fun getMemberCardInfo(@Path("memberId") id: String, @Path("ownerId") v: String): Observable<ResultBase<VipCardImpl>>

    /**
     * 预约单列表
     */
    @POST("commodity/store/maintenanceAppointmentList")
    @AuthRequired
    fun getMaintenanceAppointmentList(@Body params: MaintenanceParams): Observable<ResultListBase<AppointmentListResponse>>

    /**
     * 券订单列表
     */
    @POST("commodity/store/maintenanceAppointmentCouponOrderList")
    @AuthRequired
    fun getMaintenanceCouponOrderList(@Body params: CouponParams): Observable<ResultListBase<CouponOrderListResponse>>

    /**
     * 消息分类列表
     */
    @POST("system/messageApi/messageClassList")
    @AuthRequired
    fun getMessageClassList(@Body params: MessageClassParams): Observable<ResultBase<MessageClassListResponse>>

    /**
     * 会员卡详情
     */
    @GET("vehicle/member/api/getMemberCardByOwnerId/{ownerId}")
    fun getMemberCardsByOwnerId(@Path("ownerId") ownerId: String): Observable<ResultListBase<VipCardImpl>>

    /**
     * 商城订单通知
     */
    @POST("commodity/store/mallOrderNotice")
    @AuthRequired
    fun getNoticeList(@Body params: NoticeParams): Observable<ResultBase<Any>>

    /**
     * 消息详情
     */
    @POST("system/messageApi/messageDetail")
    fun getMessageDetail(@Body params: MessageDetailParams): Observable<ResultBase<SysMessageResponse>>

    /**
     * 获取应用菜单
     */
    @GET("system/appmenu/getRouters")
    fun getAppRouters(): Observable<ResultListBase<FunctionSectionEntity>>

    /**
     * 广告位列表
     */
    @POST("vehicle/adsense/api/list")
    fun getBannerList(): Observable<ResultListBase<BannerResponse>>

    /**
     * 字典数据
     */
    @GET("system/dict/data/typeForApp/{dictType}")
    fun getDictList(@Path("dictType") dictType: DictType): Observable<ResultListBase<DictInfo>>


    /**********************************************************
     *
     *                洗车
     *
     ********************************************************/
    /**
     * 使用洗车单
     */
    @POST("commodity/store/washUseService")
    @AuthRequired
    fun useWashService(@Body params: WashFinishParams): Observable<ResultBase<WashOrderInfoResponse>>

    /**
     * 获取洗车订单
     */
    @POST("commodity/store/maintenanceAppointmentWashOrderList")
    @AuthRequired
    fun getMaintenanceWashOrderList(@Body params: MaintenanceParams): Observable<ResultListBase<WashOrderListResponse>>

    /**
     * 洗车单详情
     */
    @GET("commodity/store/myWashOrderInfo")
    fun getWashOrderInfo(@Query("washOrderId") washOrderId: String): Observable<ResultBase<WashOrderInfoResponse>>

    /**********************************************************
     *
     *             保养
     *
     ********************************************************/
    /**
     * 使用保养单
     */
    @POST("commodity/storeForMaintenanceApi/maintenanceUseService")
    @AuthRequired
    fun useMaintenanceService(@Body params: BYFinishParams): Observable<ResultBase<BYOrderInfoResponse>>

    /**
     * 保养套餐预约列表
     */
    @POST("commodity/storeForMaintenanceApi/maintenancePackageAppointmentList")
    @AuthRequired
    fun getMaintenancePackageAppointmentList(@Body params: MaintenanceParams): Observable<ResultListBase<ByOrderListResponse>>

    /**
     * 保养套餐详情
     */
    @GET("commodity/storeForMaintenanceApi/myMaintenancePackageInfo")
    fun getMaintenancePackageInfo(@Query("maintenancePackageOrderId") maintenancePackageOrderId: String): Observable<ResultBase<BYOrderInfoResponse>>

    /**
     * 保养项目列表
     */
    @GET("commodity/cdMaintenanceProject/cdMaintenanceProjectList")
    fun getMaintenanceProjectList(): Observable<ResultListBase<CdProjectAboutResponse>>

    /**
     * 我的优惠券详情
     */
    @GET("commodity/store/myCouponInfo")
    fun getMyCouponInfo(@Query("couponId") couponId: String): Observable<ResultBase<CouponInfoResponse>>
    /**
     * 获取API版本
     */
    @POST("system/appVersion/appServiceVersion")
    @FormUrlEncoded
    fun checkAppServiceVersion(
        @Field("version") version: String,
        @Field("appType") appType: String,
        @Field("serviceType") serviceType: String
    ): Observable<ResultBase<Boolean>>


    @PUT("system/user/profile/updatePwd")
    fun updatePass(@Query("oldPassword") oldPwd: String, @Query("newPassword") newPwd: String): Observable<ResultBase<String>>

    /**
     * The HashMap is serialized as the PUT body, so the converter writes each entry as a key and
     * value pair. The interface fixes no key names, which means the caller must supply the keys
     * the server reads. An empty map is still sent as an empty object.
     */
    @PUT("system/user/profile/updatePhone")
    fun updatePhone(@Body params: HashMap<String, String>): Observable<ResultBase<String>>

    /**
     * Uses the same body mechanism as updatePhone: the caller's HashMap becomes the PUT body, with
     * no keys fixed here. The String payload is returned inside ResultBase.
     */
    @PUT("system/user/profile/updateNickName")
    fun updateNickName(@Body params: HashMap<String, String>): Observable<ResultBase<String>>

    @Multipart
    @POST("system/user/profile/avatar")
    fun uploadAvatar(@Part avatar: MultipartBody.Part): Observable<ResultBase<String>>

    /**********************************************************
     *
     *             轮胎订单
     *
     ********************************************************/
    /**
     * 轮胎订单详情
     */
    @GET("commodity/tireController/queryTireOrderInfoById")
    fun getTireOrderInfo(@Query("tireOrderId") tireOrderId: String?): Observable<ResultBase<TireOrderInfoResponse>>

    /**
     * 使用轮胎订单
     */
    @POST("commodity/tireApi/payOrder")
    @AuthRequired
    fun payTireOrder(@Body params: TirePayParams): Observable<ResultBase<PayInfo>>

    /**
     * 轮胎订单退款
     */
    @POST("commodity/tireApi/refundOrder")
    @AuthRequired
    fun refundTireOrder(@Body params: TireRefundOrderParams): Observable<ResultBase<Any>>
    /**
     * 修改轮胎订单信息
     */
    @POST("commodity/tireApi/updateAcTireOrderRemark")
    @AuthRequired
    fun updateAcTireOrderRemark(@Body params: TireNotesParams): Observable<ResultBase<Any>>
    /**
     * 用户评论
     */
    @POST("commodity/tireApi/orderEvaluation")
    @AuthRequired
    fun submitTireOrderEvaluation(@Body params: TireOrderEvaluationParams): Observable<ResultBase<Any>>
    /**
     * 确认收货
     */
    @POST("commodity/tireApi/confirmReceipt")
    fun confirmTireReceipt(@Query("orderId") id: String?): Observable<ResultBase<Any>>
    /**
     * 取消订单
     */
    @POST("commodity/tireApi/cancelOrder")
    fun cancelTireOrder(@Query("orderId") orderId: String?): Observable<ResultBase<Any>>
    /**
     * 轮胎券列表
     */
    @POST("commodity/acTireCoupon/acTireCouponList")
    @AuthRequired
    fun getTireCouponList(@Body params: TireCouponParams): Observable<ResultListBase<TireCouponResponse>>


    /**********************************************************
     *
     *             获取少长代金券列表
     *
     ********************************************************/
    @POST("/commodity/usedCarApi/usedCouponList")
    fun getUsedCouponList(@Body params: UsedCouponListParams): Observable<ResultListBase<CzcyhqListResponse>>

    /**
     * 校验/核销少长
     */
    @POST("commodity/usedCarApi/verificationCoupons")
    fun verifyUsedCoupons(@QueryMap queryParams: HashMap<String, String>): Observable<ResultBase<CzcyhqResponse>>

    /**
     * 查询少长活动使用详细
     */
    @POST("/commodity/usedCarApi/usedCouponDetail")
    fun getUsedCouponDetail(@Query("couponRecordId") couponRecordId: String): Observable<ResultBase<CzcyhqResponse>>
    /**
     * 少长活动使用统计
     */
    @POST("commodity/usedCarApi/statistics")
    fun getUsedCarStatistics(@Body queryParams: CzcyhqtjParams): Observable<ResultBase<CzcyhqtjResponse>>

    /**
     * 查询消息列表
     */
    @POST("system/messageApi/getSysMessageListNew")
    @AuthRequired
    fun getSysMessageList(@Body queryParams: NewSysMessageParams): Observable<ResultBase<NewSysMsgResponse>>

    /**
     * 查询消息列表
     */
    @POST("system/messageApi/getOpportunityListNew")
    @AuthRequired
    fun getOpportunityMessages(@Body params: PageParamsBase): Observable<ResultListBase<SysMessageResponse>>

    /**
     * 获取消息详情
     */
    @POST("system/messageApi/messageDetailNew")
    fun getMessageDetailNew(@Body queryParams: MessageDetailParams): Observable<ResultBase<SysMessageResponse>>

    /**
     * 消息数量
     */
    @POST("system/messageApi/readMessageCount")
    fun readMessageCount(@Query("version") version: String = "1"): Observable<ResultBase<MessageCountResponse>>

    /**
     * 全部已读
     */
    @POST("system/messageApi/allRead")
    fun readAllMessages(): Observable<ResultBase<Any>>


    /**
     * 商城订单详情
     */
    @GET("commodity/store/selectMallOrderInfo")
    fun selectMallOrderInfo(@Query("orderNum") orderNum: String): Observable<ResultBase<SelectMallOrderInfoResponse>>

    /**
     * 会员卡核销记录
     */
    @POST("vehicle/member/api/memberCardCheckRecord")
    @AuthRequired
    fun getMemberCardCheckRecords(@Body params: MemberCardCheckRecordParams): Observable<ResultListBase<VipCardConsumerRecordResponse>>
    /**
     * 会员卡核销
     */
    @POST("vehicle/member/api/memberCardWriteOff")
    fun writeOffMemberCard(@Body params: HashMap<String, Any>): Observable<ResultBase<String>>

    /**
     * 子账号修改状态
     */
    @PUT("system/user/changeStatus")
    fun changeUserStatus(@Body params: ChangUserParams): Observable<ResultBase<Any>>

    /**
     * 我的预约单
     */
    @GET("commodity/store/myAppointmentList")
    fun getMyReservationList(@Query("id") id: String): Observable<ResultBase<AppointmentResponse>>

    /**
     * 可用券列表
     */
    @GET("commodity/store/myCouponInfoUse")
    fun getUsableCouponInfo(
        @Query("id") orderId: String,
        @Query("type") type: String,
        @Query("activityOrderProjectIdStr") params: String,
        @Query("airVolumeStr") vip_params : String,
    ): Observable<ResultBase<CouponInfoResponse>>

    /**
     * VIP核销券详情
     */
    @GET("commodity/store/useVipCouponInfo")
    fun getUseVipCouponInfo(@Query("couponId") couponId: String): Observable<ResultBase<VipCouponInfoResponse>>

    /**
     * 获取vip核销后优惠券详情
     */
    @GET("commodity/store/myVipCouponInfo")
    fun getMyVipCouponInfo(@Query("couponId") couponId: String): Observable<ResultBase<MyVipCouponInfoResponse>>

    /**
     * 使用vip核销券
     */
    @POST("commodity/store/useVipCoupon")
    fun useVipCoupon(@Query("couponId") couponId: String,
                     @Query("carPicture") carPicture: String): Observable<ResultBase<Any>>

    /**
     * 清除订阅数量
     */
    @POST("commodity/store/cleanSubscriptNum")
    fun cleanSubscriptNum(@Query("type") type: String): Observable<ResultBase<Any>>

    /**********************************************************
     *
     *             活动订单
     *
     ********************************************************/
    /**
     * 完成活动订单，门店工作台
     */
    @POST("commodity/store/activityUseService")
    @AuthRequired
    fun useActivityService(@Body params: HDFinishParams): Observable<ResultBase<HDOrderInfoResponse>>

    /**
     * 活动订单
     */
    @GET("commodity/ActivityStoreApi/selectActivityOrderInfo")
    fun getActivityOrderInfo(@Query("activityOrderId") orderNumWatch: String): Observable<ResultBase<HDOrderInfoResponse>>

    /**
     * 二维码扫描核销活动单
     */
    @GET("commodity/ActivityStoreApi/selectActivityOrderInfoSaoMa")
    fun getActivityOrderInfoByScan(@Query("activityOrderProjectIdStr") qrCodeStr: String): Observable<ResultBase<HDOrderInfoResponse>>

    /**
     * app政策文件说明
     */
    @GET("vehicle/api/appPolicy/getInfo/{key}")
    fun getAppPolicy(@Path("key") data: Protocol): Observable<ResultBase<AppPolicyResponse>>
    /**********************************************************
     *
     *             活动统计
     *
     ********************************************************/
    /**
     * 获取活动统计
     */
    @GET("commodity/store/storeStatistics")
    fun getHdStatistics(
        @Query("dateType") dateType: String,
        @Query("type") type: String,
        @Query("endTime") endtime: String,
        @Query("startTime") starttime: String
    ): Observable<ResultBase<HDtjResponse>>

    /**********************************************************
     *
     *             核销
     *
     ********************************************************/
    /**
     * 活动订单核销统计
     */

    @GET("commodity/store/storeStatistics")
    fun getHdDdStatistics(
        @Query("dateType") dateType: String,
        @Query("type") type: String,
        @Query("endTime") endtime: String,
        @Query("startTime") starttime: String
    ): Observable<ResultBase<HdDdtjResponse>>

    /**
     * 空调清洗统计
     */
    @GET("commodity/store/storeStatistics")
    fun getKTCount(
        @Query("dateType") dateType: String,
        @Query("type") type: String,
        @Query("endTime") endtime: String,
        @Query("startTime") starttime: String
    ): Observable<ResultBase<KtQxtjResponse>>

    /**********************************************************
     *
     *             服务订单
     *
     ********************************************************/
    /**
     * 服务订单列表
     */
    @POST("commodity/store/mallOrderList")
    @AuthRequired
    fun getMallOrderList(@Body data: FwDdParams): Observable<ResultListBase<FwDdListResponse>>

    /**
     * 服务订单详情
     */
    @GET("commodity/mallApi/selectMallOrderInfo")
    fun getMallOrderInfo(@Query("mallOrderId") mallOrderId: String): Observable<ResultBase<SelectMallOrderInfoResponse>>

    /**
     * 服务订单接单
     */
    @POST("commodity/store/mallOrderReceipt")
    @AuthRequired
    fun receiveMallOrder(@Body data: DdServiceParams): Observable<ResultBase<SelectMallOrderInfoResponse>>

    /**
     * 服务订单使用服务
     */
    @POST("commodity/store/mallOrderUseService")
    @AuthRequired
    fun useMallOrderService(@Body data: DdServiceParams): Observable<ResultBase<SelectMallOrderInfoResponse>>

    /**
     * 商城物流方式
     */
    @POST("commodity/supermarketApi/getSupermarketLogisticsType")
    fun getSupermarketLogisticsType(): Observable<ResultBase<LogisticsTypeResponse>>

    /**********************************************************
     *
     *             方案单
     *
     ********************************************************/
    /**
     * 获取方案单列表
     */
    @POST("/commodity/planStoreAppApi/orderList")
    fun getPlanStoreOrderList(@Body data: IWantOpenShopParams): Observable<ResultListBase<WantOpenShopResp>>

    /**
     * 方案单详情
     */
    @POST("/commodity/planStoreAppApi/orderDetail")
    fun getPlanStoreOrderDetail(@Query("productOrderId") orderId: String): Observable<ResultBase<WantOpenShopResp>>

    /**
     * 判断核销码
     */
    @POST("/commodity/planStoreAppApi/verification")
    fun judgePlanStoreVerification(@Query("verificationCode")couponCode:String): Observable<ResultBase<String>>
    /**
     * 扫码核销
     */
    @POST("/commodity/planStoreAppApi/orderScanCode")
    fun getPlanStoreOrderScanCode(@Query("verificationCode")couponsCode:String): Observable<ResultBase<OrderScanResp>>

    /**
     * 查询终端信息
     */
    @POST("system/zxBoxApi/selectTerminalInfo")
    fun getTerminalInfo(@Body params: ZXBoxParams):Observable<ResultListBase<BoxPayResp>>

    /**********************************************************
     *
     *             统计
     *
     ********************************************************/
    /**
     * 获取门店统计
     */
    @GET("commodity/store/storeStatistics")
    fun getStoreSummary(
        @Query("dateType") dateType: String,
        @Query("type") type: String,
        @Query("endTime") endtime: String,
        @Query("startTime") starttime: String
    ): Observable<ResultBase<StoreResponse>>

    /********************************************
     *
     *   常见问题
     *
     ***************************************/

    /**
     * 查询常见问题列表
     */
    @GET("system/gcCommonProblem/gcCommonProblemList")
    fun getCommonProblemList(@Query("problemTxt") guideText: String,
                             @Query("pageNum") pageNum: Int,
                             @Query("pageSize") pageSize: Int
    ): Observable<ResultListBase<CommonProblemResp>>

    /**********************************************************
     *
     *             空调清洗
     *
     ********************************************************/
    /**
     * 空调清洗列表
     */
    @POST("commodity/airApi/useServerList")
    @AuthRequired
    fun getRenraNoList(@Body params: RenraNoParams): Observable<ResultListBase<RenraNoListResponse>>

    /**
     * 使用空调清洗服务
     */
    @POST("commodity/store/airUseService")
    @AuthRequired
    fun useAirService(@Body params: AirUseServiceParams): Observable<ResultBase<AirOrderInfoResponse>>

    /**
     * 空调清洗使用记录
     */
    @GET("commodity/airApi/cdAirOrderUserRecord")
    fun getAirOrderUserRecord(@Query("airVolumeStr") airVolumeStr: String): Observable<ResultBase<AirOrderInfoResponse>>

    /**
     * 空调清洗使用记录详情
     */
    @GET("commodity/airApi/getCdAirOrderUserRecord")
    fun getCdAirOrderUserRecord(@Query("userRecordId") userRecordId: String): Observable<ResultBase<AirOrderInfoResponse>>

    /**********************************************************
     *
     *             健康检查
     *
     ********************************************************/
    /**
     * 扫描车辆
     */
    @POST("commodity/healthCheckApi/scanVehicle")
    fun scanVehicle(@Query("carNumber") carNumber: String, @Query("frameNumber") frameNumber: String): Observable<ResultBase<Health22BaseInfoResponse>>

    /**
     * 创建健康检查订单
     */
    @POST("commodity/healthCheckApi/createOrder")
    fun createHealthCheckOrder(@Body params: Health22CreateOrderParams): Observable<ResultBase<String>>

    /**
     * 健康检查报告列表
     */
    @POST("commodity/healthCheckApi/listOfVehicleCheck")
    @AuthRequired
    fun getVehicleCheckList(@Body params: HealthReportListParams): Observable<ResultListBase<HealthReportListResponse>>

    /**
     * 健康检查报告详情
     */
    @GET("commodity/healthCheckApi/vehicleCheckInfo")
    fun getVehicleCheckInfo(@Query("orderId") orderId: String): Observable<ResultBase<VehicleCheckInfoResponse>>

    /**
     * 车辆信息回显
     */
    @FormUrlEncoded
    @POST("commodity/cdVehicle/selectVehicleEcho")
    fun selectVehicleEcho(@Field("vehicleInfoId") vehicleInfoId: String): Observable<ResultBase<VehicleEchoResp>>

    /**
     * 查询是否注册小程序
     */
    @POST("commodity/driverUser/queryIsRegisterApplet")
    @AuthRequired
    fun queryIsRegisterApplet(@Body params: IsRegisterAppletParam): Observable<ResultBase<RegisterAppletResponse>>

    /**
     * 合同配件门店列表
     */
    @GET("system/gcContractPartTenant/gcContractPartTenantListByTenant")
    fun getContractPartTenantList(): Observable<ResultListBase<ContractPartTenantResponse>>

    /**********************************************************
     *
     *             优惠权限
     *
     ********************************************************/
    /**
     * 优惠权限配置列表
     */
    @POST("order/discountAuthorityApi/discountAuthorityConfigList")
    fun discountAuthorityConfigList(@Body params: Any = Any()): Observable<ResultListBase<DiscountApplicationData>>

    /**
     * 申请优惠权限
     */
    @POST("order/discountAuthorityApi/apply")
    fun applyDiscountAuthority(@Body params: HashMap<String, String>): Observable<ResultBase<Any>>

    /**********************************************************
     *
     *             授信
     *
     ********************************************************/
    /**
     * 授信门店信息
     */
    @POST("system/sx/getSxCreditTenantInfo")
    fun getSxCreditTenantInfo(): Observable<ResultBase<SxCreditTenantInfo>>

    /**
     * 是否弹窗
     */
    @POST("system/sx/sxIsPopup")
    fun getSxPopup(): Observable<ResultBase<SxPopupResp>>

    /**
     * 还款
     */
    @POST("system/sx/sxRepayment")
    fun sxRepayment(@Body params: JsCreditWaitPay): Observable<ResultBase<HuanKuanResp>>


}
