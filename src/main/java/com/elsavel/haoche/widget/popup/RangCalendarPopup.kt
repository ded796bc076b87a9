/*
 * Runs a date-range picker built from popwindow_rang_calendar. The arrow buttons move the shown
 * month or year, taps on the calendar build the start and end, and save passes the range to the
 * caller after the popup closes. start and end are shared by the date listener, the clear button
 * and save, and both range labels are redrawn after every change.
 */
package com.elsavel.haoche.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.elsavel.haoche.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.PartShadowPopupView
import java.util.Calendar as JavaCalendar

/**
 * 日期范围选择：第一次点选为开始日期，再点选为结束日期（早于开始日期时两者互换），之后再点选重新开始。
 * 确定时把开始、结束日期交给 block；allowSingleDay 时只选一天即以这一天为开始和结束，否则须选满两天。
 */
@SuppressLint("ViewConstructor")
class RangCalendarPopup(
    context: Context,
    private val allowSingleDay: Boolean = false,
    private val block: (Calendar, Calendar) -> Unit
) : PartShadowPopupView(context) {

    private var start: Calendar? = null
    private var end: Calendar? = null
    /**
     * Holds the month on display, starting at the current one; only the four arrow buttons move
     * it.
     */
    private val shown = JavaCalendar.getInstance()

    override fun getImplLayoutId(): Int = R.layout.popwindow_rang_calendar

    override fun onCreate() {
        super.onCreate()
        val calendarView = findViewById<CalendarView>(R.id.calendar_view)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvStart = findViewById<TextView>(R.id.tv_startTime)
        val tvEnd = findViewById<TextView>(R.id.tv_endTime)
        fun showMonth(field: Int, amount: Int) {
            shown.add(field, amount)
            calendarView.setDate(shown.timeInMillis, false, true)
            // Java months count from zero, so one is added for the title.
            tvTitle.text = String.format("%d年%02d月", shown.get(JavaCalendar.YEAR), shown.get(JavaCalendar.MONTH) + 1)
        }
        fun text(calendar: Calendar?) = calendar?.let { String.format("%d-%02d-%02d", it.year, it.month, it.day) }
        fun showRange() {
            tvStart.text = text(start)
            tvEnd.text = text(end)
        }
        showMonth(JavaCalendar.MONTH, 0)
        findViewById<View>(R.id.pre_month).setOnClickListener { showMonth(JavaCalendar.MONTH, -1) }
        findViewById<View>(R.id.next_month).setOnClickListener { showMonth(JavaCalendar.MONTH, 1) }
        findViewById<View>(R.id.pre_year).setOnClickListener { showMonth(JavaCalendar.YEAR, -1) }
        findViewById<View>(R.id.next_year).setOnClickListener { showMonth(JavaCalendar.YEAR, 1) }
        // The listener's month is raised by one before it is stored, and text() prints the stored
        // month unchanged.
        calendarView.setOnDateChangeListener { _, year, month, day ->
            val picked = Calendar(year, month + 1, day)
            val first = start
            // A tap with no start, or after a finished range, starts over. A tap before the start
            // swaps the two so that start stays the earlier day. Any other tap sets the end, and
            // tapping the start day again gives a one-day range.
            if (first == null || end != null) {
                start = picked
                end = null
            } else if (key(picked) < key(first)) {
                start = picked
                end = first
            } else {
                end = picked
            }
            showRange()
        }
        findViewById<View>(R.id.tv_delete).setOnClickListener {
            start = null
            end = null
            showRange()
        }
        findViewById<View>(R.id.tv_save).setOnClickListener {
            val first = start
            // With allowSingleDay and only a start picked, that day becomes both ends; without the
            // flag, a missing end shows the end-time toast.
            val last = end ?: if (allowSingleDay) first else null
            if (first == null || last == null) {
                ToastUtils.showShort(if (first == null) "请选择开始时间" else "请选择结束时间")
                return@setOnClickListener
            }
            dismissWith { block(first, last) }
        }
    }

    /**
     * Folds a date into one number for ordering: month 3, day 5 of year y gives y*10000 + 305,
     * which is above month 2, day 28 at y*10000 + 228, because the month and the day each fit in
     * two digits.
     */
    private fun key(calendar: Calendar) = calendar.year * 10000 + calendar.month * 100 + calendar.day
}
