/*
 * Holds one maintenance project line of an order, combining fields of a store project and of a
 * contract project, and derives names, ids and prices from whichever kind it is. isMendianProject,
 * true when ctProjectId is null or empty, is the switch most methods branch on: it picks projectId
 * or ctProjectId, projectName or ctProjectName, and whether the labour fee is price times
 * workingHours or price alone. The price methods build on each other: detailProjectPrice falls
 * back to hourlyWage, and selectItemPrice adds hourlyWage to the parts total from partPrice. The
 * two top-level extensions turn a project and its parts into CtOrderProjectParam and
 * CtOrderPartParam objects, and the class is written to and rebuilt from a Parcel field by field,
 * nesting each part's own Parcel data.
 */
package com.elsavel.haoche.ui.reservation.model

import app.media.ConvertUtils2
import app.util.LogUtils
import com.elsavel.haoche.ui.reservation.model.param.CtOrderPartParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderProjectParam
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import app.media.doubleToDecimal
import app.media.toDecimalOrZero
import app.util.logVerboseWithTag
import java.math.BigDecimal

/**
 * Builds a CtOrderProjectParam purely by position, so the argument order must match that
 * constructor's parameter order.
 */
fun CtProjectInfo.toOrderProjectParam(): CtOrderProjectParam {
    // Each part is converted with toProjectPartParam; a null part list becomes an empty mutable
    // list, so the param never receives null here.
    val params = this.ctProjectParts?.map { it.toProjectPartParam() }?.toMutableList() ?: mutableListOf()
    LogUtils.logVerbose("项目 params =  $params")
    // The store flag is 1 for a store project and 0 for a contract one; the price is
    // detailProjectPrice as text, and replaceKm goes through Double.toString, so 5000 becomes
    // "5000.0".
    return CtOrderProjectParam(
        params,
        this.showPartId(),
        if (this.isMendianProject()) 1 else 0,
        this.pictureCertificate,
        this.videoCertificate,
        this.remark,
        this.displayProjectName(),
        this.detailProjectPrice().toString(),
        ConvertUtils2.doubleToDecimal(this.replaceCycle),
        this.replaceKm.toString(),
        this.refuelingImage,
        this.gearboxImage,
        this.drainOilImage,
        this.constructionBackImage
    )
}

/**
 * Builds a CtOrderPartParam by position; a null id from showPartId becomes an empty string, and
 * the part price is sent as text.
 */
fun CtProjectPart.toProjectPartParam(): CtOrderPartParam {
    return CtOrderPartParam(
        this.displayPartNum().toInt(),
        this.showPartId().orEmpty(),
        this.displayPartName(),
        this.displayPartPrice().toString(),
        this.matchParam,
    )
}

/**
 * equals and hashCode are overridden below to use only nine identifying fields, so two instances
 * with different parts, prices, images or remarks compare equal, and collection lookups such as
 * contains or indexOf match on those fields alone.
 */
