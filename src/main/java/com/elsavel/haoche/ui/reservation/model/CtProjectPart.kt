/*
 * Models one part line of an order project: Gson fills it (with alternate JSON keys for name and
 * projectId), Android passes it between components as a Parcelable, and it listens to a quantity
 * text field as a TextWatcher. The display and price methods choose among three parallel sets of
 * numbers (the ct-prefixed fields, the part-prefixed fields, and the plain quantity/price), taking
 * the first nonzero one in a fixed order per method. When type is "0", the ct-prefixed name and id
 * win. User edits write into the mutable quantity, which then feeds displayPartNum,
 * displayTatloPrice and getWarehousePartNumber.
 */
package com.elsavel.haoche.ui.reservation.model

import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.google.gson.annotations.SerializedName
import app.media.ConvertUtils2
import logging.LogX
import numbers.NumberUtils
import java.math.BigDecimal

/**
 * 项目配件
 * @property partNum 配件数量
 */
data class CtProjectPart(
    val ctOrderId: String?,
    val ctOrderProjectId: String?,
    val ctPartId: String?,
    val ctPartNum: Double,
    val ctPartPrice: Double,
    val orderPartId: String?,
    val partNum: Double,
    val partPrice: Double,
    val delFlag: Int,
    val sysStatus: Boolean,
    val updateTime: String?,
    var type: String?,
    var isMatch: String?,
    var matchParam: ReplacementResponse?,
    val matchParams: ArrayList<ReplacementResponse>? = null,
    val isConfig: String? = null,
    /**
     * 通用 信息
     */
    val partCode: String?,
    val ctName: String?,
    val ctPrice: Double,
    @SerializedName(alternate = ["ctPartName", "name"], value = "partName")
    val name: String?,
    val partId: String?,
    val price: Double,
    @SerializedName(alternate = ["ctProjectId"], value = "projectId")
    val projectId: String?,
    var quantity: Double,
    val tenantId: String?,
    val cost: String?,

    // 仓库
    val inventoryWarn: String? = null,
    val ctPartNumber: String? = null,
    val inventory: String? = null,
    val usableInventory: String? = null,

    ) : Parcelable, TextWatcher, IOrderPartWarehouse {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field must be done in both places. Each nullable object is preceded by an int
     * flag, where 0 means null and nothing else follows for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ReplacementResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<ReplacementResponse>().apply {
            // The element count written just before the list decides how many ReplacementResponse
            // entries are read back.
            repeat(parcel.readInt()) {
                add(ReplacementResponse.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ctOrderId)
        out.writeString(ctOrderProjectId)
        out.writeString(ctPartId)
        out.writeDouble(ctPartNum)
        out.writeDouble(ctPartPrice)
        out.writeString(orderPartId)
        out.writeDouble(partNum)
        out.writeDouble(partPrice)
        out.writeInt(delFlag)
        // The Boolean travels as an int, 1 or 0, and the constructor turns it back with != 0.
        out.writeInt(if (sysStatus) 1 else 0)
        out.writeString(updateTime)
        out.writeString(type)
        out.writeString(isMatch)
        // matchParam is a public var, so the compiler will not smart-cast it after the null check
        // and the !! is needed to call writeToParcel.
        if (matchParam == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            matchParam!!.writeToParcel(out, flags)
        }
        // Layout is flag, then size, then each element, matching the flag, count and repeat loop
        // in the constructor.
        if (matchParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(matchParams.size)
            matchParams.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(isConfig)
        out.writeString(partCode)
        out.writeString(ctName)
        out.writeDouble(ctPrice)
        out.writeString(name)
        out.writeString(partId)
        out.writeDouble(price)
        out.writeString(projectId)
        out.writeDouble(quantity)
        out.writeString(tenantId)
        out.writeString(cost)
        out.writeString(inventoryWarn)
        out.writeString(ctPartNumber)
        out.writeString(inventory)
        out.writeString(usableInventory)
    }

    companion object CREATOR : Parcelable.Creator<CtProjectPart> {
        override fun createFromParcel(parcel: Parcel): CtProjectPart {
            return CtProjectPart(parcel)
        }

        override fun newArray(size: Int): Array<CtProjectPart?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A type of "0" is the only case where the ct-prefixed name and id are preferred, in
     * displayPartName and showPartId.
     */
    fun isMendianProject(): Boolean {
        return this.type == "0"
    }

    /**
     * Falls back to the other name and then to an empty string, so the result is never null.
     */
    fun displayPartName(): String {
        return if (isMendianProject()) {
            ctName ?: name ?: ""
        } else {
            name ?: ctName ?: ""
        }
    }

    /**
     * Returns the first nonzero of quantity, ctPartNum and partNum, formatted by
     * NumberUtils.formatDouble; for example quantity 0.0 and ctPartNum 3.0 use ctPartNum. When all
     * are zero the count shown is "1". Note this order is the reverse of the one in
     * detailPartPrice.
     */
    fun displayPartNum(): String {
        if (quantity != 0.0) return NumberUtils.formatDouble(quantity).toString()
        if (ctPartNum != 0.0) return NumberUtils.formatDouble(ctPartNum).toString()
        if (partNum != 0.0) return NumberUtils.formatDouble(partNum).toString()
        return "1"
    }

    fun detailPartPrice(): BigDecimal {
        // Each product pairs a count with the price from the same set, e.g. partNum 2 and
        // partPrice 15.5 give 31. The sets are tried as partNum, ctPartNum, then quantity; when
        // all three counts are zero it logs an error and returns zero.
        if (partNum != 0.0) return ConvertUtils2.doubleToDecimal(partNum * partPrice)
        if (ctPartNum != 0.0) return ConvertUtils2.doubleToDecimal(ctPartNum * ctPartPrice)
        if (quantity != 0.0) return ConvertUtils2.doubleToDecimal(quantity * price)
        LogX.e("detailPartPrice:  合约车工单配件费 异常 ---------》partNum ， ctPartNum  都为0 ")
        return BigDecimal.ZERO
    }

    /**
     * 单价
     */
    fun displayPartPrice(): BigDecimal {
        // Takes the first nonzero of price, ctPrice and partPrice.
        if (price != 0.0) return ConvertUtils2.doubleToDecimal(price)
        if (ctPrice != 0.0) return ConvertUtils2.doubleToDecimal(ctPrice)
        if (partPrice != 0.0) return ConvertUtils2.doubleToDecimal(partPrice)
        // Reached only when price, ctPrice and partPrice are all zero, so this branch returns zero
        // when ctPartPrice is also zero, and ctPartPrice otherwise.
        if (ctPartPrice == 0.0) return ConvertUtils2.doubleToDecimal(price)
        return ConvertUtils2.doubleToDecimal(ctPartPrice)
    }

    /**
     * 总价
     */
    fun displayTatloPrice(): Double {
        // Multiplies the chosen unit price by the displayed count parsed back with
        // toDecimalOrZero; e.g. price 12.5 with quantity 0 and ctPartNum 3 gives 12.5 × 3 = 37.5.
        // Because the count falls back to "1", a part with no counts at all is priced as one unit.
        return displayPartPrice().multiply(
            ConvertUtils2.toDecimalOrZero(displayPartNum())
        ).toDouble()
    }

    /**
     * Compares every constructor property; doubles go through compareTo so that NaN equals NaN and
     * 0.0 differs from -0.0, in line with Double.hashCode. Since quantity, type, isMatch and
     * matchParam are vars, changing them also changes equality and the hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CtProjectPart

        if (ctOrderId != other.ctOrderId) return false
        if (ctOrderProjectId != other.ctOrderProjectId) return false
        if (ctPartId != other.ctPartId) return false
        if (ctPartNum.compareTo(other.ctPartNum) != 0) return false
        if (ctPartPrice.compareTo(other.ctPartPrice) != 0) return false
        if (orderPartId != other.orderPartId) return false
        if (partNum.compareTo(other.partNum) != 0) return false
        if (partPrice.compareTo(other.partPrice) != 0) return false
        if (delFlag != other.delFlag) return false
        if (sysStatus != other.sysStatus) return false
        if (updateTime != other.updateTime) return false
        if (type != other.type) return false
        if (isMatch != other.isMatch) return false
        if (matchParam != other.matchParam) return false
        if (matchParams != other.matchParams) return false
        if (isConfig != other.isConfig) return false
        if (partCode != other.partCode) return false
        if (ctName != other.ctName) return false
        if (ctPrice.compareTo(other.ctPrice) != 0) return false
        if (name != other.name) return false
        if (partId != other.partId) return false
        if (price.compareTo(other.price) != 0) return false
        if (projectId != other.projectId) return false
        if (quantity.compareTo(other.quantity) != 0) return false
        if (tenantId != other.tenantId) return false
        if (cost != other.cost) return false
        if (inventoryWarn != other.inventoryWarn) return false
        if (ctPartNumber != other.ctPartNumber) return false
        if (inventory != other.inventory) return false
        if (usableInventory != other.usableInventory) return false

        return true
    }

    /**
     * Combines the same fields in the same order as equals with the usual 31 multiplier; null
     * properties contribute 0.
     */
    override fun hashCode(): Int {
        var result = ctOrderId?.hashCode() ?: 0
        result = 31 * result + (ctOrderProjectId?.hashCode() ?: 0)
        result = 31 * result + (ctPartId?.hashCode() ?: 0)
        result = 31 * result + ctPartNum.hashCode()
        result = 31 * result + ctPartPrice.hashCode()
        result = 31 * result + (orderPartId?.hashCode() ?: 0)
        result = 31 * result + partNum.hashCode()
        result = 31 * result + partPrice.hashCode()
        result = 31 * result + delFlag
        result = 31 * result + (if (sysStatus) 1 else 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (isMatch?.hashCode() ?: 0)
        result = 31 * result + (matchParam?.hashCode() ?: 0)
        result = 31 * result + (matchParams?.hashCode() ?: 0)
        result = 31 * result + (isConfig?.hashCode() ?: 0)
        result = 31 * result + (partCode?.hashCode() ?: 0)
        result = 31 * result + (ctName?.hashCode() ?: 0)
        result = 31 * result + ctPrice.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (partId?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (projectId?.hashCode() ?: 0)
        result = 31 * result + quantity.hashCode()
        result = 31 * result + (tenantId?.hashCode() ?: 0)
        result = 31 * result + (cost?.hashCode() ?: 0)
        result = 31 * result + (inventoryWarn?.hashCode() ?: 0)
        result = 31 * result + (ctPartNumber?.hashCode() ?: 0)
        result = 31 * result + (inventory?.hashCode() ?: 0)
        result = 31 * result + (usableInventory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CtProjectPart(ctOrderId=$ctOrderId, ctOrderProjectId=$ctOrderProjectId, ctPartId=$ctPartId, ctPartNum=$ctPartNum, ctPartPrice=$ctPartPrice, orderPartId=$orderPartId, partNum=$partNum, partPrice=$partPrice, delFlag=$delFlag, sysStatus=$sysStatus, updateTime=$updateTime, type=$type, isMatch=$isMatch, matchParam=$matchParam, matchParams=$matchParams, isConfig=$isConfig, partCode=$partCode, ctName=$ctName, ctPrice=$ctPrice, name=$name, partId=$partId, price=$price, projectId=$projectId, quantity=$quantity, tenantId=$tenantId, cost=$cost, inventoryWarn=$inventoryWarn, ctPartNumber=$ctPartNumber, inventory=$inventory, usableInventory=$usableInventory)"
    }

    /**
     * Null partId becomes an empty string.
     */
    override fun getWarehousePartId(): String {
        return partId ?: ""
    }

    override fun getWarehousePartName(): String {
        return name ?: ""
    }

    /**
     * Formats the Double directly, so a quantity of 2.0 is reported as "2.0", unlike
     * displayPartNum.
     */
    override fun getWarehousePartNumber(): String {
        return "$quantity"
    }

    /**
     * Left empty; only afterTextChanged acts on edits.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * On each edit, the text's value from toDecimalOrZero, as a Double, replaces quantity; because
     * displayPartNum checks quantity first, a nonzero entry then drives the shown count and the
     * total.
     */
    override fun afterTextChanged(editable: Editable?) {
        quantity = ConvertUtils2.toDecimalOrZero(ConvertUtils2.toNonEmptyString(editable))
            .toDouble()
    }

    /**
     * Mirrors displayPartName: type "0" returns ctPartId, any other type returns partId, with an
     * empty string for null.
     */
    fun showPartId(): String {
        if (isMendianProject().not()) return partId ?: ""
        return ctPartId ?: ""
    }


}
