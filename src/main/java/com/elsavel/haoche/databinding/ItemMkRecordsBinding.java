/*
 * Binds the item_mk_records layout, a LinearLayout root, to an ImageView and two text views looked
 * up by ivToDetails, tvOutcome and tv_time. inflate builds the root and passes it to bind. bind
 * either returns all three views non-null or throws, naming the first id it did not find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemMkRecordsBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivToDetails;

  public final TextView tvOutcome;

  public final TextView tvTime;


  private ItemMkRecordsBinding (LinearLayout rootView, ImageView ivToDetails, TextView tvOutcome,
      TextView tvTime) {
    this.rootView = rootView;
    this.ivToDetails = ivToDetails;
    this.tvOutcome = tvOutcome;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups stop at the first null, so a layout missing tvOutcome reports tvOutcome and never
   * reaches tv_time.
   */
  public static ItemMkRecordsBinding bind(View view) {
    int id;
    missingId:
    {
      id = R.id.ivToDetails;
      ImageView ivToDetails = ViewBindings.findChildViewById(view, id);
      if (ivToDetails == null) {
        break missingId;
      }

      id = R.id.tvOutcome;
      TextView tvOutcome = ViewBindings.findChildViewById(view, id);
      if (tvOutcome == null) {
        break missingId;
      }

      // The id is tv_time while the field is tvTime; the field name does not decide which view is
      // found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(view, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMkRecordsBinding((LinearLayout) view, ivToDetails, tvOutcome, tvTime);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemMkRecordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMkRecordsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout parameters from
    // parent, while the check below decides whether it is actually added.
    View root = inflater.inflate(R.layout.item_mk_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
