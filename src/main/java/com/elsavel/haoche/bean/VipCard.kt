package com.elsavel.haoche.bean

import android.os.Parcelable

/**
 * Every method except isInvalid returns a non-null value, so implementations must supply defaults
 * for missing data.
 */
interface VipCard:Parcelable{
    fun vipCardType(): Int

    fun displayText() : CharSequence?

    fun displayContent(): CharSequence

    fun displayUserContent(): CharSequence

    fun displayPrice(): CharSequence?
    /**
     * @desc 是否无效
     *
     * @returns true 无效
     */
    fun isInvalid():Boolean

    /**
     * @desc 获取会员卡id
     *
     * @memberof VipCard
     */
    fun vipCardId():String?

    /**
     * @desc 获取显示剩余次数
     *
     * @memberof VipCard
     */
    fun displayRemainingTimes():CharSequence
}
