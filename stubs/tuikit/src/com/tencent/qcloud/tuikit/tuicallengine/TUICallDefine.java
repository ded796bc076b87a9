// Stand-in for TUICallEngine's TUICallDefine (com.tencent.qcloud.tuikit.tuicallengine), not served by any registry: only the members the app calls.
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public enum MediaType { Unknown, Video }

    public enum Role { None }

    public enum Status { None }

    public static class CallParams {
        public int timeout;
        public String userData;
    }
}
