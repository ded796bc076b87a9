/*
 * Binds the item_list_data_center layout: a RelativeLayout root with a content TextView, an image
 * view and a title TextView. The inflate overloads pass the built tree to bind, which resolves all
 * three children or throws. Callers therefore get either a complete binding or an exception naming
 * the first missing id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListDataCenterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView content;

  public final AppCompatImageView image;

  public final TextView title;

  private ItemListDataCenterBinding(RelativeLayout rootView, TextView content,
      AppCompatImageView image, TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemListDataCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListDataCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent here only provides layout params for the root. Adding the root to it happens
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListDataCenterBinding bind(View rootView) {
    // Each lookup stores its id first, so the failing one can be named in the exception.
    int id;
    // All three ids here come from com.lxj.xpopup.R. Lookups run in the order content, image,
    // title, and a break on the first null leaves id pointing at that view for the message.
    missingId: {
      id = com.lxj.xpopup.R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.lxj.xpopup.R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.lxj.xpopup.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemListDataCenterBinding((RelativeLayout) rootView, content, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
