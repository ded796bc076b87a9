/*
 * Binds the item_list_coupon_v2 row, a ConstraintLayout holding a choice image, left and right
 * background images, a RoundImageView and three text views. inflate builds the tree and bind looks
 * up the seven children in declaration order, throwing on the first absent one; the root itself
 * also appears as the public field root. A returned binding therefore has all eight view fields
 * set.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

public final class ItemListCouponV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView leftBg;

  @NonNull
  public final ImageView rightBg;

  @NonNull
  public final RoundImageView riv;

  /**
   * Same object as rootView and getRoot(); it is set by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUseRules;

  private ItemListCouponV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView leftBg, @NonNull ImageView rightBg, @NonNull RoundImageView riv,
      @NonNull ConstraintLayout root, @NonNull TextView tvExpirationDate, @NonNull TextView tvName,
      @NonNull TextView tvUseRules) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.leftBg = leftBg;
    this.rightBg = rightBg;
    this.riv = riv;
    this.root = root;
    this.tvExpirationDate = tvExpirationDate;
    this.tvName = tvName;
    this.tvUseRules = tvUseRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCouponV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the ConstraintLayout root, not parent; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_coupon_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCouponV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.leftBg;
      ImageView leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.rightBg;
      ImageView rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      // root is the root view itself, cast rather than looked up; a non-ConstraintLayout root
      // throws ClassCastException here, before the last three lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvExpirationDate;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUseRules;
      TextView tvUseRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRules == null) {
        break missingId;
      }

      return new ItemListCouponV2Binding((ConstraintLayout) rootView, ivChoose, leftBg, rightBg, riv,
          root, tvExpirationDate, tvName, tvUseRules);
    }
    // id names the first failed lookup; for example, if leftBg is missing, ivChoose is found, id
    // becomes R.id.leftBg, the null check breaks, and the message names leftBg while rightBg and
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
