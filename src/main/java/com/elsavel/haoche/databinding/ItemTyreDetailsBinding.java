/*
 * Holds typed references to the views of the item_tyre_details layout: a LinearLayout root with
 * one RoundImageView and four TextViews. Both inflate overloads turn the layout into a view tree
 * and hand it to bind. bind looks up each required id under the root and builds the holder only
 * when all five are found; otherwise it throws, naming the first id that is absent. Callers then
 * reach the views through the public final fields and getRoot.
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
import com.csdn.roundview.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTyreDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed LinearLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView type;

  private ItemTyreDetailsBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivIcon,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView tvPrice,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.name = name;
    this.num = num;
    this.tvPrice = tvPrice;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTyreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root's XML layout parameters are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTyreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the view is attached, if at all, only by the
    // explicit addView below; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_tyre_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTyreDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view's id. For example, if name is absent, id stays R.id.name and the ivIcon already found
    // is discarded.
    missingId: {
      id = R.id.ivIcon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even after all lookups
      // have succeeded.
      return new ItemTyreDetailsBinding((LinearLayout) rootView, ivIcon, name, num, tvPrice, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
