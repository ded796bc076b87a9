/*
 * Binds the item_huodong layout, a LinearLayout root with one ImageView and six TextViews:
 * ivLogoo, tvGoodsNum, tvOrderName, tvService, tvStatus, tvpayPrice and tvpayStatus. Callers
 * either inflate through one of the overloads or bind an existing view; both routes end in bind,
 * which resolves the seven IDs in declaration order. The constructor only stores references, so
 * all validation happens in bind before it is called.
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

public final class ItemHuodongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoo;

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
   * Six of the parameters share the TextView type, so a reordered argument list would compile yet
   * tie fields to the wrong views.
   */
  private ItemHuodongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoo,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvOrderName, @NonNull TextView tvService,
      @NonNull TextView tvStatus, @NonNull TextView tvpayPrice, @NonNull TextView tvpayStatus) {
    this.rootView = rootView;
    this.ivLogoo = ivLogoo;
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
  public static ItemHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form supplies no parent, so the inflated root takes no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_huodong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuodongBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call; the return at its end is the only way
    // to leave it normally.
    missingId: {
      id = R.id.ivLogoo;
      ImageView ivLogoo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoo == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvpayPrice;
      TextView tvpayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvpayPrice == null) {
        break missingId;
      }

      // Last lookup; e.g. a layout lacking only tvpayStatus runs all seven searches, leaves id at
      // R.id.tvpayStatus and throws even though six views were already found.
      id = R.id.tvpayStatus;
      TextView tvpayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvpayStatus == null) {
        break missingId;
      }

      return new ItemHuodongBinding((LinearLayout) rootView, ivLogoo, tvGoodsNum, tvOrderName,
          tvService, tvStatus, tvpayPrice, tvpayStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
