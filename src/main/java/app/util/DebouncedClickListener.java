/*
 * Ignores clicks that arrive within 400 ms of the last accepted one and hands the rest to
 * onDebouncedClick; the window restarts only when a click gets through.
 */
package app.util;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0;

    public DebouncedClickListener() {
    }

    @Override
    public void onClick(View v) {
        long nowTime = Calendar.getInstance().getTimeInMillis();
        if (nowTime - lastClickTime > 400) {
            lastClickTime = nowTime;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
