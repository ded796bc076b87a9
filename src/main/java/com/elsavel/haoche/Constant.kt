package com.elsavel.haoche

/**
 * Constants shared by screens.
 */
object Constant {
    /**
     * Step names of the car-model picker, in order: brand, series, year, model. They are also the
     * default titles of its tabs.
     */
    val carModelList = listOf("品牌", "车系", "年款", "车型")
}
