// Stand-in for TUICore (com.tencent.qcloud.tuicore), not served by any registry: only the members the app calls. No IM here, so no event is ever sent.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

public class TUICore {
    public static void registerEvent(String key, String subKey, ITUINotification notification) {
    }
}
