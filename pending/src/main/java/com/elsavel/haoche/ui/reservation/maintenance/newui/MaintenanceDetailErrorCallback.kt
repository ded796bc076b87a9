package com.elsavel.haoche.ui.reservation.maintenance.newui

import androidx.databinding.a_2
import com.elsavel.model.entity.ResultBase

/**
 * Only the message reaches a_2.q. A null message is replaced by an empty string.
 */
internal class MaintenanceDetailErrorCallback(private val activity: NewMaintenanceDetailActivity) :
    (Int, String?, ResultBase<*>?) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: ResultBase<*>?) {
        a_2.q(activity, p2 ?: "")
    }
}
