/*
 * Binds the layout_shangji_tixing layout, a LinearLayout root holding three TextViews:
 * tvNumberPlate, tvTime and tvTitle. inflate produces the root and hands it to bind. bind searches
 * for each TextView by id in that order and builds the binding only when all three are found.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShangjiTixingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutShangjiTixingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumberPlate, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNumberPlate = tvNumberPlate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShangjiTixingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the layout file alone decides the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShangjiTixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below does the attaching. This keeps
    // root pointing at the LinearLayout itself. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_shangji_tixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShangjiTixingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups run in the order tvNumberPlate, tvTime, tvTitle, and the first null stops the
    // search. If tvTime and tvTitle are both absent, only tvTime is named in the exception.
    missingId: {
      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // throws ClassCastException here rather than the missing-view exception.
      return new LayoutShangjiTixingBinding((LinearLayout) rootView, tvNumberPlate, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
