package com.elsavel.haoche.bean

import androidx.annotation.Keep

/**
 * maxCount 最大上传图片张数（默认1）
 * type 拍照/保存类型（默认1）
 * addWatermark 是否添加水印
 */
@Keep
data class SelectImage(
    val maxCount: Int = 1,
    val type: String = "1",
    val addWatermark: Boolean? = null
)
