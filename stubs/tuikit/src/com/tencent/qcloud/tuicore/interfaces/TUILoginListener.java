// Stand-in for TUICore's TUILoginListener (com.tencent.qcloud.tuicore.interfaces), not served by any registry: only the members the app calls.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
