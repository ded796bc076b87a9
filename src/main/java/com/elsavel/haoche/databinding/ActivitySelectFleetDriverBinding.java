/*
 * Gives typed access to the activity_select_fleet_driver layout, whose layoutRv child is held as a
 * nested FrameRefreshListBinding rather than as a plain view. Both inflate overloads end in bind,
 * which finds layoutRv, wraps it, and then finds topbar and tvAddDriver. bind returns a holder
 * only when all three ids are found, and otherwise throws an exception naming the first missing
 * one.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.FrameRefreshListBinding;

public final class ActivitySelectFleetDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the layoutRv view, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final AppCompatTextView tvAddDriver;

  private ActivitySelectFleetDriverBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull TopBar topbar,
      @NonNull AppCompatTextView tvAddDriver) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.topbar = topbar;
    this.tvAddDriver = tvAddDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFleetDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFleetDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent calls addView on it by hand,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_select_fleet_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFleetDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      id = R.id.layoutRv;
      // Looked up as a plain View because only the nested binding needs its contents.
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The nested bind runs on layoutRv before topbar and tvAddDriver are looked up, so whatever
      // it does happens even if a later lookup fails.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAddDriver;
      AppCompatTextView tvAddDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDriver == null) {
        break missingId;
      }

      // The holder stores the nested binding, not the raw layoutRv view; the cast throws
      // ClassCastException unless the root is a LinearLayout.
      return new ActivitySelectFleetDriverBinding((LinearLayout) rootView, binding_layoutRv, topbar,
          tvAddDriver);
    }
    // The failed id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
