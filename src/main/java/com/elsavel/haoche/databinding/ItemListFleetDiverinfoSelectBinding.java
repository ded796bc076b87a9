/*
 * Binds the item_list_fleet_diverinfo_select layout: a LinearLayout root with an
 * AppCompatImageView imageSelect and the TextViews tvName and tvPhone. inflate creates the tree
 * and passes it to bind, which finds the three children in that order. bind returns a binding only
 * when all three exist; otherwise it throws with the first missing id's name.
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

public final class ItemListFleetDiverinfoSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imageSelect;

  public final TextView tvName;

  public final TextView tvPhone;

  private ItemListFleetDiverinfoSelectBinding(LinearLayout rootView,
      AppCompatImageView imageSelect, TextView tvName, TextView tvPhone) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so layout params from a container are not
   * applied to the root.
   */
  public static ItemListFleetDiverinfoSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListFleetDiverinfoSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_fleet_diverinfo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListFleetDiverinfoSelectBinding bind(View rootView) {
    // Each lookup stores its id first, so the failing one can be named in the exception.
    int id;
    // imageSelect is checked first. If it is missing, the search stops at once and id stays
    // R.id.imageSelect for the message.
    missingId: {
      id = R.id.imageSelect;
      AppCompatImageView imageSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemListFleetDiverinfoSelectBinding((LinearLayout) rootView, imageSelect, tvName,
          tvPhone);
    }
    // id is set on every path into this line, because the block is exited only by return or by
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
