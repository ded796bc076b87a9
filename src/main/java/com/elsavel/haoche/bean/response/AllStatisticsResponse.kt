package com.elsavel.haoche.bean.response

/**
 * Description:  综合统计
 *
 * @param carPayNum 进厂车辆数
 * @param settleOrBuying 买卡单数
 * @param allPrice 买卡金额
 * @param gcActualOrderPrice 消耗金额
 * @param cardPrice 充值金额
 * @param catNum 售卡数量
 */
data class AllStatisticsResponse(
    val carPayNum: String? = null,
    val settleOrBuying: String? = null,
    val allPrice: String? = null,
    val gcActualOrderPrice: String? = null,
    val cardPrice: String? = null,
    val catNum: String? = null
)
