/*
 * Holds one commodity record from the ordering system as a Kotlin data class and lets it pass
 * between Android components as a Parcelable. The constructor fields carry the record. The
 * imageUrl, title, type and price overrides map the shared goods interfaces onto commodityImg,
 * commodityName, productType and storePrice, reading and writing those same fields. setTypeString
 * joins type and title into a styled label cached in spannableString, and goodsTatolPrice
 * multiplies storePrice by commodityNumber. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, because the parcel stores no field names.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import android.graphics.Bitmap
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import app.bootstrap.AppInitializer
import app.media.ConvertUtils2
import app.recycler.HeaderItem
import java.math.BigDecimal

/**
 * createFromParcel passes every constructor parameter by position. Adding, removing or reordering
 * one therefore means changing writeToParcel, createFromParcel, equals, hashCode and toString
 * together. The defaults for whetherCollection (2) and isHeader (false) apply only to callers that
 * omit them; the parcel path always passes the values it read.
 */
data class CommodityResp(
        val poolId: Long,//货品池id
        override val commodityId: Long,//系统货品id
        var commodityImg: String?,//货品主图
        val commodityLocation: String?,//商品发货地
        override var commodityName: String?,//商品名称
        override var commodityPrice: String?,//货品原价
        val commodityStock: String?,//货品库存
        val commodityTypeId: String?,//货品类型id
        override var commodityNumber: Int?,
        val createBy: Int,//创建人
        val createName: String?,//创建人名称
        val createTime: String?,//创建时间
        val customerPrice: Double,//货品客户价格
        val delFlag: Int,//删除标志
        val detail: String?,//货品详情
        val earlyWarning: Int,//货品预警值
        val id: String?,//主键id
        val isCommon: String?,//是否是高频商品
        val libraryId: Int,//货品图库id
        val logo: String?,//货品品牌logo
        val netContent: Int,//货品净含量
        val operatorMinBuy: Int,//运营方最小采购量
        val operatorPrice: Double,//货品运营方采购价格
        val productBrandName: String?,//商品品牌
        val productModel: String?,//商品型号
        override val productNo: String?,//货品单号
        var productType: String?,//类型
        val remark: String?,//备注
        val salesBrand: String?,//销售品牌
        val salesCount: String?,//销售量
        val salesScope: String?,//销售范围
        val salesUnit: String?,//销售单位
        val searchValue: String?,//搜索value
        val siteId: String?,//站点ID
        val sort: Int,//商品排序
        val sotreMinBuy: Int,//零售方最小采购量
        val sourceName: String?,//货源商名称
        val storeGuidePrice: String?,//零售方指导价
        var storePrice: String?,//零售价
        val sysStatus: Boolean,//系统状态
        val systemId: Long,//系统货品id
        val tenantId: Long,//租户id
        val updateBy: Long,//修改人
        val updateName: String?,//修改人名称
        val updateTime: String?,//修改时间
        val updateType: String?,//修改类型
        override var specificationList: MutableList<Specification>?,//产品规格列表
        val video: String?,//产品视频
        val warehousingPrice: Double,//货品原始采购价格
        val warehousingUnit: String?,//货品出货单位
        val whetheOnTheShelf: String?,//是否上架商品
        override val whetherProduct: String?,//是否是组合产品
        var whetherCollection: Int = 2,//是否收藏
        override val isHeader: Boolean = false,
        val poolType: Int?,//货源渠道
        val tenantType: Int,//租户渠道
        val totalPrice: Double?,
        @Transient override var bp: Bitmap?

) : GoodsModel, Parcelable, HeaderItem, OrderGoods {

    // Declared in the class body rather than the constructor, so it is left out of equals,
    // hashCode, toString and the parcel. After an instance is rebuilt from a parcel it is null
    // until setTypeString runs again.
    override var spannableString: SpannedString? = null

    // Returning 0 reports that the flattened form carries no special contents such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor field one by one and returns false at the first difference.
    // spannableString and the private text fields declared below are never compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommodityResp) return false

        // The field order here mirrors hashCode, which makes it easy to check that both cover the
        // same set of fields.
        if (poolId != other.poolId) return false
        if (commodityId != other.commodityId) return false
        if (commodityImg != other.commodityImg) return false
        if (commodityLocation != other.commodityLocation) return false
        if (commodityName != other.commodityName) return false
        if (commodityPrice != other.commodityPrice) return false
        if (commodityStock != other.commodityStock) return false
        if (commodityTypeId != other.commodityTypeId) return false
        if (commodityNumber != other.commodityNumber) return false
        if (createBy != other.createBy) return false
        if (createName != other.createName) return false
        if (createTime != other.createTime) return false
        // Double fields go through compareTo, so two NaN values count as equal and 0.0 differs
        // from -0.0. This matches Double.hashCode used in hashCode, so equal objects still hash
        // alike.
        if (customerPrice.compareTo(other.customerPrice) != 0) return false
        if (delFlag != other.delFlag) return false
        if (detail != other.detail) return false
        if (earlyWarning != other.earlyWarning) return false
        if (id != other.id) return false
        if (isCommon != other.isCommon) return false
        if (libraryId != other.libraryId) return false
        if (logo != other.logo) return false
        if (netContent != other.netContent) return false
        if (operatorMinBuy != other.operatorMinBuy) return false
        if (operatorPrice.compareTo(other.operatorPrice) != 0) return false
        if (productBrandName != other.productBrandName) return false
        if (productModel != other.productModel) return false
        if (productNo != other.productNo) return false
        if (productType != other.productType) return false
        if (remark != other.remark) return false
        if (salesBrand != other.salesBrand) return false
        if (salesCount != other.salesCount) return false
        if (salesScope != other.salesScope) return false
        if (salesUnit != other.salesUnit) return false
        if (searchValue != other.searchValue) return false
        if (siteId != other.siteId) return false
        if (sort != other.sort) return false
        if (sotreMinBuy != other.sotreMinBuy) return false
        if (sourceName != other.sourceName) return false
        if (storeGuidePrice != other.storeGuidePrice) return false
        if (storePrice != other.storePrice) return false
        if (sysStatus != other.sysStatus) return false
        if (systemId != other.systemId) return false
        if (tenantId != other.tenantId) return false
        if (updateBy != other.updateBy) return false
        if (updateName != other.updateName) return false
        if (updateTime != other.updateTime) return false
        if (updateType != other.updateType) return false
        // List equality is by position and by each element's equals, so the same specifications in
        // a different order make the objects unequal.
        if (specificationList != other.specificationList) return false
        if (video != other.video) return false
        if (warehousingPrice.compareTo(other.warehousingPrice) != 0) return false
        if (warehousingUnit != other.warehousingUnit) return false
        if (whetheOnTheShelf != other.whetheOnTheShelf) return false
        if (whetherProduct != other.whetherProduct) return false
        if (whetherCollection != other.whetherCollection) return false
        if (isHeader != other.isHeader) return false
        if (poolType != other.poolType) return false
        if (tenantType != other.tenantType) return false
        if (totalPrice != other.totalPrice) return false
        if (bp != other.bp) return false

        return true
    }

    private var imageUrlText: String = ""

    // Maps the interface's imageUrl onto commodityImg. The getter turns null into an empty string,
    // and the setter writes commodityImg itself, so a set changes equals and hashCode. Changing it
    // while the object is in a HashSet or is a HashMap key makes later lookups miss it.
    override var imageUrl: String
        get() = this.commodityImg.orEmpty()
        set(value) {
            imageUrlText = value
            commodityImg = value
        }

    private var titleText: String = ""

    // Maps title onto commodityName the same way: null reads as an empty string, and a set
    // rewrites the field that equals, hashCode and the parcel use.
    override var title: String
        get() = this.commodityName.orEmpty()
        set(value) {
            titleText = value
            commodityName = value
        }

    private var typeText: String? = ""
    // Unlike the other three mappings, the getter passes productType through unchanged, so it can
    // return null. setTypeString guards against this with orEmpty.
    override var type: String?
        get() = productType
        set(value) {
            typeText = value
            productType = value
        }

    private var priceText: String = ""
    // Maps price onto storePrice, the same text goodsTatolPrice multiplies. Setting price
    // therefore changes the computed total.
    override var price: String
        get() = this.storePrice.orEmpty()
        set(value) {
            priceText = value
            storePrice = value
        }

    // Converts both values to BigDecimal and multiplies them. For example, storePrice "12.50" and
    // commodityNumber 3 give 37.50. A null commodityNumber becomes the text "null" before
    // conversion, so the result then depends on how ConvertUtils2.toDecimalOrZero handles that
    // text.
    fun goodsTatolPrice(): BigDecimal {
        return ConvertUtils2.toDecimalOrZero(this.storePrice).multiply(ConvertUtils2.toDecimalOrZero(this.commodityNumber.toString()))
    }

    /**
     * Builds the title text with the type label drawn as an image span in front of it
     * and stores the result in [spannableString].
     */
    fun setTypeString(bitmap: Bitmap?): SpannedString {
        // The builder starts empty, so the image span, when present, always begins at index 0
        // ahead of the title.
        val builder = SpannableStringBuilder()
        // With a null bitmap no type text is added, and the result is just two spaces followed by
        // the title.
        if (bitmap != null) {
            // ALIGN_CENTER is only available from API 29 on
            if (Build.VERSION.SDK_INT >= 29) {
                // The span draws the bitmap in place of the characters it covers, so the type text
                // itself is not shown. An empty type leaves the span with no characters to cover.
                val span = ImageSpan(AppInitializer.application, bitmap, ImageSpan.ALIGN_CENTER)
                // start is recorded before appending so the span covers exactly the appended type
                // characters. With type "AB", start is 0 and the span runs from 0 to 2.
                val start = builder.length
                builder.append(type.orEmpty())
                // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, but not text
                // inserted at its end. The title appended next therefore stays outside the image.
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                // On older platforms the image sits on the text baseline instead of being centred.
                val span = ImageSpan(AppInitializer.application, bitmap, ImageSpan.ALIGN_BASELINE)
                val start = builder.length
                builder.append(type.orEmpty())
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // Two spaces separate the image from the title. With type "AB" and title "Milk", the text
        // is "AB  Milk", and the first two characters are drawn as the bitmap.
        builder.append("  $title")
        // Copying into an immutable SpannedString freezes the text and spans, so later edits to
        // the builder cannot reach the cached value.
        val string = SpannedString(builder)
        // The result is cached for the interface property as well as returned, so callers can read
        // it later without rebuilding.
        spannableString = string
        return string
    }

    // Folds the fields in the same order as equals, using the usual multiplier of 31. Null fields
    // add 0, Booleans add 1 or 0, and Int fields add their own value. Any field added to equals
    // must be added here too, so that equal objects keep equal hash codes.
    override fun hashCode(): Int {
        var result = poolId.hashCode()
        result = 31 * result + commodityId.hashCode()
        result = 31 * result + (commodityImg?.hashCode() ?: 0)
        result = 31 * result + (commodityLocation?.hashCode() ?: 0)
        result = 31 * result + (commodityName?.hashCode() ?: 0)
        result = 31 * result + (commodityPrice?.hashCode() ?: 0)
        result = 31 * result + (commodityStock?.hashCode() ?: 0)
        result = 31 * result + (commodityTypeId?.hashCode() ?: 0)
        result = 31 * result + (commodityNumber?.hashCode() ?: 0)
        result = 31 * result + createBy
        result = 31 * result + (createName?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + customerPrice.hashCode()
        result = 31 * result + delFlag
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + earlyWarning
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isCommon?.hashCode() ?: 0)
        result = 31 * result + libraryId
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + netContent
        result = 31 * result + operatorMinBuy
        result = 31 * result + operatorPrice.hashCode()
        result = 31 * result + (productBrandName?.hashCode() ?: 0)
        result = 31 * result + (productModel?.hashCode() ?: 0)
        result = 31 * result + (productNo?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (salesBrand?.hashCode() ?: 0)
        result = 31 * result + (salesCount?.hashCode() ?: 0)
        result = 31 * result + (salesScope?.hashCode() ?: 0)
        result = 31 * result + (salesUnit?.hashCode() ?: 0)
        result = 31 * result + (searchValue?.hashCode() ?: 0)
        result = 31 * result + (siteId?.hashCode() ?: 0)
        result = 31 * result + sort
        result = 31 * result + sotreMinBuy
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (storeGuidePrice?.hashCode() ?: 0)
        result = 31 * result + (storePrice?.hashCode() ?: 0)
        result = 31 * result + (if (sysStatus) 1 else 0)
        result = 31 * result + systemId.hashCode()
        result = 31 * result + tenantId.hashCode()
        result = 31 * result + updateBy.hashCode()
        result = 31 * result + (updateName?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (updateType?.hashCode() ?: 0)
        result = 31 * result + (specificationList?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + warehousingPrice.hashCode()
        result = 31 * result + (warehousingUnit?.hashCode() ?: 0)
        result = 31 * result + (whetheOnTheShelf?.hashCode() ?: 0)
        result = 31 * result + (whetherProduct?.hashCode() ?: 0)
        result = 31 * result + whetherCollection
        result = 31 * result + (if (isHeader) 1 else 0)
        result = 31 * result + (poolType?.hashCode() ?: 0)
        result = 31 * result + tenantType
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        // bp takes part in the hash, so replacing the bitmap changes the hash code just as
        // changing a text field does.
        result = 31 * result + (bp?.hashCode() ?: 0)
        return result
    }

    // Lists every constructor field in declaration order. spannableString and the private text
    // fields are left out.
    override fun toString(): String {
        return "CommodityResp(poolId=$poolId, commodityId=$commodityId, commodityImg=$commodityImg, commodityLocation=$commodityLocation, commodityName=$commodityName, commodityPrice=$commodityPrice, commodityStock=$commodityStock, commodityTypeId=$commodityTypeId, commodityNumber=$commodityNumber, createBy=$createBy, createName=$createName, createTime=$createTime, customerPrice=$customerPrice, delFlag=$delFlag, detail=$detail, earlyWarning=$earlyWarning, id=$id, isCommon=$isCommon, libraryId=$libraryId, logo=$logo, netContent=$netContent, operatorMinBuy=$operatorMinBuy, operatorPrice=$operatorPrice, productBrandName=$productBrandName, productModel=$productModel, productNo=$productNo, productType=$productType, remark=$remark, salesBrand=$salesBrand, salesCount=$salesCount, salesScope=$salesScope, salesUnit=$salesUnit, searchValue=$searchValue, siteId=$siteId, sort=$sort, sotreMinBuy=$sotreMinBuy, sourceName=$sourceName, storeGuidePrice=$storeGuidePrice, storePrice=$storePrice, sysStatus=$sysStatus, systemId=$systemId, tenantId=$tenantId, updateBy=$updateBy, updateName=$updateName, updateTime=$updateTime, updateType=$updateType, specificationList=$specificationList, video=$video, warehousingPrice=$warehousingPrice, warehousingUnit=$warehousingUnit, whetheOnTheShelf=$whetheOnTheShelf, whetherProduct=$whetherProduct, whetherCollection=$whetherCollection, isHeader=$isHeader, poolType=$poolType, tenantType=$tenantType, totalPrice=$totalPrice, bp=$bp)"
    }

    // Every write here has a matching read in createFromParcel, in the same position. The parcel
    // is a plain sequence of values, so a single extra or missing write shifts every later field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(poolId)
        parcel.writeLong(commodityId)
        parcel.writeString(commodityImg)
        parcel.writeString(commodityLocation)
        parcel.writeString(commodityName)
        parcel.writeString(commodityPrice)
        parcel.writeString(commodityStock)
        parcel.writeString(commodityTypeId)
        // A nullable Int is stored as a marker followed by the value. A value of 5 writes 1 then
        // 5, while null writes a single 0 and nothing else.
        if (this.commodityNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.commodityNumber!!)
        }
        parcel.writeInt(createBy)
        parcel.writeString(createName)
        parcel.writeString(createTime)
        // Doubles are written with full precision, so customerPrice comes back exactly as it was.
        parcel.writeDouble(customerPrice)
        parcel.writeInt(delFlag)
        parcel.writeString(detail)
        parcel.writeInt(earlyWarning)
        parcel.writeString(id)
        parcel.writeString(isCommon)
        parcel.writeInt(libraryId)
        parcel.writeString(logo)
        parcel.writeInt(netContent)
        parcel.writeInt(operatorMinBuy)
        parcel.writeDouble(operatorPrice)
        parcel.writeString(productBrandName)
        parcel.writeString(productModel)
        parcel.writeString(productNo)
        parcel.writeString(productType)
        parcel.writeString(remark)
        parcel.writeString(salesBrand)
        parcel.writeString(salesCount)
        parcel.writeString(salesScope)
        parcel.writeString(salesUnit)
        parcel.writeString(searchValue)
        parcel.writeString(siteId)
        parcel.writeInt(sort)
        parcel.writeInt(sotreMinBuy)
        parcel.writeString(sourceName)
        parcel.writeString(storeGuidePrice)
        parcel.writeString(storePrice)
        // The parcel has no Boolean slot used here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (sysStatus) 1 else 0)
        parcel.writeLong(systemId)
        parcel.writeLong(tenantId)
        parcel.writeLong(updateBy)
        parcel.writeString(updateName)
        parcel.writeString(updateTime)
        parcel.writeString(updateType)
        // The list uses the same marker scheme plus a count. A two-item list writes 1, then 2,
        // then both items. An empty list writes 1 and 0, so it stays distinct from null.
        if (this.specificationList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.specificationList!!.size)
            for (item in this.specificationList!!) {
                // Each Specification writes itself into the same parcel. Reading back relies on
                // Specification.CREATOR consuming exactly the values this call produces.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(video)
        parcel.writeDouble(warehousingPrice)
        parcel.writeString(warehousingUnit)
        parcel.writeString(whetheOnTheShelf)
        parcel.writeString(whetherProduct)
        // whetherCollection is non-null, so it needs no marker and is written directly.
        parcel.writeInt(this.whetherCollection)
        parcel.writeInt(if (isHeader) 1 else 0)

        // poolType uses the same 0/1 marker scheme as commodityNumber.
        if (this.poolType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.poolType!!)
        }

        parcel.writeInt(tenantType)

        // totalPrice uses the marker scheme, with the value written as a double.
        if (this.totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.totalPrice!!)
        }

        // writeParcelable records the class name before the bitmap's own data and also accepts
        // null. This lets readParcelable rebuild the bitmap or return null.
        parcel.writeParcelable(bp, flags)

    }

    // The companion is named CREATOR so that Android's Parcelable machinery finds it when
    // rebuilding instances from a parcel.
    companion object CREATOR : Parcelable.Creator<CommodityResp> {
        override fun createFromParcel(parcel: Parcel): CommodityResp {

            // Reads follow writeToParcel exactly. Each call consumes the next value, so moving one
            // read breaks every field after it.
            val poolId = parcel.readLong()
            val commodityId = parcel.readLong()
            val commodityImg = parcel.readString()
            val commodityLocation = parcel.readString()
            val commodityName = parcel.readString()
            val commodityPrice = parcel.readString()
            val commodityStock = parcel.readString()
            val commodityTypeId = parcel.readString()
            var commodityNumber: Int? = null
            // A 0 marker leaves commodityNumber null. Otherwise the next int is the value.
            if (parcel.readInt() == 0) {
            } else {
                commodityNumber = parcel.readInt()
            }
            val createBy = parcel.readInt()
            val createName = parcel.readString()
            val createTime = parcel.readString()
            val customerPrice = parcel.readDouble()
            val delFlag = parcel.readInt()
            val detail = parcel.readString()
            val earlyWarning = parcel.readInt()
            val id = parcel.readString()
            val isCommon = parcel.readString()
            val libraryId = parcel.readInt()
            val logo = parcel.readString()
            val netContent = parcel.readInt()
            val operatorMinBuy = parcel.readInt()
            val operatorPrice = parcel.readDouble()
            val productBrandName = parcel.readString()
            val productModel = parcel.readString()
            val productNo = parcel.readString()
            val productType = parcel.readString()
            val remark = parcel.readString()
            val salesBrand = parcel.readString()
            val salesCount = parcel.readString()
            val salesScope = parcel.readString()
            val salesUnit = parcel.readString()
            val searchValue = parcel.readString()
            val siteId = parcel.readString()
            val sort = parcel.readInt()
            val sotreMinBuy = parcel.readInt()
            val sourceName = parcel.readString()
            val storeGuidePrice = parcel.readString()
            val storePrice = parcel.readString()
            // Any nonzero int is read as true, matching the 1/0 written for sysStatus.
            val sysStatus = parcel.readInt() != 0
            val systemId = parcel.readLong()
            val tenantId = parcel.readLong()
            val updateBy = parcel.readLong()
            val updateName = parcel.readString()
            val updateTime = parcel.readString()
            val updateType = parcel.readString()
            var specificationList: MutableList<Specification>? = null
            if (parcel.readInt() == 0) {
            } else {
                // The list is created before the count is read, so a marker of 1 with count 0
                // gives an empty, non-null list.
                specificationList = mutableListOf<Specification>()
                val lis = parcel.readInt()
                // 0..lis - 1 is empty when lis is 0, so no items are read in that case.
                for (i in 0..lis - 1) {
                    // Each iteration lets the Specification creator read one item's values from
                    // the shared parcel position.
                    specificationList.add(Specification.CREATOR.createFromParcel(parcel))
                }
            }
            val video = parcel.readString()
            val warehousingPrice = parcel.readDouble()
            val warehousingUnit = parcel.readString()
            val whetheOnTheShelf = parcel.readString()
            val whetherProduct = parcel.readString()
            val whetherCollection = parcel.readInt()
            // isHeader uses the same nonzero-is-true rule as sysStatus.
            val isHeader = parcel.readInt() != 0
            var poolType: Int? = null
            if (parcel.readInt() == 0) {
            } else {
                poolType = parcel.readInt()
            }
            val tenantType = parcel.readInt()

            var totalPrice: Double? = null
            // A 0 marker leaves totalPrice null. Otherwise a double follows.
            if (parcel.readInt() == 0) {
            } else {
                totalPrice = parcel.readDouble()
            }

            // The class loader is passed so readParcelable can resolve the class name stored by
            // writeParcelable. A null written there comes back as null.
            val bp = parcel.readParcelable<Bitmap>(CommodityResp::class.java.classLoader)
            // Arguments are positional and must follow the constructor's order. Swapping two
            // fields of the same type, such as two Strings, would compile but put values in the
            // wrong places.
            val commodityResp = CommodityResp(
                    poolId,
                    commodityId,
                    commodityImg,
                    commodityLocation,
                    commodityName,
                    commodityPrice,
                    commodityStock,
                    commodityTypeId,
                    commodityNumber,
                    createBy,
                    createName,
                    createTime,
                    customerPrice,
                    delFlag,
                    detail,
                    earlyWarning,
                    id,
                    isCommon,
                    libraryId,
                    logo,
                    netContent,
                    operatorMinBuy,
                    operatorPrice,
                    productBrandName,
                    productModel,
                    productNo,
                    productType,
                    remark,
                    salesBrand,
                    salesCount,
                    salesScope,
                    salesUnit,
                    searchValue,
                    siteId,
                    sort,
                    sotreMinBuy,
                    sourceName,
                    storeGuidePrice,
                    storePrice,
                    sysStatus,
                    systemId,
                    tenantId,
                    updateBy,
                    updateName,
                    updateTime,
                    updateType,
                    specificationList,
                    video,
                    warehousingPrice,
                    warehousingUnit,
                    whetheOnTheShelf,
                    whetherProduct,
                    whetherCollection,
                    isHeader,
                    poolType,
                    tenantType,
                    totalPrice,
                    bp)
            return commodityResp
        }

        /**
         * Android calls this to allocate typed arrays when reading arrays of this type. Every slot
         * starts as null until it is filled.
         */
        override fun newArray(size: Int): Array<CommodityResp?> {
            return arrayOfNulls(size)
        }
    }

}
