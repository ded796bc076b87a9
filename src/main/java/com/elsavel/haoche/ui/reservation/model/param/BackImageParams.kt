/*
 * Carries nullable image strings and a remark for one order and project; the last four fields can
 * be reassigned after construction.
 */
package com.elsavel.haoche.ui.reservation.model.param

data class BackImageParams(
    val constructionBackImage: String?, //施工后图片
    val constructionImage: String?, // 施工前图片
    val ctOrderId: String?, //维修单ID
    val orderProjectId: String?,  //项目ID
    var drainOilImage: String?, //排油
    var refuelingImage: String?, //  加油
    var gearboxImage: String?, // 变速箱
    var remark: String?
)
