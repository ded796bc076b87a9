// Stand-in for TUICore's TUILogin (com.tencent.qcloud.tuicore), not served by any registry: only the members the app calls. No IM server here: login fails with "not available".
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.ArrayList;
import java.util.List;

public class TUILogin {
    private static final List<TUILoginListener> listeners = new ArrayList<>();

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        TUIConfig.setAppContext(context);
        if (callback != null) callback.onError(-1, "IM login is not available here");
    }

    public static void logout(TUICallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public static boolean isUserLogined() {
        return false;
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeLoginListener(TUILoginListener listener) {
        listeners.remove(listener);
    }
}
