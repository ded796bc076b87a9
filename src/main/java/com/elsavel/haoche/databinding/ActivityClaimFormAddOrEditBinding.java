/*
 * Connects the claim form add-or-edit layout to typed Java references. An inflate overload turns
 * R.layout.activity_claim_form_add_or_edit into a view tree and passes its root to bind. bind
 * finds twelve child views by id and hands them, with the root, to the private constructor. The
 * resulting object keeps the LinearLayout root, returned by getRoot, plus one final public field
 * per child, so callers reach each view without repeated lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.ChePaiCheJiaView;
import com.elsavel.haoche.widget.PublicVerticalImageView;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;

public final class ActivityClaimFormAddOrEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicVerticalImageView imageKm;

  @NonNull
  public final ImageView ivSeeHistory;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ChePaiCheJiaView llcheliang;

  @NonNull
  public final PublicEditView pevContactNumber;

  @NonNull
  public final PublicEditView pevRepairPerson;

  @NonNull
  public final PublicEditView pevVehicleKm;

  @NonNull
  public final PublicEditView pevVehicleType;

  @NonNull
  public final PublicEditView pevkehu;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddProject;

  /**
   * The constructor is private, so bind is the only way to build an instance, and each field holds
   * a view that bind actually found.
   */
  private ActivityClaimFormAddOrEditBinding(@NonNull LinearLayout rootView,
      @NonNull PublicVerticalImageView imageKm, @NonNull ImageView ivSeeHistory,
      @NonNull RecyclerView list, @NonNull ChePaiCheJiaView llcheliang,
      @NonNull PublicEditView pevContactNumber, @NonNull PublicEditView pevRepairPerson,
      @NonNull PublicEditView pevVehicleKm, @NonNull PublicEditView pevVehicleType,
      @NonNull PublicEditView pevkehu, @NonNull TopBar topbar, @NonNull TextView tvAdd,
      @NonNull TextView tvAddProject) {
    this.rootView = rootView;
    this.imageKm = imageKm;
    this.ivSeeHistory = ivSeeHistory;
    this.list = list;
    this.llcheliang = llcheliang;
    this.pevContactNumber = pevContactNumber;
    this.pevRepairPerson = pevRepairPerson;
    this.pevVehicleKm = pevVehicleKm;
    this.pevVehicleType = pevVehicleType;
    this.pevkehu = pevkehu;
    this.topbar = topbar;
    this.tvAdd = tvAdd;
    this.tvAddProject = tvAddProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimFormAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must place getRoot() in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimFormAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by hand on
    // the next lines, which needs a non-null parent. Passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_claim_form_add_or_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, not rootView itself, because ViewBindings.findChildViewById
   * walks the children of a ViewGroup. A rootView that is not a ViewGroup makes the first lookup
   * return null.
   */
  @NonNull
  public static ActivityClaimFormAddOrEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed.
      // For example, if imageKm and ivSeeHistory are found but list is not, the break leaves id
      // equal to R.id.list.
      id = R.id.imageKm;
      PublicVerticalImageView imageKm = ViewBindings.findChildViewById(rootView, id);
      if (imageKm == null) {
        break missingId;
      }

      id = R.id.ivSeeHistory;
      ImageView ivSeeHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeHistory == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llcheliang;
      ChePaiCheJiaView llcheliang = ViewBindings.findChildViewById(rootView, id);
      if (llcheliang == null) {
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

      id = R.id.pevVehicleType;
      PublicEditView pevVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (pevVehicleType == null) {
        break missingId;
      }

      id = R.id.pevkehu;
      PublicEditView pevkehu = ViewBindings.findChildViewById(rootView, id);
      if (pevkehu == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddProject;
      TextView tvAddProject = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProject == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityClaimFormAddOrEditBinding((LinearLayout) rootView, imageKm, ivSeeHistory,
          list, llcheliang, pevContactNumber, pevRepairPerson, pevVehicleKm, pevVehicleType, pevkehu,
          topbar, tvAdd, tvAddProject);
    }
    // getResourceName turns the integer id into its package:type/name form, so the list example
    // above gives a message ending in id/list rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
