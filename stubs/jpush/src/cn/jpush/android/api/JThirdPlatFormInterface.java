// Stand-in for JPush's JThirdPlatFormInterface (cn.jpush.android.api), not served by any registry: only the members the app calls. No push server here: actions are only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Bundle;

public class JThirdPlatFormInterface {
    public static void doAction(Context context, String action, Bundle bundle) {
        android.util.Log.i("JPush", "not reported, no push server here: " + action + " " + bundle);
    }

    public static String toHash(String s) {
        return s == null ? "" : Integer.toHexString(s.hashCode());
    }
}
