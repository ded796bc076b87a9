// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry: only the members the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarView extends android.widget.CalendarView {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
