/*
 * Holds a fleet id and an owner id, both optional.
 */
package com.elsavel.haoche.bean.params

data class OwnerOrFleetParams(
        var fleetId: String? = null,
        var ownerId: String? = null
)
