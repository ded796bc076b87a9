/*
 * Contract for a picker that holds a millisecond value, with default, minimum and maximum bounds,
 * item updates and a change listener.
 */
package app.datetime

interface DateTimeConfig {
    fun setOnDateTimeChangedListener(listener: ((millisecond: Long) -> Unit)?)

    fun updateItems(list: List<Int>, animated: Boolean)

    fun setDefaultMillisecond(millisecond: Long)

    fun setMinMillisecond(minimumDate: Long)

    fun setMaxMillisecond(maximumDate: Long)

    fun getMillisecond(): Long
}
