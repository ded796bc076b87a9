/*
 * Binds the item_air_clean_list layout: a LinearLayout root with four TextViews as public fields.
 * inflate builds the tree and passes it to bind, which looks the four up in field order and
 * constructs the binding only when all are found. The first absent view ends bind with a
 * NullPointerException naming its resource.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAirCleanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvNumberPlate;

  /**
   * Bound from R.id.tv_title, the only one of the four whose layout id uses underscores; the field
   * name is its camel-case form.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteOffTime;

  private ItemAirCleanListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCouponNumber,
      @NonNull TextView tvNumberPlate, @NonNull TextView tvTitle,
      @NonNull TextView tvWriteOffTime) {
    this.rootView = rootView;
    this.tvCouponNumber = tvCouponNumber;
    this.tvNumberPlate = tvNumberPlate;
    this.tvTitle = tvTitle;
    this.tvWriteOffTime = tvWriteOffTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirCleanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirCleanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams only. Attaching is left to addView below so that
    // bind receives the item root, not the parent.
    View root = inflater.inflate(R.layout.item_air_clean_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirCleanListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvCouponNumber and tvNumberPlate are found but tv_title is missing, id is
    // R.id.tv_title at the break and tvWriteOffTime is never searched.
    missingId: {
      id = R.id.tvCouponNumber;
      TextView tvCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWriteOffTime;
      TextView tvWriteOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffTime == null) {
        break missingId;
      }

      return new ItemAirCleanListBinding((LinearLayout) rootView, tvCouponNumber, tvNumberPlate,
          tvTitle, tvWriteOffTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
