// Stand-in for WaveSideBar (com.gjiazhe.wavesidebar), not served by any registry: only the members the app calls.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A vertical A-Z index; touching or dragging over a letter reports it once per change. */
public class WaveSideBar extends View {
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private static final String[] INDEX = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    private int current = -1;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = (float) getHeight() / INDEX.length;
        for (int i = 0; i < INDEX.length; i++) {
            // The letters are drawn flat, in gray, at one fixed size. The library's wave effect,
            // which bulges letters out around the touch, is missing here.
            canvas.drawText(INDEX[i], getWidth() / 2f, h * i + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            return true;
        }
        int i = (int) (event.getY() / getHeight() * INDEX.length);
        i = Math.max(0, Math.min(INDEX.length - 1, i));
        if (i != current) {
            current = i;
            if (listener != null) listener.onSelectIndexItem(INDEX[i]);
        }
        return true;
    }
}
