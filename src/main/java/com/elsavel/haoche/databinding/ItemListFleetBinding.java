/*
 * Binds the item_list_fleet layout to a LinearLayout root with three TextViews: tvName,
 * tvPersonInCharge and tvPhoneNumber. The inflate overloads inflate the layout and delegate to
 * bind. bind returns a full binding or throws on the first child it cannot find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListFleetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  public final TextView tvPersonInCharge;

  public final TextView tvPhoneNumber;

  private ItemListFleetBinding(LinearLayout rootView, TextView tvName, TextView tvPersonInCharge,
      TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPersonInCharge = tvPersonInCharge;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root carries no layout params from a
   * parent.
   */
  public static ItemListFleetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListFleetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_fleet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListFleetBinding bind(View rootView) {
    // Each lookup stores its id first, so the failing one can be named in the exception.
    int id;
    // The lookup order tv_name, tvPersonInCharge, tv_phone_number decides which id is reported
    // when several are missing. Only the first absent one is named.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPersonInCharge;
      TextView tvPersonInCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInCharge == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root cast assumes item_list_fleet's root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemListFleetBinding((LinearLayout) rootView, tvName, tvPersonInCharge,
          tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
