// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

// Full width, right below atView.
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }
}
