package com.elsavel.haoche.bean.response

/**
 * @param carNumber 工单所属的车架号信息
 * @param name 服务工单所属的车主姓名
 * @param phone 服务工单所属的车主电话
 * @param amount 总计金额
 * @param actualAmount 客户实付金额(元)
 * @param maxConsumeIntegral 用本单实际可抵扣的最大积分
 * @param userIntegration 用户拥有积分
 * @param notParticipateIntegralGrowthAmount 本单不参与会员奖励的信息
 * @param storedCardAmount 使用储值卡支付的金额
 * @param storedCardMaxConsumeAmount 使用储值卡可用的总金额，可能用户购买了多张储值卡，需要累加所有储值的金额，用于判断输入的储值金额数据是否超限
 * @param feedId 服务项目ID
 * @param ownerId 车主ID
 * @param settlementTime 结算时间
 * @param discountAuthorityPrice	优惠权限可优惠金额
 * @param discountAuthorityRatio    优惠权限可优惠比例
 * @param discountAuthorityStatus    优惠权限可优惠状态：0不可优惠、1可优惠、2租户未开启相关配置
 * @param discountActivityPrice 积分结算活动已优惠金额(单位:元)
 */
data class SettlementDetailResponse(
        val carNumber:String? = null,
        val name:String? = null,
        val phone:String? = null,
        val actualAmount: Double? = null,
        val amount: Double? = null,
        val maxConsumeIntegral: Int? = null,
        val maxIntegralDeductionAmount: Double? = null,
        val userIntegration: String? = null,
        val notParticipateIntegralGrowthAmount: Int? = null,
        val ownerId: String? = null,
        val feedId: String? = null,
        val storedCardAmount: Double? = null,
        val storedCardMaxConsumeAmount: Double? = null,
        val discountActivityPrice:String?,
        val discountAuthorityPrice:String?,
        val discountAuthorityRatio:String?,
        val discountAuthorityStatus:Int,
        val settlementTime:String?
)
