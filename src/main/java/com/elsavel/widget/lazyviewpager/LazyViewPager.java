package com.elsavel.widget.lazyviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the tab screens. Its pages load lazily: their adapters (TabFragmentAdapter, FragmentHost)
 * let a page's fragment resume, and so load its data, only when it becomes the current page.
 */
public class LazyViewPager extends ViewPager {
    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
