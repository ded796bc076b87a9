/*
 * Binds the item_list_fleet_carinfo layout: a LinearLayout root with an AppCompatImageView
 * imageModel and the TextViews tvModel and tvNumberPlate. inflate builds the tree and calls bind,
 * which resolves the three children in order. The binding is constructed only if none of them is
 * null; otherwise bind throws, naming the first missing one.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListFleetCarinfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imageModel;

  public final TextView tvModel;

  public final TextView tvNumberPlate;

  private ItemListFleetCarinfoBinding(LinearLayout rootView, AppCompatImageView imageModel,
      TextView tvModel, TextView tvNumberPlate) {
    this.rootView = rootView;
    this.imageModel = imageModel;
    this.tvModel = tvModel;
    this.tvNumberPlate = tvNumberPlate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemListFleetCarinfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListFleetCarinfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching and attached by hand only when requested. A
    // non-null parent still sets the root's layout params either way.
    View root = inflater.inflate(R.layout.item_list_fleet_carinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListFleetCarinfoBinding bind(View rootView) {
    // Each lookup stores its id first, so the failing one can be named in the exception.
    int id;
    // If imageModel is found but tv_model is not, the break leaves id at R.id.tv_model, and
    // tvNumberPlate is never searched.
    missingId: {
      id = R.id.imageModel;
      AppCompatImageView imageModel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageModel == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      // The casts fail with ClassCastException if a found view or the root has a different class.
      return new ItemListFleetCarinfoBinding((LinearLayout) rootView, imageModel, tvModel,
          tvNumberPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
