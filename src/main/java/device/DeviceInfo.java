package device;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * What kind of device the app runs on.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * A phone's screen is below the large size class; tablets are large or bigger.
     */
    public static boolean isPhone() {
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
