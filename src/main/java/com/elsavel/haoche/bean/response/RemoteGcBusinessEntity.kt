/*
 * Holds one business entity and lets a picker list it by name through IPickerViewData.
 */
package com.elsavel.haoche.bean.response

import cn.addapp.pickers.model.IPickerViewData

data class RemoteGcBusinessEntity(
        val businessEntityId: String? = "",
        val businessEntityName: String? = "",
        val createTime: String? = "",
        val delFlag: Int? = 0,
        val isContractUnit: Int? = 0,
        val isDefault: Int? = 0,
        val isFlag: Int? = 0,
        val storeId: String? = "",
        val sysStatus: Boolean? = false,
) : IPickerViewData {
        override fun getPickerViewText(): String {
                // A null name becomes empty text, as the override must return a non-null String.
                return businessEntityName ?: ""
        }
}
