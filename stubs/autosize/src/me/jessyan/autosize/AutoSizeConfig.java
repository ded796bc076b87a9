// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members the app calls.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSizeConfig {

    private static final AutoSizeConfig instance = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    /** Stops adaptation for this activity: it gets the system density back. */
    public void stop(Activity activity) {
        AutoSizeCompat.cancelAdapt(activity.getResources());
    }
}
