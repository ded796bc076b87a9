package com.elsavel.haoche.ui.user;

import android.widget.TextView;

import com.elsavel.haoche.bean.enumbean.DictType;
import com.elsavel.haoche.bean.enumbean.Direction;

import app.api.ApiManager;
import app.model.UiHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Content clicks of the create-customer form's fields, chosen by index: 4 customer type, 5 owner
 * source, 6 owner type (dictionary pickers), 8 model (the car-model picker, result 998), 10 insurance
 * company, and the dates: 7 birthday, 9 licence registration, 11 compulsory insurance, 0 commercial
 * insurance, 1 inspection, 2 last and 3 next maintenance.
 */
public final class ContentClickActions implements Function1<TextView, Unit> {
    private final int index;
    private final AddUserAndVehiceInfoActivity activity;

    public ContentClickActions(int index, AddUserAndVehiceInfoActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Unit invoke(TextView view) {
        switch (index) {
            case 4:
                ApiManager.INSTANCE.fetchDict(DictType.customer_type, new CustomerStatusPickerCallback(activity, view), null, activity);
                break;
            case 5:
                ApiManager.INSTANCE.fetchDict(DictType.driver_source, new OwnerSourcePickerCallback(activity, view), null, activity);
                break;
            case 6:
                ApiManager.INSTANCE.fetchDict(DictType.driver_type, list -> {
                    if (list != null) new DictListCallback(activity, view).invoke(list);
                    return Unit.INSTANCE;
                }, null, activity);
                break;
            case 8:
                CarModelActivity.Companion.start(activity);
                break;
            case 10:
                ApiManager.INSTANCE.fetchDict(DictType.insurance_company, list -> {
                    UiHelperKt.showSinglePicker(activity, list, new InsuranceSelectListener(activity));
                    return Unit.INSTANCE;
                }, null, activity);
                break;
            default:
                // Birthdays lie in the past; the other dates may fall either side of today.
                UiHelperKt.showDateTimePicker(activity, index == 7 ? Direction.BEFORE : Direction.ALL, index == 7 ? 90 : 20, -1, 0,
                    view.getText().toString(), new DateTextSetter(view));
                break;
        }
        return Unit.INSTANCE;
    }
}
