// Stand-in for the plate-recognition SDK's helper classes that the bundled screens call (not in the project, served by no registry): only the members called.
package com.telnero.plate.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

// The crop screen's image: dragged with one finger, zoomed with two, turned by rotate(); a full-width band
// (cropRect) marks what PlateCropActivity keeps.
public class TouchImageView extends View {
    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    public int viewWidth;
    public int viewHeight;
    public Rect cropRect = new Rect();
    private final Paint mask = new Paint();
    private final Paint frame = new Paint();
    private final ScaleGestureDetector scaler;
    private float lastX, lastY;

    public TouchImageView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        mask.setColor(Color.parseColor("#99000000"));
        frame.setColor(Color.parseColor("#59D4D1"));
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        cropRect.set(0, (int) (h * 0.35), w, (int) (h * 0.5));
        // The image fits the width, centred on the band.
        if (bitmap != null) {
            float scale = (float) w / bitmap.getWidth();
            matrix.setScale(scale, scale);
            matrix.postTranslate(0, cropRect.centerY() - bitmap.getHeight() * scale / 2);
        }
    }

    public void rotate(int degrees) {
        matrix.postRotate(degrees, viewWidth / 2f, cropRect.centerY());
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaler.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, matrix, null);
        canvas.drawRect(0, 0, viewWidth, cropRect.top, mask);
        canvas.drawRect(0, cropRect.bottom, viewWidth, viewHeight, mask);
        canvas.drawRect(cropRect, frame);
    }
}
