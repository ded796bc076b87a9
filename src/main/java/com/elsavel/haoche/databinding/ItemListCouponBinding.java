/*
 * Holds the views of an item_list_coupon row under a FrameLayout root: a choice indicator image, a
 * background LinearLayout, a RoundImageView and four text views for name, status, expiration and
 * use rules. inflate builds the row and bind resolves all seven children in declaration order,
 * throwing with the first missing id's name, so a returned binding has every field set. Callers
 * write data into its public fields, and getRoot returns the FrameLayout itself.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

public final class ItemListCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout lBg;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseRules;

  private ItemListCouponBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LinearLayout lBg, @NonNull RoundImageView riv, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvUseRules) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.lBg = lBg;
    this.riv = riv;
    this.tvExpirationDate = tvExpirationDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvUseRules = tvUseRules;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; addView below attaches when requested,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.lBg;
      // The lookup's generic result is typed by the variable, so lBg must be a LinearLayout in the
      // layout, and riv below a RoundImageView, or the assignment throws ClassCastException.
      LinearLayout lBg = ViewBindings.findChildViewById(rootView, id);
      if (lBg == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUseRules;
      TextView tvUseRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRules == null) {
        break missingId;
      }

      // Unlike the LinearLayout rows, this cast requires a FrameLayout root; another root type
      // throws here after all seven children were found.
      return new ItemListCouponBinding((FrameLayout) rootView, ivChoose, lBg, riv, tvExpirationDate,
          tvName, tvStatus, tvUseRules);
    }
    // For example, a layout missing only tvUseRules passes six lookups, breaks with id set to
    // R.id.tvUseRules, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
