package com.mimedex.zxinglib;

import android.app.Application;
import android.util.DisplayMetrics;

/** Readies the scanner once the camera may be used: keeps the screen size that the viewfinder is laid out on. */
public final class ScanInitializer {
    public static int screenWidthPx;
    public static int screenHeightPx;
    public static float density;

    private ScanInitializer() {
    }

    public static void init(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        screenWidthPx = metrics.widthPixels;
        screenHeightPx = metrics.heightPixels;
        density = metrics.density;
    }
}
