/*
 * Holds one repair or maintenance project of a work order, as read by Gson, and shows it to list
 * and selection screens through the Project and SelectProject display methods. Labour cost comes
 * from totalPrices, or else price times workingHours; part cost comes from the nested
 * ReplacementResponse list or from the stored partPrice, and several display methods add the two.
 * displayAccessoriesFeePrice writes its part sum back into partPrice, so computePartPrice and
 * displayAccessoriesCost return that stored text after it runs. Salesperson and worker lists are
 * views over orderProjectParticipants, split by userType. writeToParcel and CREATOR must keep the
 * constructor's field order.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.Project
import com.elsavel.haoche.bean.SelectProject
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.params.OrderProjectPartParticipant
import com.google.gson.annotations.SerializedName
import app.media.toDecimalOrZero
import app.media.toScaledStringOrDefault
import java.math.BigDecimal

/**
 * All fields are mutable and almost all nullable, because Gson fills them from whatever keys the
 * server sends. Money and amounts are kept as strings and turned into BigDecimal only when a
 * method needs them. isWarranty defaults to "2" and selectNumber to "0" when they are absent. The
 * part list is read from either orderProjectPartList or projectPartList.
 */
data class ProjectResponse(
    var maintenanceProjectIds: String? = null,//维护项目ids
    var maintenanceName: String? = null,//维修项目名（包括维护项目名）
    var replaceTime: String? = null,//保养时间
    var replaceKm: String? = null,//保养公里数
    var createBy: String? = null,//创建者
    var createName: String? = null,//创建人
    var createTime: String? = null,//创建时间
    var delFlag: Int? = null,//删除标志
    var id: String? = null,//主键
    var libraryId: String? = null,//保养模版ID
    var orderId: String? = null,//工单ID
    var orderProjectId: String? = null,//订单项目ID
    var searchValue: String? = null,
    var siteId: String? = null,//分店主键
    var sort: String? = null,
    var systemId: String? = null,//体系主键
    var tenantId: String? = null,//所属顶级主键
    var updateBy: String? = null,
    var updateName: String? = null,
    var updateTime: String? = null,
    var billFlag: String? = null, //异常快递标志
    var partPrice: String? = null, //配件费用（为了即时计算单次提交的项目合计使用的，无业务意义）
    var discountStatus: String? = null,//折扣开关
    var useFlag: String? = null,
    var balancePaymentStatus: String? = null, // 结余支付：默认为 0，工单选择结余后改为 1
    var price: String? = null,             // 工时单价
    var packagePrice: String? = null,      // 包保工时
    var projectType: Int? = null,           // 项目类型，2 为套餐
    var projectCatName: String? = null,    // 所属分类
    var projectCatId: String? = null,            // 所属分类ID
    var projectId: String? = null,          // 项目ID
    var projectName: String? = null,        // 维修项目名
    var maximumDiscount: String? = null,    // 最大折扣比例
    var customDiscount: String? = null,      // 自定义折扣比例
    var preferential: String? = null,          // 折扣后价格
    var totalPrice: String? = null,            // 总价：折扣前折扣前总价格
    var totalPrices: String? = null,           // 总价格：
    var onMemberCard: String? = null, //是否是会员卡项目 1是；0否
    var memCardSurNumId: String? = null,//对应会员卡上的次数记录i
    var memberCard: String? = null,//会员卡计算出来的抵扣费用
    var status: String? = null, //	结算状态
    var sysStatus: Boolean = false, //	system界面显示表示是否是通过gps自动下单上来的
    var isWarranty: String? = "2", //是否是质保索赔项目 1是,2不是
    var workingHours: String? = null, // 工时

    override var remark: String? = null,
    var orderProjectParticipants: MutableList<OrderProjectPartParticipant>? = null,

    @SerializedName(value = "orderProjectPartList", alternate = ["projectPartList"])
    var orderProjectPartList: MutableList<ReplacementResponse>? = null,

    override var selectNumber: String? = "0",
) : Project, SelectProject, Parcelable {

    override fun totalCost(): BigDecimal {
        // A non-empty totalPrices wins over the computed labour cost, so a server total is never
        // recalculated here.
        return if (totalPrices.isNullOrEmpty()) {
            // Labour cost is price times workingHours; for example price 80 and workingHours 1.5
            // give 120.0.
            price.toDecimalOrZero().multiply(workingHours.toDecimalOrZero())
        } else {
            totalPrices.toDecimalOrZero()
        }
    }

    /**
     * 配件合计费用
     */
    fun computePartPrice(): BigDecimal {
        // A non-null partPrice short-circuits the fold, so the nested parts are summed only while
        // partPrice is null. With no part list either, the result is BigDecimal.ZERO.
        return partPrice?.toDecimalOrZero() ?: orderProjectPartList?.fold(BigDecimal.valueOf(0)) { acr, replacementResponse ->
            val totalCost = replacementResponse.totalCost()
            acr.add(totalCost)
        } ?: BigDecimal.ZERO
    }

    /**
     * 计算总金额
     */
    override fun displayTotalPrice(): BigDecimal {
        // Labour cost plus part cost. Both parts may come from stored strings rather than live
        // values, depending on which fields are set.
        return totalCost().add(computePartPrice())
    }

    override fun displayPartCode(): CharSequence {
        return ""
    }

    override fun displayPartSuppliers(): CharSequence {
        TODO("配件使用 Not yet implemented")
    }

    override fun displayBrand(): CharSequence {
        TODO("配件使用 Not yet implemented")
    }

    /**
     * 参考价格或工时
     */
    override fun displayHourlyWagePrice(): CharSequence {
        // Only the hourly price is formatted, not the labour total.
        return price.toDecimalOrZero().toScaledStringOrDefault()
    }

    override fun displayCostPrice(): String {
        TODO("配件使用 Not yet implemented")
    }

    /**
     * 配件合计费用
     */
    override fun displayAccessoriesCost(): String? {
        // This is the raw stored text. It stays null until the server sends it or
        // displayAccessoriesFeePrice fills it.
        return partPrice
    }

    /**
     * 配件合计费用，同时写回 partPrice
     */
    override fun displayAccessoriesFeePrice(): CharSequence {
        // The fold is null when orderProjectPartList is null. The nullable result then goes to
        // toScaledStringOrDefault as it is.
        val accessoriesFee = orderProjectPartList?.fold(BigDecimal.valueOf(0)) { acc, res ->
            acc.add(res.totalCost())
        }
        val accessoriesFeeText = accessoriesFee.toScaledStringOrDefault(2)
        // This write-back has a side effect. From now on computePartPrice uses this text and
        // ignores later changes to the part list, until the next call here.
        partPrice = accessoriesFeeText
        return accessoriesFeeText
    }

    /**
     * 小计 = 配件合计费用("+"号) + 维修工时费
     * 配件合计：配件数量*配件价格
     * 维修工时费 (售价 × 数量 / 折扣)
     */
    override fun displaySubtotalPrice(): String {
        // 配件合计费用
        val sjzj = orderProjectPartList?.fold(BigDecimal.ZERO) { acc, res ->
            val sjzjTemp = res.totalCost()
            // Each part adds its own totalCost, for example two parts costing 30 and 45 give 75.
            acc.add(sjzjTemp)
        } ?: BigDecimal.ZERO
        // Unlike computePartPrice, this subtotal always sums the current part list and never reads
        // partPrice.
        val sjzjCost = totalCost()
        val subtotalPrice = sjzj.add(sjzjCost)
        // For example parts 75 plus labour 120 become the text for 195 at two decimal places.
        return subtotalPrice.toScaledStringOrDefault(2)
    }

    override fun showPaidPrice(): String? {
        // Both showPaidPrice and displayPaidPrice return the discounted price unchanged.
        return preferential
    }

    override fun displayMaximumDiscount(): String? {
        return maximumDiscount
    }

    override fun displayPaidPrice(): String? {
        return preferential
    }

    override fun displayReceivablePrice(): String? {
        // The receivable amount is the pre-discount total, not totalPrices.
        return totalPrice
    }

    override fun displaySalesperson(): CharSequence {
        // Only participants with userType 0 are listed, joined by commas. The result is empty when
        // there are none.
        return salespersonList?.map { it.nickName }?.joinToString(",") ?: ""
    }

    override fun displayConstructionWorkers(): String {
        // Same as the salesperson text, but for participants with userType 1.
        return constructionWorkersList?.map { it.nickName }?.joinToString(",") ?: ""
    }

    override fun displayCategory(): CharSequence? {
        return projectCatName
    }

    override fun displayNickName(): CharSequence {
        TODO("配件使用 Not yet implemented")
    }

    override fun displayProjectList(): List<SelectReplacement>? {
        // ReplacementResponse items are exposed directly as SelectReplacement, so callers see the
        // same list objects.
        return orderProjectPartList
    }

    override fun displayTitle(): CharSequence? {
        return projectName
    }

    override fun displayUnitPricePerWorkingHour(): String {
        // A null price gives an empty string rather than a bare currency sign.
        return price?.let { "¥$it" } ?: ""
    }

    override fun displayWorkingHours(): CharSequence? {
        return workingHours
    }

    override fun selectItemPrice(): String? {
        // This is the full total, labour plus parts, so it inherits the partPrice preference of
        // computePartPrice.
        return displayTotalPrice().toScaledStringOrDefault()
    }

    override fun displayIsWorkingHoursProject(): Boolean {
        // True when the project has no parts, meaning it is billed on labour alone.
        return orderProjectPartList == null || orderProjectPartList?.isEmpty() == true
    }

    override fun showProjectId(): String? {
        return projectId
    }

    override fun showPartId(): String {
        // Same id as showProjectId, but null becomes an empty string.
        return projectId ?: ""
    }

    override fun showReceivablePrice(): String? {
        return totalPrice
    }

    override fun showSys(): Boolean {
        return sysStatus
    }

    override fun itSAPlatformPackage(): Boolean {
        // 平台开启折扣权限（保留）and当前人不是店长（保留）
        val u = AccountManager.instance
        // True only when the account has discount authorisation and is not an admin. Every other
        // combination gives false.
        return if (u.isDiscountAuthorized) !u.isAdmin else false
    }

    override fun showDeductionItems(): String {
        // Warranty claims take precedence: nothing else is shown for them, even when a member card
        // amount exists.
        if (isWarranty == "1") return "质保索赔"
        // A member card deduction comes next, shown as the stored amount without recalculation.
        if (!memberCard.isNullOrEmpty()) return "会员卡抵扣：$memberCard"
        // projectType 2 marks a package, which changes only the label placed before the
        // difference.
        val price = if (projectType == 2) {
            "套餐优惠："
        } else {
            "会员折扣金额：¥"
        }
        // The deduction is totalPrice minus preferential, for example 100 minus 85 gives 15.
        val totalPriceTemp = totalPrice.toDecimalOrZero().subtract(preferential.toDecimalOrZero())
        // A zero or negative difference shows nothing, so a raised price never appears as a
        // discount.
        return if (totalPriceTemp > BigDecimal.ZERO) price + totalPriceTemp.toScaledStringOrDefault() else ""
    }

    override fun isOpen(): Boolean {
        // status "0" counts as open; any other value, including null, counts as not open.
        return status == "0"
    }

    override fun showYJKD(): Boolean {
        // Only billFlag "0" turns the marker on.
        return billFlag == "0"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Every write here must match, in order and type, a read in createFromParcel below.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(maintenanceProjectIds)
        out.writeString(maintenanceName)
        out.writeString(replaceTime)
        out.writeString(replaceKm)
        out.writeString(createBy)
        out.writeString(createName)
        out.writeString(createTime)
        // Nullable Ints are written with a 0/1 presence flag first, because Parcel has no null
        // int.
        if (delFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(delFlag!!)
        }
        out.writeString(id)
        out.writeString(libraryId)
        out.writeString(orderId)
        out.writeString(orderProjectId)
        out.writeString(searchValue)
        out.writeString(siteId)
        out.writeString(sort)
        out.writeString(systemId)
        out.writeString(tenantId)
        out.writeString(updateBy)
        out.writeString(updateName)
        out.writeString(updateTime)
        out.writeString(billFlag)
        out.writeString(partPrice)
        out.writeString(discountStatus)
        out.writeString(useFlag)
        out.writeString(balancePaymentStatus)
        out.writeString(price)
        out.writeString(packagePrice)
        if (projectType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(projectType!!)
        }
        out.writeString(projectCatName)
        out.writeString(projectCatId)
        out.writeString(projectId)
        out.writeString(projectName)
        out.writeString(maximumDiscount)
        out.writeString(customDiscount)
        out.writeString(preferential)
        out.writeString(totalPrice)
        out.writeString(totalPrices)
        out.writeString(onMemberCard)
        out.writeString(memCardSurNumId)
        out.writeString(memberCard)
        out.writeString(status)
        // The Boolean is stored as an int, and any non-zero value reads back as true.
        out.writeInt(if (sysStatus) 1 else 0)
        out.writeString(isWarranty)
        out.writeString(workingHours)

        out.writeString(remark)
        // Lists use a presence flag, then a size, then each element's own parcel form. This lets
        // null and empty lists be told apart.
        if (orderProjectParticipants == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderProjectParticipants!!.size)
            orderProjectParticipants?.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (orderProjectPartList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderProjectPartList!!.size)
            orderProjectPartList?.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // selectNumber is last, matching the last constructor parameter.
        out.writeString(selectNumber)
    }

    // The getter ignores the backing field. It returns a new filtered copy of the userType 0
    // participants, or null when there are none, so changing the returned list does not change
    // orderProjectParticipants.
    var salespersonList: MutableList<OrderProjectPartParticipant>? = null
        get() = orderProjectParticipants?.filter { it.userType == 0 }?.takeIf { it.isNotEmpty() }
            ?.toMutableList()
        set(value) {
            field = value
            if (orderProjectParticipants == null) {
                orderProjectParticipants = arrayListOf()
            }
            // Old salespeople are removed before the new ones are added, so setting twice does not
            // duplicate them. Setting null simply clears them. The added entries are not checked
            // for userType.
            orderProjectParticipants?.removeAll { it.userType == 0 }
            orderProjectParticipants?.addAll(value ?: arrayListOf())
        }


    // This works like salespersonList, but for userType 1 participants, and it shares the same
    // orderProjectParticipants storage.
    var constructionWorkersList: MutableList<OrderProjectPartParticipant>? = null
        get() = orderProjectParticipants?.filter { it.userType == 1 }?.takeIf { it.isNotEmpty() }
            ?.toMutableList()
        set(value) {
            field = value
            if (orderProjectParticipants == null) {
                orderProjectParticipants = arrayListOf()
            }
            // This replaces only the userType 1 entries, leaving salespeople in place.
            orderProjectParticipants?.removeAll { it.userType == 1 }
            orderProjectParticipants?.addAll(value ?: arrayListOf())
        }

    override fun equals(other: Any?): Boolean {
        // Two objects are equal only when they are the same instance, so copies with identical
        // fields never match. This replaces the data-class equality.
        return this === other
    }

    override fun hashCode(): Int {
        // Hashing by projectId fits identity equality. Equal objects are the same instance and so
        // hash alike; distinct objects sharing a projectId just collide.
        return projectId?.hashCode() ?: 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectResponse> {
        override fun createFromParcel(parcel: Parcel): ProjectResponse {
            // The arguments are read positionally, in constructor order, which mirrors the write
            // order in writeToParcel.
            return ProjectResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),

                if (parcel.readInt() == 0) null else {
                    // The size was written just after the presence flag, and each element reads
                    // its own fields in turn.
                    val size = parcel.readInt()
                    val list = ArrayList<OrderProjectPartParticipant>(size)
                    repeat(size) {
                        list.add(OrderProjectPartParticipant.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    // Parts are rebuilt through ReplacementResponse.CREATOR, in the order they
                    // were written.
                    val size = parcel.readInt()
                    val list = ArrayList<ReplacementResponse>(size)
                    repeat(size) {
                        list.add(ReplacementResponse.CREATOR.createFromParcel(parcel))
                    }
                    list
                },

                parcel.readString()
            )
        }

        /**
         * The array starts with every slot null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ProjectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
