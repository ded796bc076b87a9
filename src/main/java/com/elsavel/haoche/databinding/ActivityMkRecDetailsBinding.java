/*
 * Wraps the activity_mk_rec_details layout: a LinearLayout root with an AddImageView, a TopBar and
 * four TextViews. Both inflate overloads hand their root to bind. bind resolves addMidImageView,
 * topbar, tvOutcome, tvRemark, tvT and tvTime in that order and either returns a binding with all
 * six set or throws for the first missing id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

public final class ActivityMkRecDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImageView addMidImageView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTime;

  private ActivityMkRecDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addMidImageView, @NonNull TopBar topbar, @NonNull TextView tvOutcome,
      @NonNull TextView tvRemark, @NonNull TextView tvT, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.addMidImageView = addMidImageView;
    this.topbar = topbar;
    this.tvOutcome = tvOutcome;
    this.tvRemark = tvRemark;
    this.tvT = tvT;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMkRecDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMkRecDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params. The root is attached only by the
    // explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mk_rec_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMkRecDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With tvRemark and tvTime both absent, three lookups pass, the fourth breaks, and the
    // exception reports tvRemark.
    missingId: {
      id = R.id.addMidImageView;
      // The generic lookup casts to AddImageView, so the layout must use that class for this id or
      // a ClassCastException is thrown here.
      AddImageView addMidImageView = ViewBindings.findChildViewById(rootView, id);
      if (addMidImageView == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvOutcome;
      TextView tvOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcome == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvT;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must follow the constructor's; the four TextViews share a type, so a swap
      // among them would compile and bind the wrong text views.
      return new ActivityMkRecDetailsBinding((LinearLayout) rootView, addMidImageView, topbar,
          tvOutcome, tvRemark, tvT, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
