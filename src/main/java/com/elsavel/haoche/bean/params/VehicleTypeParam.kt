/*
 * Bundles nullable brand, category and product-number strings with an optional SonParam array.
 */
package com.elsavel.haoche.bean.params

import sonparams.SonParam

data class VehicleTypeParam(
    var productBrandId: String? = null,
    var productCategoryId: String? = null,
    var productNo: String? = null,
    var sonParams: Array<SonParam>? = null
)
