/*
 * Binds the two children of the item_description layout, an ImageView from iv_Iv and a TextView
 * from tv_Tv, under a LinearLayout root. inflate builds the layout and passes its root to bind.
 * bind returns a binding only when both views are present.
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

public final class ItemDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIv;

  @NonNull
  public final TextView tvTv;

  /**
   * Private, so every instance comes from bind, which passes only views it has found.
   */
  private ItemDescriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIv,
      @NonNull TextView tvTv) {
    this.rootView = rootView;
    this.ivIv = ivIv;
    this.tvTv = tvTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root, not parent, is returned, because attaching is a separate step.
    View root = inflater.inflate(R.layout.item_description, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // iv_Iv is checked before tv_Tv. A missing iv_Iv breaks at once, so tv_Tv is never looked up.
    missingId: {
      id = R.id.iv_Iv;
      ImageView ivIv = ViewBindings.findChildViewById(rootView, R.id.iv_Iv);
      if (ivIv == null) {
        break missingId;
      }

      id = R.id.tv_Tv;
      TextView tvTv = ViewBindings.findChildViewById(rootView, R.id.tv_Tv);
      if (tvTv == null) {
        break missingId;
      }

      // The cast requires the root of item_description to be a LinearLayout.
      return new ItemDescriptionBinding((LinearLayout) rootView, ivIv, tvTv);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
