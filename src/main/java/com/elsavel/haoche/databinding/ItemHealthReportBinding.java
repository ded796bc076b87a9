/*
 * Binds the item_health_report layout, a FrameLayout root carrying eleven TextViews, tvCarNumber
 * through tvVIN. The inflate overloads inflate the layout and pass its root to bind, which looks
 * up the eleven IDs in the order the fields are declared and returns a binding only when every one
 * is found. Since the constructor is private, bind is the sole way to build an instance, and
 * callers may read the public fields without null checks.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemHealthReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvKM;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvModels;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvVIN;

  /**
   * Takes the eleven views in the same order bind finds them; every parameter has the same
   * TextView type, so a swapped argument would compile but wire the wrong view to a field.
   */
  private ItemHealthReportBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCheckTime, @NonNull TextView tvKM, @NonNull TextView tvMark,
      @NonNull TextView tvModels, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvOrderType, @NonNull TextView tvPhone, @NonNull TextView tvStore,
      @NonNull TextView tvVIN) {
    this.rootView = rootView;
    this.tvCarNumber = tvCarNumber;
    this.tvCheckTime = tvCheckTime;
    this.tvKM = tvKM;
    this.tvMark = tvMark;
    this.tvModels = tvModels;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOrderType = tvOrderType;
    this.tvPhone = tvPhone;
    this.tvStore = tvStore;
    this.tvVIN = tvVIN;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the FrameLayout root rather than parent;
    // attaching, if asked, happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a break id names the lookup that failed; steps
    // after the failing one never run.
    missingId: {
      id = R.id.tvCarNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvKM;
      TextView tvKM = ViewBindings.findChildViewById(rootView, id);
      if (tvKM == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvModels;
      TextView tvModels = ViewBindings.findChildViewById(rootView, id);
      if (tvModels == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = ViewBindings.findChildViewById(rootView, id);
      if (tvVIN == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; any other root type throws ClassCastException here.
      return new ItemHealthReportBinding((FrameLayout) rootView, tvCarNumber, tvCheckTime, tvKM,
          tvMark, tvModels, tvName, tvNo, tvOrderType, tvPhone, tvStore, tvVIN);
    }
    // For example, a layout missing only tvStore passes the first nine lookups and breaks with id
    // equal to R.id.tvStore, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
