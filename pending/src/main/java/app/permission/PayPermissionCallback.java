/*
 * Passes a grant result for a PayV2Activity to the static PayPermissionHandler.onPermissionResult,
 * with the granted permissions and the flag saying whether all requested ones were granted. A
 * denial only reaches the interface's default onDenied.
 */
package app.permission;

import com.elsavel.haoche.ui.orderingsystem.v2.PayV2Activity;
import com.elsavel.haoche.ui.orderingsystem.v2.PayV2Activity.PayPermissionHandler;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class PayPermissionCallback implements OnPermissionCallback {
  public final PayV2Activity activity;

  public PayPermissionCallback(PayV2Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onGranted(List<String> permissions, boolean all) {
    PayPermissionHandler.onPermissionResult(activity, permissions, all);
  }

  @Override
  public void onDenied(List<String> permissions, boolean never) {
    OnPermissionCallback.super.onDenied(permissions, never);
  }
}
