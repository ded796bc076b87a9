// Stand-in for JPush (cn.jpush.android.api), not served by any registry: only the members the app calls. No push server here: alias is kept locally, the registration id stays empty.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class JPushInterface {
    private static boolean debug;

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        android.util.Log.i("JPush", "init: no push server here, debug=" + debug);
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * Unlike JPush, the alias reaches no server and no result is ever delivered to
     * onAliasOperatorResult; sequence is ignored.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    /**
     * Fixed false here, whereas JPush reports whether push has been stopped.
     */
    public static boolean isPushStopped(Context context) {
        return false;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void requestRequiredPermission(Activity activity) {
        String p = "android.permission.POST_NOTIFICATIONS";
        if (Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{p}, 0);
        }
    }
}
