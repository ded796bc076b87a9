/*
 * ViewPager whose drag paging stays off until setScanScroll(true); while off, both touch hooks
 * return false, so it never intercepts or consumes touches and children still receive them. Page
 * changes made in code are not affected by the flag.
 */
package com.elsavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ControllableViewPager extends ViewPager {
    /**
     * Defaults to false, so a new pager cannot be swiped.
     */
    public boolean scanScroll = false;

    public ControllableViewPager(Context context) {
        super(context);
    }

    public ControllableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scanScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scanScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setScanScroll(boolean scrollable) {
        this.scanScroll = scrollable;
    }
}
