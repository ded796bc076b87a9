/*
 * Forwards the permission library's grant result for a confirm-order screen to the static
 * PayRecordClickAction.onPermissionResult, together with the activity held since construction. A
 * denial only runs the interface's default onDenied.
 */
package app.permission;

import com.elsavel.haoche.ui.orderingsystem.v2.ConfirmOrderV2Activity;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class ConfirmOrderPermissionCallback implements OnPermissionCallback {
  public final ConfirmOrderV2Activity activity;

  public ConfirmOrderPermissionCallback(ConfirmOrderV2Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onGranted(List<String> permissions, boolean all) {
    ConfirmOrderV2Activity.PayRecordClickAction.onPermissionResult(activity, permissions, all);
  }

  @Override
  public void onDenied(List<String> permissions, boolean never) {
    OnPermissionCallback.super.onDenied(permissions, never);
  }
}
