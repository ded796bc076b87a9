/*
 * Wraps the item_maintenance layout, whose LinearLayout root is the only view it exposes.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;

public final class ItemMaintenanceBinding implements ViewBinding {

  private final LinearLayout rootView;


  private ItemMaintenanceBinding (LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no children to resolve, bind only rejects a null view, with the message rootView. It
   * casts any other view to LinearLayout, so a view of another type throws ClassCastException
   * instead.
   */
  public static ItemMaintenanceBinding bind(View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMaintenanceBinding((LinearLayout) view);
  }

  public static ItemMaintenanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
