/*
 * Holds a user's profile from a response and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order, and the CREATOR
 * companion reads them back in that same order to rebuild the object, so both sequences must
 * change together. Each nullable non-string field is preceded by an int flag, 0 for null and 1 for
 * present, while strings use Parcel's own null handling. Nested Dept, Post and Role values are
 * written and read by their own parcel code.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps this class and its members through code shrinking.
 */
@Keep
data class UserInfo(
    val admin: Boolean? = null, //是否为管理员
    val avatar: String? = null, // 头像地址
    val createBy: String? = null,
    val createTime: String? = null,
    val deptId: String? = null,
    val email: String? = null,
    val loginIp: String? = null,
    val nickName: String? = null, //用户昵称
    val password: String? = null,
    val phone: String? = null,
    val dept: Dept? = null,
    val post: Post? = null,
    val skuPurview: Int,
    val roles: List<Role>? = null,
    val postId: String? = null,
    val profile: String? = null,
    val sex: String? = null,
    val sort: Int? = null,
    val status: String? = null,
    val sysStatus: Boolean? = null,
    val userCode: String? = null, //工号
    val userId: String? = null, //用户id
    val tenantId: String? = null,
    val userName: String? = null, //账号
    val userType: String? = null,
    val isHideNum: String? //是否隐藏手机号
) : Parcelable {
    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives the nickname, or an empty string when it is null, so string conversion never yields
     * the text null.
     */
    override fun toString(): String {
        return nickName ?: ""
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, admin=true writes 1 then 1, false writes 1 then 0, and null writes only 0;
        // the reader checks the flag first and reads the second int only when the flag is not 0.
        if (admin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (admin) 1 else 0)
        }
        out.writeString(avatar)
        out.writeString(createBy)
        out.writeString(createTime)
        out.writeString(deptId)
        out.writeString(email)
        out.writeString(loginIp)
        out.writeString(nickName)
        out.writeString(password)
        out.writeString(phone)
        if (dept == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dept.writeToParcel(out, flags)
        }

        if (post == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            post.writeToParcel(out, flags)
        }
        // skuPurview is non-nullable, so it is written with no presence flag.
        out.writeInt(skuPurview)
        // Roles are written as a flag, a count, then each Role; two roles write 1, then 2, then
        // both payloads, and the reader uses that count to size its loop.
        if (roles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roles.size)
            roles.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(postId)
        out.writeString(profile)
        out.writeString(sex)

        if (sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sort)
        }
        out.writeString(status)
        if (sysStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sysStatus) 1 else 0)
        }
        out.writeString(userCode)
        out.writeString(userId)
        out.writeString(tenantId)
        out.writeString(userName)
        out.writeString(userType)
        out.writeString(isHideNum)
    }

    /**
     * Naming the companion CREATOR exposes the static field that the Parcelable framework looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        /**
         * Arguments are passed by position in constructor order, and each read must match the
         * write at the same position; one missing or extra read shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                if (
                    parcel.readInt() == 0
                ) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    Dept.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    Post.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else {
                    // The count written before the roles presizes the list and bounds the loop.
                    val size = parcel.readInt()
                    ArrayList<Role>(size).apply {
                        for (i in 0 until size) {
                            add(Role.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (
                    parcel.readInt() == 0
                ) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (
                    parcel.readInt() == 0
                ) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
