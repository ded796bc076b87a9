/*
 * Binds the item_list_goods layout to a ConstraintLayout root with a RoundImageView, an
 * AppCompatTextView title and four TextViews. The inflate overloads inflate the tree and hand it
 * to bind, which finds the six children in field order. The private constructor runs only if every
 * lookup returned a view. The first missing view ends the search and is named in a thrown
 * NullPointerException.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListGoodsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundImageView imageView;

  public final AppCompatTextView title;

  public final TextView tvAmount;

  public final TextView tvCheckTheDetails;

  public final TextView tvPrice;

  public final TextView tvType;

  private ItemListGoodsBinding(ConstraintLayout rootView, RoundImageView imageView,
      AppCompatTextView title, TextView tvAmount, TextView tvCheckTheDetails, TextView tvPrice,
      TextView tvType) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvCheckTheDetails = tvCheckTheDetails;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemListGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attaching set to false gives the root its layout params. addView
    // then attaches the root only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListGoodsBinding bind(View rootView) {
    // Each lookup stores its id first, so the failing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_view;
      // The found view is cast to RoundImageView. A view of a different class with this id throws
      // ClassCastException instead of the missing-view error.
      RoundImageView imageView = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The id for title is taken from com.lxj.xpopup.R, while the other lookups use the app's R.
      // The search still stays within rootView.
      id = com.lxj.xpopup.R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCheckTheDetails;
      TextView tvCheckTheDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTheDetails == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemListGoodsBinding((ConstraintLayout) rootView, imageView, title, tvAmount,
          tvCheckTheDetails, tvPrice, tvType);
    }
    // Only a break reaches this line. For example, a missing tv_type leaves id as R.id.tv_type
    // after the five earlier lookups succeeded, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
