/*
 * Request parameters that identify one message by its id and type.
 */
package com.elsavel.haoche.bean.params

data class MessageDetailParams(val messageId: String? = null,
                               val messageType: String? = null
)
