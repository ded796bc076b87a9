/*
 * Binds the item_list_warehouse layout, a LinearLayout root holding an image and a title text, to
 * typed fields. Both inflate overloads end in bind, and callers may also pass an already inflated
 * root to bind directly. bind looks up each child by id and throws if one is absent, so a returned
 * instance always has non-null fields.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListWarehouseBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatImageView imageSelect;

  public final TextView tvTitle;


  private ItemListWarehouseBinding (LinearLayout rootView, AppCompatImageView imageSelect, TextView tvTitle) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemListWarehouseBinding bind(View view) {
    int id;
    missingId:
    {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed, and the exception text is built from that id's resource name.
      id = R.id.imageSelect;
      AppCompatImageView imageSelect = ViewBindings.findChildViewById(view, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListWarehouseBinding((LinearLayout) view, imageSelect, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemListWarehouseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListWarehouseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToParent false and attached by hand afterward, so bind
    // receives the inflated root itself rather than the parent; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_list_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
