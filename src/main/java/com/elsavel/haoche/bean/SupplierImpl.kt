/*
 * Parcelize-backed Supplier built from nullable fields. displayId, displaySupplierName and
 * displaySupplierPhone turn a null into an empty string, and the title joins name and phone with
 * four spaces. Equality and hashing are overridden over the same four fields, so copies that
 * differ only in timestamps, status or tenant still match in sets and maps.
 */
package com.elsavel.haoche.bean

import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierImpl(
    val createTime: String? = null,
    val delFlag: String? = null,
    val supplierId: String? = null,
    val supplierName: String? = null,
    val supplierPhone: String? = null,
    val sysStatus: Boolean? = null,
    val tenantId: String? = null,
    val updateTime: String? = null,
) : Supplier {
    override fun displayId(): String {
        return supplierId ?: ""
    }

    override fun displayTitle(): CharSequence {
        return "${supplierName}    ${supplierPhone}"
    }

    override fun displaySupplierName(): String {
        return supplierName ?: ""
    }

    override fun displaySupplierPhone(): String {
        return supplierPhone ?: ""
    }

    // Equality only considers delFlag, supplierId, supplierName and supplierPhone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupplierImpl) return false
        if (delFlag != other.delFlag) return false
        if (supplierId != other.supplierId) return false
        if (supplierName != other.supplierName) return false
        if (supplierPhone != other.supplierPhone) return false
        return true
    }

    /**
     * Each null field adds 0. For example, with only supplierId set to hash h, the result goes h,
     * then 31*h, then 961*h.
     */
    override fun hashCode(): Int {
        var result = delFlag?.hashCode() ?: 0
        result = 31 * result + (supplierId?.hashCode() ?: 0)
        result = 31 * result + (supplierName?.hashCode() ?: 0)
        result = 31 * result + (supplierPhone?.hashCode() ?: 0)
        return result
    }
}
