/*
 * Turns an order image into display text: its orderImg value, or an empty string when that is
 * null.
 */
package com.elsavel.haoche.ui.billing

import com.elsavel.haoche.bean.params.OrderImg

class OrderImgText {

    operator fun invoke(img: OrderImg): CharSequence {
        return img.orderImg?:""
    }


}
