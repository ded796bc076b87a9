/*
 * Holds an array of collection id strings as request parameters.
 */
package com.elsavel.haoche.ui.orderingsystem.model.param

data class CancelCollectionV2Params(
    val collectionIds: Array<String>
)
