/*
 * Holds typed references to the views of the item_alert layout, so a caller can fill a list row
 * without repeated lookups. There are two ways in: call inflate, which builds R.layout.item_alert
 * and passes the new root to bind, or call bind directly on an item_alert tree that already
 * exists. bind looks up all thirteen required children by id. It either returns a binding whose
 * fields point at them or throws, naming the first id it could not find. All fields are final, so
 * one binding stays tied to one view tree.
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

public final class ItemAlertBinding implements ViewBinding {
  /**
   * Top view of the item; bind casts the view it receives to LinearLayout, so item_alert's root
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btInvite;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView tvCarNum;

  /**
   * Holds a LinearLayout, not a TextView, so text setters cannot be called on it; treat it as a
   * container.
   */
  @NonNull
  public final LinearLayout tvContact;

  @NonNull
  public final TextView tvContractUnit;

  @NonNull
  public final TextView tvModels;

  @NonNull
  public final TextView tvOwners;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealTimeMileage;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWarningMileage;

  @NonNull
  public final TextView tvWarningTime;

  /**
   * Private, so instances come only from bind (directly or through inflate), and no field can be
   * null.
   */
  private ItemAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView btInvite,
      @NonNull ImageView call, @NonNull TextView tvCarNum, @NonNull LinearLayout tvContact,
      @NonNull TextView tvContractUnit, @NonNull TextView tvModels, @NonNull TextView tvOwners,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRealTimeMileage,
      @NonNull TextView tvService, @NonNull TextView tvStatus, @NonNull TextView tvWarningMileage,
      @NonNull TextView tvWarningTime) {
    this.rootView = rootView;
    this.btInvite = btInvite;
    this.call = call;
    this.tvCarNum = tvCarNum;
    this.tvContact = tvContact;
    this.tvContractUnit = tvContractUnit;
    this.tvModels = tvModels;
    this.tvOwners = tvOwners;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealTimeMileage = tvRealTimeMileage;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.tvWarningMileage = tvWarningMileage;
    this.tvWarningTime = tvWarningTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind; this is the view to place in a list or container.
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so the root's layout_
    // attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from it. Passing false
    // makes inflate return the item root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return. id still holds the
    // id just tried. For example, if tvCarNum is absent, btInvite and call are found first, id is
    // set to R.id.tvCarNum, the null check breaks, and the code after the block reports that
    // resource.
    missingId: {
      id = R.id.btInvite;
      TextView btInvite = ViewBindings.findChildViewById(rootView, R.id.btInvite);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, R.id.call);
      if (call == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, R.id.tvCarNum);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvContact;
      LinearLayout tvContact = ViewBindings.findChildViewById(rootView, R.id.tvContact);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContractUnit;
      TextView tvContractUnit = ViewBindings.findChildViewById(rootView, R.id.tvContractUnit);
      if (tvContractUnit == null) {
        break missingId;
      }

      id = R.id.tvModels;
      TextView tvModels = ViewBindings.findChildViewById(rootView, R.id.tvModels);
      if (tvModels == null) {
        break missingId;
      }

      id = R.id.tvOwners;
      TextView tvOwners = ViewBindings.findChildViewById(rootView, R.id.tvOwners);
      if (tvOwners == null) {
        break missingId;
      }

      // The field tvPhoneNumber is filled from the resource id tv_phone_number, and a failure
      // message shows that resource name.
      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.tv_phone_number);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRealTimeMileage;
      TextView tvRealTimeMileage = ViewBindings.findChildViewById(rootView, R.id.tvRealTimeMileage);
      if (tvRealTimeMileage == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWarningMileage;
      TextView tvWarningMileage = ViewBindings.findChildViewById(rootView, R.id.tvWarningMileage);
      if (tvWarningMileage == null) {
        break missingId;
      }

      id = R.id.tvWarningTime;
      TextView tvWarningTime = ViewBindings.findChildViewById(rootView, R.id.tvWarningTime);
      if (tvWarningTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemAlertBinding((LinearLayout) rootView, btInvite, call, tvCarNum, tvContact,
          tvContractUnit, tvModels, tvOwners, tvPhoneNumber, tvRealTimeMileage, tvService,
          tvStatus, tvWarningMileage, tvWarningTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
