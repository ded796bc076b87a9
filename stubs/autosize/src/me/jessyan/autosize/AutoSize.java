// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members the app calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {
    }

    /** Scales the activity's density so that the screen width measures designWidthDp dp. */
    public static void autoConvertDensityBaseOnWidth(Activity activity, float designWidthDp) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = system.widthPixels / designWidthDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity);
    }

    static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = scaledDensity;
    }
}
