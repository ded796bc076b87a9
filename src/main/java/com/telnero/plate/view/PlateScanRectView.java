/*
 * Draws a translucent mask around a rectangular scan window and marks its four corners with short
 * brackets. setHorizontal picks the layout: in the horizontal case the window is inset from both
 * sides by the same margin, otherwise it spans the full width. onDraw recomputes the window edges,
 * the four mask rects and bottomHeight on every draw from the view size, referenceHeight and
 * PlateStorage scale factors, so getBottomHeight reports the most recently drawn frame.
 */
package com.telnero.plate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.elsavel.haoche.R;

import plate.ocr.helper.util.PlateStorage;

/**
 * 自定义View，类似与二维码扫描的效果
 */
public class PlateScanRectView extends View {
    /**
     * Read only in onDraw, so a change takes effect on the next redraw.
     */
    public boolean horizontal = true;

    public Paint maskPaint;
    public Paint strokePaint;
    public Paint dimPaint;

    /**
     * Distance from the window's bottom edge to the view's bottom, written by onDraw; it stays 0
     * until the first draw.
     */
    public int bottomHeight;
    // 扫描框比例的参考高度
    public int referenceHeight;
    public int lineLength;
    public int lineWidth;

    public Rect leftRect;
    public Rect rightRect;
    public Rect topRect;
    public Rect bottomRect;

    public PlateScanRectView(Context context) {
        this(context, null);
    }

    public PlateScanRectView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PlateScanRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getResources().getDimension(R.dimen.camera_top_margin);
        // Both dimensions are truncated to whole pixels; lineWidth also sets the bracket stroke
        // width.
        this.lineLength = (int) getResources().getDimension(R.dimen.camera_rect_line_length);
        this.lineWidth = (int) getResources().getDimension(R.dimen.camera_rect_lint_width);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.parseColor("#59D4D1"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(lineWidth);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.parseColor("#66000000"));
        dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dimPaint.setColor(Color.parseColor("#99000000"));
    }

    public int getBottomHeight() {
        return bottomHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        int top, bottom, left, right;
        if (horizontal) {
            left = (int) (width * PlateStorage.HORIZONTAL_SCALE_LEFT);
            top = (int) (referenceHeight * PlateStorage.HORIZONTAL_SCALE_TOP);
            // Raises the bottom edge by 2% of referenceHeight, e.g. 20 px when referenceHeight is
            // 1000.
            bottom = (int) ((PlateStorage.HORIZONTAL_SCALE_BOTTOM - 0.02) * referenceHeight);
            // Mirrors the left inset, e.g. width 1000 with left 100 gives right 900.
            right = width - left;
        } else {
            top = (int) (referenceHeight * PlateStorage.VERTICAL_SCALE_TOP);
            bottom = (int) ((PlateStorage.VERTICAL_SCALE_BOTTOM - 0.01) * referenceHeight);
            // Full width leaves leftRect and rightRect zero-width, so only the top and bottom
            // bands darken.
            left = 0;
            right = width;
        }

        // Top and bottom bands span the full width, while the side rects cover only top to bottom,
        // so no area is painted twice.
        topRect = new Rect(0, 0, width, top);
        canvas.drawRect(topRect, maskPaint);
        bottomRect =  new Rect(0, bottom, width, height);
        canvas.drawRect(bottomRect, maskPaint);
        leftRect = new Rect(0, top, left, bottom);
        canvas.drawRect(leftRect, maskPaint);
        rightRect = new Rect(right, top, width, bottom);
        canvas.drawRect(rightRect, maskPaint);
        bottomHeight = height - bottom;

        // Each corner gets two lineLength strokes pointing into the window from that corner.
        canvas.drawLine(left, top, left+ lineLength, top, strokePaint);
        canvas.drawLine(left, top, left, top + lineLength, strokePaint);
        canvas.drawLine(right, top, right - lineLength, top, strokePaint);
        canvas.drawLine(right, top, right, top + lineLength, strokePaint);


        canvas.drawLine(left, bottom, left+ lineLength, bottom, strokePaint);
        canvas.drawLine(left, bottom, left, bottom - lineLength, strokePaint);
        canvas.drawLine(right, bottom, right - lineLength, bottom, strokePaint);
        canvas.drawLine(right, bottom, right, bottom - lineLength, strokePaint);
    }

    /**
     * 设置横纵屏
     */
    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

}
