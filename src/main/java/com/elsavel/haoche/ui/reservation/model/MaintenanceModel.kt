/*
 * Holds one maintenance order's data and exposes it to screens through the IMaintenance,
 * IReturnCar and IClaimForm interfaces. Most methods turn the integer status or a string code
 * field into an enum state, a label or a color, and fall back to a fixed default when the code is
 * null or not listed. The same status field is read by three separate mappings, so which meaning a
 * value like 3 has depends on which interface the caller goes through. Many properties are var, so
 * later calls reflect any changes callers make after construction.
 */
package com.elsavel.haoche.ui.reservation.model

import android.graphics.Color
import android.os.Parcelable
import android.text.TextUtils
import app.util.CommonUtils
import com.elsavel.haoche.bean.response.ChildList
import com.elsavel.haoche.bean.response.CtProjectChecklistSon
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties only, so the
 * whole order, var fields included, can be passed between Android components; any property added
 * to the class body would not survive parcelling.
 */
@Parcelize
data class MaintenanceModel(
    val divisionType: String?,
    var id: String?,
    var quCheShenHe: List<CtMaiKaChechLog>?,
    var kaiDanShenHe: List<CtMaiKaChechLog>?,
    val reservationId: String?,
    val maiKaOrderId: String?,
    val projectChecklist: ArrayList<qItem>?,
    var checklistAbnormalResults: ChecklistAbnormalResults?,
    var checklistAbnormalResult: List<CtProjectChecklistSon>?,
    var orderChecklistAbnormalParam: OrderChecklistAbnormalParam?,
    var orderChecklistParams: List<ChildList>?,
    val versionNum: String?,
    val isReturnVehicle: String?, //   1-正常 2-异常
    var intoInsuranceTime: String?,
    var damageImg: String?,
    val settleImg: String?, // 结算图片
    var accidentConfirmationLetter: String?, // 事故无责确认函（客户无责时必填）
    var responsibilityType: String?, // 责任认定(1-我方责任 2-对方责任 3-第三方责任)
    var depreciationVoucher: String?, // 折旧凭证
    val ctOrderEvaluate: CtOrderEvaluate?,
    val evaluateStatus: String?,//0(未评价)1（已评价)
    var leftFrontImage: String?, // string 左前方照
    var leftBackImage: String?, // string 左后方照
    var rightFrontImage: String?, // string 右前方照
    var rightBackImage: String?, //  string 右后方照
    var dashboardImg: String?, // 仪表盘图片
    var ctOrderDashboardRecords: List<CtOrderDashboardRecord>?,
    var timeoutStatus: String?, // 超时状态(1-正常 2- 黄色预警 3-红色预警)
    var isDashboard: String? = "0", // 仪表盘图片是否可以修改 0 不能修改  1可以修改
    val settlementMethod: String?, // 转结形式，与结算方式一致
    val paymentAmount: String?, // 付款金额
    val settlementImage: String?, // 转结图片
    var ctOrderBillList: List<CtOrderBillList>?, // 发票
    val vehicleId: String?,
    val typeId: String?, // 整车保养
    val carNumber: String, // 车牌号
    val frameNumber: String, // 车架号
    val amount: String?, //金额
    val appointmentTime: String?, // 预计进厂时间
    val constructionTime: String?, //施工完成时间
    val createTime: String?, // 下单时间
    override val ctOrderId: String?, //  订单id
    val ctOrderNumber: String?,
    val ctOrderProjectList: List<CtProjectInfo>?,
    val ctOrderType: Int, // 2自有客户 4到店保养
    val expectedFinishTime: String?, // 预计完成时间
    val maintainer: String?, // 维修专员id
    val maintainerName: String?, // 维修技师姓名
    val maintainerList: List<String>?, // 维护人员
    val ctOrderTypes: Int, // 订单类型 1-保养 2-维修
    val ctVehicleId: String?, // 车辆id
    val ctVehicleInfo: VehicleInfo?, // 车辆信息
    val ctCheckLogList: List<CheckLog>?, // 审核记录
    val deliveryTime: String?, // 交车时间
    var examineImg: String?, //检查图片
    val firmId: Long, // 门店
    val firmName: String, // 门店名称
    val firmSettlementTime: String?,
    val inspectionImg: String?, // 交车检查图片
    val isReplaceRequirement: Int,//是否更换要求(1是，2否)
    val kilometersImg: String?, // 	公里数图片
    var leftBackImg: String?, // 左侧后方图片
    var leftFrontImg: String?, // 左侧前方图片
    val managerNameList: List<String>?,
    val partAmount: String?, // 配件金额
    val platformSettlementTime: String?, // 平台结算时间
    val projectAmount: Double?, // 项目金额
    val projectNames: String?, // "projectNames": "项目1,项目2,项目3"
    val remark: String?, // 备注
    var repairImg: String?, // 维修记录与反馈单
    var rightBackImg: String?, // 右侧后方图片
    var rightFrontImg: String?, // 右侧前方图片
    val sendMan: String?, // 		维护/送保养联系人
    val sendPhone: String?, // 联系方式
    val settlementPoolTime: String?, // 结算金池的时间
    override var status: Int, //订单状态               -45：申请中（转客服）     -44：申请（转专）     -43：申请中（申请重置费）       -42：申请中（重置专情理）    -41：申请中（重置专员）  0  预约单  1 待编辑 2待审核，
    override val storeId: String?,
    val storeName: String?,
    val updateTime: String?, // 转结回调时间
    val transferSettlementCheckResult: String?,
    val transferSettlementCheckTime: String?, //  转签审核时间
    val transferSettlementFailReason: String?, // 转结审核失败原因
    val transferSettlementTime: String?, // 转结回复时间
    val unitPriceDefine: String?,
    val vehicleKm: String?, // 车辆公里数
    // 0 正常 1 黄色 2红色
    val dashboard: String?,
    val vehicleTypeName: String, // 车辆类型名称
    val withinUnitPrice: Double?, // 在保内费单价
    val settlementParty: String? = null, // 结算方
    var constructionFrontVideo: String? = null,  // string 施工前视频
    var constructionFrontVideoTime: String? = null,  // string 施工前视频时间
    var constructionAfterVideo: String? = null, // string 	施工后视频
    var constructionAfterVideoTime: String? = null, // string 	施工后视频时间
    var inspectType: Int? = null, // integer 	检查方式(1-视频检查 2-图片检查)
    var isVideoInspect: Int? = null, //  integer	是否完成视频检查(0-否 1-是)
    var contractManagerUserResults: ContractManager? = null, // 录入签发人接口
    val orderPartWarehouseList: List<OrderPartWarehouse>? = null, //配件入库单
    var signature: String? = null,
    var signatureTime: String? = null,
    var lessee: String? = null,// 承租人(当前车辆基建人员)
) : IMaintenance, Parcelable, IReturnCar, IClaimForm {

    //  审批状态
    override fun approvalStatus(): APPROVALSTATUS {
        // Only "2" yields FAIL; "1", null and any other value all yield PASS.
        return when (transferSettlementCheckResult) {
            "1" -> APPROVALSTATUS.PASS
            "2" -> APPROVALSTATUS.FAIL
            else -> APPROVALSTATUS.PASS
        }
    }

    fun carModel(): String {
        return vehicleTypeName
    }

    fun carType(): String {
        // A null ctVehicleInfo, a null fuelType or an unlisted code all fall through to the
        // electric label.
        return when (ctVehicleInfo?.fuelType) {
            "1" -> "新能源"
            "2" -> "燃油车"
            "3" -> "混动车"
            "4" -> "CNG"
            else -> "电动"
        }
    }

    // 更新时间，为空或解析失败时取当前时间
    fun displayUpdateTime(): Date {
        // The fallback reads the clock on each call, so two calls on an order with no parseable
        // updateTime return different dates.
        return if (TextUtils.isEmpty(updateTime)) Calendar.getInstance().time
        else CommonUtils.parseDefaultDate(updateTime) ?: Calendar.getInstance().time
    }

    //  订单状态
    override fun fetchType(): MAINTENANCE {
        // Because status is a var, the result follows the current value rather than the value at
        // construction; the negative codes are the reset and transfer application states.
        return when (status) {
            0 -> MAINTENANCE.RESERVATION_FORM // 预约单
            1 -> MAINTENANCE.TO_BE_EDITED  //待编辑
            2 -> MAINTENANCE.UNDER_REVIEW_PT // 待审核
            3 -> MAINTENANCE.UNDER_REVIEW_CG // 待选厂
            4 -> MAINTENANCE.UNDER_REVIEW_HYDW //  审核通过待维修
            5 -> MAINTENANCE.UNDER_CONSTRUCTION // 维修中
            6 -> MAINTENANCE.TO_BE_CHECKED_FOR_VIDEO //  待视频检查
            7 -> MAINTENANCE.PENDING_SETTLEMENT // 待结算
            8 -> MAINTENANCE.TRANSFER_SETTLEMENT_REVIEW // 转结审核
            9 -> MAINTENANCE.SETTLED // 维修结算 别人传过来的状态
            10 -> MAINTENANCE.SETTLED1 // 待支付 别人传过来的状态
            11 -> MAINTENANCE.SETTLED2 // 维修完成  别人传过来的状态
            12 -> MAINTENANCE.TRANSFER_SETTLEMENT_CONTRACTUNIT // 待签署 别人传过来的状态
            21 -> MAINTENANCE.UNDER_REVIEW_MAIKA // 售保完成

            -41 -> MAINTENANCE.UNDER_REVIEW_ZCZY // 重置-申请(专员 )
            -42 -> MAINTENANCE.UNDER_REVIEW_ZCZJ //  重置-已同意(专员 )
            -43 -> MAINTENANCE.UNDER_REVIEW_ZCZJL // 重置-已同意(专员 )
            -44 -> MAINTENANCE.UNDER_REVIEW_ZZ // 转专
            -45 -> MAINTENANCE.UNDER_REVIEW_ZQ // 转签
            // Codes 81, 82 and 51 sit outside the 0–12 sequence; any code not listed here, for
            // example 13, lands in SETTLED, which also makes isSettled() true for it.
            81 -> MAINTENANCE.TRANSFER_SETTLEMENT_PREPARATION_AUDIT
            82 -> MAINTENANCE.TRANSFER_SETTLEMENT_INCIDENT_AUDIT
            51 -> MAINTENANCE.PICK_UP_AUDIT
            else -> MAINTENANCE.SETTLED
        }
    }

    override fun id(): String? {
        return id
    }

    //  订单类型
    override fun maintenanceType(): MAINTENANCETYPE {
        // The conversion of ctOrderTypes is left entirely to MAINTENANCETYPE.coverStatus.
        return MAINTENANCETYPE.coverStatus(ctOrderTypes)
    }

    fun frameNumber(): String {
        // Reads the frame number from ctVehicleInfo, not the frameNumber constructor property, and
        // gives an empty string when the vehicle info or its value is null.
        return ctVehicleInfo?.frameNumber ?: ""
    }

    fun hasBeenDismissed(): Boolean {
        // True as soon as any check log has checkType "1"; a null or empty log list gives false.
        return ctCheckLogList?.filter { it.checkType == "1" }?.isNotEmpty() ?: false
    }

    // 已结算
    override fun isSettled(): Boolean {
        // Calls fetchType() up to three times, once per comparison, so any status that maps to one
        // of the three settled states counts, including unlisted codes through the SETTLED
        // default.
        return fetchType() == MAINTENANCE.SETTLED
                || fetchType() == MAINTENANCE.SETTLED1
                || fetchType() == MAINTENANCE.SETTLED2
    }

    //  车牌号
    override fun numberPlate(): String {
        // Like frameNumber(), this reads the plate from ctVehicleInfo instead of the carNumber
        // property, with "" when it is missing.
        return ctVehicleInfo?.carNumber ?: ""
    }

    //    所属车队
    override fun ownedTeam(): String {
        return firmName
    }

    //    项目
    override fun project(): String {
        // Joins each project's display name with commas and adds nothing at either end, e.g.
        // projects A and B give "A,B"; a null or empty list gives "".
        return ctOrderProjectList?.map { it.displayProjectName() }?.joinToString(",") ?: ""
    }

    // 结算方标签
    override fun showDanweiType(): String {
        // A null or unlisted settlementParty gives an empty string, so callers can show the tag
        // without a separate null check.
        return when (settlementParty) {
            "1" -> "【示例月结】"
            "2" -> "【示例保养&B端维修】"
            "3" -> "【B端月结】"
            else -> ""
        }
    }

    //    时间
    override fun timeStr(): String {
        return createTime ?: ""
    }

    //    超时状态颜色
    override fun timeoutStatus(): Int {
        // White is the default and stays the result for a null timeoutStatus or any code other
        // than "1", "2" or "3".
        var color = Color.WHITE
        timeoutStatus?.let {
            when (it) {
                "1" -> color = Color.GREEN
                "2" -> color = Color.YELLOW
                "3" -> color = Color.RED
            }
        }
        return color
    }

    override fun versionNum(): String {
        return versionNum ?: ""
    }


    override fun fetchReturnCarType(): RETURNCARINSPECTION {
        // Here status 3 and 4 mean awaiting confirmation and completed, unlike in fetchType();
        // every other value, including those with other meanings there, falls back to
        // RESERVATION_FORM.
        return when (status) {
            0 -> RETURNCARINSPECTION.RESERVATION_FORM  // 预约单
            3 -> RETURNCARINSPECTION.TO_BE_CONFIRMED   //  待确认
            4 -> RETURNCARINSPECTION.COMPLETED   //  已完成
            else -> RETURNCARINSPECTION.RESERVATION_FORM
        }
    }

    override fun fetchClaimFormType(): CLAIMFORM {
        // Uses the same status-to-state table as fetchReturnCarType(), but returns CLAIMFORM
        // values, with RESERVATION_FORM for any code other than 0, 3 or 4.
        return when (status) {
            0 -> CLAIMFORM.RESERVATION_FORM  // 预约订单
            3 -> CLAIMFORM.TO_BE_CONFIRMED  // 待确认
            4 -> CLAIMFORM.COMPLETED //  已完成
            else -> CLAIMFORM.RESERVATION_FORM  // 预约订单
        }
    }

}
