package com.elsavel.haoche.bean.response

import androidx.annotation.DrawableRes
import com.elsavel.haoche.R

/**
 * Grade is matched as the strings "1" to "5". A null anywhere in the chain, or any other value,
 * returns 0.
 */
@DrawableRes
fun displayLeveL(info: SearchUserInfo?): Int {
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
            0
        }
    }
}
