package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Bitmap helpers of the scanners. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The bitmap turned clockwise by degrees (the same bitmap when no turn is needed). */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null || degrees % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
