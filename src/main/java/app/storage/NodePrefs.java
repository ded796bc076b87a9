package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** One SharedPreferences file a node: PreferenceStore keeps its encrypted values here. */
final class NodePrefs {
    static String read(Context context, String nodeName, String key, String defValue) {
        return context.getSharedPreferences(nodeName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    static void write(Context context, String nodeName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(nodeName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : values.entrySet()) editor.putString(e.getKey(), e.getValue());
        editor.apply();
    }
}
