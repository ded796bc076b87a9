package com.elsavel.haoche.ui.user;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.haoche.bean.response.VinModelResponse;
import com.elsavel.haoche.widget.popup.SelectCarModelPopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * The models found for a frame number: the user picks one for the form; none found leaves the model as
 * it is.
 */
public final class VehicleQueryObserver extends ResultBaseObservable<List<VinModelResponse>> {
    private final AddUserAndVehiceInfoActivity activity;

    public VehicleQueryObserver(AddUserAndVehiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<VinModelResponse> result) {
        if (result == null || result.isEmpty()) return;
        new XPopup.Builder(activity.context)
            .asCustom(new SelectCarModelPopup(activity.context, new ArrayList<>(result), new VinModelCallback(activity)))
            .show();
    }
}
