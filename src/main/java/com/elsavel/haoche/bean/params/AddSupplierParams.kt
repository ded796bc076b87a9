/*
 * Carries an optional supplier id, name and phone, all null by default.
 */
package com.elsavel.haoche.bean.params

data class AddSupplierParams(
    val supplierId: String? = null,
    val supplierName: String? = null,
    val supplierPhone: String? = null
)
