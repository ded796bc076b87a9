/*
 * Builds a new NoParamPager over the main API service on every call, with no caching.
 */
package com.elsavel.haoche.ui.billing

import app.api.ApiManager
import app.pager.NoParamPager

class NoParamPagerProvider {

    operator fun invoke(): NoParamPager {
        return NoParamPager(ApiManager.getMainService())
    }


}