data class CtProjectInfo(
    // 映射维保项目部分(UI显示用字段)
    var refuelingImage: String?, // 加注照片
    var gearboxImage: String?, // 变速箱照片
    var drainOilImage: String?, // 放油照片
    var constructionImage: String?, // 施工照片
    var constructionBackImage: String?, // 施工完成照片
    val amount: String?, // 金额
    var ctOrderId: String?,
    val ctProjectPrice: Double, // 项目金额
    val cycleDissatisfaction: Int, // 周期 是否不满足
    var isReplaceRequirement: Int, // 必换件 是否选中
    val kmDissatisfaction: Int, // 公里数 是否不满足
    val lastReplaceKm: Double, // 上次更换里程
    val lastReplaceTime: String?, // 上次更换时间
    val orderPartAmount: String?, // 项目配件金额
    val orderProjectId: String?, // 项目id
    var pictureCertificate: String?, // 拍照取证url
    val projectPrice: Double, // 维保项目金额
    val replaceCycleDefine: Double, // 更换周期
    val replaceKmDefine: Double, // 更换公里数
    var type: String?, // 项目类型
    val vehicleKm: String?, // 车辆当前公里数
    var videoCertificate: String?, // 视频取证url
    // 映射合约项目部分
    val maximumDiscount: Double, // 最大优惠
    val projectCatId: String?, // 项目大类id
    val projectCatName: String?, // 项目大类名称
    val projectId: String?, // 项目id
    val projectName: String?, // 项目名称
    val synchroStatus: String?, // 同步状态
    val totalPrices: Double,
    val specialPrice: Double?,
    // 自身字段
    val ctProjectName: String?, // 合约项目
    val ctProjectType: String?,
    val ctProjectId: String?, // 合约项目id
    @SerializedName(value = "projectPartList", alternate = ["ctProjectParts", "ctOrderParts"]) // json字段projectPartList，同时兼容ctProjectParts与ctOrderParts
    var ctProjectParts: ArrayList<CtProjectPart>?,
    val ctTypeId: String?,
    val price: Double,
    var remark: String?, // 自定义项目 项目备注
    val replaceCycle: Double?, // 更换周期
    val replaceKm: Double, // 更换公里数
    val workingHours: Double, // 工时
    // 公共部分
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val firmId: String?,
    val firmName: String?,
    var reminder: String?,
    val searchValue: String?,
    val siteId: String?,
    val sourceName: String?,
    val status: Int,
    val sysStatus: Boolean?,
    val systemId: String?,
    val tenantId: String?,
    val updateBy: String?,
    val updateName: String?,
    val updateTime: String?,
    val updateType: String?,
    val vehicleTypeName: String?, // 车辆类型名称
    var selectNumber: String? // 选择数量
): Parcelable {
    /**
     * 是否为门店项目，合约项目id为空即是
     */
    fun isMendianProject(): Boolean {
        // An empty contract id counts the same as a null one, so either makes this a store
        // project.
        return ctProjectId.isNullOrEmpty()
    }

    // 优先展示合约项目名称
    fun displayProjectName(): String? {
        // A name counts only when it is non-null and non-empty; when both are missing the result
        // is projectName, which may itself be null or empty.
        return if (!TextUtils.isEmpty(ctProjectName)) {
            ctProjectName
        } else if (!TextUtils.isEmpty(projectName)) {
            projectName
        } else {
            projectName
        }
    }

    // Treats 0.0 as unset: a nonzero ctProjectPrice wins, otherwise projectPrice is returned even
    // if it is also 0.0.
    fun displayProjectPrice(): Double {
        return if (ctProjectPrice != 0.0) {
            ctProjectPrice
        } else {
            projectPrice
        }
    }

    /**
     * 工时费
     */
    fun hourlyWage(): BigDecimal {
        // Store projects charge price per hour, e.g. price 80 and workingHours 1.5 give 120;
        // contract projects use price as the whole fee and ignore workingHours. The result goes
        // through doubleToDecimal.
        val decimal: BigDecimal = if (isMendianProject()) {
            (price * workingHours).toDouble().doubleToDecimal()
        } else {
            price.toDouble().doubleToDecimal()
        }
        return decimal
    }

    /**
     * 详细项目金额，金额为0时使用工时费
     */
    fun detailProjectPrice(): BigDecimal {
        // Three-step fallback with 0.0 meaning unset: a store project with nonzero projectPrice
        // uses it; otherwise a nonzero ctProjectPrice; otherwise hourlyWage. E.g. a contract
        // project with ctProjectPrice 0 and price 200 yields 200. A store project whose
        // projectPrice is 0 still checks ctProjectPrice before falling back to the labour fee.
        return if ((isMendianProject() && projectPrice != 0.0)) projectPrice.doubleToDecimal()
        else ctProjectPrice.takeIf { it != 0.0 }?.doubleToDecimal() ?: hourlyWage()
    }

    /**
     * 配件价格
     */
    fun partPrice(): BigDecimal {
        // Sums each part's displayTatloPrice as a Double before conversion; with a null part list
        // the fold is skipped and a null Double is handed to doubleToDecimal.
        return ctProjectParts?.fold(0.0) { acc, part -> acc + part.displayTatloPrice() }.doubleToDecimal()
    }

    /**
     * 选择项目金额需要考虑配件
     */
    fun selectItemPrice() = (hourlyWage()).add(partPrice())

    // Unlike displayProjectName, this picks the name by project kind rather than by which name is
    // filled, and turns null into an empty string.
    fun displayTitle(): String {
        return if (isMendianProject()) {
            projectName ?: ""
        } else {
            ctProjectName ?: ""
        }
    }

    // Returns the id matching the project kind, projectId for store projects and ctProjectId
    // otherwise, never null; toOrderProjectParam passes it as the second constructor argument.
    fun showPartId(): String {
        return if (isMendianProject()) {
            projectId ?: ""
        } else {
            ctProjectId ?: ""
        }
    }

    /**
     * 配件库存是否满足，为空则未选择配件默认为true
     */
    fun partCountCanSelect(isEdit: Boolean = false, adjuestMaps: MutableMap<String, Double>? = null): Boolean {
        // Checks parts in list order and stops at the first shortfall; a null or empty part list
        // returns true. The return inside the inline forEach leaves the whole function, not just
        // the lambda.
        ctProjectParts?.forEach { part ->
            val storage = part.usableInventory.toDecimalOrZero().toDouble()
            
            // In edit mode the amount mapped to this part's partId is added to stock, with a
            // missing entry or null map adding 0. E.g. usable inventory 2, adjustment 3 and
            // quantity 4 give 5, which passes; outside edit mode the same part fails, since 2 < 4,
            // and the map is ignored.
            val effectiveStorage = if (isEdit) {
                val adjustment = adjuestMaps?.get(part.partId) ?: 0.0
                storage + adjustment
            } else {
                storage
            }
            
            logVerboseWithTag(tag = "partCountCanSelect", msg = "配件${part.displayPartName()}: 可用库存=$storage, 当前需求=${part.quantity}, 实际可用=$effectiveStorage, 编辑模式=$isEdit")
            
            // Stock equal to quantity passes; only a strict shortfall fails.
            if (effectiveStorage < part.quantity) {
                logVerboseWithTag(tag = "partCountCanSelect", msg = "配件${part.displayPartName()}库存不足: 需要${part.quantity}, 可用${effectiveStorage}")
                return false
            }
        }
        return true
    }

    /**
     * 合约配件内容是否可选
     */
    fun partContractCountCanSelect(isEdit: Boolean = false, adjuestMaps: MutableMap<String, Double>? = null): Boolean {
        // Same check as partCountCanSelect, except that parts whose partId is null or empty are
        // skipped entirely, so they can never make the result false.
        ctProjectParts?.forEach { part ->
            // 这里的检验需要基于可用库存
            if (!part.partId.isNullOrEmpty()) {
                val storage = part.usableInventory.toDecimalOrZero().toDouble()
                
                val effectiveStorage = if (isEdit) {
                    val adjustment = adjuestMaps?.get(part.partId) ?: 0.0
                    storage + adjustment
                } else {
                    storage
                }
                
                logVerboseWithTag(tag = "partContractCountCanSelect", msg = "合约配件${part.displayPartName()}: 可用库存=$storage, 当前需求=${part.quantity}, 实际可用=$effectiveStorage, 编辑模式=$isEdit")
                
                if (effectiveStorage < part.quantity) {
                    logVerboseWithTag(tag = "partContractCountCanSelect", msg = "合约配件${part.displayPartName()}库存不足: 需要${part.quantity}, 可用${effectiveStorage}")
                    return false
                }
            }
        }
        
        return true
    }

    // Merges another copy of this project into this one. Each local part is replaced in place by
    // an incoming part with the same showPartId; if several incoming parts match, the last one
    // wins. Local parts without a match stay, incoming parts without a match are not added, and
    // nothing changes in the parts when the local list is null.
    fun transferFrom(ctProjectInfo: CtProjectInfo) {
        ctProjectParts?.let {
            it.forEachIndexed { index, ctProjectPart ->
                ctProjectInfo.ctProjectParts?.forEach {
                    if (ctProjectPart.showPartId() == it.showPartId()) ctProjectParts?.set(index, it)
                }
            }
        }
        // These three are copied unconditionally, so a null in the source clears the value here.
        pictureCertificate = ctProjectInfo.pictureCertificate
        videoCertificate = ctProjectInfo.videoCertificate
        remark = ctProjectInfo.remark
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CtProjectInfo) return false

        // Compares only category, project, contract, type and tenant identifiers and names.
        // hashCode must stay on exactly these fields; changing one list without the other breaks
        // hash-based sets and maps.
        return projectCatId == other.projectCatId &&
                projectCatName == other.projectCatName &&
                projectId == other.projectId &&
                projectName == other.projectName &&
                ctProjectName == other.ctProjectName &&
                ctProjectType == other.ctProjectType &&
                ctProjectId == other.ctProjectId &&
                ctTypeId == other.ctTypeId &&
                tenantId == other.tenantId
    }

    override fun hashCode(): Int {
        // Combines the same nine fields as equals with the usual multiplier 31, a null field
        // contributing 0, so equal objects always get equal hashes.
        var result = projectCatId?.hashCode() ?: 0
        result = 31 * result + (projectCatName?.hashCode() ?: 0)
        result = 31 * result + (projectId?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (ctProjectName?.hashCode() ?: 0)
        result = 31 * result + (ctProjectType?.hashCode() ?: 0)
        result = 31 * result + (ctProjectId?.hashCode() ?: 0)
        result = 31 * result + (ctTypeId?.hashCode() ?: 0)
        result = 31 * result + (tenantId?.hashCode() ?: 0)
        return result
    }

    // 不含加注、变速箱、放油照片及specialPrice
    override fun toString(): String {
        return "CtProjectInfo(constructionImage=$constructionImage, constructionBackImage=$constructionBackImage" +
                ", amount=$amount, ctOrderId=$ctOrderId, ctProjectPrice=$ctProjectPrice" +
                ", cycleDissatisfaction=$cycleDissatisfaction, isReplaceRequirement=$isReplaceRequirement" +
                ", kmDissatisfaction=$kmDissatisfaction, lastReplaceKm=$lastReplaceKm" +
                ", lastReplaceTime=$lastReplaceTime, orderPartAmount=$orderPartAmount" +
                ", orderProjectId=$orderProjectId, pictureCertificate=$pictureCertificate" +
                ", projectPrice=$projectPrice, replaceCycleDefine=$replaceCycleDefine" +
                ", replaceKmDefine=$replaceKmDefine, type=$type, vehicleKm=$vehicleKm" +
                ", videoCertificate=$videoCertificate, maximumDiscount=$maximumDiscount" +
                ", projectCatId=$projectCatId, projectCatName=$projectCatName, projectId=$projectId" +
                ", projectName=$projectName, synchroStatus=$synchroStatus, totalPrices=$totalPrices" +
                ", ctProjectName=$ctProjectName, ctProjectType=$ctProjectType, ctProjectId=$ctProjectId" +
                ", ctProjectParts=$ctProjectParts, ctTypeId=$ctTypeId, price=$price, remark=$remark" +
                ", replaceCycle=$replaceCycle, replaceKm=$replaceKm, workingHours=$workingHours" +
                ", createBy=$createBy, createName=$createName, createTime=$createTime, firmId=$firmId" +
                ", firmName=$firmName, reminder=$reminder, searchValue=$searchValue, siteId=$siteId" +
                ", sourceName=$sourceName, status=$status, sysStatus=$sysStatus, systemId=$systemId" +
                ", tenantId=$tenantId, updateBy=$updateBy, updateName=$updateName, updateTime=$updateTime" +
                ", updateType=$updateType, vehicleTypeName=$vehicleTypeName, selectNumber=$selectNumber)"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in constructor order; Creator.createFromParcel must read them in exactly
    // this order and with the same types, since a Parcel carries no field names. Nullable Double,
    // list and Boolean values are preceded by an int flag, 0 for null and 1 for present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(refuelingImage)
        dest.writeString(gearboxImage)
        dest.writeString(drainOilImage)
        dest.writeString(constructionImage)
        dest.writeString(constructionBackImage)
        dest.writeString(amount)
        dest.writeString(ctOrderId)
        dest.writeDouble(ctProjectPrice)
        dest.writeInt(cycleDissatisfaction)
        dest.writeInt(isReplaceRequirement)
        dest.writeInt(kmDissatisfaction)
        dest.writeDouble(lastReplaceKm)
        dest.writeString(lastReplaceTime)
        dest.writeString(orderPartAmount)
        dest.writeString(orderProjectId)
        dest.writeString(pictureCertificate)
        dest.writeDouble(projectPrice)
        dest.writeDouble(replaceCycleDefine)
        dest.writeDouble(replaceKmDefine)
        dest.writeString(type)
        dest.writeString(vehicleKm)
        dest.writeString(videoCertificate)
        dest.writeDouble(maximumDiscount)
        dest.writeString(projectCatId)
        dest.writeString(projectCatName)
        dest.writeString(projectId)
        dest.writeString(projectName)
        dest.writeString(synchroStatus)
        dest.writeDouble(totalPrices)
        // E.g. a specialPrice of 99.5 is written as the int 1 followed by the double 99.5, while
        // null is the single int 0 with no double after it.
        if (specialPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(specialPrice)
        }
        dest.writeString(ctProjectName)
        dest.writeString(ctProjectType)
        dest.writeString(ctProjectId)
        // The list is written as the presence flag, the size, and then each part's own Parcel data
        // inline, so CtProjectPart's writeToParcel and its CREATOR must also agree with each
        // other.
        if (ctProjectParts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ctProjectParts!!.size)
            for (ctProjectPart in ctProjectParts!!) {
                ctProjectPart.writeToParcel(dest, flags)
            }
        }
        dest.writeString(ctTypeId)
        dest.writeDouble(price)
        dest.writeString(remark)
        if (replaceCycle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(replaceCycle)
        }
        dest.writeDouble(replaceKm)
        dest.writeDouble(workingHours)
        dest.writeString(createBy)
        dest.writeString(createName)
        dest.writeString(createTime)
        dest.writeString(firmId)
        dest.writeString(firmName)
        dest.writeString(reminder)
        dest.writeString(searchValue)
        dest.writeString(siteId)
        dest.writeString(sourceName)
        dest.writeInt(status)
        if (sysStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Encodes the Boolean after its presence flag as 1 for true and 0 for false.
            dest.writeInt(if (sysStatus) 1 else 0)
        }
        dest.writeString(systemId)
        dest.writeString(tenantId)
        dest.writeString(updateBy)
        dest.writeString(updateName)
        dest.writeString(updateTime)
        dest.writeString(updateType)
        dest.writeString(vehicleTypeName)
        dest.writeString(selectNumber)
    }

    // Rebuilds an instance with positional constructor arguments; each read call consumes the next
    // value, so this argument order is the same field layout as writeToParcel.
    class Creator : Parcelable.Creator<CtProjectInfo> {
        override fun createFromParcel(`in`: Parcel): CtProjectInfo {
            return CtProjectInfo(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readDouble(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readDouble(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readDouble(),
                `in`.readDouble(),
                `in`.readDouble(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readDouble(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readDouble(),
                if (`in`.readInt() == 0)  null else `in`.readDouble(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else {
                    // Reads the size written after the presence flag, then parses exactly that
                    // many parts in sequence from the same Parcel.
                    val listSize: Int = `in`.readInt()
                    val ctProjectPartList: ArrayList<CtProjectPart> = ArrayList<CtProjectPart>(listSize)
                    for (i in 0 until listSize) {
                        ctProjectPartList.add(CtProjectPart.CREATOR.createFromParcel(`in`))
                    }
                    ctProjectPartList
                },
                `in`.readString(),
                `in`.readDouble(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readDouble(),
                `in`.readDouble(),
                `in`.readDouble(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt(),
                if (`in`.readInt() == 0) null else {
                    // Any nonzero int after the presence flag becomes true.
                    `in`.readInt() != 0
                },
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<CtProjectInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtProjectInfo> = Creator()
    }
}
