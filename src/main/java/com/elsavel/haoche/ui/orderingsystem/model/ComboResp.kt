/*
 * Holds one combo (a bundle of goods) with nullable fields, shows it as an order line through
 * OrderGoods, and copies it through an Android Parcel. The OrderGoods getters derive display
 * values from the stored fields: a null price becomes 0.0 and a null logo becomes an empty string.
 * writeToParcel and Creator.createFromParcel must visit the fields in the same order, which is
 * constructor order. Each nullable number, Boolean or list is preceded by an int flag: 0 means
 * null and 1 means a value follows. Strings are written directly. comboNum is the only var, so the
 * quantity can change after the object is built.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import android.os.Parcel
import android.os.Parcelable
import app.media.ConvertUtils2

/**
 * As a data class, equals, hashCode and copy cover every constructor parameter, including the
 * mutable comboNum and the trailing comboTotalPrice.
 */
data class ComboResp(val comboCommodityTypeList: List<ComboCommodityType>? = null, // 套餐商品类型集合
                     val comboId: String? = null, // 套餐编号
                     val comboName: String? = null, // 套餐名称
                     val comboPrice: Double? = null, // 套餐售价
                     var comboNum: Int? = null, // 套餐数量
                     val commodityImg: String? = null, // 套餐展示图
                     val createBy: String? = null, // 创建人
                     val createName: String? = null, // 创建人名称
                     val createTime: String? = null, // 创建时间
                     val delFlag: Int? = null, // 是否已删除
                     val detail: String? = null, // 详情
                     val id: String? = null, // 主键
                     val isCommon: String? = null, // 是否为常用套餐
                     val libraryId: String? = null, // 所属商品库
                     val logo: String? = null, // logo
                     val originalPrice: Double? = null, // 原价
                     val purchaseLimit: Int? = null, // 商品购买限制
                     val remark: String? = null, // 备注
                     val salesCount: Int? = null, // 销量
                     val searchValue: String? = null, // 检索
                     val siteId: String? = null, // 现场id
                     val sort: Int? = null, // 排序
                     val sourceName: String? = null, // 来源
                     val storeIds: String? = null, // 所属门店
                     val storeType: Int? = null, // 门店类型
                     val sysStatus: Boolean? = null, // 套餐状态
                     val systemId: String? = null, // 商品所属系统
                     val tenantId: String? = null, // 租户id
                     val updateBy: String? = null, // 更新人
                     val updateName: String? = null, // 更新人名称
                     val updateTime: String? = null, // 更新时间
                     val updateType: String? = null, // 修改分类
                     val whetherOnTheShelf: String? = null, // 是否上架
                     val whetherPurchaseLimit: String? = null, // 是否限购
                     val comboTotalPrice:Double? = null):Parcelable,OrderGoods{

    // Passes comboName through unchanged, so the name can be null.
    override val commodityName: String? get() = comboName

    // Never null: a missing comboPrice is replaced by 0.0 before ConvertUtils2 turns it into a
    // decimal and then into the display string.
    override val commodityPrice: String get() {
        return ConvertUtils2.toScaledStringOrDefault(ConvertUtils2.doubleToDecimal(comboPrice ?: 0.0))
    }

    // Reads comboNum on every call, so a change made through the var shows up here at once.
    override val commodityNumber: Int? get() = comboNum

    // Uses logo rather than commodityImg, and falls back to an empty string when logo is null.
    override val imageUrl: String get() = logo ?: ""

    // Returning 0 declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }


    // Example: comboPrice = 12.5 writes int 1 and then double 12.5, while null writes only int 0.
    // createFromParcel reads the flag first to decide whether a value follows. Adding, removing or
    // reordering a write here shifts every later field unless Creator is changed in step.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null writes flag 0 with no size. An empty list writes 1 and then size 0, so it reads
        // back as an empty list rather than null.
        if (comboCommodityTypeList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(comboCommodityTypeList.size)
            for (elt in comboCommodityTypeList) {
                // Each element writes itself inline, so ComboCommodityType.CREATOR must read back
                // exactly what this writes, or the fields after the list are misread.
                elt.writeToParcel(out, flags)
            }
        }
        out.writeString(comboId)
        out.writeString(comboName)
        if (comboPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(comboPrice)
        }
        // comboNum is mutable, so it is read once into a local
        val comboNum = this.comboNum
        if (comboNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(comboNum)
        }
        out.writeString(commodityImg)
        out.writeString(createBy)
        out.writeString(createName)
        out.writeString(createTime)
        if (delFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(delFlag)
        }
        out.writeString(detail)
        out.writeString(id)
        out.writeString(isCommon)
        out.writeString(libraryId)
        out.writeString(logo)
        if (originalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(originalPrice)
        }
        if (purchaseLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(purchaseLimit)
        }
        out.writeString(remark)
        if (salesCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(salesCount)
        }
        out.writeString(searchValue)
        out.writeString(siteId)
        if (sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sort)
        }
        out.writeString(sourceName)
        out.writeString(storeIds)
        if (storeType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(storeType)
        }
        if (sysStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean is stored as the presence flag followed by 1 for true and 0 for false.
            out.writeInt(if (sysStatus) 1 else 0)
        }
        out.writeString(systemId)
        out.writeString(tenantId)
        out.writeString(updateBy)
        out.writeString(updateName)
        out.writeString(updateTime)
        out.writeString(updateType)
        out.writeString(whetherOnTheShelf)
        out.writeString(whetherPurchaseLimit)
        // comboTotalPrice is written last, matching its position as the last constructor argument
        // that the reader fills.
        if (comboTotalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(comboTotalPrice)
        }
    }

    // Named arguments are evaluated top to bottom, so the argument order below is the read order.
    // It must match the write order in writeToParcel exactly.
    class Creator : Parcelable.Creator<ComboResp> {
        override fun createFromParcel(parcel: Parcel): ComboResp {
            return ComboResp(
                    comboCommodityTypeList = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<ComboCommodityType>(size).apply {
                            for (i in 0 until size) {
                                // Consumes one element's data from the shared parcel position
                                // before the next element or field is read.
                                add(ComboCommodityType.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    comboId = parcel.readString(),
                    comboName = parcel.readString(),
                    comboPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    comboNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                    commodityImg = parcel.readString(),
                    createBy = parcel.readString(),
                    createName = parcel.readString(),
                    createTime = parcel.readString(),
                    delFlag = if (parcel.readInt() == 0) null else parcel.readInt(),
                    detail = parcel.readString(),
                    id = parcel.readString(),
                    isCommon = parcel.readString(),
                    libraryId = parcel.readString(),
                    logo = parcel.readString(),
                    originalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    purchaseLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
                    remark = parcel.readString(),
                    salesCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    searchValue = parcel.readString(),
                    siteId = parcel.readString(),
                    sort = if (parcel.readInt() == 0) null else parcel.readInt(),
                    sourceName = parcel.readString(),
                    storeIds = parcel.readString(),
                    storeType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    sysStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    systemId = parcel.readString(),
                    tenantId = parcel.readString(),
                    updateBy = parcel.readString(),
                    updateName = parcel.readString(),
                    updateTime = parcel.readString(),
                    updateType = parcel.readString(),
                    whetherOnTheShelf = parcel.readString(),
                    whetherPurchaseLimit = parcel.readString(),
                    comboTotalPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Android uses this to build arrays of the type, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<ComboResp?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds the static CREATOR field by reflection when it reads a Parcelable.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboResp> = Creator()
    }
}
