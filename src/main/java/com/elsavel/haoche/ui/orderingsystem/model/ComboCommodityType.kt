/*
 * Holds a commodity type's ids, names, audit fields and a nested list of ComboCommodity, and acts
 * both as a header item and as a Parcelable. writeToParcel flattens the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order, passing the values
 * positionally to the primary constructor. The two sides must change in lockstep, because adding,
 * removing or reordering a field on only one side shifts every later read.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import android.os.Parcel
import android.os.Parcelable
import app.recycler.HeaderItem
import kotlinx.parcelize.parcelableCreator

data class ComboCommodityType(
    val comboCommodityList: List<ComboCommodity>? = null,
    val comboId: Int? = null,
    val commodityTypeId: Int? = null,
    val commodityTypeName: String? = null,
    val createBy: Int? = null,
    val createName: String? = null,
    val createTime: String? = null,
    val delFlag: Int? = null,
    val id: Int? = null,
    val isCommon: String? = null,
    val libraryId: Int? = null,
    val remark: String? = null,
    val searchValue: String? = null,
    val siteId: Int? = null,
    val sort: Int? = null,
    val sourceName: String? = null,
    val sysStatus: Boolean? = null,
    val systemId: Int? = null,
    val tenantId: Int? = null,
    val updateBy: Int? = null,
    val updateName: String? = null,
    val updateTime: String? = null,
    val updateType: String? = null
) : HeaderItem, Parcelable {
    /**
     * Returns true for every instance, so each ComboCommodityType counts as a header to whatever
     * reads HeaderItem.isHeader.
     */
    override val isHeader: Boolean
        get() = true

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list is written as a presence flag, then its size, then each element's own data: two
        // elements give 1, 2, element one, element two, while a null list writes only 0.
        if (comboCommodityList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(comboCommodityList!!.size)
            for (comboCommodity in comboCommodityList!!) {
                // Elements are written inline, so the reader must rebuild them with
                // ComboCommodity's creator, or every later field is read from the wrong offset.
                comboCommodity.writeToParcel(out, flags)
            }
        }
        // For a nullable Int, comboId = 5 writes 1 then 5, while null writes a single 0, so the
        // reader reads the value only after a nonzero flag.
        if (comboId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(comboId!!)
        }
        if (commodityTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commodityTypeId!!)
        }
        // Strings take no flag, because Parcel.writeString records null itself.
        out.writeString(commodityTypeName)
        if (createBy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(createBy!!)
        }
        out.writeString(createName)
        out.writeString(createTime)
        if (delFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(delFlag!!)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(isCommon)
        if (libraryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(libraryId!!)
        }
        out.writeString(remark)
        out.writeString(searchValue)
        if (siteId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(siteId!!)
        }
        if (sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sort!!)
        }
        out.writeString(sourceName)
        if (sysStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean follows its presence flag as an int, with true written as 1 and false as
            // 0; createFromParcel maps any nonzero value back to true.
            out.writeInt(if (sysStatus!!) 1 else 0)
        }
        if (systemId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(systemId!!)
        }
        if (tenantId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tenantId!!)
        }
        if (updateBy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(updateBy!!)
        }
        out.writeString(updateName)
        out.writeString(updateTime)
        out.writeString(updateType)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Being named CREATOR lets Android's Parcelable machinery find this as the required static
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<ComboCommodityType> {
        override fun createFromParcel(parcel: Parcel): ComboCommodityType {
            // Each if-expression reads its presence flag first and only then the value, and the
            // arguments must match both the constructor order and the write order above.
            return ComboCommodityType(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val readInt = parcel.readInt()
                    // Pre-sizes the list from the stored count, so a count of 0 skips the loop and
                    // yields an empty, non-null list.
                    val arrayList = ArrayList<ComboCommodity>(readInt)
                    for (i in 0 until readInt) {
                        // Rebuilds each element through ComboCommodity's Parcelable.Creator,
                        // consuming the bytes its writeToParcel produced.
                        arrayList += parcelableCreator<ComboCommodity>().createFromParcel(parcel)
                    }
                    arrayList
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Because the flag is checked first, a stored 0 flag yields null rather than
                    // false.
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<ComboCommodityType?> {
            return arrayOfNulls(size)
        }
    }
}
