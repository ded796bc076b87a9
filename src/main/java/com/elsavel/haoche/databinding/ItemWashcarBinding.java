/*
 * Wraps the item_washcar layout, a LinearLayout with one ImageView and six TextViews, in a holder
 * whose public final fields point at those views. The two inflate overloads create the view tree,
 * optionally add it to a parent, and delegate to bind. bind searches under the root for all seven
 * ids in a fixed sequence and stops at the first that yields null, turning that id into its
 * resource name for the NullPointerException message. The holder is constructed only when every
 * lookup succeeds.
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

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWashcarBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * calling it.
   */
  private ItemWashcarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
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
  public static ItemWashcarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_washcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashcarBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. For example, with tvService absent, the first three
    // succeed, id is left as R.id.tvService, and tvStatus, tvpayPrice and tvpayStatus are never
    // searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tvpayStatus;
      TextView tvpayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvpayStatus == null) {
        break missingId;
      }

      return new ItemWashcarBinding((LinearLayout) rootView, ivLogo, tvGoodsNum, tvOrderName,
          tvService, tvStatus, tvpayPrice, tvpayStatus);
    }
    // getResourceName yields the full package:type/entry form of the id, which is used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
