package com.elsavel.widget.bottomnavigation.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import selection.Selectable;

/**
 * One tab of TabSwitchButton; its background and text colour follow the selected state.
 */
public class BottomLayoutTextView extends AppCompatTextView implements Selectable {
    public BottomLayoutTextView(Context context) {
        super(context);
    }

    public BottomLayoutTextView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
