/*
 * Binds an account record row, whose root is a ConstraintLayout, to two images, eight text views
 * and one LinearLayout. Both inflate overloads produce a detached row and pass it to bind. bind
 * checks eleven ids one after another and builds the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id that failed. The fields are final and public, so an
 * adapter reads them directly each time it fills a row.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListOpenAccountRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final AppCompatImageView imageSelect;

  @NonNull
  public final TextView numberPlate;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvOutstandingAmount;

  @NonNull
  public final TextView tvOutstandingPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRepairMobile;

  @NonNull
  public final TextView tvRepairman;

  @NonNull
  public final TextView tvTitlePrice;

  /**
   * Typed as LinearLayout despite its name, so TextView calls cannot be made on it.
   */
  @NonNull
  public final LinearLayout tvgongdan;

  private ItemListOpenAccountRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageNext, @NonNull AppCompatImageView imageSelect,
      @NonNull TextView numberPlate, @NonNull TextView time,
      @NonNull TextView tvOutstandingAmount, @NonNull TextView tvOutstandingPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRepairMobile, @NonNull TextView tvRepairman,
      @NonNull TextView tvTitlePrice, @NonNull LinearLayout tvgongdan) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.imageSelect = imageSelect;
    this.numberPlate = numberPlate;
    this.time = time;
    this.tvOutstandingAmount = tvOutstandingAmount;
    this.tvOutstandingPrice = tvOutstandingPrice;
    this.tvPrice = tvPrice;
    this.tvRepairMobile = tvRepairMobile;
    this.tvRepairman = tvRepairman;
    this.tvTitlePrice = tvTitlePrice;
    this.tvgongdan = tvgongdan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOpenAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row's own layout params from the file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOpenAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; only the explicit addView attaches it, and that
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_open_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOpenAccountRecordBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so the catch-all path after the block always
    // reports the exact view whose lookup returned null.
    missingId: {
      id = R.id.imageNext;
      AppCompatImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      AppCompatImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.numberPlate;
      TextView numberPlate = ViewBindings.findChildViewById(rootView, id);
      if (numberPlate == null) {
        break missingId;
      }

      // This id comes from the xpopup library's resource class rather than the app's, so the row
      // must use an id that resolves to that constant.
      id = com.lxj.xpopup.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvOutstandingAmount;
      TextView tvOutstandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingAmount == null) {
        break missingId;
      }

      id = R.id.tvOutstandingPrice;
      TextView tvOutstandingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRepairMobile;
      TextView tvRepairMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairMobile == null) {
        break missingId;
      }

      id = R.id.tvRepairman;
      TextView tvRepairman = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairman == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvgongdan;
      LinearLayout tvgongdan = ViewBindings.findChildViewById(rootView, id);
      if (tvgongdan == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, and the arguments must stay in the constructor's order
      // because several share the TextView type.
      return new ItemListOpenAccountRecordBinding((ConstraintLayout) rootView, imageNext,
          imageSelect, numberPlate, time, tvOutstandingAmount, tvOutstandingPrice, tvPrice,
          tvRepairMobile, tvRepairman, tvTitlePrice, tvgongdan);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
