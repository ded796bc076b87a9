/*
 * Binds the item_health22_base_info layout: a LinearLayout root with three TextViews, tvModel,
 * tvNickName and tvPhone. The inflate overloads create the view tree and hand its root to bind,
 * which resolves the three IDs in declaration order. The first missing one ends the search and is
 * named in a NullPointerException, so no binding ever holds a null field.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemHealth22BaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  private ItemHealth22BaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModel,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvModel = tvModel;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealth22BaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealth22BaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_health22_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealth22BaseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Checked last, so if both tvNickName and tvPhone are absent, the message names tvNickName,
      // not tvPhone.
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemHealth22BaseInfoBinding((LinearLayout) rootView, tvModel, tvNickName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
