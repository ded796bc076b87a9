/*
 * Supplies the lazy initializer that builds, from the main API service, the SearchUserAltSource
 * used by routes other than openOrder.
 */
package com.elsavel.haoche.ui.user

import app.api.ApiManager
import app.pager.SearchUserAltSource

internal class UserSearcherFactory : () -> SearchUserAltSource {
    override fun invoke(): SearchUserAltSource {
        return SearchUserAltSource(ApiManager.getMainService())
    }
}
