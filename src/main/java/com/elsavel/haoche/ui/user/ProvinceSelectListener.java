/*
 * Writes the picked province's name into the vehicle section's province view, where
 * PlateFocusListener later reads it and puts it before the plate number.
 */
package com.elsavel.haoche.ui.user;

import com.elsavel.haoche.bean.ProvincialAbb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The province popup's choice goes to the plate's province view.
 */
public final class ProvinceSelectListener implements Function1<ProvincialAbb, Unit> {
    private final AddUserAndVehiceInfoActivity activity;

    public ProvinceSelectListener(AddUserAndVehiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(ProvincialAbb abb) {
        activity.binding.llcheliang.getTvProvincialCapital().setText(abb.getName());
        return Unit.INSTANCE;
    }
}
