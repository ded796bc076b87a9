/*
 * Mutable holder for one nullable vehicle model name, which starts as null.
 */
package com.elsavel.haoche.bean.params

/**
 * 车辆品牌
 */

class CarBrandParams {
    var modelName: String? = null//品牌型号
}
