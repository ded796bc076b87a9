/*
 * Inflates or wraps a layout whose root is a FrameLayout and exposes three views found under that
 * root as typed, non-null fields. Both inflate overloads end in bind. bind looks up each id in a
 * fixed order and only then calls the private constructor, so no instance exists with a missing
 * view. The layoutRv child is not stored as a raw view but wrapped in a nested
 * FrameRefreshListBinding. A missing id stops binding with a NullPointerException that names the
 * resource.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

import app.binding2.FrameRefreshListBinding;

public final class ActivityOpportunityReminderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final LinearLayout topbar;

  private ActivityOpportunityReminderListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull FrameRefreshListBinding layoutRv,
      @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.back = back;
    this.layoutRv = layoutRv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpportunityReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpportunityReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below. Because of that, attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_opportunity_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpportunityReminderListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The nested bind runs before topbar is checked, so any exception it throws leaves this
      // method first.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityOpportunityReminderListBinding((FrameLayout) rootView, back,
          binding_layoutRv, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
