package app.util;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a shape drawable (shape, fill colour, corner radius), handed back as the default state of
 * a StateListDrawable.
 */
public class DrawableBuilder {
    private final GradientDrawable shape = new GradientDrawable();

    public static DrawableBuilder builder() {
        return new DrawableBuilder();
    }

    public DrawableBuilder setShape(int shape) {
        this.shape.setShape(shape);
        return this;
    }

    public DrawableBuilder setSolidColor(int color) {
        shape.setColor(color);
        return this;
    }

    public DrawableBuilder setCornersRadius(float radius) {
        shape.setCornerRadius(radius);
        return this;
    }

    public StateListDrawable build() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[0], shape);
        return drawable;
    }
}
