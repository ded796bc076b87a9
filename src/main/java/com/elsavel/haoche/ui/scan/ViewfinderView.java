/*
 * Draws a camera-scan overlay: a framing rectangle sized from the display, with the area outside
 * it dimmed. Inside the frame it shows green corner brackets, or a result bitmap once resultBitmap
 * is set. getFramingRect computes and caches the rectangle on first use, and both onDraw and
 * getChartBitmap read it, so the frame stays the same after that first call. onDraw also advances
 * a scan-line position on every pass, starting it at the frame top on the first draw.
 */
package com.elsavel.haoche.ui.scan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.elsavel.haoche.R;

public final class ViewfinderView extends View {

    /**
     * Static, so each newly constructed instance overwrites the value seen by all instances.
     */
    public static float density;// 像素密度
    public final DisplayMetrics displayMetrics;
    public final int maskColor;// 取景框外的背景颜色
    public final int resultColor;// 有扫描结果位图时取景框外的背景颜色
    public final int frameColor;// 取景框颜色

    public Paint paint;// 画笔对象
    public Bitmap resultBitmap;// 扫描结果位图
    public Rect framingRect;// 取景框

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this a View subclass may skip onDraw, leaving the overlay blank.
        setWillNotDraw(false);
        displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        // 20 dp converted to pixels; at density 3.0 this is 60 px.
        cornerLength = (int) (20 * density);
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        frameColor = resources.getColor(R.color.viewfinder_frame);
        invalidate();
    }

    /**
     * Renders the whole view, mask and corners included, into an offscreen bitmap, then crops it
     * to the frame. The crop needs the frame to lie inside the view's width and height, or
     * Bitmap.createBitmap throws.
     */
    public Bitmap getChartBitmap() {
        Bitmap localBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);
        draw(localCanvas);
        Rect localRect = getFramingRect();
        if (localRect == null)
            return null;
        return Bitmap.createBitmap(localBitmap, localRect.left, localRect.top,
                localRect.width(), localRect.height());
    }

    /**
     * Builds the frame once from the display size and then returns the cached rect. Width is three
     * quarters of the display width and height one fifth of the display height. The rect is
     * centred horizontally, with its top at one third of the remaining vertical space. For a
     * 1080x1920 display: width 810, left (1080-810)/2 = 135, height 384, top (1920-384)/3 = 512,
     * giving Rect(135, 512, 945, 896).
     */
    public Rect getFramingRect() {
        Display display = ((WindowManager) getContext().getSystemService(
                getContext().WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point(display.getWidth(), display.getHeight());
        if (framingRect == null) {
            int left = (size.x * 3) / 4;
            int top = size.y / 5;
            left = (size.x - left) / 2;
            top = (size.y - top) / 3;
            framingRect = new Rect(left, top, left + size.x * 3 / 4, top
                    + size.y / 5);
            Log.d(TAG, "Calculated framing rect: " + framingRect);
        }
        return framingRect;
    }

    private static final String TAG = "ViewfinderView";
    public int scanLineY;//绿色扫描线画笔的起始y轴坐标
    public boolean scanInitialized;//扫描线初始化
    public int scanBottom;
    public int cornerLength;//取景框四个角的line的长度

    @Override
    public void onDraw(Canvas canvas) {
        Rect localRect1 = getFramingRect();
        if (localRect1 == null)
            return;
        // Runs once per instance, so the scan line starts at the frame top on the first draw.
        if (!scanInitialized) {
            scanInitialized = true;
            scanLineY = localRect1.top;
            scanBottom = localRect1.bottom;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Four rectangles cover everything except the frame: a full-width band above it, strips to
        // its left and right, and a full-width band below it. The +1 offsets leave the frame's
        // right and bottom edge pixels unmasked.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0.0F, 0.0F, width, localRect1.top, paint);
        canvas.drawRect(0.0F, localRect1.top, localRect1.left,
                localRect1.bottom + 1, paint);
        canvas.drawRect(localRect1.right + 1, localRect1.top, width,
                localRect1.bottom + 1, paint);
        canvas.drawRect(0.0F, localRect1.bottom + 1, width, height, paint);
        if (resultBitmap != null) {
            // setColor above also set the paint's alpha from the mask color, so full opacity is
            // restored before the bitmap is drawn at the frame's top-left corner.
            paint.setAlpha(255);
            canvas.drawBitmap(resultBitmap, localRect1.left, localRect1.top,
                    paint);

        } else {

            // 画扫描框边上的角，总共8个
            paint.setColor(Color.GREEN);
            // 左上角
            canvas.drawRect(localRect1.left, localRect1.top, localRect1.left
                            + cornerLength, localRect1.top + 10, paint);
            // Each corner pairs a horizontal bar with a vertical one. Both are 10 px thick and
            // cornerLength long, and both are drawn inside the frame bounds.
            canvas.drawRect(localRect1.left, localRect1.top, localRect1.left + 10,
                    localRect1.top + cornerLength, paint);
            // 右上角
            canvas.drawRect(localRect1.right - cornerLength, localRect1.top,
                    localRect1.right, localRect1.top + 10, paint);
            canvas.drawRect(localRect1.right - 10, localRect1.top, localRect1.right,
                    localRect1.top + cornerLength, paint);
            // 左下角
            canvas.drawRect(localRect1.left, localRect1.bottom - 10, localRect1.left
                            + cornerLength, localRect1.bottom, paint);
            canvas.drawRect(localRect1.left, localRect1.bottom - cornerLength,
                    localRect1.left + 10, localRect1.bottom, paint);
            // 右下角
            canvas.drawRect(localRect1.right - cornerLength, localRect1.bottom - 10,
                    localRect1.right, localRect1.bottom, paint);
            canvas.drawRect(localRect1.right - 10, localRect1.bottom
                    - cornerLength, localRect1.right, localRect1.bottom, paint);

            // Moves 5 px per draw and wraps to the frame top on reaching the bottom; with a 384 px
            // high frame it returns to the top after 77 draws.
            scanLineY += 5;
            if (scanLineY >= localRect1.bottom) {
                scanLineY = localRect1.top;
            }
            // These settings stay on the shared paint. The next onDraw replaces color and alpha
            // through setColor, but text size and typeface persist.
            paint.setColor(Color.WHITE);
            paint.setTextSize(14 * density);
            paint.setAlpha(0x40);
            paint.setTypeface(Typeface.create("System", Typeface.BOLD));
        }
    }
}
