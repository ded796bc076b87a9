// Stand-in for Xiaomi push's PushMessageReceiver (com.xiaomi.mipush.sdk), not served by any registry: the receiver base the app looks for.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;

public abstract class PushMessageReceiver extends BroadcastReceiver {
}
