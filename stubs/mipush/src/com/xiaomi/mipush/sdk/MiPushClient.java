// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), not served by any registry: only the members the app calls. No MIUI push service here.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static boolean shouldUseMIUIPush(Context context) {
        return false;
    }

    public static void registerPush(Context context, String appId, String appKey) {
        android.util.Log.i("MiPush", "registerPush: MIUI push is not available here");
    }

    public static void enablePush(Context context) {
    }

    public static String getRegId(Context context) {
        return null;
    }

    public static void clearNotification(Context context) {
    }

    public static void clearNotification(Context context, int notifyId) {
    }
}
