/*
 * Binds the activity_pay_result layout, whose root is a ConstraintLayout, to seven final fields: a
 * FrameLayout, an image, the top bar and four text views. Both inflate overloads inflate the
 * layout without attaching it and then call bind. bind searches the root's children for each id in
 * order and returns a binding only if all seven are found, else it throws naming the first one
 * missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayResultBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageTips;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * bind is the only caller, and only after every lookup succeeded.
   */
  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView imageTips,
      @NonNull TopBar topbar, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTipTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.container = container;
    this.imageTips = imageTips;
    this.topbar = topbar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTipTitle = tvTipTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ConstraintLayout root instead of parent, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each id is stored before its lookup, so on a break id names the missing view; if container
    // is found but image_tips is not, the message names R.id.image_tips and no later lookup runs.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The field imageTips comes from R.id.image_tips, an id in a different spelling from the
      // field.
      id = R.id.image_tips;
      AppCompatImageView imageTips = ViewBindings.findChildViewById(rootView, id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, unlike the LinearLayout roots of the other
      // bindings; any other type throws ClassCastException.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, container, imageTips, topbar,
          tvLeft, tvRight, tvTipTitle, tvTips);
    }
    // The id left at the break is turned into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
