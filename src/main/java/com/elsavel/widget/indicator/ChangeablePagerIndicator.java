/*
 * Draws a row of text tabs sized so that a set number fit the screen width, with an underline or a
 * small upward triangle marking the current page of a ViewPager. Tabs come either from XML
 * children in onFinishInflate or from setTabItems, and each tap calls setCurrentItem on the public
 * viewPager field, which must be set before any tab is tapped. When the pageChangeListener
 * callback fires, it moves the marker and scrolls the row as pages scroll, and recolors the tab
 * text when a page is selected. dispatchDraw paints the marker beneath the child views, using
 * lineX in scrolled content coordinates so that it moves with the tabs.
 */
package com.elsavel.widget.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.pager.PageChangeCallback;

import com.elsavel.haoche.R.styleable;

/**
 * 依附在 ViewPager 上的指示器
 */
public class ChangeablePagerIndicator extends LinearLayout {

    public static final int DEFAULT_SELECTED_COLOR = Color.parseColor("#FFFFFFFF");
    public static final int DEFAULT_NORMAL_COLOR = Color.parseColor("#77FFFFFF");
    public static final int DEFAULT_INDICATOR_COLOR = Color.parseColor("#FFFFFFFF");

    public Paint trianglePaint;
    public Path trianglePath;
    public Paint linePaint;
    public int visibleCount;
    public int highlightTextColor;
    public int normalTextColor;
    public int textSize;
    public int lineStrokeWidth;
    public int triangleColor;
    public int triangleWidth;
    public int triangleHeight;
    public int triangleOffsetX;
    // 100 draws an underline, 200 draws a triangle
    public int drawStyle = 100;

