/*
 * Models a customer or vehicle search result that can hold an owner record, a fleet, a vehicle
 * list and nested copies of itself. Its display helpers fall back across these sources, and the
 * whole tree moves across Android Parcels. writeToParcel and Creator.createFromParcel walk the
 * fields in one fixed order. Every nullable non-String value is preceded by an int flag, 0 for
 * null and 1 for present, and lists add their size after that flag. Nested SearchUserInfo values
 * recurse through the same pair of methods, so a new field must be written and read at the same
 * position in both.
 */
package com.elsavel.haoche.bean.response

import androidx.annotation.DrawableRes
import com.elsavel.haoche.R
import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.bean.Brand
import com.elsavel.haoche.bean.CarInfo
import com.elsavel.haoche.bean.User
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Maps the owner's level grade to a medal drawable. A null info, a null vehicleOwnerLevel or a
 * grade outside "1" to "5" all give 0. Grades are compared as exact strings, so "01" or " 1" also
 * fall through to 0.
 */
@DrawableRes
fun displayLeveL(info: SearchUserInfo?): Int {
    // Safe calls make the subject null whenever info or its level is missing, and null matches no
    // branch, so it lands in else.
    return when (info?.vehicleOwnerLevel?.grade) {
        "1" -> {
            // 铜牌
            R.mipmap.tongpai
        }
        "2" -> {
            // 银牌
            R.mipmap.yinpai
        }
        "3" -> {
            // 金牌
            R.mipmap.jinpai
        }
        "4" -> {
            // 钻石牌
            R.mipmap.diamond_brand
        }
        "5" -> {
            // 水晶牌
            R.mipmap.silver_brand
        }
        else -> {
            // Android resource ids are never 0, so callers can test for 0 to mean no medal before
            // using the value as a drawable.
            0
        }
    }
}

/**
 * Every property is a nullable var with a null default, so Gson can fill any subset of fields. The
 * same type serves as the top-level record, as the owner, as each vehicle in vehicleResults and as
 * editCarInfoImpl. Gson reads vehicleResults from any of the keys vehicleList, vehicleResults or
 * vehiList and writes it as vehicleList; modelImg likewise also accepts modelIcon.
 */
