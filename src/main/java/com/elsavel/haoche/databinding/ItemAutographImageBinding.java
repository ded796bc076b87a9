/*
 * Gives typed access to the four required children of the item_autograph_image layout: one
 * ImageView and three TextViews under a LinearLayout root. inflate builds the layout from
 * R.layout.item_autograph_image and passes its root to bind. bind looks up each child in a fixed
 * order and either builds the binding or throws for the first child it cannot find.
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

public final class ItemAutographImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds an ImageView, not a TextView, so it takes drawables or bitmaps rather than text.
   */
  @NonNull
  public final ImageView tvSignature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvsignaturebtn;

  @NonNull
  public final TextView tvstatus;

  private ItemAutographImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvSignature, @NonNull TextView tvTime, @NonNull TextView tvsignaturebtn,
      @NonNull TextView tvstatus) {
    this.rootView = rootView;
    this.tvSignature = tvSignature;
    this.tvTime = tvTime;
    this.tvsignaturebtn = tvsignaturebtn;
    this.tvstatus = tvstatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutographImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutographImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching yields LayoutParams from parent, while the returned view
    // stays the item's root rather than parent.
    View root = inflater.inflate(R.layout.item_autograph_image, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutographImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order tvSignature, tvTime, tvsignaturebtn, tvstatus. A null breaks out of
    // this block with id left at the failing lookup; for example, a missing tvsignaturebtn means
    // the first two passed.
    missingId: {
      id = R.id.tvSignature;
      ImageView tvSignature = ViewBindings.findChildViewById(rootView, R.id.tvSignature);
      if (tvSignature == null) {
        break missingId;
      }

      // The field tvTime is filled from the resource id tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvsignaturebtn;
      TextView tvsignaturebtn = ViewBindings.findChildViewById(rootView, R.id.tvsignaturebtn);
      if (tvsignaturebtn == null) {
        break missingId;
      }

      id = R.id.tvstatus;
      TextView tvstatus = ViewBindings.findChildViewById(rootView, R.id.tvstatus);
      if (tvstatus == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout or the cast fails.
      return new ItemAutographImageBinding((LinearLayout) rootView, tvSignature, tvTime,
          tvsignaturebtn, tvstatus);
    }
    // The resource name, rather than the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
