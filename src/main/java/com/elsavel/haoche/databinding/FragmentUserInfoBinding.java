/*
 * Binds the fragment_user_info layout under a NestedScrollView root, exposing an AddImageView, a
 * RecyclerView named carList and five TextViews as public final fields. inflate creates the view
 * tree, and bind resolves the seven children one by one. bind aborts at the first missing child
 * with a NullPointerException that carries its resource name. Because the constructor is private,
 * inflate and bind are the only ways to obtain an instance.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AddImageView addIVVehiclePhotos;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final TextView customerSource;

  @NonNull
  public final TextView joinTime;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tvNewVehicle;

  @NonNull
  public final TextView tvOwnerType;

  private FragmentUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AddImageView addIVVehiclePhotos, @NonNull RecyclerView carList,
      @NonNull TextView customerSource, @NonNull TextView joinTime, @NonNull TextView remark,
      @NonNull TextView tvNewVehicle, @NonNull TextView tvOwnerType) {
    this.rootView = rootView;
    this.addIVVehiclePhotos = addIVVehiclePhotos;
    this.carList = carList;
    this.customerSource = customerSource;
    this.joinTime = joinTime;
    this.remark = remark;
    this.tvNewVehicle = tvNewVehicle;
    this.tvOwnerType = tvOwnerType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams, and the root joins it through addView
    // below. Calling with attachToParent true and a null parent therefore fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw, so one
    // error path serves all seven lookups.
    missingId: {
      // Lookups run in field order, from addIVVehiclePhotos to tvOwnerType. When several views are
      // absent, only the earliest in this order is reported.
      id = R.id.addIVVehiclePhotos;
      AddImageView addIVVehiclePhotos = ViewBindings.findChildViewById(rootView, id);
      if (addIVVehiclePhotos == null) {
        break missingId;
      }

      id = R.id.carList;
      RecyclerView carList = ViewBindings.findChildViewById(rootView, id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.customerSource;
      TextView customerSource = ViewBindings.findChildViewById(rootView, id);
      if (customerSource == null) {
        break missingId;
      }

      id = R.id.joinTime;
      TextView joinTime = ViewBindings.findChildViewById(rootView, id);
      if (joinTime == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tvNewVehicle;
      TextView tvNewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVehicle == null) {
        break missingId;
      }

      id = R.id.tvOwnerType;
      TextView tvOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerType == null) {
        break missingId;
      }

      // Casting to NestedScrollView assumes the layout's root type. A different root would raise
      // ClassCastException only here, after every child has been found.
      return new FragmentUserInfoBinding((NestedScrollView) rootView, addIVVehiclePhotos, carList,
          customerSource, joinTime, remark, tvNewVehicle, tvOwnerType);
    }
    // id is the last one assigned: R.id.joinTime if customer_source was found but join_time was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
