// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members the app calls.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

// The options that XPopup.Builder collects for one popup.
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isDestroyOnDismiss;
    public boolean isMoveUpToKeyboard = true;
    public float borderRadius = 15f;
    public int offsetX, offsetY;
    public PopupPosition popupPosition;
    public View atView;
    public PointF touchPoint;
    public XPopupCallback xPopupCallback;
}
