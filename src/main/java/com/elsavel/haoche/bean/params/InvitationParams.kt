/*
 * Paged request parameters that name one warning reminder by its id.
 */
package com.elsavel.haoche.bean.params

import androidx.annotation.Keep

import com.elsavel.model.entity.PageParamsBase

@Keep
data class InvitationParams(val warningReminderId: String?) : PageParamsBase()
