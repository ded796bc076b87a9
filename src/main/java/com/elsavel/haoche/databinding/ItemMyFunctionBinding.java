/*
 * Binds the item_my_function layout, a LinearLayout root holding an AppCompatImageView and an
 * AppCompatTextView found by the ids image_view and tv_name. bind returns a binding only when both
 * are present, and otherwise throws NullPointerException naming the first absent id. Both inflate
 * overloads end in bind.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemMyFunctionBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView tvName;


  private ItemMyFunctionBinding (LinearLayout rootView, AppCompatImageView imageView,
      AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyFunctionBinding bind(View view) {
    int id;
    missingId:
    {
      // This lookup comes first, so a layout missing both image_view and tv_name reports
      // image_view.
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a different root type
      // throws ClassCastException here.
      return new ItemMyFunctionBinding((LinearLayout) view, imageView, tvName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemMyFunctionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
