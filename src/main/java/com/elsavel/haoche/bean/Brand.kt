/*
 * Describes a vehicle model that Android can parcel and that sorts by the pinyin of modelName,
 * with a null name treated as an empty string.
 */
package com.elsavel.haoche.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import p6.PinyinSortable

/**
 * 品牌标签
 */
@Parcelize
data class Brand(
    val modelName: String? = null,
    val modelImg: String? = null,
    val sysStatus: Boolean? = null,
    val displacement: String? = null,
    val brand: String? = null,
    val empty: Boolean? = null,
    val id: String? = null,
    val levelId: String? = null,
    val salesName: String? = null,
    val series: String? = null,
    val type: String? = null,
    val year: String? = null
) : Parcelable, PinyinSortable {
    val memberType: Int get() = 2
    /**
     * This property is declared in the class body, so Parcelize leaves it out of the parcel; a
     * Brand restored from a parcel starts with an empty string here.
     */
    var firstLetter: String? = ""
    override var pinYinFirstLetter: String?
        get() = firstLetter ?: ""
        set(value) {
            firstLetter = value
        }
    override val pojoSortStr: String get() = modelName ?: ""
    fun getValue(): String = modelName ?: ""
    fun showName(): CharSequence? = modelName ?: series ?: year
}
