/*
 * Holds one spare-part record from the server, shows it on list and selection screens, feeds it to
 * warehouse code and carries it between components as a Parcelable. Most display methods return a
 * raw string field, or a placeholder such as "空", "暂无" or "0" when that field is null. Identity
 * rests on partId alone, so copies with different quantities or prices compare equal.
 * writeToParcel and CREATOR must handle the fields in exactly the same order, and each nullable
 * non-string value is preceded by a 0/1 presence flag. selectNumber and salespersonList are views
 * over quantity and orderPartParticipants rather than separate state.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.bean.Replacement
import com.elsavel.haoche.bean.SelectReplacement
import com.elsavel.haoche.bean.params.OrderProjectPartParticipant
import com.elsavel.haoche.ui.reservation.model.IOrderPartWarehouse
import app.media.toDecimalOrZero
import java.math.BigDecimal

/**
 * As a data class it gets copy, toString and componentN, but equals and hashCode below are written
 * by hand. The defaults quantity "0", customDiscount "10" and isWarranty "2" apply only when a
 * caller omits them; CREATOR always passes whatever the parcel held.
 */
data class ReplacementResponse(
    var brand: String? = null,
    var catId: String? = null,
    var catName: String? = null,
    var code: String? = null,//商品编码
    override var remark: String? = null,
    var commissionType: String? = null,//提成类型
    var commissionValue: Double? = null,
    var cost: String? = null,
    var createTime: String? = null,
    var inventory: String? = null,//库存
    var usableInventory:String?=null,//可用库存
    var inventoryWarning: String? = null,//库存预警
    var model: String? = null,//型号
    var name: String? = null,//名称
    var partCode: String? = null,
    var nickname: String? = null,//归属人
    var oeCode: String? = null,
    var partId: String? = null,
    var partImg: String? = null,//图片路径
    var price: String? = null,//售价
    var projectCatId: String? = null,
    var projectCatName: String? = null,
    var projectName: String? = null,
    var status: String? = null,
    var stockCode: String? = null,
    var supportBalance: String? = null,
    var supportDecimals: String? = null,
    var supportDiscount: String? = null,
    var sysStatus: Boolean? = null,
    var type: String? = null,
    var unit: String? = null,
    var vehicleType: String? = null,
    var whetherRemind: String? = null,
    var whetherSave: String? = null,
    var whetherSys: String? = null,//0不是标品1是标品
    val thirtyCount: String? = null,//30天内销售
    val totalCount: String? = null,//累计销售
    var quantity:String = "0",//配件数量
    val synchroStatus: String? = null,
    val tenantId: String? = null,
    var projectId: String? = null,
    var orderId: String? = null,
    var orderPartParticipants: List<OrderProjectPartParticipant>? = null,
    var partMaxDiscount: String? = null,
    var customDiscount: String? = "10",
    var preferential: String? = null,
    var totalPrice: String? = null,
    val supplier:String? = null,
    var isWarranty: String? = "2",
) : Replacement, SelectReplacement, Parcelable, IOrderPartWarehouse {

    //读取的是 orderPartParticipants，设置时同步更新
    var salespersonList: List<OrderProjectPartParticipant>? = null
        get() = orderPartParticipants
        set(value) {
            // The backing field is stored but the getter never reads it, so salespersonList always
            // reflects orderPartParticipants, including changes made directly to that property.
            field = value
            orderPartParticipants = value
        }

    //读取的是 quantity，设置时同步更新 quantity
    override var selectNumber:String? = "0"
        set(value){
            // quantity is non-null, so a null assignment is stored there as "0"; for example,
            // setting selectNumber to null makes both quantity and selectNumber read "0".
            field = value
            quantity = value ?: "0"
        }
    get() = quantity

    // No file descriptors are written, so the content flags are 0.
    override fun describeContents(): Int = 0

    // Missing brands, OE codes, suppliers and models all display the same "空" placeholder, while
    // catName, partCode and nickname pass a null straight to the caller.
    override fun displayBrand(): String? {
        return brand?: "空"
    }

    override fun displayCatName(): CharSequence? {
        return catName
    }

    override fun displayCostPrice(): String? {
        return cost
    }

    override fun displayInventory(): String? {
        return inventory?:"0"
    }

    override fun displayMaximumDiscount(): String? {
        return partMaxDiscount
    }

    override fun displayNickName(): CharSequence? {
        return nickname
    }

    override fun displayOECode(): String? {
        return oeCode?:"空"
    }

    // The paid price shown is the preferential field, and the receivable price below is
    // totalPrice; neither is computed here.
    override fun displayPaidPrice(): String? {
        return preferential
    }

    override fun displayPartCode(): CharSequence? {
        return partCode
    }

    override fun displayPartSuppliers(): CharSequence? {
        return supplier?:"空"
    }

    override fun displayPartUnitPrice(): String? {
        return price
    }

    override fun displayPrice(): CharSequence? {
        return price
    }

    override fun displayQuantity(): String? {
        return quantity ?: "0"
    }

    override fun displayReceivablePrice(): String? {
        return totalPrice
    }

    // Missing sales counts show "暂无" rather than zero, unlike the inventory getters, which fall
    // back to "0".
    override fun displaySalesInTheFirst30Days(): String? {
        return thirtyCount?:"暂无"
    }

    override fun displaySalesperson(): CharSequence? {
        // Nicknames are joined with commas, and a null nickName leaves an empty slot; for example,
        // two participants named "A" and null give "A,". A null list returns null and an empty
        // list returns an empty string.
        return orderPartParticipants?.joinToString(",") { it.nickName ?: "" }
    }

    override fun displayStandard(): String? {
        return model ?: "空"
    }

    override fun displayTitle(): CharSequence? {
        return name
    }

    override fun displayTotalSales(): String? {
        return totalCount?:"暂无"
    }

    override fun displayUsable(): String? {
        return usableInventory?:"0"
    }

    override fun displayWarning(): Boolean {
        // The comparison is inclusive: with inventory "5" and inventoryWarning "5" the warning
        // shows, and with inventory "6" it does not.
        return inventory.toDecimalOrZero() <= inventoryWarning.toDecimalOrZero()
    }

    override fun displaytvCost(): String {
        return "¥" + cost
    }

    override fun displaytvUnit(): String {
        return unit.toString()
    }

    // Only partId decides equality, so two records with a null partId are equal. This matches
    // hashCode, which is built from partId alone.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplacementResponse) return false
        if (this.partId != other.partId) return false
        return true
    }

    // Warehouse callers receive an empty string instead of null for the id and name, and the part
    // count is the current quantity.
    override fun getWarehousePartId(): String? {
        return partId?:""
    }

    override fun getWarehousePartName(): String? {
        return name?:""
    }

    override fun getWarehousePartNumber(): String? {
        return quantity ?: "1"
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null String returns 0, so records without a partId all land in
        // the same hash bucket, consistent with equals.
        return partId.hashCode()
    }

    override fun isOpen(): Boolean {
        // Only the exact string "0" counts as open; null or any other value is closed.
        return status == "0"
    }

    override fun totalCost(): BigDecimal {
        // Line total is unit price times quantity; for example, price "12.50" and quantity "3"
        // give 37.50.
        return price.toDecimalOrZero() * quantity.toDecimalOrZero()
    }

    override fun selectItemPrice(): String? {
        // A missing price is shown as "0.00" in selection lists rather than null.
        return price?:"0.00"
    }

    override fun showBiao(): Boolean {
        // Per the whetherSys field comment, "1" marks a standard item; any other value, including
        // null, hides the marker.
        return whetherSys == "1"
    }

    override fun showPartId(): String? {
        return partId?:""
    }

    // The write order here is the wire format and must stay identical to the read order in
    // CREATOR, because a Parcel holds no field names. Adding, removing or reordering a field on
    // one side only shifts every later read.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brand)
        out.writeString(catId)
        out.writeString(catName)
        out.writeString(code)
        out.writeString(remark)
        out.writeString(commissionType)
        // A 0/1 flag comes first so the reader knows whether a double follows, since a primitive
        // double cannot carry null.
        if (commissionValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(commissionValue!!)
        }
        out.writeString(cost)
        out.writeString(createTime)
        out.writeString(inventory)
        out.writeString(usableInventory)
        out.writeString(inventoryWarning)
        out.writeString(model)
        out.writeString(name)
        out.writeString(partCode)
        out.writeString(nickname)
        out.writeString(oeCode)
        out.writeString(partId)
        out.writeString(partImg)
        out.writeString(price)
        out.writeString(projectCatId)
        out.writeString(projectCatName)
        out.writeString(projectName)
        out.writeString(status)
        out.writeString(stockCode)
        out.writeString(supportBalance)
        out.writeString(supportDecimals)
        out.writeString(supportDiscount)
        if (sysStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean travels as an int after its presence flag, so a null sysStatus takes one
            // int and a set sysStatus takes two.
            out.writeInt(if (sysStatus!!) 1 else 0)
        }
        out.writeString(type)
        out.writeString(unit)
        out.writeString(vehicleType)
        out.writeString(whetherRemind)
        out.writeString(whetherSave)
        out.writeString(whetherSys)
        out.writeString(thirtyCount)
        out.writeString(totalCount)
        // quantity is non-null, so CREATOR reads it back with !!.
        out.writeString(quantity)
        out.writeString(synchroStatus)
        out.writeString(tenantId)
        out.writeString(projectId)
        out.writeString(orderId)
        // Layout is a presence flag, then the count, then each participant in its own format,
        // matching the loop that reads them back through OrderProjectPartParticipant.CREATOR.
        if (orderPartParticipants == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderPartParticipants!!.size)
            for (x in orderPartParticipants!!) {
                x.writeToParcel(out, flags)
            }
        }
        out.writeString(partMaxDiscount)
        out.writeString(customDiscount)
        out.writeString(preferential)
        out.writeString(totalPrice)
        out.writeString(supplier)
        out.writeString(isWarranty)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplacementResponse> = object : Parcelable.Creator<ReplacementResponse> {
            override fun createFromParcel(parcel: Parcel): ReplacementResponse {
                // Kotlin evaluates named arguments in the order they are written at the call site,
                // so this list must keep the same sequence as writeToParcel even though the names
                // would allow any order.
                return ReplacementResponse(
                    brand = parcel.readString(),
                    catId = parcel.readString(),
                    catName = parcel.readString(),
                    code = parcel.readString(),
                    remark = parcel.readString(),
                    commissionType = parcel.readString(),
                    commissionValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    cost = parcel.readString(),
                    createTime = parcel.readString(),
                    inventory = parcel.readString(),
                    usableInventory = parcel.readString(),
                    inventoryWarning = parcel.readString(),
                    model = parcel.readString(),
                    name = parcel.readString(),
                    partCode = parcel.readString(),
                    nickname = parcel.readString(),
                    oeCode = parcel.readString(),
                    partId = parcel.readString(),
                    partImg = parcel.readString(),
                    price = parcel.readString(),
                    projectCatId = parcel.readString(),
                    projectCatName = parcel.readString(),
                    projectName = parcel.readString(),
                    status = parcel.readString(),
                    stockCode = parcel.readString(),
                    supportBalance = parcel.readString(),
                    supportDecimals = parcel.readString(),
                    supportDiscount = parcel.readString(),
                    sysStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    type = parcel.readString(),
                    unit = parcel.readString(),
                    vehicleType = parcel.readString(),
                    whetherRemind = parcel.readString(),
                    whetherSave = parcel.readString(),
                    whetherSys = parcel.readString(),
                    thirtyCount = parcel.readString(),
                    totalCount = parcel.readString(),
                    quantity = parcel.readString()!!,
                    synchroStatus = parcel.readString(),
                    tenantId = parcel.readString(),
                    projectId = parcel.readString(),
                    orderId = parcel.readString(),
                    orderPartParticipants = if (parcel.readInt() == 0) null else {
                        // The count is read before the items and used to size the list, so the
                        // loop consumes exactly as many participants as were written.
                        val size = parcel.readInt()
                        ArrayList<OrderProjectPartParticipant>(size).apply {
                            for (i in 0 until size) add(
                                OrderProjectPartParticipant.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    },
                    partMaxDiscount = parcel.readString(),
                    customDiscount = parcel.readString(),
                    preferential = parcel.readString(),
                    totalPrice = parcel.readString(),
                    supplier = parcel.readString(),
                    isWarranty = parcel.readString(),
                )
            }

            // Returns an array of nulls for Android to fill when unparceling arrays of this type.
            override fun newArray(size: Int): Array<ReplacementResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
