// Stand-in for TUICallEngine's TUICommonDefine (com.tencent.qcloud.tuikit), not served by any registry: only the members the app calls.
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }

    public static class RoomId {
    }

    public static class NetworkQualityInfo {
    }
}
