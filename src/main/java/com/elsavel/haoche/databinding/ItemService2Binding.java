/*
 * Binds item_service2, a LinearLayout root with three text views found under the IDs isCancel,
 * name and price. Both inflate overloads produce the view tree and pass it to bind. bind returns a
 * binding only once all three lookups succeed, and otherwise throws a NullPointerException naming
 * the missing ID.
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

public final class ItemService2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isCancel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ItemService2Binding(@NonNull LinearLayout rootView, @NonNull TextView isCancel,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.isCancel = isCancel;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemService2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemService2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service2, parent, false);
    // A null parent is allowed only while attachToParent is false; the one-argument inflate passes
    // exactly that pair.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemService2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // For example, a layout with name and price but no isCancel stops here, and the message
      // names isCancel without the other two being checked.
      id = R.id.isCancel;
      TextView isCancel = ViewBindings.findChildViewById(rootView, id);
      if (isCancel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ItemService2Binding((LinearLayout) rootView, isCancel, name, price);
    }
    // The ID still held in id after the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
