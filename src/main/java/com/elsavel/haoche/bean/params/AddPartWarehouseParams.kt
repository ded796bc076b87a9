package com.elsavel.haoche.bean.params

// 配件仓库
data class AddPartWarehouseParams(
    val warehouseId: String? = null,
    val warehouseName: String? = null
)
