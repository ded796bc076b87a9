/*
 * View binding for the activity_account_security layout. inflate creates the tree under a
 * LinearLayout root, and bind looks up five required children in order. The binding is built only
 * when all five are found; otherwise bind throws a NullPointerException with the first missing
 * id's resource name.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TopBar topbar;

  public final TextView tvLoginPassword;

  public final TextView tvLogout;

  public final TextView tvPersonalInfo;

  public final TextView tvPhone;

  /**
   * Private; bind is the only caller, so topbar and the four TextView fields are never null.
   */
  private ActivityAccountSecurityBinding(LinearLayout rootView, TopBar topbar,
      TextView tvLoginPassword, TextView tvLogout,
      TextView tvPersonalInfo, TextView tvPhone) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLogout = tvLogout;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPhone = tvPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root layout attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountSecurityBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvLoginPassword;
      TextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPassword == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfo;
      TextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      // The layout id is tv_phone, while the field is tvPhone.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with a
      // ClassCastException even after all five lookups succeed.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, topbar, tvLoginPassword,
          tvLogout, tvPersonalInfo, tvPhone);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
