/*
 * Gives typed access to the views of the item_list_brand_select layout: an image, a title text
 * view and the LinearLayout root. inflate builds the view tree and hands its root to bind, which
 * looks up each child by id and throws if one is absent, so a binding object only exists when
 * every field is filled. Callers that already hold an inflated row can call bind directly.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListBrandSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageBrand;

  @NonNull
  public final LinearLayout mRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemListBrandSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageBrand, @NonNull LinearLayout mRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBrand = imageBrand;
    this.mRoot = mRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and bind always
    // receives the layout's own root rather than parent; attaching is done separately below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_brand_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBrandSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageBrand;
      AppCompatImageView imageBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageBrand == null) {
        break missingId;
      }

      // mRoot is rootView itself, cast rather than looked up, so it and getRoot() return the same
      // object; a root of another type throws ClassCastException here, before the tv_title lookup.
      LinearLayout mRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListBrandSelectBinding((LinearLayout) rootView, imageBrand, mRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
