package com.elsavel.haoche.bean.params

/**
 * 备注信息
 */
data class TireNotesParams(var orderId: String?, var remark: String?)
