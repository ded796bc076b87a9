/*
 * Inflates item_order_part_warehouse and exposes its LinearLayout root plus five named children:
 * an edit field, a frame and three text views. The inflate overloads create the view tree, attach
 * it to the parent only on request, and hand it to bind. bind looks up each child by ID in a fixed
 * order and builds the binding only when all five are found.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderPartWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final FrameLayout flNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvname;

  private ItemOrderPartWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNumber, @NonNull FrameLayout flNumber,
      @NonNull TextView tvNumber, @NonNull TextView tvOperate, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.flNumber = flNumber;
    this.tvNumber = tvNumber;
    this.tvOperate = tvOperate;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPartWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPartWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets the parent supply layout params during
    // inflation, while the attachToParent flag alone decides attachment.
    View root = inflater.inflate(R.layout.item_order_part_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPartWarehouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      // The first null lookup breaks out with id still set to that view's ID. For example, if
      // etNumber is found but flNumber is not, id holds R.id.flNumber when control reaches the
      // throw.
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.flNumber;
      FrameLayout flNumber = ViewBindings.findChildViewById(rootView, id);
      if (flNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemOrderPartWarehouseBinding((LinearLayout) rootView, etNumber, flNumber,
          tvNumber, tvOperate, tvname);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
