/*
 * Holds one work order (store, customer, vehicle, prices, parts, projects, images, signatures) as
 * a mutable object that implements WorkOrder and Parcelable, so screens can read display text and
 * price totals from it and pass it between components. Amounts are kept as strings and turned into
 * BigDecimal through toDecimalOrZero when totals are needed; sums are formatted back with
 * toScaledStringOrDefault. The project list is split into set-meal projects (those with their own
 * part list) and working-hour projects (those without), and the show* methods sum original or
 * preferential prices per group. writeToParcel and CREATOR.createFromParcel walk the fields in one
 * shared order, so both must change together.
 */
package com.elsavel.haoche.bean.params

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import app.media.toDecimalOrZero
import app.media.toScaledStringOrDefault
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.WorkOrder
import com.elsavel.haoche.bean.response.AutographResponse
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.ui.reservation.model.CtOrderEvaluate
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * CREATOR builds instances by passing values in this parameter order, without names, so adding,
 * removing or reordering a parameter needs the same change in writeToParcel and createFromParcel.
 */
open class OpenWorkerOrder(
    var businessEntityId: String? = null,  // 经营主体id
    var businessEntityName: String? = null,  // 经营主体名称
    var stationName: String? = null,  // 门店名称
    var stationId: String? = null,  // 门店id
    var vipPrefPrice: String? = null,  // 会员优惠
    var staffPrefPrice: String? = null,  // 员工优惠
    var discountPackagePrice: String? = null,  // 套餐优惠
    var isVip: Int? = null,  // 是否是会员
    var isStaff: Int? = null,  // 是否是员工
    var healthOrderId: String? = null,  // 体检单id
    var returnVisitType: String? = null,  // 回访类型
    val ctOrderEvaluate: CtOrderEvaluate? = null,  // 顾客评价
    val evaluateStatus: String? = null,  // 评价状态
    val actualAmount: String? = null,  // 实际付款
    val examineStatus: String? = null,  // 开单审批状态
    val feetId: String? = null,  // 车队id
    override var orderStyle: Int = 1,
    override var meetMan: String? = null,
    val modelImg: String? = null,
    val storePhone: String? = null,
    val carNumber: String? = null,
    val name: String? = null,
    val phone: String? = null,
    var amount: String? = null,
    var completionTime: String? = null,
    var couponAmount: String? = null,
    var createBy: String? = null,
    var createName: String? = null,
    var createTime: String? = null,
    var delFlag: String? = null,
    var favorableAmount: String? = null,
    var deductionAmountProject: String? = null,
    var memberDeductionAmountProject: String? = null,
    var memberDeductionAmountPart: String? = null,
    var balanceDeductionAmount: String? = null,
    var id: String? = null,  // 工单id
    var integrationAmount: String? = null,
    var libraryId: String? = null,
    var orderId: String? = null,  // 工单编号
    var orderIds: MutableList<String>? = null,
    var orderImgList: MutableList<OrderImg>? = null,
    var orderItem: OrderItem? = null,
    var orderNumber: String? = null,
    var orderPartList: MutableList<ReplacementResponse>? = null,
    var orderProjectList: MutableList<ProjectResponse>? = null,
    var orderAutographList: MutableList<AutographResponse>? = null,
    var orderType: String? = null,
    var isAccident: String? = null,
    var paymentAmount: Double? = null,
    var paymentType: String? = null,
    var paymentStatus: String? = null,
    var planBuildTime: String? = null,
    var finishTime: String? = null,
    var remark: String? = null,
    var searchValue: String? = null,
    var vehicleKm: String? = null,
    var nextMaintainTime: String? = null,
    var nextVehicleKm: String? = null,
    var siteId: String? = null,
    var sort: String? = null,
    var sourceType: String? = null,
    var status: String? = null,
    var sysStatus: Boolean? = null,
    var systemId: String? = null,
    var tenantId: String? = null,
    var updateBy: String? = null,
    var updateName: String? = null,
    var updateTime: String? = null,
    var useIntegration: Int? = null,
    var settlementTime: String? = null,
    var vehicle: SearchUserInfo? = null,
    var appointmentId: String? = null,
    var discountActivityPrice: String? = null,
    var discountAuthorityPrice: String? = null,
    var discountAuthorityRatio: String? = null,
    var discountAuthorityStatus: Int? = null,  // 优惠审批状态，2 时使用授权优惠价
    val isPackageProject: Int = 1,  // 0 平台套餐  1 本地套餐
) : WorkOrder, Parcelable {

    // A null status is reported as 0. Status 2 is the value favorableAmount checks for to switch
    // to the authorized discount price.
    override fun authorityStatus(): Int = discountAuthorityStatus ?: 0

    // The result depends only on actualAmount as parsed by toDecimalOrZero; the "0.00" start value
    // is replaced before it is returned.
    override fun actualPrice(): BigDecimal {
        var actualPrice = BigDecimal("0.00")
        actualPrice = actualAmount.toDecimalOrZero()
        return actualPrice
    }

    // No file descriptors are written to the parcel, so the flags value is 0.
    override fun describeContents(): Int = 0

    // Member discount plus staff discount. For example, vipPrefPrice "10.5" and staffPrefPrice "3"
    // give 13.5. Both displayProjectTotal and discountAmountWorkingHours build on this sum.
    fun discountAmountPrice(): BigDecimal {
        val vipPrefPrice = vipPrefPrice.toDecimalOrZero()
        val staffPrefPrice = staffPrefPrice.toDecimalOrZero()
        return vipPrefPrice.add(staffPrefPrice)
    }

    // Formats the member-plus-staff discount from discountAmountPrice as a scaled string.
    override fun discountAmountWorkingHours(): String {
        return discountAmountPrice().toScaledStringOrDefault()
    }

    // An empty string stands in when createTime is null.
    override fun displayBillingTime(): String = createTime ?: ""

    // The vehicle's brand icon is used only when modelImg is null. An empty modelImg string is
    // still returned.
    override fun displayBrandIcon(): String? {
        return modelImg ?: vehicle?.displayVehicleBrandIcon()
    }

    override fun displayNumberPlate(): CharSequence? = carNumber

    override fun displayOrderId(): String? = orderId

    override fun displayOrderProjectList(): List<ProjectResponse>? = orderProjectList

    override fun displayPartList(): List<ReplacementResponse>? = orderPartList

    // Sums the preferential price of every project, then subtracts the member and staff discounts.
    // For example, projects of 100 and 50 with discounts of 10 and 5 give 135. With no project
    // list the sum is 0, so the result is minus the discounts and can be negative.
    fun displayProjectTotal(): BigDecimal {
        val totalPrice = orderProjectList?.sumOf {
            it.preferential.toDecimalOrZero()
        } ?: BigDecimal.ZERO
        return totalPrice - discountAmountPrice()
    }

    // The actual price is rounded to two places HALF_UP and written without exponent notation,
    // then split at the dot. "¥" comes first, then the integer part at double size, then the cents
    // at normal size. For example, 12.345 becomes "12.35", which splits into "12" and "35".
    // Because setScale(2) always leaves a fractional part, the split always has an element at
    // index 1.
    override fun displayTotalPrice(): CharSequence {
        return actualPrice().toString().toDecimalOrZero().setScale(2, RoundingMode.HALF_UP).toPlainString().split(".").run {
            SpannableStringBuilder().apply {
                append("¥")
                // The start is taken after "¥" so the size span covers only the integer digits.
                // For a negative amount this includes the minus sign.
                val start = length
                append(this@run[0])
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start would join the span,
                // while the "." appended at its end does not.
                setSpan(RelativeSizeSpan(2f), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(".")
                append(this@run[1])
            }.let {
                // The builder is copied into an immutable SpannedString, so callers cannot change
                // the returned text.
                SpannedString(it)
            }
        }

    }

    // When status is null, WorkOrder.ALL is used as the type.
    override fun displayType(): String = status ?: WorkOrder.ALL
    override fun displayUserName(): CharSequence? = name

    override fun displayUserPhone(): String? = phone

    override fun displayVehicleInfo(): SearchUserInfo? = vehicle

    // Only when the session is discount-authorized and discountAuthorityStatus is 2 is the
    // authorized price used. Any other status falls back to favorableAmount. "0.00" is returned
    // when the chosen value is null. Without authorization the status is ignored.
    override fun favorableAmount(): String {
        return if (AccountManager.UserSession.instance().isDiscountAuthorized()) {
            val value = when (discountAuthorityStatus ?: 0) {
                2 -> discountAuthorityPrice
                else -> favorableAmount
            } ?: return "0.00"
            return value
        } else {
            favorableAmount ?: "0.00"
        }

    }

    // A Kotlin property whose name starts with "is" gets a JVM getter named isAccident(). This
    // function adds a separate getIsAccident() accessor for the same value.
    fun getIsAccident(): String? = isAccident

    // Recomputed on each read as a new filtered list. Projects that carry a non-empty part list
    // count as set meals. The result is null when orderProjectList is null.
    val setMealProject: List<ProjectResponse>?
        get() = orderProjectList?.filter { !it.orderProjectPartList.isNullOrEmpty() }

    // The complement of setMealProject, covering projects with a null or empty part list. Together
    // the two getters split orderProjectList with no overlap.
    val workingHoursProject: List<ProjectResponse>?
        get() = orderProjectList?.filter { it.orderProjectPartList.isNullOrEmpty() }

    // "0.00" is returned when no activity discount is set.
    override fun holidayEventDiscounts(): String {
        return discountActivityPrice ?: "0.00"
    }

    // The order counts as a fleet order when feetId is neither null nor empty.
    override fun isFleetOpen(): Boolean = !feetId.isNullOrEmpty()

    // Per the isPackageProject field comment, 1 is a local package, so any other value, including
    // the platform value 0, returns false.
    override fun noPlatformPackage(): Boolean = isPackageProject == 1

    // Sums each part's totalCost. A null part list hands null to toScaledStringOrDefault, which
    // produces its default text.
    fun showOriginalPartPrice(): String {
        return orderPartList?.sumOf {
            it.totalCost()
        }.toScaledStringOrDefault()
    }

    // Sums each set-meal project's displayTotalPrice, as opposed to showSetMealPrice, which sums
    // preferential prices.
    fun showOriginalSetMealPrice(): String {
        return setMealProject?.sumOf {
            it.displayTotalPrice()
        }.toScaledStringOrDefault()
    }

    // The original price of each working-hour project is its unit price times its working hours.
    // For example, price 80 and hours 1.5 give 120.
    fun showOriginalWorkingHoursPrice(): String {
        return workingHoursProject?.sumOf {
            it.price.toDecimalOrZero() * it.workingHours.toDecimalOrZero()
        }.toScaledStringOrDefault()
    }

    // Sums the preferential part prices; showOriginalPartPrice is the matching total before
    // discount.
    fun showPartPrice(): String {
        return orderPartList?.sumOf {
            it.preferential.toDecimalOrZero()
        }.toScaledStringOrDefault()
    }

    // Sums the preferential prices of the set-meal projects only.
    fun showSetMealPrice(): String {
        return setMealProject?.sumOf {
            it.preferential.toDecimalOrZero()
        }.toScaledStringOrDefault()
    }

    // Sums the preferential prices of the working-hour projects; the original counterpart
    // multiplies price by hours instead.
    fun showWorkingHoursPrice(): String {
        return workingHoursProject?.sumOf {
            it.preferential.toDecimalOrZero()
        }.toScaledStringOrDefault()
    }

    // The text is labeled OpenWorkerOrderParams and covers only some fields. Discount, store,
    // evaluation and authority fields do not appear in it.
    override fun toString(): String {
        return "OpenWorkerOrderParams(amount=$amount, completionTime=$completionTime, couponAmount=$couponAmount, createBy=$createBy, createName=$createName, createTime=$createTime, delFlag=$delFlag, favorableAmount=$favorableAmount, id=$id, integrationAmount=$integrationAmount, libraryId=$libraryId, orderId=$orderId, orderIds=$orderIds, orderImgList=$orderImgList, orderItem=$orderItem, orderNumber=$orderNumber, orderPartList=$orderPartList, orderProjectList=$orderProjectList, orderType=$orderType, paymentAmount=$paymentAmount, paymentType=$paymentType, planBuildTime=$planBuildTime, remark=$remark, searchValue=$searchValue, siteId=$siteId, sort=$sort, sourceType=$sourceType, status=$status, sysStatus=$sysStatus, systemId=$systemId, tenantId=$tenantId, updateBy=$updateBy, updateName=$updateName, updateTime=$updateTime, useIntegration=$useIntegration, vehicle=$vehicle)"
    }

    // Strings go straight to writeString, which accepts null. Each nullable Int, Double, Boolean,
    // object or object list is preceded by a 0/1 presence flag that createFromParcel reads before
    // deciding whether to read a value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(businessEntityId)
        out.writeString(businessEntityName)
        out.writeString(stationName)
        out.writeString(stationId)
        out.writeString(vipPrefPrice)
        out.writeString(staffPrefPrice)
        out.writeString(discountPackagePrice)
        // A flag of 0 means null and nothing follows. A flag of 1 is followed by the value.
        if (isVip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isVip!!)
        }
        if (isStaff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isStaff!!)
        }
        out.writeString(healthOrderId)
        out.writeString(returnVisitType)
        if (ctOrderEvaluate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object is written inline with no class name, so the reader has to know to
            // call CtOrderEvaluate.CREATOR at this exact position.
            ctOrderEvaluate.writeToParcel(out, flags)
        }
        out.writeString(evaluateStatus)
        out.writeString(actualAmount)
        out.writeString(examineStatus)
        out.writeString(feetId)
        // orderStyle is non-null, so it is written without a presence flag.
        out.writeInt(orderStyle)
        out.writeString(meetMan)
        out.writeString(modelImg)
        out.writeString(storePhone)
        out.writeString(carNumber)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(amount)
        out.writeString(completionTime)
        out.writeString(couponAmount)
        out.writeString(createBy)
        out.writeString(createName)
        out.writeString(createTime)
        out.writeString(delFlag)
        out.writeString(favorableAmount)
        out.writeString(deductionAmountProject)
        out.writeString(memberDeductionAmountProject)
        out.writeString(memberDeductionAmountPart)
        out.writeString(balanceDeductionAmount)
        out.writeString(id)
        out.writeString(integrationAmount)
        out.writeString(libraryId)
        out.writeString(orderId)
        // writeStringList handles a null list itself, so no flag is written here. It is read back
        // with createStringArrayList.
        out.writeStringList(orderIds)
        if (orderImgList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The element count follows the presence flag so the reader can build a list of
            // exactly that size before reading the elements.
            out.writeInt(orderImgList!!.size)
            for (orderImg in orderImgList!!) {
                orderImg.writeToParcel(out, flags)
            }
        }
        if (orderItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            orderItem!!.writeToParcel(out, flags)
        }
        out.writeString(orderNumber)
        // Parts, projects and signatures below follow the same pattern: a flag, then a count, then
        // each element in list order.
        if (orderPartList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderPartList!!.size)
            for (replacementResponse in orderPartList!!) {
                replacementResponse.writeToParcel(out, flags)
            }
        }
        if (orderProjectList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderProjectList!!.size)
            for (projectResponse in orderProjectList!!) {
                projectResponse.writeToParcel(out, flags)
            }
        }
        if (orderAutographList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderAutographList!!.size)
            for (autographResponse in orderAutographList!!) {
                autographResponse.writeToParcel(out, flags)
            }
        }
        out.writeString(orderType)
        out.writeString(isAccident)
        if (paymentAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // paymentAmount is the only Double; it is written with writeDouble after its flag.
            out.writeDouble(paymentAmount!!)
        }
        out.writeString(paymentType)
        out.writeString(paymentStatus)
        out.writeString(planBuildTime)
        out.writeString(finishTime)
        out.writeString(remark)
        out.writeString(searchValue)
        out.writeString(vehicleKm)
        out.writeString(nextMaintainTime)
        out.writeString(nextVehicleKm)
        out.writeString(siteId)
        out.writeString(sort)
        out.writeString(sourceType)
        out.writeString(status)
        if (sysStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int after its flag: 1 for true, 0 for false.
            out.writeInt(if (sysStatus!!) 1 else 0)
        }
        out.writeString(systemId)
        out.writeString(tenantId)
        out.writeString(updateBy)
        out.writeString(updateName)
        out.writeString(updateTime)
        if (useIntegration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(useIntegration!!)
        }
        out.writeString(settlementTime)
        if (vehicle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The vehicle is written inline and read back through SearchUserInfo.CREATOR.
            vehicle!!.writeToParcel(out, flags)
        }
        out.writeString(appointmentId)
        out.writeString(discountActivityPrice)
        out.writeString(discountAuthorityPrice)
        out.writeString(discountAuthorityRatio)
        if (discountAuthorityStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountAuthorityStatus!!)
        }
        // isPackageProject is non-null and is the last value, written without a flag.
        out.writeInt(isPackageProject)
    }

    // @JvmField exposes CREATOR as a static field, the form the Android Parcelable mechanism looks
    // up.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenWorkerOrder> {
            // Reads values in exactly the order writeToParcel wrote them and passes them
            // positionally to the constructor. One missing or extra read shifts every later value
            // onto the wrong field.
            override fun createFromParcel(parcel: Parcel): OpenWorkerOrder {
                return OpenWorkerOrder(
                    parcel.readString(),  // businessEntityId
                    parcel.readString(),  // businessEntityName
                    parcel.readString(),  // stationName
                    parcel.readString(),  // stationId
                    parcel.readString(),  // vipPrefPrice
                    parcel.readString(),  // staffPrefPrice
                    parcel.readString(),  // discountPackagePrice
                    if (parcel.readInt() == 0) {
                        // A flag of 0 means the writer stored null and no value follows, so
                        // nothing more is read for this field.
                        null
                    } else {
                        parcel.readInt()
                    },  // isVip
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },  // isStaff
                    parcel.readString(),  // healthOrderId
                    parcel.readString(),  // returnVisitType
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CtOrderEvaluate.CREATOR.createFromParcel(parcel)
                    },  // ctOrderEvaluate
                    parcel.readString(),  // evaluateStatus
                    parcel.readString(),  // actualAmount
                    parcel.readString(),  // examineStatus
                    parcel.readString(),  // feetId
                    parcel.readInt(),  // orderStyle
                    parcel.readString(),  // meetMan
                    parcel.readString(),  // modelImg
                    parcel.readString(),  // storePhone
                    parcel.readString(),  // carNumber
                    parcel.readString(),  // name
                    parcel.readString(),  // phone
                    parcel.readString(),  // amount
                    parcel.readString(),  // completionTime
                    parcel.readString(),  // couponAmount
                    parcel.readString(),  // createBy
                    parcel.readString(),  // createName
                    parcel.readString(),  // createTime
                    parcel.readString(),  // delFlag
                    parcel.readString(),  // favorableAmount
                    parcel.readString(),  // deductionAmountProject
                    parcel.readString(),  // memberDeductionAmountProject
                    parcel.readString(),  // memberDeductionAmountPart
                    parcel.readString(),  // balanceDeductionAmount
                    parcel.readString(),  // id
                    parcel.readString(),  // integrationAmount
                    parcel.readString(),  // libraryId
                    parcel.readString(),  // orderId
                    parcel.createStringArrayList(),  // orderIds
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // MutableList(size) runs the initializer once per index in order,
                        // consuming exactly the count of OrderImg records that were written.
                        MutableList<OrderImg>(parcel.readInt()) {
                            OrderImg.CREATOR.createFromParcel(parcel)
                        }
                    },  // orderImgList
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        OrderItem.CREATOR.createFromParcel(parcel)
                    },  // orderItem
                    parcel.readString(),  // orderNumber
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        MutableList<ReplacementResponse>(parcel.readInt()) {
                            // Each part is rebuilt in list order through
                            // ReplacementResponse.CREATOR.
                            ReplacementResponse.CREATOR.createFromParcel(parcel)
                        }
                    },  // orderPartList
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        MutableList<ProjectResponse>(parcel.readInt()) {
                            // Projects are rebuilt the same way, so their order matches the list
                            // that was written.
                            ProjectResponse.CREATOR.createFromParcel(parcel)
                        }
                    },  // orderProjectList
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        MutableList<AutographResponse>(parcel.readInt()) {
                            // Signature entries come last among the lists, matching where
                            // writeToParcel placed them.
                            AutographResponse.CREATOR.createFromParcel(parcel)
                        }
                    },  // orderAutographList
                    parcel.readString(),  // orderType
                    parcel.readString(),  // isAccident
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The Double is read only after a presence flag of 1.
                        parcel.readDouble()
                    },  // paymentAmount
                    parcel.readString(),  // paymentType
                    parcel.readString(),  // paymentStatus
                    parcel.readString(),  // planBuildTime
                    parcel.readString(),  // finishTime
                    parcel.readString(),  // remark
                    parcel.readString(),  // searchValue
                    parcel.readString(),  // vehicleKm
                    parcel.readString(),  // nextMaintainTime
                    parcel.readString(),  // nextVehicleKm
                    parcel.readString(),  // siteId
                    parcel.readString(),  // sort
                    parcel.readString(),  // sourceType
                    parcel.readString(),  // status
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero int becomes true, which matches the 1/0 encoding used when
                        // writing.
                        parcel.readInt() != 0
                    },  // sysStatus
                    parcel.readString(),  // systemId
                    parcel.readString(),  // tenantId
                    parcel.readString(),  // updateBy
                    parcel.readString(),  // updateName
                    parcel.readString(),  // updateTime
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },  // useIntegration
                    parcel.readString(),  // settlementTime
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The vehicle is read only when its flag was 1. Otherwise the field stays
                        // null.
                        SearchUserInfo.CREATOR.createFromParcel(parcel)
                    },  // vehicle
                    parcel.readString(),  // appointmentId
                    parcel.readString(),  // discountActivityPrice
                    parcel.readString(),  // discountAuthorityPrice
                    parcel.readString(),  // discountAuthorityRatio
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // discountAuthorityStatus is read only when its flag is present. When it
                        // is null, authorityStatus later reports 0.
                        parcel.readInt()
                    },  // discountAuthorityStatus
                    parcel.readInt()  // isPackageProject
                )
            }

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects for array unparceling.
            override fun newArray(size: Int): Array<OpenWorkerOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
