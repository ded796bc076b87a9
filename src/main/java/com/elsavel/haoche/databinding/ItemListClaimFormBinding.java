/*
 * Holds the eight TextViews of an item_list_claim_form row under a LinearLayout root. inflate
 * creates the row and bind resolves each child in the order the fields are declared, so the
 * exception always names the earliest missing view in that order. A caller gets either a fully
 * populated binding or an exception; there is no partially bound state to check.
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

public final class ItemListClaimFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final TextView tvMaintenanceType;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvOwnedTeam;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToEdit;

  private ItemListClaimFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionButton, @NonNull TextView tvMaintenanceType,
      @NonNull TextView tvNumberPlate, @NonNull TextView tvOwnedTeam, @NonNull TextView tvProject,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvToEdit) {
    this.rootView = rootView;
    this.tvActionButton = tvActionButton;
    this.tvMaintenanceType = tvMaintenanceType;
    this.tvNumberPlate = tvNumberPlate;
    this.tvOwnedTeam = tvOwnedTeam;
    this.tvProject = tvProject;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvToEdit = tvToEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListClaimFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListClaimFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the row root that bind
    // expects; with attachToParent true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_list_claim_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListClaimFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run one after another and each reassigns id before searching, so when a break
      // leaves the block, id identifies exactly the view that was not found. For example, if
      // tvProject is absent, the first four lookups succeed, id is set to R.id.tvProject, the null
      // check breaks, and the message names tvProject.
      id = R.id.tvActionButton;
      TextView tvActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceType;
      TextView tvMaintenanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceType == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvOwnedTeam;
      TextView tvOwnedTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnedTeam == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToEdit;
      TextView tvToEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvToEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the last check made before the binding is
      // returned.
      return new ItemListClaimFormBinding((LinearLayout) rootView, tvActionButton,
          tvMaintenanceType, tvNumberPlate, tvOwnedTeam, tvProject, tvStatus, tvTime, tvToEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
