// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members the app calls.
package com.lxj.xpopup.interfaces;

public interface OnDragChangeListener {
    void onDragChange(int dy, float scale, float fraction);

    void onRelease();
}
