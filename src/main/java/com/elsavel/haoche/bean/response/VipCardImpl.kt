/*
 * Holds one membership card that Gson fills from JSON and that Parcelize lets Android pass between
 * components, and turns it into display text through the VipCard interface. Card behaviour
 * branches on vipCardType: 1 gets unlimited-use text and is never invalid, while 0 and every other
 * value get count-based text. Validity is worked out from createTime plus valid days, both in the
 * displayed date range and in the expiry check. Content text lists card items, split by giveFlag
 * into regular and bonus services.
 */
package com.elsavel.haoche.bean.response

import android.os.Parcelable
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.VipCard
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.util.CommonUtils
import java.util.Calendar

@Parcelize
data class VipCardImpl(
    val expirationTime: String? = null,
    val memberNumber: String? = null,
    val ownerName: String? = null,
    @SerializedName("memberType")
    var vipCardType: Int,
    val cardItemList: List<VipCardProjectImpl>? =null,
    var memberId: String? = null,
    val memberName: String? = null,
    val originalPrice: String? = null,
    val price: String? = null,
    val status: String? = null,
    val sysStatus: Boolean? = null,
    val valid: Int? = null,
    val commissionId: String? = null,
    val astrictFlag: String? = null,
    val years: String? = null,
    val createTime: String? = null,
    val overdue: String? = null,
    @SerializedName(value = "residueDegree", alternate = ["totalSurplusNumber"])
    val residueDegree: Int? = null,
    val storeName: String? = null,
    val useStore: String? = null,
    val tenantId: String? = null,
) : Parcelable, VipCard {

    override fun displayText(): CharSequence? {
        return memberName
    }

    override fun displayUserContent(): CharSequence {
        // Builds a "start-end" range: the T in createTime becomes a space before parsing, and the
        // end is the start plus valid days (despite the name month). With valid 30 the end is 30
        // days after the start; a null valid gives the same date twice, and a missing createTime
        // gives "-".
        val expirationTime = if (createTime != null) {
            val month = valid ?: 0
            val date = CommonUtils.parseDefaultDate(createTime?.replace("T", " "))
            val dateCalendar = Calendar.getInstance().apply {
                time = date
                add(Calendar.DATE, month)
            }.time
            CommonUtils.formatDate(date, "yyyy.MM.dd") + "-" +
                    CommonUtils.formatDate(dateCalendar, "yyyy.MM.dd")
        } else {
            "-"
        }
        // The store line uses AccountManager's current store name, not this card's useStore as
        // displayContent does.
        return "售价：¥$price\n" +
                "有效期：${expirationTime}\n" +
                "消费门店：" + AccountManager.getInstance().getCurrentStoreName()
    }

    override fun displayRemainingTimes(): CharSequence {
        // A null residueDegree is shown as 0 uses; only type 1 shows the unlimited label.
        if (vipCardType == 0) {
            return "${residueDegree ?: 0}次\n剩余次数"
        } else if (vipCardType == 1) {
            return "不限次"
        } else {
            return "${residueDegree ?: 0}次\n剩余次数"
        }
    }

    override fun vipCardType(): Int {
        return this.vipCardType
    }

    override fun displayPrice(): CharSequence? {
        return price
    }

    override fun vipCardId(): String? {
        return memberId
    }


    override fun isInvalid(): Boolean {
        if (vipCardType == 0) {
            // Elvis binds tighter than ==, so this reads as (residueDegree ?: 0) == 0. A count
            // card with no uses left, or one past its window, is invalid; other types are always
            // reported valid.
            val b = residueDegree ?: 0 == 0
            return b || dataTimeOut()
        } else {
            return false
        }
    }

    /**
     * Returns false when createTime is null; otherwise true once the current time passes the start
     * plus valid days, using the same arithmetic as displayUserContent.
     */
    fun dataTimeOut(): Boolean {
        var isTimeOut = false
        if (createTime != null) {
            val intDay = valid ?: 0
            val date = CommonUtils.parseDefaultDate(
                createTime?.replace("T", " ")
            )
            val c = Calendar.getInstance()
            c.time = date
            c.add(Calendar.DATE, intDay)
            val endingTime = c.timeInMillis
            isTimeOut = System.currentTimeMillis() > endingTime
        }
        return isTimeOut
    }

    override fun displayContent(): CharSequence {
        if (vipCardType == 0) {
            val builder = StringBuilder()
            builder.append("售价：¥$price")
            builder.append("\n")
            // Regular items (giveFlag "0") each get their own line with count and valid days.
            // Bonus items (giveFlag "1") share one 赠送服务 line, added only when at least one exists.
            cardItemList?.filter {
                it.giveFlag == "0"
            }?.forEach {
                builder.append("${it.projectName}  ${it.numbers}次  有效期${valid}天")
                builder.append("\n")
            }
            cardItemList?.filter {
                it.giveFlag == "1"
            }?.let {
                if (it.isNotEmpty()) {
                    builder.append("赠送服务：")
                    it.forEach {
                        builder.append("${it.projectName}${it.numbers}次； ")
                    }
                    builder.append("\n")
                }
            }
            builder.append("消费门店：$useStore")
            return builder.toString()
        } else if (vipCardType == 1) {
            val builder = StringBuilder()
            builder.append("售价：¥$price")
            builder.append("\n")
            cardItemList?.filter {
                it.giveFlag == "0"
            }?.forEach {
                // Type 1 lines show the duration label from yearsStr instead of a use count.
                builder.append("${it.projectName}有效期${yearsStr()}")
                builder.append("\n")
            }
            cardItemList?.filter {
                it.giveFlag == "1"
            }?.let {
                if (it.isNotEmpty()) {
                    builder.append("赠送服务：")
                    it.forEach {
                        builder.append("${it.projectName}${it.numbers}次； ")
                    }
                    builder.append("\n")
                }
            }
            builder.append("消费门店：$useStore")
            return builder.toString()
        } else {
            // Any type other than 0 and 1 gets the same text as type 0.
            val builder = StringBuilder()
            builder.append("售价：¥$price")
            builder.append("\n")
            cardItemList?.filter {
                it.giveFlag == "0"
            }?.forEach {
                builder.append("${it.projectName}  ${it.numbers}次  有效期${valid}天")
                builder.append("\n")
            }
            cardItemList?.filter {
                it.giveFlag == "1"
            }?.let {
                if (it.isNotEmpty()) {
                    builder.append("赠送服务：")
                    it.forEach {
                        builder.append("${it.projectName}${it.numbers}次； ")
                    }
                    builder.append("\n")
                }
            }
            builder.append("消费门店：$useStore")
            return builder.toString()
        }
    }

    /**
     * Each code from "0" to "5" maps to a fixed duration label; any other value, including null,
     * gives an empty string.
     */
    fun yearsStr(): String = kotlin.run {
        when (years) {
            "0" -> "半年"
            "1" -> "一年"
            "2" -> "一年半"
            "3" -> "两年"
            "4" -> "两年半"
            "5" -> "三年"
            else -> ""
        }
    }

    /**
     * A value longer than 10 characters is cut to its first 10; shorter values and null are
     * returned as they are.
     */
    fun showExpirationTime(): String? {
        if ((expirationTime?.length ?: 0) > 10) {
            return expirationTime?.substring(0, 10)
        } else {
            return expirationTime
        }
    }

}
