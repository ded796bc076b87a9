/*
 * Binds a layout whose root is a RelativeLayout and that needs no child lookups. bind only checks
 * for null and casts, so both fields end up as the same object.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityScanning1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout apsRelativeLayout;

  private ActivityScanning1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout apsRelativeLayout) {
    this.rootView = rootView;
    this.apsRelativeLayout = apsRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanning1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanning1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id is given as a numeric literal rather than an R.layout constant.
    View root = inflater.inflate(2131558568, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanning1Binding bind(@NonNull View rootView) {
    // Guards against a null root directly, because no lookup runs that would fail on one. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search runs: apsRelativeLayout is the root itself, so it and rootView hold one
    // reference.
    RelativeLayout apsRelativeLayout = (RelativeLayout) rootView;

    // Throws ClassCastException if the inflated or supplied root is not a RelativeLayout.
    return new ActivityScanning1Binding((RelativeLayout) rootView, apsRelativeLayout);
  }
}
