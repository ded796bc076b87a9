// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

// Title, content (and for input, an EditText), cancel and confirm. A bind layout must carry the
// ids tv_title, tv_content, tv_cancel, tv_confirm (and et_input); without one the views are built here.
public class ConfirmPopupView extends CenterPopupView {
    protected TextView tvTitle, tvContent, tvCancel, tvConfirm;
    protected EditText etInput;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    private final GradientDrawable background = new GradientDrawable();

    public ConfirmPopupView(Context context, int bindLayoutId) {
        this(context, bindLayoutId, false);
    }

    protected ConfirmPopupView(Context context, int bindLayoutId, boolean withInput) {
        super(context);
        if (bindLayoutId != 0) inflate(context, bindLayoutId, this);
        else {
            float dp = getResources().getDisplayMetrics().density;
            int pad = (int) (20 * dp);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(pad, pad, pad, pad / 2);
            column.setMinimumWidth(getResources().getDisplayMetrics().widthPixels * 7 / 10);
            background.setColor(Color.WHITE);
            column.setBackground(background);
            column.addView(text(R.id.tv_title, 18, Color.BLACK));
            TextView content = text(R.id.tv_content, 15, Color.DKGRAY);
            content.setPadding(0, pad / 2, 0, pad / 2);
            column.addView(content);
            if (withInput) {
                EditText input = new EditText(context);
                input.setId(R.id.et_input);
                input.setSingleLine();
                column.addView(input);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.addView(text(R.id.tv_cancel, 16, Color.GRAY), new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
            buttons.addView(text(R.id.tv_confirm, 16, Color.rgb(0x43, 0x5f, 0xfe)), new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
            column.addView(buttons);
            addView(column, -1, -2);
        }
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        etInput = findViewById(R.id.et_input);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            if (popupInfo.autoDismiss) dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            onConfirmClick();
            if (popupInfo.autoDismiss) dismiss();
        });
    }

    private TextView text(int id, int sp, int color) {
        TextView text = new TextView(getContext());
        text.setId(id);
        text.setTextSize(sp);
        text.setTextColor(color);
        text.setGravity(Gravity.CENTER);
        if (id == R.id.tv_title) text.setTypeface(Typeface.DEFAULT_BOLD);
        return text;
    }

    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        background.setCornerRadius(popupInfo.borderRadius);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        if (etInput != null) etInput.setHint(hint);
        return this;
    }

    public ConfirmPopupView setButtons(CharSequence cancelText, CharSequence confirmText, boolean isHideCancel) {
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }
}
