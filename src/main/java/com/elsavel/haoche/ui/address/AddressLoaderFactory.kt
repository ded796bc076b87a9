/*
 * Builds a new AddressPageLoader on the parts service, used as the lazy initializer.
 */
package com.elsavel.haoche.ui.address

import app.api.ApiManager

object AddressLoaderFactory : () -> AddressListActivity.AddressPageLoader {
    override fun invoke() =
        AddressListActivity.AddressPageLoader(ApiManager.getPartsService())
}
