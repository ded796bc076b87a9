/*
 * Binds the item_list_peijian_kaidan_single layout, a LinearLayout root with four TextViews. bind
 * searches the root's descendants for each id in turn. It stops at the first absent one and
 * reports that id's resource name in a NullPointerException. The inflate overloads inflate without
 * attaching, attach explicitly when asked, and then call bind.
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

public final class ItemListPeijianKaidanSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaidPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReceivablePrice;

  @NonNull
  public final TextView tvTitle;

  private ItemListPeijianKaidanSingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPaidPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvReceivablePrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPaidPrice = tvPaidPrice;
    this.tvQuantity = tvQuantity;
    this.tvReceivablePrice = tvReceivablePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPeijianKaidanSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPeijianKaidanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_peijian_kaidan_single, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tvPaidPrice, tv_quantity, tvReceivablePrice, tv_title. For example, with
   * tvReceivablePrice and tv_title both absent, the first two lookups succeed and only
   * tvReceivablePrice is named.
   */
  @NonNull
  public static ItemListPeijianKaidanSingleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvPaidPrice;
      TextView tvPaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidPrice == null) {
        break missingId;
      }

      // The ids mix styles: tv_quantity and tv_title are snake_case while the two price ids are
      // camelCase. Each R.id reference must match the layout exactly.
      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvReceivablePrice;
      TextView tvReceivablePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivablePrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all four
      // children were found.
      return new ItemListPeijianKaidanSingleBinding((LinearLayout) rootView, tvPaidPrice,
          tvQuantity, tvReceivablePrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
