/*
 * Wraps a single nullable mallOrderId that has no default and cannot be reassigned.
 */
package com.elsavel.haoche.bean.params

data class DdServiceParams(
        val mallOrderId: String?
)
