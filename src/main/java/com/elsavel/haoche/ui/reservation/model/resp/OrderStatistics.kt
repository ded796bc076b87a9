/*
 * Holds two nullable order counts that only this class can set.
 */
package com.elsavel.haoche.ui.reservation.model.resp

class OrderStatistics {
    var todayOrderNum: Long? = null
        private set
    var totalOrderNum: Long? = null
        private set
}
