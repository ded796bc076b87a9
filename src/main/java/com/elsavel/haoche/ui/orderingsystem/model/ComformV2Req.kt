package com.elsavel.haoche.ui.orderingsystem.model

import com.elsavel.haoche.ui.orderingsystem.model.param.CouponIdVo

/**
 * description:订单确认V2 请求参数
 */
data class ComformV2Req(
    val addressId: String? = null,// 配送地址ID
    val buyGoodsList: List<BuyGoodsVo>? = null,// 下单商品列表
    val couponIds: List<CouponIdVo>? = null,// 创建订单时计算优惠券使用
    val payType: Int? = null, // 支付方式 1 线上支付 2 线下支付
    val remarks: String? = null, // 其他
    val sourceType: String? = null, // 数据源 app/wechat
    val transactionNo: String? = null, // 唯一标识 小程序使用
    val voucher: String? = null // V2 条形码
)
