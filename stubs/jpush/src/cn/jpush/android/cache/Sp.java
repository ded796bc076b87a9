// Stand-in for JPush's Sp (cn.jpush.android.cache), not served by any registry: only the members the app calls; values live in SharedPreferences.
package cn.jpush.android.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class Sp {
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush_cache", Context.MODE_PRIVATE);
    }

    public static String get(Context context, Key key) {
        return prefs(context).getString(key.name, key.value);
    }

    public static void set(Context context, Key key) {
        prefs(context).edit().putString(key.name, key.value).apply();
    }
}
