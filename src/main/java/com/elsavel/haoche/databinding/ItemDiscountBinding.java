/*
 * Binds the ten required children of the item_discount layout, one ImageView, two LinearLayouts
 * and seven TextViews, to final fields under a LinearLayout root. inflate builds
 * R.layout.item_discount and hands its root to bind. bind may also be called on a tree that
 * already exists. bind looks up the children in declaration order. It returns a binding only when
 * all of them are found; otherwise it throws, naming the first one that is missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * lDetails and lVip are LinearLayout containers, not text views; their children are not bound
   * here.
   */
  @NonNull
  public final LinearLayout lDetails;

  @NonNull
  public final LinearLayout lVip;

  /**
   * The field tv is filled from the resource id tv.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * Private, so instances come only from bind, with every view already found.
   */
  private ItemDiscountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout lDetails, @NonNull LinearLayout lVip, @NonNull TextView tv,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvService, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lDetails = lDetails;
    this.lVip = lVip;
    this.tv = tv;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, shapes the root's LayoutParams, while the returned view remains the
    // item root.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    // If attachToParent is true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null breaks to the throw below, with id holding the id that failed. Example: a missing
    // tvNum stops the work after ivLogo, lDetails, lVip, tv and tvName are found, and the message
    // names tvNum; tvPrice and the later views are never looked up.
    missingId: {
      // The field ivLogo is filled from the resource id iv_logo, in lower case.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lDetails;
      LinearLayout lDetails = ViewBindings.findChildViewById(rootView, R.id.lDetails);
      if (lDetails == null) {
        break missingId;
      }

      id = R.id.lVip;
      LinearLayout lVip = ViewBindings.findChildViewById(rootView, R.id.lVip);
      if (lVip == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      // The field tvPrice is filled from the resource id tv_price.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, R.id.tvServiceName);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, R.id.tvServiceTime);
      if (tvServiceTime == null) {
        break missingId;
      }

      // Reached with all ten views found; the cast requires a LinearLayout root.
      return new ItemDiscountBinding((LinearLayout) rootView, ivLogo, lDetails, lVip, tv, tvName,
          tvNum, tvPrice, tvService, tvServiceName, tvServiceTime);
    }
    // The resource name of the failing id, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception instead of a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
