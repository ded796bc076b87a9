/*
 * Binds the R.layout.activity_add_fleet view tree to twelve typed children: nine PublicEditViews,
 * a TopBar and two TextViews. inflate builds the tree and passes its root to bind, which checks
 * the children in name order and throws for the first absent one. Otherwise bind builds the single
 * final-field instance through the private constructor.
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
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddFleetBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind's cast ensures it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicEditView pevAccessoriesDiscount;

  @NonNull
  public final PublicEditView pevAddress;

  @NonNull
  public final PublicEditView pevArea;

  @NonNull
  public final PublicEditView pevContactDetails;

  @NonNull
  public final PublicEditView pevCustomerSource;

  @NonNull
  public final PublicEditView pevFleetName;

  @NonNull
  public final PublicEditView pevPersonInCharge;

  @NonNull
  public final PublicEditView pevRemark;

  @NonNull
  public final PublicEditView pevWorkingHoursDiscount;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  private ActivityAddFleetBinding(@NonNull LinearLayout rootView,
      @NonNull PublicEditView pevAccessoriesDiscount, @NonNull PublicEditView pevAddress,
      @NonNull PublicEditView pevArea, @NonNull PublicEditView pevContactDetails,
      @NonNull PublicEditView pevCustomerSource, @NonNull PublicEditView pevFleetName,
      @NonNull PublicEditView pevPersonInCharge, @NonNull PublicEditView pevRemark,
      @NonNull PublicEditView pevWorkingHoursDiscount, @NonNull TopBar topbar,
      @NonNull TextView tvDelete, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.pevAccessoriesDiscount = pevAccessoriesDiscount;
    this.pevAddress = pevAddress;
    this.pevArea = pevArea;
    this.pevContactDetails = pevContactDetails;
    this.pevCustomerSource = pevCustomerSource;
    this.pevFleetName = pevFleetName;
    this.pevPersonInCharge = pevPersonInCharge;
    this.pevRemark = pevRemark;
    this.pevWorkingHoursDiscount = pevWorkingHoursDiscount;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFleetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams, so the layout_ attributes on its XML root are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true. Parent then only supplies LayoutParams,
    // and adding by hand keeps root as the inflated view instead of the parent an attaching
    // inflate returns. A null parent with attachToParent true throws NullPointerException at
    // addView, and an added root stays in parent if bind throws.
    View root = inflater.inflate(R.layout.activity_add_fleet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFleetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it on the failed lookup; later lookups
      // are skipped.
      id = R.id.pevAccessoriesDiscount;
      PublicEditView pevAccessoriesDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pevAccessoriesDiscount == null) {
        break missingId;
      }

      id = R.id.pevAddress;
      PublicEditView pevAddress = ViewBindings.findChildViewById(rootView, id);
      if (pevAddress == null) {
        break missingId;
      }

      id = R.id.pevArea;
      PublicEditView pevArea = ViewBindings.findChildViewById(rootView, id);
      if (pevArea == null) {
        break missingId;
      }

      id = R.id.pevContactDetails;
      PublicEditView pevContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (pevContactDetails == null) {
        break missingId;
      }

      id = R.id.pevCustomerSource;
      PublicEditView pevCustomerSource = ViewBindings.findChildViewById(rootView, id);
      if (pevCustomerSource == null) {
        break missingId;
      }

      id = R.id.pevFleetName;
      PublicEditView pevFleetName = ViewBindings.findChildViewById(rootView, id);
      if (pevFleetName == null) {
        break missingId;
      }

      id = R.id.pevPersonInCharge;
      PublicEditView pevPersonInCharge = ViewBindings.findChildViewById(rootView, id);
      if (pevPersonInCharge == null) {
        break missingId;
      }

      id = R.id.pevRemark;
      PublicEditView pevRemark = ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      id = R.id.pevWorkingHoursDiscount;
      PublicEditView pevWorkingHoursDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pevWorkingHoursDiscount == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Example: if only tvDelete is absent, id becomes R.id.tvDelete, the break skips tvSave, and
      // the message names it in the form package:id/tvDelete.
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityAddFleetBinding((LinearLayout) rootView, pevAccessoriesDiscount, pevAddress,
          pevArea, pevContactDetails, pevCustomerSource, pevFleetName, pevPersonInCharge, pevRemark,
          pevWorkingHoursDiscount, topbar, tvDelete, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, so callers handling an incomplete layout must catch that type from
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
