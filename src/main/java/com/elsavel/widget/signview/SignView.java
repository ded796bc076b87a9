/*
 * Records touch gestures as a list of paths and redraws all of them with one shared paint, so a
 * new stroke width also applies to strokes already drawn. Each ACTION_DOWN opens a new path that
 * later moves extend. clear and revoke edit that list, and getBitmapFromView renders the current
 * list onto white.
 */
package com.elsavel.widget.signview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Handwritten signature pad: each touch stroke is kept, so the last can be revoked or all cleared. */
public class SignView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> strokes = new ArrayList<>();
    /**
     * The stroke being drawn. It is null between gestures, so a move that follows no down is
     * ignored.
     */
    private Path current;

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(8f);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                // The path is added on down, so a tap with no move still counts as a stroke for
                // revoke and for the empty check in getBitmapFromView.
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.lineTo(event.getX(), event.getY());
                break;
            // Any other action, such as up, cancel or a second finger's down, ends the current
            // stroke, and later moves are ignored until the next down.
            default:
                current = null;
        }
        invalidate();
        // Returning true claims the gesture, so move and up events keep arriving here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : strokes) canvas.drawPath(path, paint);
    }

    /** The signature on white, or null while nothing is drawn. */
    public Bitmap getBitmapFromView() {
        // A view that is not yet laid out has zero size, and createBitmap rejects zero dimensions.
        if (strokes.isEmpty() || getWidth() <= 0 || getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // draw paints the view's background and then onDraw over the white fill.
        draw(canvas);
        return bitmap;
    }

    public void clear() {
        strokes.clear();
        current = null;
        invalidate();
    }

    /** Takes back the last stroke. */
    public void revoke() {
        // On an empty list this does nothing.
        if (!strokes.isEmpty()) strokes.remove(strokes.size() - 1);
        current = null;
        invalidate();
    }
}
