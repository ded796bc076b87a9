/*
 * Binds the view_date_range_select layout, which inflate adds straight into a caller-supplied
 * parent before binding that parent. The binding exposes seven required views found by id beneath
 * the root: four TextViews, including the start and end time fields, two LinearLayouts and one
 * ConstraintLayout. bind checks them in declaration order and throws on the first one that is
 * absent. Because the root is the parent, getRoot returns the caller's own container.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ViewDateRangeSelectBinding implements ViewBinding {
  /**
   * Holds the ViewGroup passed to inflate, or whatever view was given to bind. It is typed as View
   * because no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView clip;

  @NonNull
  public final TextView inquire;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  /**
   * timeSelectRoot is a child found by id, not the binding's root; getRoot returns rootView
   * instead.
   */
  @NonNull
  public final ConstraintLayout timeSelectRoot;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private ViewDateRangeSelectBinding(@NonNull View rootView, @NonNull TextView clip,
      @NonNull TextView inquire, @NonNull LinearLayout l1, @NonNull LinearLayout l2,
      @NonNull ConstraintLayout timeSelectRoot, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.clip = clip;
    this.inquire = inquire;
    this.l1 = l1;
    this.l2 = l2;
    this.timeSelectRoot = timeSelectRoot;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateRangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected because the layout is inflated into parent and parent becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_date_range_select, parent);
    // Binds parent rather than the inflate result. When attaching, inflate returns the root it was
    // given, so both name the same view.
    return bind(parent);
  }

  @NonNull
  public static ViewDateRangeSelectBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Example: with clip, inquire and l1 present but l2 missing, id is R.id.l2 when the block is
    // left, and the three later lookups never run.
    missingId: {
      id = R.id.clip;
      TextView clip = ViewBindings.findChildViewById(rootView, id);
      if (clip == null) {
        break missingId;
      }

      id = R.id.inquire;
      TextView inquire = ViewBindings.findChildViewById(rootView, id);
      if (inquire == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.timeSelectRoot;
      ConstraintLayout timeSelectRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectRoot == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, which the private
      // constructor expects.
      return new ViewDateRangeSelectBinding(rootView, clip, inquire, l1, l2, timeSelectRoot,
          tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
