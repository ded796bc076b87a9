// Stand-in for Xiaomi push's MiPushMessage (com.xiaomi.mipush.sdk), not served by any registry: only the members the app calls.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content;
    private String messageId;
    private int notifyId;

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getNotifyId() {
        return notifyId;
    }
}
