/*
 * Reads and writes the app's default SharedPreferences through static helpers. init must be called
 * with a Context before any other method, or getPrefs throws NullPointerException. The preferences
 * object is then fetched once and cached.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefUtils {
    public static Context appContext;
    public static SharedPreferences prefs = null;

    public static SharedPreferences getPrefs() {
        if (appContext == null) {
            throw new NullPointerException("PrefUtility  sContext  ==  null");
        }
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        }
        return prefs;
    }

    public static void init(Context context) {
        appContext = context;
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        // apply writes to disk in the background, so the value is visible to later reads at once
        // but may be lost if the process dies first.
        editor.apply();
    }

    /**
     * A null Boolean throws NullPointerException when unboxed for putBoolean.
     */
    public static void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString2(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static int getInt2(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }
}
