/*
 * Binds the warehouse created layout: a root LinearLayout with a top bar and two text views,
 * tvBack and tvCheckOutTheWarehouseList. inflate inflates without attaching, adds the root to the
 * parent only when attachToParent is true, and hands it to bind. bind resolves the three children
 * in that order. It returns the binding only when all three exist, and otherwise throws a
 * NullPointerException carrying the resource name of the first id not found.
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

public final class ActivityWarehouseCreatedSuccessfullyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCheckOutTheWarehouseList;

  private ActivityWarehouseCreatedSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull TopBar topbar, @NonNull TextView tvBack,
      @NonNull TextView tvCheckOutTheWarehouseList) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.tvBack = tvBack;
    this.tvCheckOutTheWarehouseList = tvCheckOutTheWarehouseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseCreatedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached, so attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseCreatedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; attaching is done separately below, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_warehouse_created_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseCreatedSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control jumps past the return with id still set to the id that failed.
    // Checks run topbar, tvBack, tvCheckOutTheWarehouseList, so an earlier missing view hides any
    // later one.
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

      id = R.id.tvCheckOutTheWarehouseList;
      TextView tvCheckOutTheWarehouseList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTheWarehouseList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityWarehouseCreatedSuccessfullyBinding((LinearLayout) rootView, topbar, tvBack,
          tvCheckOutTheWarehouseList);
    }
    // Example: topbar and tvBack found but tvCheckOutTheWarehouseList absent, so id is
    // R.id.tvCheckOutTheWarehouseList and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
