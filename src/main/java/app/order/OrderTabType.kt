package app.order

/**
 * The order types of the appointment-management tabs (预约管理), one OrderTabFragment each.
 */
enum class OrderTabType {
    wbyy, xmdd, yhqdd, bydd, fwhd, fwdd, ktqx, czcyhq, jghd
}
