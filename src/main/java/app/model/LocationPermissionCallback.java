/*
 * Permission callback that holds a Context and an untyped Kotlin Function1 and forwards every
 * grant result, together with both of them, to UiHelper.handleAvatarPermissionResult.
 */
package app.model;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LocationPermissionCallback implements OnPermissionCallback {

    public final Context context;
    public final Function1 listener;

    public LocationPermissionCallback(Context context, Function1 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // Passes the permission list and the allGranted flag through unchanged; the reaction to
        // them is decided entirely by the helper.
        UiHelper.handleAvatarPermissionResult(context, listener, permissions, allGranted);
    }
}
