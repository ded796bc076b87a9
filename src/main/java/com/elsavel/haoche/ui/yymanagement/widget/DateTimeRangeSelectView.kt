/*
 * Date-range picker view. Tapping timeSelectRoot opens RangCalendarPopup anchored to that view.
 * The popup callback writes display labels and stores the range as strings. Tapping inquire passes
 * that range to block, widened to whole days.
 */
package com.elsavel.haoche.ui.yymanagement.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.model.formatCalendar
import com.elsavel.ext.click
import com.elsavel.haoche.databinding.ViewDateRangeSelectBinding
import com.elsavel.haoche.widget.popup.RangCalendarPopup
import com.lxj.xpopup.XPopup

class DateTimeRangeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    val binding = ViewDateRangeSelectBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Sets the format of the strings passed to block, while FORMATE_TIME_DISPLAY sets the labels;
     * a change applies only to later picks.
     */
    var FORMATE_TIME: String = "yyyy-M-d"
    var FORMATE_TIME_DISPLAY: String = "yyyy-M-d"
    private var startDate = ""
    private var endDate = ""

    /**
     * Receives (start, end); both are "" when no range has been picked.
     */
    var block: ((String, String) -> Unit)? = null

    /**
     * When endCalendar is null, a single day was picked, so day d yields start = end = d in both
     * the labels and the stored strings.
     */
    private val calendarPopup = RangCalendarPopup(context, true) { startCalendar, endCalendar ->
        if (endCalendar == null) {
            binding.tvStartTime?.text = formatCalendar(startCalendar, FORMATE_TIME_DISPLAY)
            binding.tvEndTime?.text = formatCalendar(startCalendar, FORMATE_TIME_DISPLAY)
            // A null from formatCalendar is stored as "", which inquire treats as unset.
            endDate = formatCalendar(startCalendar, FORMATE_TIME) ?: ""
            startDate = formatCalendar(startCalendar, FORMATE_TIME) ?: ""
        } else {
            binding.tvStartTime?.text = formatCalendar(startCalendar, FORMATE_TIME_DISPLAY)
            binding.tvEndTime?.text = formatCalendar(endCalendar, FORMATE_TIME_DISPLAY)
            endDate = formatCalendar(endCalendar, FORMATE_TIME) ?: ""
            startDate = formatCalendar(startCalendar, FORMATE_TIME) ?: ""
        }
    }

    init {
        binding.timeSelectRoot?.click {
            XPopup.Builder(context).atView(it).asCustom(calendarPopup).show()
        }

        binding.inquire?.click {
            // Appending 00:00:00 and 23:59:59 makes the range cover whole days, so picking day d
            // alone sends "d 00:00:00" to "d 23:59:59".
            val start = if (startDate != "") "$startDate 00:00:00" else ""
            val end = if (endDate != "") "$endDate 23:59:59" else ""
            block?.invoke(start, end)
        }
    }

}
