package com.elsavel.haoche.ui.user;

import android.view.View;

import java.util.Locale;

/**
 * Leaving the frame-number field looks the vehicle up by it; an empty field does nothing.
 */
public final class FrameFocusListener implements View.OnFocusChangeListener {
    private final AddUserAndVehiceInfoActivity activity;

    public FrameFocusListener(AddUserAndVehiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String frame = activity.binding.llcheliang.getEditFrameNumber().getText().toString().trim();
        if (hasFocus || frame.isEmpty()) return;
        activity.queryVehicle(frame.toUpperCase(Locale.ROOT), null);
    }
}
