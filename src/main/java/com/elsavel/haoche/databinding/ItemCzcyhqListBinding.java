/*
 * Binds four required children of the item_czcyhq_list layout, an AppCompatImageView and three
 * TextViews, to final fields under a LinearLayout root. inflate creates the layout from
 * R.layout.item_czcyhq_list and passes the root to bind. bind checks the children in order and
 * either returns the binding or throws for the first one it cannot find.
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

public final class ItemCzcyhqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout element with id imageview must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvWriteOffTime;

  private ItemCzcyhqListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageview, @NonNull TextView tvCouponNumber,
      @NonNull TextView tvNumberPlate, @NonNull TextView tvWriteOffTime) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tvCouponNumber = tvCouponNumber;
    this.tvNumberPlate = tvNumberPlate;
    this.tvWriteOffTime = tvWriteOffTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCzcyhqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCzcyhqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the item root and gives it LayoutParams
    // from parent.
    View root = inflater.inflate(R.layout.item_czcyhq_list, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCzcyhqListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks from this labeled block, with id still holding that lookup's id. For
    // example, if tvNumberPlate is missing, imageview and tvCouponNumber were found and id equals
    // R.id.tvNumberPlate.
    missingId: {
      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tvCouponNumber;
      TextView tvCouponNumber = ViewBindings.findChildViewById(rootView, R.id.tvCouponNumber);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, R.id.tvNumberPlate);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvWriteOffTime;
      TextView tvWriteOffTime = ViewBindings.findChildViewById(rootView, R.id.tvWriteOffTime);
      if (tvWriteOffTime == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; the root must be a LinearLayout for the cast.
      return new ItemCzcyhqListBinding((LinearLayout) rootView, imageview, tvCouponNumber,
          tvNumberPlate, tvWriteOffTime);
    }
    // Converts the failing id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
