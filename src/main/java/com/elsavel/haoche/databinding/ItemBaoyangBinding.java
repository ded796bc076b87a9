/*
 * Binds the seven required children of the item_baoyang layout, one ImageView and six TextViews,
 * to final fields under a LinearLayout root. inflate creates the layout and passes it to bind.
 * Callers that already hold an item_baoyang tree can call bind directly. bind checks each child in
 * a fixed order. It returns a binding only when every child is present; otherwise it throws,
 * naming the first child that is missing.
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

public final class ItemBaoyangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvpayPrice;

  @NonNull
  public final TextView tvpayStatus;

  /**
   * Private; only bind creates instances, after it has confirmed every argument is non-null.
   */
  private ItemBaoyangBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvOrderName, @NonNull TextView tvService,
      @NonNull TextView tvStatus, @NonNull TextView tvpayPrice, @NonNull TextView tvpayStatus) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderName = tvOrderName;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.tvpayPrice = tvpayPrice;
    this.tvpayStatus = tvpayStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoyangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoyangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams for the root; attaching, if asked for, comes next.
    View root = inflater.inflate(R.layout.item_baoyang, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoyangBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null check breaks to the throw after this block. Example: if tvService is missing,
    // ivLogo, tvGoodsNum and tvOrderName were found, id is R.id.tvService when the break runs, and
    // the message names tvService.
    missingId: {
      // The field ivLogo is filled from the resource id iv_Logo, whose capital L must match the
      // layout.
      id = R.id.iv_Logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_Logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, R.id.tvGoodsNum);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, R.id.tvOrderName);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      // The field tvStatus is filled from the resource id tv_status.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvpayPrice;
      TextView tvpayPrice = ViewBindings.findChildViewById(rootView, R.id.tvpayPrice);
      if (tvpayPrice == null) {
        break missingId;
      }

      id = R.id.tvpayStatus;
      TextView tvpayStatus = ViewBindings.findChildViewById(rootView, R.id.tvpayStatus);
      if (tvpayStatus == null) {
        break missingId;
      }

      // The cast requires item_baoyang's root to be a LinearLayout.
      return new ItemBaoyangBinding((LinearLayout) rootView, ivLogo, tvGoodsNum, tvOrderName,
          tvService, tvStatus, tvpayPrice, tvpayStatus);
    }
    // Only the first missing view is reported, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
