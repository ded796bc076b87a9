package com.elsavel.haoche.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import picker.Picker

/**
 * 车检项目子类
 */
@Parcelize
data class CtProjectChecklistSon(
        var index: Int = 1,
        @JvmField
        val Id: String?,
        var id: String?,
        var projectName: String?,
        val specification: String?,
        var status: String?,
        var technicalParam: String?
) : Picker.Item(projectName, projectName), Parcelable
