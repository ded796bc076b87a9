/*
 * Scroll-position indicator: a FrameLayout holding a line view that slides horizontally in
 * proportion to how far a linked HorizontalScrollView has scrolled. Each constructor inflates the
 * layout through init and caches the line view. updateStyle gives the track and the line rounded
 * solid backgrounds, and setScrollListener drives the movement.
 */
package com.elsavel.haoche.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuicallkit.R;

import app.util.DrawableBuilder;
import app.util.LogUtils;

public class IndexView extends FrameLayout {

    public View lineView;

    public IndexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexView(@NonNull Context context) {
        super(context);
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(com.elsavel.haoche.R.layout.index_view, this);

        // lineView is null if the inflated layout has no view with this id; both updateStyle and
        // the scroll callback dereference it.
        lineView = findViewById(R.id.view_line);


    }


    /**
     * Both drawables share the same shape and corner radius, so the line matches the rounded track
     * it slides in.
     */
    public void updateStyle() {
        StateListDrawable bgDrawable = DrawableBuilder.builder()
                .setShape(GradientDrawable.RECTANGLE)
                .setSolidColor(Color.parseColor("#FFF8B086"))
                .setCornersRadius(30)
                .build();

        setBackground(bgDrawable);

        StateListDrawable lineDrawable = DrawableBuilder.builder()
                .setShape(GradientDrawable.RECTANGLE)
                .setSolidColor(Color.parseColor("#FFFC6D18"))
                .setCornersRadius(30)
                .build();

        lineView.setBackground(lineDrawable);
    }

    public IndexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

    }




    public void setScrollListener(HorizontalScrollView scrollView) {
        // Below API 23 nothing is registered and the line never moves. The setter replaces any
        // scroll listener already set on that scroll view.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.logVerboseWithTag("IndexView","onScrollChange() called with: v = [" + v + "], scrollX = [" + scrollX + "], scrollY = [" + scrollY + "], oldScrollX = [" + oldScrollX + "], oldScrollY = [" + oldScrollY + "]");


                    float ratio=scrollX*1.0f/(scrollView.getChildAt(0).getWidth()-scrollView.getWidth());

                    float lineTranslate=ratio*(IndexView.this.getWidth()-lineView.getWidth());


                    lineView.setTranslationX((int) lineTranslate);
                }
            });
        }

    }


}
