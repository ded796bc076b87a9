/*
 * Binds R.layout.activity_inbound_and_outbound_records, whose LinearLayout root holds a TopBar and
 * an included layout with id layoutRv. layoutRv is not exposed as a plain view field but as a
 * FrameRefreshListBinding built from the included view, so callers reach that layout's children
 * through it. inflate leads to bind, which builds the instance only after both ids are found.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import app.binding2.FrameRefreshListBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInboundAndOutboundRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not the included view itself.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final TopBar topbar;

  private ActivityInboundAndOutboundRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboundAndOutboundRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboundAndOutboundRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inbound_and_outbound_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboundAndOutboundRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutRv;
      // The included view is first found as a plain View. Only after the null check is it passed
      // to FrameRefreshListBinding.bind, and the result, not the raw view, is stored.
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // This nested bind runs before topbar is looked up, so anything it raises comes ahead of a
      // missing topbar.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityInboundAndOutboundRecordsBinding((LinearLayout) rootView, binding_layoutRv,
          topbar);
    }
    // Reports R.id.layoutRv or R.id.topbar, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
