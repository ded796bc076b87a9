/*
 * Binds the warehouse select list layout: a root LinearLayout, an included list layout wrapped as
 * a FrameRefreshListBinding, a top bar and a text view under R.id.tvbilling. inflate creates the
 * tree without attaching, adds it to the parent only when asked, and calls bind. bind checks
 * layoutRv, topbar and tvbilling in that order. It returns a binding holding the nested list
 * binding, or throws a NullPointerException with the first missing id's resource name.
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

public final class ActivityWarehouseListSelectBinding implements ViewBinding {
  /**
   * Same view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final AppCompatTextView tvbilling;

  private ActivityWarehouseListSelectBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWarehouseListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's own top view; attaching happens by hand below, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_warehouse_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseListSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the id just tried, and the constructor is
    // skipped.
    missingId: {
      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // Only reached when the included view exists; it is built before topbar and tvbilling are
      // checked, so it may be discarded when a later lookup fails.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvbilling;
      AppCompatTextView tvbilling = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbilling == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityWarehouseListSelectBinding((LinearLayout) rootView, binding_layoutRv,
          topbar, tvbilling);
    }
    // Example: if layoutRv is absent, id is still R.id.layoutRv, and the message names it without
    // topbar or tvbilling ever being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
