package com.elsavel.haoche.ui.user;

import android.view.View;

import java.util.Locale;

import app.model.UiHelperKt;

/**
 * Leaving the plate field joins province and plate; a well-formed plate is looked up, a wrong one is
 * pointed out. An empty plate field does nothing.
 */
public final class PlateFocusListener implements View.OnFocusChangeListener {
    private final AddUserAndVehiceInfoActivity activity;

    public PlateFocusListener(AddUserAndVehiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String plate = activity.binding.llcheliang.getEditNumberPlate().getText().toString().trim();
        if (hasFocus || plate.isEmpty()) return;
        String carNumber = activity.binding.llcheliang.getTvProvincialCapital().getText() + plate.toUpperCase(Locale.ROOT);
        if (UiHelperKt.isNotChineseName(carNumber)) {
            activity.showLongToast("请输入正确的车牌号");
            return;
        }
        activity.queryVehicle(null, carNumber);
    }
}