data class SearchUserInfo(
        var registrationTime: String? = null,
        var healthOrderId: String? = null,
        var bindingStatus: String? = null,
        var carNumber: String? = null,
        var catId: String? = null,
        var color: String? = null,
        var commericalInsuranceTime: String? = null,
        var compulsoryInsuranceTime: String? = null,
        var displacement: String? = null,
        var engineModel: String? = null,
        var engineNumber: String? = null,
        var fleetId: String? = null,
        var frameNumber: String? = null,
        var fuelType: String? = null,
        var img: String? = null,
        var insurance: String? = null,
        var keyCode: String? = null,
        var lastMaintenanceMileage: String? = null,
        var lastMaintenanceTime: String? = null,
        var licenseType: String? = null,
        var nextMaintenanceMileage: String? = null,
        var nextMaintenanceTime: String? = null,
        var regtime: String? = null,
        var seats: String? = null,
        var sedanNumber: String? = null,
        var vehicleId: String? = null,
        var vehicleKm: String? = null,
        var vehicleType: String? = null,
        var yearlyInspectionTime: String? = null,
        var purchaseTime: String? = null,
        var remark: String? = null,
        var owner: SearchUserInfo? = null,
        var fleet: FleetResponse? = null,
        var amount: Double? = null,
        var grade: String? = null,
        var growth: String? = null,
        var ownerId: String? = null,
        override var ownerName: String? = null,
        var phone: String? = null,
        var createBy: String? = null,
        var createName: String? = null,
        var delFlag: Int? = null,
        var id: String? = null,
        var libraryId: String? = null,
        var officialAccount: String? = null,
        var ownerType: String? = null,
        var searchValue: String? = null,
        var siteId: String? = null,
        var sort: String? = null,
        var systemId: String? = null,
        var updateBy: String? = null,
        var updateName: String? = null,
        var updateTime: String? = null,
        var editCarInfoImpl: SearchUserInfo? = null,
        var vipCardList: List<VipCardImpl>? = null,
        var totalAmount: String? = null,
        var lastArrivalTime: String? = null,
        var opportunityReminderList: ArrayList<OpportunityReminder>? = null,
        var vehicleOwnerLevel: VehicleOwnerLevel? = null,
        @SerializedName(value = "vehicleList", alternate = ["vehicleResults", "vehiList"])
        var vehicleResults: ArrayList<SearchUserInfo>? = null,
        var address: String? = null,
        var addressDetail: String? = null,
        var birthday: String? = null,
        var customerStatus: String? = null,
        var customerStatusName: String? = null,
        var customerType: Int? = null,
        var headPortrait: String? = null,
        var integral: String? = null,
        var otherContacts: String? = null,
        var ownerSource: String? = null,
        var ownerSourceName: String? = null,
        var ownerTypeName: String? = null,
        var photo: String? = null,
        var sex: String? = null,
        var wechatNumber: String? = null,
        var createTime: String? = null,
        var sysStatus: Boolean? = null,
        var tenantId: String? = null,
        @SerializedName(value = "modelImg", alternate = ["modelIcon"])
        var modelImg: String? = null,
        var modelName: String? = null,
        var brand: Brand? = null

) : User, CarInfo, Parcelable {
    // Takes this record's growth first, then the owner's, and only then the literal "0". An empty
    // string in growth is returned as is, because only null falls through.
    override fun displayGrowthValue(): CharSequence? {
        return this.growth ?: this.owner?.growth ?: "0"
    }

    // Falls back from this phone to the fleet's contactWay to the owner's phone, and ends in "无"
    // when all three are null. For example, phone null, fleet null and an owner with a phone gives
    // the owner's phone.
    override fun displayPhoneNumber(): CharSequence? {
        return this.phone ?: this.fleet?.contactWay
        ?: this.owner?.phone ?: "无"
    }

    // Returns an empty string rather than null when modelImg is missing, so callers always get a
    // non-null String.
    override fun displayVehicleBrandIcon(): String {
        return this.modelImg ?: ""
    }

    // Uses the same fallback chain as the phone number: ownerName, then the fleet's fleetName,
    // then the owner's ownerName, else "无".
    override fun displayCarOwner(): CharSequence? {
        return this.ownerName ?: this.fleet?.fleetName
        ?: this.owner?.ownerName ?: "无"
    }

    // Joins each vehicle's carNumber with a full-width comma and a space. Two vehicles with plates
    // A and B give "A， B", an empty list gives "", and a null list gives null.
    override fun displayNumberPlates(): CharSequence? {
        return this.vehicleResults?.joinToString("， ", transform = { it.carNumber.toString() })
    }

    override fun displayNumberPlate(): CharSequence? {
        return this.carNumber
    }

    override fun displayUserId(): String? {
        return this.ownerId
    }

    // Member version of the level mapping. It uses star drawables instead of medals and returns
    // null, not 0, for an unknown or missing grade. The top-level function of the same name is
    // separate and is not called here.
    override fun displayLeveL(): Int? {
        return when (vehicleOwnerLevel?.grade) {
            "1" -> R.mipmap.star_1
            "2" -> R.mipmap.star_2
            "3" -> R.mipmap.star_3
            "4" -> R.mipmap.star_4
            "5" -> R.mipmap.star_5
            else -> null
        }
    }

    // A fleet is open when a fleet id is set and the owner id is missing or zero
    override fun isFleetOpen(): Boolean {
        // A fleetId that is "" or null fails the first test, because null?.isEmpty() is null and
        // null == false is false. With fleetId "F1", an ownerId of "0" or "00" parses to 0 and
        // gives true, "12" gives false, and a non-numeric "abc" parses to null and gives false.
        return this.fleetId?.isEmpty() == false
                && (this.ownerId.isNullOrEmpty()
                || this.ownerId?.toIntOrNull() == 0)
    }

    // No file descriptors or other special objects are written, so the flags are 0.
    override fun describeContents() = 0

    // The write order here is the wire format. Creator.createFromParcel must do the same kind of
    // read for each field in the same order, or every later field shifts.
    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        // writeString also records null, so String fields need no presence flag.
        writeString(registrationTime)
        writeString(healthOrderId)
        writeString(bindingStatus)
        writeString(carNumber)
        writeString(catId)
        writeString(color)
        writeString(commericalInsuranceTime)
        writeString(compulsoryInsuranceTime)
        writeString(displacement)
        writeString(engineModel)
        writeString(engineNumber)
        writeString(fleetId)
        writeString(frameNumber)
        writeString(fuelType)
        writeString(img)
        writeString(insurance)
        writeString(keyCode)
        writeString(lastMaintenanceMileage)
        writeString(lastMaintenanceTime)
        writeString(licenseType)
        writeString(nextMaintenanceMileage)
        writeString(nextMaintenanceTime)
        writeString(regtime)
        writeString(seats)
        writeString(sedanNumber)
        writeString(vehicleId)
        writeString(vehicleKm)
        writeString(vehicleType)
        writeString(yearlyInspectionTime)
        writeString(purchaseTime)
        writeString(remark)
        // owner is another SearchUserInfo, so after the flag this recurses into the whole nested
        // record, including its own lists.
        if (owner == null) {
            writeInt(0)
        } else {
            writeInt(1)
            owner!!.writeToParcel(out, flags)
        }
        // FleetResponse writes its own fields here, and the read side uses FleetResponse.CREATOR,
        // which must consume exactly what this call produces.
        if (fleet == null) {
            writeInt(0)
        } else {
            writeInt(1)
            fleet!!.writeToParcel(out, flags)
        }
        // A Double uses the flag and then writeDouble: 12.5 writes 1 and then 12.5, while null
        // writes only 0.
        if (amount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(amount!!)
        }
        writeString(grade)
        writeString(growth)
        writeString(ownerId)
        writeString(ownerName)
        writeString(phone)
        writeString(createBy)
        writeString(createName)
        // delFlag is an Int?, so it follows the same flag pattern as amount, with writeInt
        // carrying the value.
        if (delFlag == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(delFlag!!)
        }
        writeString(id)
        writeString(libraryId)
        writeString(officialAccount)
        writeString(ownerType)
        writeString(searchValue)
        writeString(siteId)
        writeString(sort)
        writeString(systemId)
        writeString(updateBy)
        writeString(updateName)
        writeString(updateTime)
        // editCarInfoImpl is also a SearchUserInfo and recurses exactly as owner does.
        if (editCarInfoImpl == null) {
            writeInt(0)
        } else {
            writeInt(1)
            editCarInfoImpl!!.writeToParcel(out, flags)
        }
        // Lists write the presence flag, then the size, then each element. An empty list writes 1
        // and 0 and reads back as an empty list, not as null.
        if (vipCardList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(vipCardList!!.size)
            vipCardList!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        writeString(totalAmount)
        writeString(lastArrivalTime)
        if (opportunityReminderList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(opportunityReminderList!!.size)
            opportunityReminderList!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (vehicleOwnerLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            vehicleOwnerLevel!!.writeToParcel(out, flags)
        }
        // Each vehicle in vehicleResults is a full SearchUserInfo, so each element recurses with
        // its own owner, fleet and lists.
        if (vehicleResults == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(vehicleResults!!.size)
            vehicleResults!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        writeString(address)
        writeString(addressDetail)
        writeString(birthday)
        writeString(customerStatus)
        writeString(customerStatusName)
        // customerType uses the same flag and writeInt pattern as delFlag.
        if (customerType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(customerType!!)
        }
        writeString(headPortrait)
        writeString(integral)
        writeString(otherContacts)
        writeString(ownerSource)
        writeString(ownerSourceName)
        writeString(ownerTypeName)
        writeString(photo)
        writeString(sex)
        writeString(wechatNumber)
        writeString(createTime)
        // The Boolean is stored as ints: 1 then 1 for true, 1 then 0 for false, and 0 alone for
        // null.
        if (sysStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (sysStatus!!) 1 else 0)
        }
        writeString(tenantId)
        writeString(modelImg)
        writeString(modelName)
        // brand comes last in the format. The read side obtains Brand's creator through
        // parcelableCreator, so Brand's writeToParcel and that creator must agree.
        if (brand == null) {
            writeInt(0)
        } else {
            writeInt(1)
            brand!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    // A single Creator instance is held in CREATOR and reused for every nested owner,
    // editCarInfoImpl and vehicle read below.
    class Creator : Parcelable.Creator<SearchUserInfo> {
        override fun createFromParcel(parcel: Parcel): SearchUserInfo =
                with(parcel) {
                    // Kotlin evaluates named arguments in the order they appear, so the order of
                    // this argument list, not the constructor's parameter order, must match
                    // writeToParcel.
                    SearchUserInfo(
                            registrationTime = readString(),
                            healthOrderId = readString(),
                            bindingStatus = readString(),
                            carNumber = readString(),
                            catId = readString(),
                            color = readString(),
                            commericalInsuranceTime = readString(),
                            compulsoryInsuranceTime = readString(),
                            displacement = readString(),
                            engineModel = readString(),
                            engineNumber = readString(),
                            fleetId = readString(),
                            frameNumber = readString(),
                            fuelType = readString(),
                            img = readString(),
                            insurance = readString(),
                            keyCode = readString(),
                            lastMaintenanceMileage = readString(),
                            lastMaintenanceTime = readString(),
                            licenseType = readString(),
                            nextMaintenanceMileage = readString(),
                            nextMaintenanceTime = readString(),
                            regtime = readString(),
                            seats = readString(),
                            sedanNumber = readString(),
                            vehicleId = readString(),
                            vehicleKm = readString(),
                            vehicleType = readString(),
                            yearlyInspectionTime = readString(),
                            purchaseTime = readString(),
                            remark = readString(),
                            owner = if (readInt() == 0) null else SearchUserInfo.CREATOR.createFromParcel(parcel),
                            fleet = if (readInt() == 0) null else FleetResponse.CREATOR.createFromParcel(parcel),
                            amount = if (readInt() == 0) null else readDouble(),
                            grade = readString(),
                            growth = readString(),
                            ownerId = readString(),
                            ownerName = readString(),
                            phone = readString(),
                            createBy = readString(),
                            createName = readString(),
                            delFlag = if (readInt() == 0) null else readInt(),
                            id = readString(),
                            libraryId = readString(),
                            officialAccount = readString(),
                            ownerType = readString(),
                            searchValue = readString(),
                            siteId = readString(),
                            sort = readString(),
                            systemId = readString(),
                            updateBy = readString(),
                            updateName = readString(),
                            updateTime = readString(),
                            editCarInfoImpl = if (readInt() == 0) null else SearchUserInfo.CREATOR.createFromParcel(parcel)
                            ,
                            vipCardList = if (readInt() == 0) null else (List(readInt()) {
                                // parcelableCreator looks up VipCardImpl's Parcelable.Creator.
                                // List(n) runs this block once for each element counted by the
                                // readInt just before it.
                                parcelableCreator<VipCardImpl>().createFromParcel(parcel)
                            })as ArrayList<VipCardImpl>?,
                            totalAmount = readString(),
                            lastArrivalTime = readString(),
                            opportunityReminderList = if (readInt() == 0) null else (List(readInt()) {
                                // Each reminder is read with OpportunityReminder's own CREATOR,
                                // once for each element in the count that follows the presence
                                // flag.
                                OpportunityReminder.CREATOR.createFromParcel(parcel)
                            })as ArrayList<OpportunityReminder>?,
                            vehicleOwnerLevel = if (readInt() == 0) null else VehicleOwnerLevel.CREATOR.createFromParcel(parcel),
                            vehicleResults = if (readInt() == 0) null else (List(readInt()) {
                                // Recurses for each vehicle, consuming exactly what the matching
                                // writeToParcel call wrote for that element.
                                SearchUserInfo.CREATOR.createFromParcel(parcel)
                            })as ArrayList<SearchUserInfo>?,
                            address = readString(),
                            addressDetail = readString(),
                            birthday = readString(),
                            customerStatus = readString(),
                            customerStatusName = readString(),
                            customerType = if (readInt() == 0) null else readInt(),
                            headPortrait = readString(),
                            integral = readString(),
                            otherContacts = readString(),
                            ownerSource = readString(),
                            ownerSourceName = readString(),
                            ownerTypeName = readString(),
                            photo = readString(),
                            sex = readString(),
                            wechatNumber = readString(),
                            createTime = readString(),
                            sysStatus = if (readInt() == 0) null else if (readInt() != 0) true else false,
                            tenantId = readString(),
                            modelImg = readString(),
                            modelName = readString(),
                            brand = if (readInt() == 0) null else parcelableCreator<Brand>().createFromParcel(parcel)
                    )
                }

        /**
         * Android calls this when it needs an array of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SearchUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
