/*
 * Binds an order header row to its plate and status text views under a LinearLayout root. inflate
 * creates the row detached and then calls bind. bind finds both ids in order and throws on the
 * first one that is absent.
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

public final class ItemListOrderItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberPlate;

  @NonNull
  public final TextView tvStatus;

  private ItemListOrderItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberPlate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.numberPlate = numberPlate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that bind receives the row itself; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_list_order_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // If numberPlate is not found, tvStatus is never searched, and the message names numberPlate.
    missingId: {
      id = R.id.numberPlate;
      TextView numberPlate = ViewBindings.findChildViewById(rootView, id);
      if (numberPlate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemListOrderItemHeadBinding((LinearLayout) rootView, numberPlate, tvStatus);
    }
    // The message uses the resource name of the id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
