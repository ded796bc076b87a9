/*
 * Bundles eleven non-null properties, each of its own wrapper type, into one immutable data class.
 */
package com.elsavel.haoche.bean.ocr

data class WordsResult1(
    val 住址: 住址,
    val 使用性质: 使用性质,
    val 发动机号码: 发动机号码,
    val 发证单位: 发证单位,
    val 发证日期: 发证日期,
    val 号牌号码: 号牌号码,
    val 品牌型号: 品牌型号,
    val 所有人: 所有人,
    val 注册日期: 注册日期,
    val 车辆类型: 车辆类型,
    val 车辆识别代号: 车辆识别代号
)