    public int lineX;
    /**
     * Width of one tab taken from the screen width rather than the view's width; it sets the
     * underline length.
     */
    public int tabWidth;
    public ViewPager viewPager;
    public PageChangeCallback pageChangeListener = new PageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            ChangeablePagerIndicator.this.setHighLightText(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset) {
            ChangeablePagerIndicator.this.onPageScrolled(position, positionOffset);
        }
    };

    public ChangeablePagerIndicator(Context context) {
        this(context, null);
    }

    public ChangeablePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initTrianglePaint();
        initLinePaint();

    }

    public final void initLinePaint() {
        // Must run after initTrianglePaint: it copies the color, anti-aliasing and corner effect
        // from the triangle paint and only adds the stroke width.
        linePaint = new Paint(trianglePaint);
        linePaint.setStrokeWidth(lineStrokeWidth);
    }

    public final void initTrianglePaint() {
        trianglePaint = new Paint();
        trianglePaint.setAntiAlias(true);
        trianglePaint.setColor(triangleColor);
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setPathEffect(new CornerPathEffect(2));
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleable.ChangeablePagerIndicator);

        // A visible count below three is raised to three; setDefaultVisibleCounts applies the same
        // floor.
        visibleCount = Math.max(3, a.getInt(styleable.ChangeablePagerIndicator_visibleCount, 3));

        highlightTextColor = a.getColor(styleable.ChangeablePagerIndicator_highlightTextColor, DEFAULT_SELECTED_COLOR);
        normalTextColor = a.getColor(styleable.ChangeablePagerIndicator_normalTextColor, DEFAULT_NORMAL_COLOR);
        textSize = a.getInt(styleable.ChangeablePagerIndicator_textSize, 16);
        // Read as a plain integer and used as a stroke width in pixels, while textSize is likewise
        // an integer but is used as sp.
        lineStrokeWidth = a.getInt(styleable.ChangeablePagerIndicator_lineStrokeWidth, 10);
        triangleColor = a.getColor(styleable.ChangeablePagerIndicator_indicatorColor, DEFAULT_INDICATOR_COLOR);
        drawStyle = a.getBoolean(styleable.ChangeablePagerIndicator_drawLine, true) ? 100 : 200;

        // For example, a 1080 px screen with four visible tabs gives 270 px per tab.
        tabWidth = getScreenWidth() / visibleCount;

        a.recycle();
    }


    /**
     * Only tabWidth is recomputed here. Existing tab widths and the triangle keep the old count
     * until the tabs are rebuilt or the size changes.
     */
    public void setDefaultVisibleCounts(int visibleCounts) {
        this.visibleCount = visibleCounts;
        if (visibleCounts < 3) {
            this.visibleCount = 3;
        }
        tabWidth = getScreenWidth() / this.visibleCount;
    }

    public void setDrawStyle(int drawStyle) {
        this.drawStyle = drawStyle;
        invalidate();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        if (childCount == 0) return;

        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            // Weight is cleared so the fixed width below is not stretched to share the row's
            // leftover space.
            lp.weight = 0;
            lp.width = getScreenWidth() / visibleCount;
            view.setLayoutParams(lp);
        }
        bindTabClicks();
        tabWidth = getScreenWidth() / visibleCount;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initTriangle();
    }

    public final void initTriangle() {
        // With a 1080 px screen and three tabs, the tab is 360 px, the triangle base 60 px, the
        // centring offset 150 px and the height 20 px.
        int screenWidth = getScreenWidth() / visibleCount;
        this.triangleWidth = (int) (1 / 6F * screenWidth);
        this.triangleOffsetX = (screenWidth - triangleWidth) / 2;
        this.triangleHeight = triangleWidth / 3;

        trianglePath = new Path();
        // The base lies on y = 0 with the apex at negative y, so after dispatchDraw translates to
        // the bottom edge the triangle points up into the view.
        trianglePath.moveTo(0, 0);
        trianglePath.lineTo(triangleWidth, 0);
        trianglePath.lineTo(triangleWidth / 2, -triangleHeight);
        trianglePath.close();
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // Save and restore undo the triangle translation before the children draw. Drawing before
        // super.dispatchDraw keeps the tab text above the marker.
        canvas.save();
        if (drawStyle == 100) {
            canvas.drawLine(lineX, getHeight(), lineX + tabWidth, getHeight(), linePaint);
        }
        if (drawStyle == 200) {
            canvas.translate(triangleOffsetX + lineX, getHeight());
            canvas.drawPath(trianglePath, trianglePaint);
        }

        canvas.restore();
        super.dispatchDraw(canvas);
    }

    public void onPageScrolled(int position, float positionOffset) {
        // Uses the view's own width, while the underline length uses the screen-based tabWidth;
        // the two match when the indicator spans the screen.
        int tabWidth = getWidth() / visibleCount;
        // With 360 px tabs, page 1 at offset 0.5 puts the marker at 540 px.
        lineX = (int) (tabWidth * (position + positionOffset));
        // Scrolls only when tabs overflow, once the page reaches the second-to-last visible slot,
        // and never while leaving the second-to-last page. With three visible 360 px tabs and six
        // tabs, page 1 at offset 0.5 scrolls to 180 px, and the roughly 1080 px reached near the
        // end of page 3 holds through page 4, showing tabs 3 to 5.
        if (position >= (visibleCount - 2)
                && positionOffset > 0
                && getChildCount() > visibleCount
                && position != getChildCount() - 2) {
            if (visibleCount != 1) {
                this.scrollTo((position - (visibleCount - 2)) * tabWidth + (int) (positionOffset * tabWidth), 0);
            } else
                this.scrollTo((position * tabWidth + (int) (positionOffset * tabWidth)), 0);
        }
        invalidate();
    }

    public void setTabItems(List<String> items) {
        // A null list keeps the current tabs; any other list replaces all of them, including
        // children declared in XML.
        if (items == null) return;
        removeAllViews();
        for (String title : items) {
            addView(createTab(title));
        }
        bindTabClicks();
    }

    private int getScreenWidth() {
        // Full display width in pixels, regardless of this view's own width or padding.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public final View createTab(String title) {
        TextView tab = new TextView(getContext());
        final LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.width = getScreenWidth() / visibleCount;
        tab.setGravity(Gravity.CENTER);
        tab.setText(title);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tab.setTextColor(normalTextColor);
        tab.setLayoutParams(lp);
        return tab;
    }

    public final void bindTabClicks() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                // The child index is used as the page index, so children and pages must be in the
                // same order.
                final int position = i;
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
            }
        }
    }

    /**
     * Non-text children are skipped but still take up an index, which shifts the page mapping.
     */
    private void setHighLightText(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                if (i == position) {
                    ((TextView) child).setTextColor(highlightTextColor);
                } else {
                    ((TextView) child).setTextColor(normalTextColor);
                }
            }
        }
    }


}
