/*
 * Binds a LinearLayout-rooted layout that holds a required top bar and a text view found under
 * R.id.tvBack. inflate creates the root without attaching it, optionally adds it to a parent, and
 * passes it to bind. bind checks topbar and then tvBack, and throws a NullPointerException with
 * the resource name of the first one missing. This layout binds only that pair, while the variant
 * without the 1 suffix adds a third text view.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWarehouseCreatedSuccessfully1Binding implements ViewBinding {
  /**
   * Same view object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvBack;

  private ActivityWarehouseCreatedSuccessfully1Binding(@NonNull LinearLayout rootView,
      @NonNull TopBar topbar, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseCreatedSuccessfully1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and no layout params come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseCreatedSuccessfully1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's top view and not parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_warehouse_created_successfully1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseCreatedSuccessfully1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the id just tried, so the exception below names it.
    // Since topbar is checked first, it is the one reported when both views are missing.
    missingId: {
      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityWarehouseCreatedSuccessfully1Binding((LinearLayout) rootView, topbar,
          tvBack);
    }
    // Example: topbar found, tvBack absent, so id is R.id.tvBack and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
