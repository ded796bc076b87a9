// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.PartShadowPopupView;

// The popup view is the content root: its layout is inflated into it, and it is shown inside a
// full-screen Dialog over the activity, on a shadow layer that dismisses it when touched.
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public Dialog dialog;
    private FrameLayout shadow;
    private boolean created;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
        int layoutId = getInnerLayoutId() > 0 ? getInnerLayoutId() : getImplLayoutId();
        if (layoutId > 0) LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        if (dialog == null) {
            shadow = new FrameLayout(getContext()) {
                @Override
                protected void onLayout(boolean changed, int l, int t, int r, int b) {
                    super.onLayout(changed, l, t, r, b);
                    placeNextToAnchor(this);
                }
            };
            shadow.setOnClickListener(v -> {
                if (popupInfo.isDismissOnTouchOutside) dismiss();
            });
            setClickable(true);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            shadow.addView(this, layoutParams());
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) BasePopupView.this.dismiss();
                }
            };
            dialog.setContentView(shadow);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        shadow.setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        dialog.getWindow().setSoftInputMode(popupInfo.isMoveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        popupStatus = PopupStatus.Showing;
        // show() runs doAfterShow synchronously, so onShow and the callback have already fired
        // when show() returns. XPopup waits for the show animation to finish before calling
        // doAfterShow.
        dialog.show();
        doShowAnimation();
        doAfterShow();
        return this;
    }

    private FrameLayout.LayoutParams layoutParams() {
        int match = ViewGroup.LayoutParams.MATCH_PARENT, wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (this instanceof CenterPopupView) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER);
            // at most 80% of the screen's width
            lp.leftMargin = lp.rightMargin = getResources().getDisplayMetrics().widthPixels / 10;
            return lp;
        }
        if (this instanceof BottomPopupView) return new FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM);
        if (this instanceof AttachPopupView) return new FrameLayout.LayoutParams(wrap, wrap);
        if (this instanceof PartShadowPopupView) return new FrameLayout.LayoutParams(match, wrap);
        return new FrameLayout.LayoutParams(match, match);
    }

    // Attached popups sit below (or, for PopupPosition.Top, above) atView, else at the point watchView saw touched.
    private void placeNextToAnchor(FrameLayout shadow) {
        if (!(this instanceof AttachPopupView || this instanceof PartShadowPopupView)) return;
        int[] origin = new int[2], at = new int[2];
        int anchorHeight = 0;
        if (popupInfo.atView != null) {
            popupInfo.atView.getLocationOnScreen(at);
            anchorHeight = popupInfo.atView.getHeight();
        } else if (popupInfo.touchPoint != null) {
            at[0] = (int) popupInfo.touchPoint.x;
            at[1] = (int) popupInfo.touchPoint.y;
        } else return;
        shadow.getLocationOnScreen(origin);
        int x = at[0] - origin[0] + popupInfo.offsetX;
        if (x + getWidth() > shadow.getWidth()) x = Math.max(0, shadow.getWidth() - getWidth());
        // Only popupPosition chooses the side here, so the popup never flips when there is no
        // room. XPopup shows an attached popup above its anchor when the space below runs out.
        int y = popupInfo.popupPosition == PopupPosition.Top ? at[1] - getHeight() : at[1] + anchorHeight;
        setTranslationX(this instanceof PartShadowPopupView ? 0 : x);
        setTranslationY(y - origin[1] + popupInfo.offsetY);
    }

    public int getActivityContentLeft() {
        if (!(getContext() instanceof Activity)) return 0;
        int[] location = new int[2];
        ((Activity) getContext()).findViewById(android.R.id.content).getLocationInWindow(location);
        return location[0];
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    public void doShowAnimation() {
    }

    public void doDismissAnimation() {
    }

    protected void doAfterShow() {
        if (popupStatus == PopupStatus.Show) return;
        popupStatus = PopupStatus.Show;
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    protected void doAfterDismiss() {
        if (popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismiss;
        if (dialog != null) dialog.dismiss();
        onDismiss();
        // Only onShow and onDismiss of the callback are reached in this stub. XPopup also reports
        // when the popup is created and the moments just before it shows and dismisses. Here,
        // dismiss() also finishes synchronously, so a dismissWith runnable runs before dismiss()
        // returns.
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) after.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void dismiss() {
        if (popupStatus != PopupStatus.Show && popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Dismissing;
        doDismissAnimation();
        doAfterDismiss();
    }

    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    // Lets go of the dialog; a later show() builds a new one.
    public void destroy() {
        if (dialog != null) dialog.dismiss();
        if (shadow != null) shadow.removeView(this);
        dialog = null;
        shadow = null;
    }
}
