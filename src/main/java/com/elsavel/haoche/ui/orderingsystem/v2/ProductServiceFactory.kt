package com.elsavel.haoche.ui.orderingsystem.v2

import app.api.ApiManager
import com.elsavel.haoche.ui.orderingsystem.v2.ChooseCouponV2Activity.CouponListPresenter

/**
 * Function object, so each invoke() builds a new presenter backed by ApiManager.getWorkerService().
 */
internal object ProductServiceFactory : () -> CouponListPresenter {
    override fun invoke(): CouponListPresenter {
        return CouponListPresenter(
            ApiManager.getWorkerService(),
        )
    }
}
