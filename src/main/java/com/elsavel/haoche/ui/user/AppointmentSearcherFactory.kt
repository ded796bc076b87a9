/*
 * Supplies the lazy initializer that builds a SearchUserSource from the main API service.
 */
package com.elsavel.haoche.ui.user

import app.api.ApiManager
import app.pager.SearchUserSource

internal class AppointmentSearcherFactory : () -> SearchUserSource {
    override fun invoke(): SearchUserSource {
        return SearchUserSource(ApiManager.getMainService())
    }
}
