/*
 * Binds the activity_address_list layout, whose RelativeLayout root holds an included list layout,
 * a TopBar and a TextView. The included view is found as a plain view and handed to
 * FrameRefreshListBinding.bind, so layoutRv holds that nested binding rather than a view. Either
 * inflate overload ends in bind, which throws a NullPointerException carrying the resource name of
 * the first missing id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import app.binding2.FrameRefreshListBinding;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object rather than a view, built in bind from the child with id layoutRv.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAdd;

  private ActivityAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull TopBar topbar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.topbar = topbar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.layoutRv;
      // Typed as a plain View because it is only handed on to the nested bind below.
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The nested bind runs before topbar and tvAdd are looked up, so any failure it raises
      // surfaces first, ahead of a missing topbar.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, only after all three lookups have succeeded.
      return new ActivityAddressListBinding((RelativeLayout) rootView, binding_layoutRv, topbar,
          tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
