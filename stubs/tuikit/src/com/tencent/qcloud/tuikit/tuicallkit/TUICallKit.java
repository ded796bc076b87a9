// Stand-in for TUICallKit (com.tencent.qcloud.tuikit.tuicallkit), not served by any registry: only the members the app calls. No call service here: call() reports "not available".
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class TUICallKit {
    private static TUICallKit instance;

    public static synchronized TUICallKit createInstance(Context context) {
        TUIConfig.setAppContext(context);
        if (instance == null) instance = new TUICallKit();
        return instance;
    }

    public void call(String userId, TUICallDefine.MediaType mediaType, TUICallDefine.CallParams params, TUICommonDefine.Callback callback) {
        ToastUtil.toastShortMessage("Calls are not available here");
        if (callback != null) callback.onError(-1, "Calls are not available here");
    }

    public void enableFloatWindow(boolean enable) {
    }

    public void enableVirtualBackground(boolean enable) {
    }

    public void enableIncomingBanner(boolean enable) {
    }
}
