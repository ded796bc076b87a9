package com.elsavel.haoche.ui.reservation

import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.ui.reservation.model.param.OrderPageParam

/**
 * The filter chosen in MyOrderListActivity's SiftPopup, posted to the order lists.
 */
class SiftCallback(private val activity: MyOrderListActivity) : (OrderPageParam) -> Unit {
    override fun invoke(param: OrderPageParam) {
        EventNotifier.postOrderPageParam(param)
    }
}
