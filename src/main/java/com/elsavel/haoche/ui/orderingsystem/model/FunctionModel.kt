/*
 * Pairs a display name with an image given as a local resource id or a network URL.
 */
package com.elsavel.haoche.ui.orderingsystem.model

import androidx.annotation.Keep

@Keep
data class FunctionModel(
    val name: String,
    val imageUrl: Any //可以为本地资源id ，在线网络 url
)
