/*
 * Abstract base for DateTimeConfig implementations. Subclasses bind NumberPickers, set a year and
 * finish with build(), and each of these returns the helper so calls can chain. The base class
 * also supplies a day-count helper that subclasses share.
 */
package app.datetime

import app.calendar.getMaxDayOfMonth
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar

abstract class DateTimeHelper : DateTimeConfig {
    abstract fun bindPicker(v: Int, picker: NumberPicker): DateTimeHelper

    abstract fun withYear(v: Int): DateTimeHelper

    abstract fun build(): DateTimeHelper

    /**
     * The month is zero-based as in Calendar.MONTH, so (2024, 1) asks about February. Null
     * arguments, a year of 0 or less, a negative month or any thrown exception all give 0.
     */
    fun getDaysInMonth(year: Int?, month: Int?): Int {
        var days = 0
        if (year != null && month != null) {
            if (year > 0 && month >= 0) {
                try {
                    val calendar = Calendar.getInstance()
                    calendar.clear()
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    days = calendar.getMaxDayOfMonth()
                } catch (e: Exception) {
                    // an invalid date yields 0
                }
            }
        }
        return days
    }

}
