/*
 * Holds one reservation order project with its parts list and its certificate, remark and image
 * fields, and passes it between Android components as a Parcelable. writeToParcel writes the part
 * count, then each part, then the scalar fields in a fixed order. CREATOR.createFromParcel reads
 * them back in exactly that order, so both sides must change together.
 */
package com.elsavel.haoche.ui.reservation.model.param

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CtOrderProjectParam(
        var ctOrderPartParams: MutableList<CtOrderPartParam> = mutableListOf(),//配件列表
        val projectId: String?,//工时id

        val projectType: Int?,//项目类型
        val pictureCertificate: String?,//照片凭证 保养、上次进厂相片
        val videoCertificate: String?, //视频凭证 视频问诊，邀约客户
        val remark: String?, //更多备注
        val projectName: String?,

        val projectPrice: String?,

        val replaceCycle: BigDecimal?,
        val replaceKm: String?,
        //更換項目-加油
        var refuelingImage: String?, //加油 图片
        //更換項目-齒輪油
        var gearboxImage: String?, //齿轮箱 图片
        //更換項目-引擎油
        var drainOilImage: String?, //引擎油 图片
        //施工后回传图片
        var constructionBackImage: String?,//施工后回传图片


        ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CtOrderProjectParam> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                CtOrderProjectParam(
                        MutableList(readInt()) {
                            // Parts are rebuilt one by one through CtOrderPartParam.CREATOR,
                            // matching the count-then-items layout that writeToParcel writes.
                            CtOrderPartParam.CREATOR.createFromParcel(parcel)
                        },
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readSerializable() as BigDecimal?,
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CtOrderProjectParam>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The size goes first so the reader knows how many parts to rebuild; an empty list writes
        // only 0.
        writeInt(ctOrderPartParams.size)
        ctOrderPartParams.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeString(projectId)
        if (projectType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(projectType)
        }
        writeString(pictureCertificate)
        writeString(videoCertificate)
        writeString(remark)
        writeString(projectName)
        writeString(projectPrice)
        writeSerializable(replaceCycle)
        writeString(replaceKm)
        writeString(refuelingImage)
        writeString(gearboxImage)
        writeString(drainOilImage)
        writeString(constructionBackImage)

    }
}
