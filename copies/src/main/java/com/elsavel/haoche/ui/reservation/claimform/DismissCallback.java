/*
 * Finishes the given ClaimFormAddOrEditActivity once its popup is dismissed, after
 * SimpleCallback's own dismiss handling has run.
 */
package com.elsavel.haoche.ui.reservation.claimform;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class DismissCallback extends SimpleCallback {

    public final ClaimFormAddOrEditActivity activity;

    public DismissCallback(ClaimFormAddOrEditActivity claimFormAddOrEditActivity) {
        this.activity = claimFormAddOrEditActivity;
    }

    @Override
    public final void onDismiss(BasePopupView basePopupView) {
        super.onDismiss(basePopupView);
        this.activity.finish();
    }
}
