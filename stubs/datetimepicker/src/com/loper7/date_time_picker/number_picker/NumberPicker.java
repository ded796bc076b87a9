// Stand-in for DateTimePicker's NumberPicker (com.loper7.date_time_picker), not served by any registry: only the members the app calls.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
