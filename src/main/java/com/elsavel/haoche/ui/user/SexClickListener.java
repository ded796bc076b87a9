package com.elsavel.haoche.ui.user;

import android.widget.TextView;

import com.elsavel.haoche.bean.enumbean.Gender;

import java.util.Arrays;

import app.model.UiHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The create-customer form's sex field: picks 男 or 女 and shows the label, which saveUser reads back.
 */
public final class SexClickListener implements Function1<TextView, Unit> {
    private final AddUserAndVehiceInfoActivity activity;

    public SexClickListener(AddUserAndVehiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(TextView view) {
        UiHelperKt.showSinglePicker(activity, Arrays.asList(Gender.MAN, Gender.WOMAN), new GenderPickCallback(view));
        return Unit.INSTANCE;
    }
}
