// Stand-in for AndroidWM's WatermarkBuilder and Watermark (com.huangyz0918:androidwm, not served): only the members the app calls.
package com.watermark.androidwm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.watermark.androidwm.bean.WatermarkText;

public class WatermarkBuilder {
    private final Context context;
    private final Bitmap background;
    private boolean tileMode;
    private WatermarkText text;

    private WatermarkBuilder(Context context, Bitmap background) {
        this.context = context;
        this.background = background;
    }

    public static WatermarkBuilder create(Context context, Bitmap background) {
        return new WatermarkBuilder(context, background);
    }

    public WatermarkBuilder setTileMode(boolean tileMode) {
        this.tileMode = tileMode;
        return this;
    }

    public WatermarkBuilder loadWatermarkText(WatermarkText text) {
        this.text = text;
        return this;
    }

    /** Draws the text on a copy of the background: at (positionX, positionY) as fractions of its size, or tiled over it. */
    public Watermark getWatermark() {
        Bitmap out = background.copy(Bitmap.Config.ARGB_8888, true);
        if (text != null) {
            Canvas canvas = new Canvas(out);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(text.textColor);
            paint.setAlpha(text.textAlpha);
            paint.setTextSize((float) text.textSize * context.getResources().getDisplayMetrics().scaledDensity);
            float step = Math.max(paint.measureText(text.text), paint.getTextSize()) * 1.5f;
            canvas.rotate((float) -text.rotation, out.getWidth() / 2f, out.getHeight() / 2f);
            if (tileMode) {
                for (float y = -out.getHeight(); y < out.getHeight() * 2; y += step)
                    for (float x = -out.getWidth(); x < out.getWidth() * 2; x += step) canvas.drawText(text.text, x, y, paint);
            } else {
                canvas.drawText(text.text, (float) text.positionX * out.getWidth(), (float) text.positionY * out.getHeight(), paint);
            }
        }
        return new Watermark(out);
    }

    public static class Watermark {
        private final Bitmap output;

        Watermark(Bitmap output) {
            this.output = output;
        }

        public Bitmap getOutputImage() {
            return output;
        }
    }
}
