/*
 * Gives typed access to the views of the popwindow_project_recommendation layout: a LinearLayout
 * root with a RecyclerView and three texts for cancel, choose-all and confirm. Both inflate
 * overloads end in bind, and bind can also take a view tree inflated elsewhere. bind fills
 * layoutPR from the root and looks up the other four children in a fixed order. It constructs the
 * object only when all are present; otherwise it throws NullPointerException naming the first
 * missing resource.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowProjectRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the similar fields in sibling bindings this is named layoutPR, yet it is still the root
   * itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutPR;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvConfirm;

  private PopwindowProjectRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPR, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseAll, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.layoutPR = layoutPR;
    // Shows no rows until the caller sets an adapter and layout manager.
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvChooseAll = tvChooseAll;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowProjectRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, since no LayoutParams can be
    // built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowProjectRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the addView below attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_project_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowProjectRecommendationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout layoutPR = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChooseAll;
      TextView tvChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopwindowProjectRecommendationBinding((LinearLayout) rootView, layoutPR,
          recyclerView, tvCancel, tvChooseAll, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if recyclerView and tvCancel are found but tvChooseAll is not, id is
    // R.id.tvChooseAll at the break, tvConfirm is never searched, and the message names
    // tvChooseAll's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
