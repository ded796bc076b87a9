/*
 * Handles six click targets on AddUserAndVehiceInfoActivity, chosen by the index passed in
 * initView. 0 and 1 toggle the extra customer and vehicle sections, 2 and 3 call saveUser without
 * and with billing, 4 starts the licence camera, and 5 shows the province popup. activity is kept
 * as Object and cast back on each use, and every case returns Unit.INSTANCE.
 */
package com.elsavel.haoche.ui.user;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.popup.ProvincialAbbreviationBottomPopup;
import app.model.UiHelperKt;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.lxj.xpopup.XPopup;


import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handlers for AddUserAndVehiceInfoActivity, chosen by index. view is the clicked view and is cast to
 * TextView where its text is needed.
 */
public final class ClickActions extends Lambda implements Function1 {
    public final int index;
    public final Object activity;

    public ClickActions(int index, Object activity) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.index) {
            case 5:
                // The province view's current text is passed as the selected item, so the popup
                // opens on the province already shown. The same lazy popup instance is configured
                // and then shown.
                TextView textView = (TextView) view;
                ProvincialAbbreviationBottomPopup value = (ProvincialAbbreviationBottomPopup) ((AddUserAndVehiceInfoActivity) this.activity).provincePopup.getValue();
                CharSequence text = textView.getText();
                value.setSelectItem(text == null ? null : text.toString());
                new XPopup.Builder(((AddUserAndVehiceInfoActivity) this.activity).context)
                        .asCustom((ProvincialAbbreviationBottomPopup) ((AddUserAndVehiceInfoActivity) this.activity).provincePopup.getValue())
                        .show();
                return Unit.INSTANCE;
            case 4:
                // CameraActivity gets the output path for the photo and contentType "general". The
                // result comes back under request code 114.
                Intent intent = new Intent((AddUserAndVehiceInfoActivity) this.activity, CameraActivity.class);
                AddUserAndVehiceInfoActivity addUserActivity = (AddUserAndVehiceInfoActivity) this.activity;
                Application application = addUserActivity.getApplication();
                // The camera writes to getAvatarFile, and onActivityResult reads that same
                // path for request code 114, so the two must match.
                intent.putExtra("outputFilePath", UiHelperKt.getAvatarFile(application).getAbsolutePath());
                intent.putExtra("contentType", "general");
                addUserActivity.startActivityForResult(intent, 114);
                return Unit.INSTANCE;
            case 3:
                // true means save-and-bill, which is wired to tvSaveAndBill; case 2 is the plain
                // save wired to tvSave.
                AddUserAndVehiceInfoActivity.saveUser((AddUserAndVehiceInfoActivity) this.activity, true);
                return Unit.INSTANCE;
            case 2:
                AddUserAndVehiceInfoActivity.saveUser((AddUserAndVehiceInfoActivity) this.activity, false);
                return Unit.INSTANCE;
            case 1:
                TextView textView2 = (TextView) view;
                AddUserAndVehiceInfoActivity addUserActivity2 = (AddUserAndVehiceInfoActivity) this.activity;

                // Visibility flips first, and the label then follows the new state. Shown gives
                // "收起" with the pack-up arrow; hidden gives "展开" with the expansion arrow, set as
                // the end drawable.
                addUserActivity2.binding.llCarMore.setVisibility(((AddUserAndVehiceInfoActivity) this.activity).binding.llCarMore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (((AddUserAndVehiceInfoActivity) this.activity).binding.llCarMore.getVisibility() == View.VISIBLE) {
                    textView2.setText("收起");
                    textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(((AddUserAndVehiceInfoActivity) this.activity).context, R.drawable.icon_arrow_pack_up), null);
                } else {
                    textView2.setText("展开");
                    textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(((AddUserAndVehiceInfoActivity) this.activity).context, R.drawable.icon_arrow_expansion), null);
                }
                return Unit.INSTANCE;
            case 0:
                TextView textView3 = (TextView) view;
                AddUserAndVehiceInfoActivity addUserActivity3 = (AddUserAndVehiceInfoActivity) this.activity;
                // The same toggle as case 1, applied to the customer section llUserMore and its
                // label.
                addUserActivity3.binding.llUserMore.setVisibility(((AddUserAndVehiceInfoActivity) this.activity).binding.llUserMore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (((AddUserAndVehiceInfoActivity) this.activity).binding.llUserMore.getVisibility() == View.VISIBLE) {
                    textView3.setText("收起");
                    textView3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(((AddUserAndVehiceInfoActivity) this.activity).context, R.drawable.icon_arrow_pack_up), null);
                } else {
                    textView3.setText("展开");
                    textView3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(((AddUserAndVehiceInfoActivity) this.activity).context, R.drawable.icon_arrow_expansion), null);
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
