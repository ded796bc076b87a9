package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's settings (server and H5 addresses, ...), kept in SharedPreferences. What is put here is read
 * by the services built afterwards, so a test or the start command can point them at a local server.
 */
public class ConfigStore {
    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /** Reads the running app's preferences each time, so a test's fresh app never sees an older one. */
    public static ConfigStore getInstance() {
        return new ConfigStore(Utils.getApp());
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
