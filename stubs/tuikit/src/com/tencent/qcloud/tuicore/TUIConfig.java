// Stand-in for TUICore's TUIConfig (com.tencent.qcloud.tuicore), not served by any registry: only the members the app calls.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) appContext = context.getApplicationContext();
    }
}
