/*
 * Joins the backstage base URL, the follow path and both ids as query parameters.
 */
package com.elsavel.haoche

import app.api.ApiManager

/**
 * 关注公众号二维码内容：门店后台的关注页，带车主或车队 id（另一个为空）
 */
object AppConstants {
    fun buildQrCodeUrl(ownerId: String, fleetId: String): String =
        "${ApiManager.getBackstageUrl()}follow?ownerId=$ownerId&fleetId=$fleetId"
}
