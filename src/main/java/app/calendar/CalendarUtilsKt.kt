/*
 * Extension helpers that count the days in a year or month and test whether two calendars share a
 * period. Each finer test builds on a coarser one (minute, then hour, then day, then year), so a
 * day match requires a year match first.
 */
package app.calendar

import java.util.Calendar
import java.util.GregorianCalendar

fun GregorianCalendar.getDaysInYear(year: Int): Int {
    set(Calendar.YEAR, year)
    // The result comes from the argument, not the calendar's fields, so 2024 gives 366 and 2023
    // gives 365; the set call still changes this calendar's year as a side effect.
    return if (isLeapYear(year)) 366 else 365
}

/** 获取这个月总天数 */
fun Calendar.getMaxDayOfMonth(): Int = getActualMaximum(Calendar.DAY_OF_MONTH)

/**
 * DAY_OF_YEAR is only unique within one year, which is why the year check comes first. Each
 * calendar reads its fields in its own time zone.
 */
fun Calendar.isSameDay(calendar: Calendar): Boolean =
    isSameYear(calendar) && get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)

fun Calendar.isSameHour(calendar: Calendar): Boolean =
    isSameDay(calendar) && get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY)

fun Calendar.isSameMinute(calendar: Calendar): Boolean =
    isSameHour(calendar) && get(Calendar.MINUTE) == calendar.get(Calendar.MINUTE)

fun Calendar.isSameMonth(calendar: Calendar): Boolean =
    isSameYear(calendar) && get(Calendar.MONTH) == calendar.get(Calendar.MONTH)

fun Calendar.isSameYear(calendar: Calendar): Boolean = get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
