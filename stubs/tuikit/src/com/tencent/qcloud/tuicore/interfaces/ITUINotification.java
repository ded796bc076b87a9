// Stand-in for TUICore's ITUINotification (com.tencent.qcloud.tuicore.interfaces), not served by any registry: the event callback the app passes as a lambda.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
