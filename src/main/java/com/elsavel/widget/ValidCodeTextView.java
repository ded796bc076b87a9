package com.elsavel.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The countdown "get code" text of the change-mobile form. */
public class ValidCodeTextView extends ValidCodeButton {
    public ValidCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
        startCountDown();
    }
}
