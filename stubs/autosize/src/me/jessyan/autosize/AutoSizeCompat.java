// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members the app calls.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Puts the system's own density back on these resources. */
    public static void cancelAdapt(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        AutoSize.apply(resources.getDisplayMetrics(), system.density, system.scaledDensity);
    }
}
