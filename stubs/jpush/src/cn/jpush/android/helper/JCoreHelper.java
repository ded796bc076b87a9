// Stand-in for JCore's JCoreHelper (cn.jpush.android.helper), not served by any registry: only the members the app calls.
package cn.jpush.android.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class JCoreHelper {
    public static String getAppKey(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString("JPUSH_APPKEY");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fixed at 0 in this stub, unlike JCore, which reports its SDK version number.
     */
    public static int getJCoreSDKVersionInt() {
        return 0;
    }

    /**
     * Fixed at 0 in this stub, unlike JPush, which reports its SDK version number.
     */
    public static int getJPushSDKVersionInt() {
        return 0;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }
}
