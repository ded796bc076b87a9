/*
 * Compound view that inflates a layout holding a ViewPager and a dot row into itself when
 * constructed. Each constructor stores the context before calling initView, which reads it to get
 * the inflater.
 */
package com.mimedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.elsavel.haoche.R;

import java.util.List;

public class GridViewPager extends RelativeLayout {
    public Context context;
    /**
     * Defaults to 12 and is public, so callers can change it directly.
     */
    public int pageSize = 12;
    public LayoutInflater inflater;

    public GridViewPager(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public GridViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Being final, no subclass override can run while a constructor is still executing.
     */
    public final void initView() {
        inflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated layout here, so v is this view and the
        // lookups search its new children.
        View v = inflater.inflate(R.layout.view, this);
        ViewPager viewpager = v.findViewById(R.id.viewpager);
        LinearLayout ll_dot = v.findViewById(R.id.ll_dot);

    }


    public List<GridView> getmPagerList() {
        return null;
    }
    public int getPageCount() {
        return 0;
    }

    public int getCurIndex() {
        return 0;
    }


    public int getPageSize() {
        return pageSize;
    }

}
