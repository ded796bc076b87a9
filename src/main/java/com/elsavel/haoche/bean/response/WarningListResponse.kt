/*
 * Immutable record of one warning reminder in which every field, even times and kilometre
 * readings, is a nullable String, so callers must null-check and parse before comparing values.
 */
package com.elsavel.haoche.bean.response

/**
 * As a data class, its equals, hashCode, toString, copy and componentN functions cover all 27
 * properties in declaration order.
 */
data class WarningListResponse(
    val branchName: String?,
    val carNumber: String?,
    val createBy: String?,
    val createTime: String?,
    val ctOrderId: String?,
    val ctProjectId: String?,
    val customerName: String?,
    val customerPhone: String?,
    val delFlag: String?,
    val firmName: String?,
    val invitationStatus: String?,
    val orderVehicleKm: String?,
    val projectId: String?,
    val projectName: String?,
    val remindTime: String?,
    val reminderStatus: String?,
    val replaceCycle: String?,
    val replaceKm: String?,
    val status: String?,
    val updateBy: String?,
    val updateTime: String?,
    val vehicleId: String?,
    val vehicleKm: String?,
    val vehicleModel: String?,
    val warningKm: String?,
    val warningReminderId: String?,
    val warningTime: String?
)
