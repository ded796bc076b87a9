/*
 * Slides a small indicator line across this view in step with a HorizontalScrollView, so the line
 * marks how far the content is scrolled. Every constructor inflates index_view into this frame and
 * keeps its view_line. The link only starts once setScrollListener is called with the scroll view.
 */
package com.elsavel.haoche.ui.yymanagement;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.elsavel.haoche.R;

import core.app.util.LogUtils;

/**
 * 粘性下标
 */
public class IndexView extends FrameLayout {


    public View lineView;

    public IndexView(Context context) {
        super(context);
        initView();
    }


    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.index_view, this);

        lineView = findViewById(R.id.view_line);
    }

    public void setScrollListener(final HorizontalScrollView scrollView) {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices no listener
        // is set and the line stays where it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.debug("IndexView", "onScrollChange() called with: v = [" + v + "], scrollX = [" + scrollX + "], scrollY = [" + scrollY + "], oldScrollX = [" + oldScrollX + "], oldScrollY = [" + oldScrollY + "]");
                    float rate = scrollX * 1.0f / (scrollView.getChildAt(0).getWidth() - scrollView.getWidth());
                    int newTranslationX = (int) (rate * (getWidth() - lineView.getWidth()));
                    lineView.setTranslationX(newTranslationX);
                }

            });
        }
    }

}
