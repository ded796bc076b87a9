/*
 * Binds the item_list_favorites layout to a LinearLayout root with three AppCompatImageViews and
 * two TextViews. inflate creates the views and calls bind, which finds the five children in a
 * fixed order. The private constructor runs only when all five are present. Otherwise the first
 * missing id is resolved to its name and thrown in a NullPointerException.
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

public final class ItemListFavoritesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imageCollect;

  public final AppCompatImageView imageSelect;

  public final AppCompatImageView imageView;

  public final TextView tvPrice;

  public final TextView tvTitle;

  private ItemListFavoritesBinding(LinearLayout rootView, AppCompatImageView imageCollect,
      AppCompatImageView imageSelect, AppCompatImageView imageView, TextView tvPrice,
      TextView tvTitle) {
    this.rootView = rootView;
    this.imageCollect = imageCollect;
    this.imageSelect = imageSelect;
    this.imageView = imageView;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemListFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the root. When attachToParent is true,
    // addView attaches it, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListFavoritesBinding bind(View rootView) {
    // Each lookup stores its id first, so the failing one can be named in the exception.
    int id;
    // The five lookups share one id variable, and the value left in it at a break is what the
    // message reports. For example, a missing image_view leaves R.id.image_view, and tv_Price and
    // tv_title are skipped.
    missingId: {
      id = R.id.imageCollect;
      AppCompatImageView imageCollect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCollect == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      AppCompatImageView imageSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListFavoritesBinding((LinearLayout) rootView, imageCollect, imageSelect,
          imageView, tvPrice, tvTitle);
    }
    // This line is reached only through a break, so id is always assigned here. getResourceName
    // resolves it against rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
