/*
 * Binds the item_list_ordering_system_commodity layout, a ConstraintLayout root holding an image,
 * a RecyclerView, two TextViews and a TagTitleText. The inflate overloads inflate the layout and
 * pass it to bind. bind resolves the five children in declaration order and throws at the first
 * one that is missing. The constructor is reached only after all five are found, so every public
 * field is non-null.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.TagTitleText;

/**
 * Fields are final, so pointing the binding at a different tree takes another call to bind or
 * inflate.
 */
public final class ItemListOrderingSystemCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView listspecification;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productNo;

  @NonNull
  public final TagTitleText tagTitle;

  private ItemListOrderingSystemCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull RecyclerView listspecification,
      @NonNull TextView price, @NonNull TextView productNo, @NonNull TagTitleText tagTitle) {
    this.rootView = rootView;
    this.image = image;
    this.listspecification = listspecification;
    this.price = price;
    this.productNo = productNo;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderingSystemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderingSystemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, while a non-null parent still provides
    // layout parameters. The add below happens only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_ordering_system_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root's descendants, not the root itself. If tagTitle alone is absent, the
   * first four lookups succeed and the exception names the id tagTitle.
   */
  @NonNull
  public static ItemListOrderingSystemCommodityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listspecification;
      RecyclerView listspecification = ViewBindings.findChildViewById(rootView, id);
      if (listspecification == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productNo;
      TextView productNo = ViewBindings.findChildViewById(rootView, id);
      if (productNo == null) {
        break missingId;
      }

      id = R.id.tagTitle;
      // The generic result is inferred as TagTitleText, so a view with this id but of another type
      // fails with ClassCastException rather than returning null.
      TagTitleText tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException only here, after all
      // lookups have succeeded.
      return new ItemListOrderingSystemCommodityBinding((ConstraintLayout) rootView, image,
          listspecification, price, productNo, tagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
