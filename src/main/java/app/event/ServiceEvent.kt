package app.event

/**
 * A date range picked on a statistics view of appointment management: first is the start, second
 * the end, type the view's order-type code ("7" air-con cleaning, "8" contract-car coupons, "9"
 * price activities). The lists of that type filter by it.
 */
data class ServiceEvent(val first: String?, val second: String?, val type: String?)
