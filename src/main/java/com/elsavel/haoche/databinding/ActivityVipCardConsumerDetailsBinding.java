/*
 * Binds the VIP card consumer details layout: a root LinearLayout, an included list layout wrapped
 * as a FrameRefreshListBinding, and a required top bar. inflate builds the tree and optionally
 * attaches it, and bind checks the children in order, layoutRv first and then topbar. bind returns
 * a binding only when both are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

/**
 * layoutRv is a nested binding rather than a plain view. It is built from the included layout
 * found under R.id.layoutRv.
 */
public final class ActivityVipCardConsumerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final TopBar topbar;

  private ActivityVipCardConsumerDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVipCardConsumerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCardConsumerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is this layout's root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_vip_card_consumer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCardConsumerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the id just tried, skipping the constructor and
    // reaching the exception below.
    missingId: {
      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // This runs before topbar is looked up, so the nested binding is created even when topbar
      // turns out to be missing and the method then throws.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityVipCardConsumerDetailsBinding((LinearLayout) rootView, binding_layoutRv,
          topbar);
    }
    // Example: with layoutRv present and topbar absent, id equals R.id.topbar, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
