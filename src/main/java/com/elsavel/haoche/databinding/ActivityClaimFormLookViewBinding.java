/*
 * Connects the claim form look-view layout to typed fields. An inflate overload builds
 * R.layout.activity_claim_form_look_view and passes its root to bind. bind looks up thirteen
 * children by id, stops at the first one that is absent, and otherwise calls the private
 * constructor. Unlike the add-or-edit binding, client, car model, plate and VIN are plain
 * TextViews here, and the layout has two separate RecyclerViews.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.csdn.roundview.RoundImageView;

public final class ActivityClaimFormLookViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imageKm;

  @NonNull
  public final ImageView ivSeeHistory;

  /**
   * A Guideline is a view in the tree, so bind looks it up like any other view, and a layout
   * without it fails bind even though nothing is drawn for it.
   */
  @NonNull
  public final Guideline line;

  /**
   * list and recyclerView are both RecyclerViews and differ only by id, so swapping their ids in
   * the layout would silently swap which list each field controls.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PublicEditView pevContactNumber;

  @NonNull
  public final PublicEditView pevRepairPerson;

  @NonNull
  public final PublicEditView pevVehicleKm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvVIN;

  /**
   * Only bind calls this constructor, so every field of a returned binding refers to a view that
   * bind located.
   */
  private ActivityClaimFormLookViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imageKm, @NonNull ImageView ivSeeHistory, @NonNull Guideline line,
      @NonNull RecyclerView list, @NonNull PublicEditView pevContactNumber,
      @NonNull PublicEditView pevRepairPerson, @NonNull PublicEditView pevVehicleKm,
      @NonNull RecyclerView recyclerView, @NonNull TopBar topbar, @NonNull TextView tvCarModel,
      @NonNull TextView tvClient, @NonNull TextView tvNumberPlate, @NonNull TextView tvVIN) {
    this.rootView = rootView;
    this.imageKm = imageKm;
    this.ivSeeHistory = ivSeeHistory;
    this.line = line;
    this.list = list;
    this.pevContactNumber = pevContactNumber;
    this.pevRepairPerson = pevRepairPerson;
    this.pevVehicleKm = pevVehicleKm;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvCarModel = tvCarModel;
    this.tvClient = tvClient;
    this.tvNumberPlate = tvNumberPlate;
    this.tvVIN = tvVIN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimFormLookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so layout params from the root's XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimFormLookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment is done by addView only when
    // attachToParent is true, and that branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_claim_form_look_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimFormLookViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the throwing code below it. Falling
    // through to the return means all thirteen views exist.
    missingId: {
      id = R.id.imageKm;
      RoundImageView imageKm = ViewBindings.findChildViewById(rootView, id);
      if (imageKm == null) {
        break missingId;
      }

      id = R.id.ivSeeHistory;
      ImageView ivSeeHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeHistory == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pevContactNumber;
      PublicEditView pevContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (pevContactNumber == null) {
        break missingId;
      }

      id = R.id.pevRepairPerson;
      PublicEditView pevRepairPerson = ViewBindings.findChildViewById(rootView, id);
      if (pevRepairPerson == null) {
        break missingId;
      }

      id = R.id.pevVehicleKm;
      PublicEditView pevVehicleKm = ViewBindings.findChildViewById(rootView, id);
      if (pevVehicleKm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvClient;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      // tvVIN is checked last. If every other view is found but this one is not, id stays
      // R.id.tvVIN and the message ends in id/tvVIN.
      id = R.id.tvVIN;
      TextView tvVIN = ViewBindings.findChildViewById(rootView, id);
      if (tvVIN == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found, so a ClassCastException
      // from a different root type can only occur with a complete set of children.
      return new ActivityClaimFormLookViewBinding((LinearLayout) rootView, imageKm, ivSeeHistory,
          line, list, pevContactNumber, pevRepairPerson, pevVehicleKm, recyclerView, topbar,
          tvCarModel, tvClient, tvNumberPlate, tvVIN);
    }
    // Converts the failing integer id into its package:type/name string for the message. The
    // conversion relies on id being a real resource in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
