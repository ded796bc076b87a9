/*
 * Binds the warehouse list layout: a root LinearLayout, an included list layout wrapped as a
 * FrameRefreshListBinding, a top bar and a text view under R.id.tvbilling. The inflate overloads
 * inflate without attaching, optionally add the root to a parent, and pass it to bind. bind
 * resolves layoutRv, topbar and tvbilling in that order. It throws a NullPointerException naming
 * the first missing id, or builds the binding with the nested binding in place of the raw included
 * view.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import app.binding2.FrameRefreshListBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWarehouseListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included view rather than the view itself; callers reach the
   * list's children through it.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final AppCompatTextView tvbilling;

  private ActivityWarehouseListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull TopBar topbar,
      @NonNull AppCompatTextView tvbilling) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.topbar = topbar;
    this.tvbilling = tvbilling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's top view; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_warehouse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      // The included view is checked for null before it is handed to FrameRefreshListBinding.bind,
      // so a missing include is reported under R.id.layoutRv.
      if (layoutRv == null) {
        break missingId;
      }
      // This is created before topbar and tvbilling are checked, so it is built even when the
      // method later throws for one of them.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The id is spelled tvbilling in lower case, matching the field, and that spelling appears
      // in any error message.
      id = R.id.tvbilling;
      AppCompatTextView tvbilling = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbilling == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityWarehouseListBinding((LinearLayout) rootView, binding_layoutRv, topbar,
          tvbilling);
    }
    // Example: layoutRv and topbar found but tvbilling absent, so id is R.id.tvbilling and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
