/*
 * Turns the activity_new_maintenance_detail layout into one object holding its LinearLayout root
 * and 27 child views. Eleven of these are custom view classes from the reservation.newui.custview
 * package; the others are LinearLayout, FrameLayout, TextView and TopBar. inflate builds the tree
 * and passes its root to bind. bind resolves every id in a fixed, mostly alphabetical order and
 * stops at the first absent one with a NullPointerException naming it. All fields are final, so a
 * binding always refers to the same view instances. Each lookup searches the tree on its own, so
 * the cost of bind grows with both the number of ids and the size of the tree.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.reservation.newui.custview.CustAccidentDetView;
import com.elsavel.haoche.ui.reservation.newui.custview.CustAuditTrailView;
import com.elsavel.haoche.ui.reservation.newui.custview.CustBeforeFourCorPicView;
import com.elsavel.haoche.ui.reservation.newui.custview.CustDashboardView;
import com.elsavel.haoche.ui.reservation.newui.custview.CustFeeInfoView;
import com.elsavel.haoche.ui.reservation.newui.custview.CustMaintPersonView;
import com.elsavel.haoche.ui.reservation.newui.custview.CustProjectView;
import com.elsavel.haoche.ui.reservation.newui.custview.CustSettlementView;
import com.elsavel.haoche.ui.reservation.newui.custview.CustStoreConstructionView;
import com.elsavel.haoche.ui.reservation.newui.custview.CustTypeAndRepairerView;
import com.elsavel.haoche.ui.reservation.newui.custview.CustVehicleInfoView;
import com.elsavel.widget.TopBar;

public final class ActivityNewMaintenanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustAccidentDetView. The element with id accidentDetermination must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustAccidentDetView accidentDetermination;

  @NonNull
  public final CustAuditTrailView auditTrail;

  @NonNull
  public final LinearLayout confirm;

  /**
   * A LinearLayout bound by the id daizhuanjiesuan; the field keeps that exact name.
   */
  @NonNull
  public final LinearLayout daizhuanjiesuan;

  @NonNull
  public final CustDashboardView dashboard;

  @NonNull
  public final CustFeeInfoView feeInformation;

  /**
   * The only FrameLayout field; it is found by the id flOperate.
   */
  @NonNull
  public final FrameLayout flOperate;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final LinearLayout invite;

  @NonNull
  public final LinearLayout llQualityInspection;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final CustMaintPersonView maintenancePersonnel;

  /**
   * modifyAnItem, modifyAnItem1 and tvModifyAnItem are three separate ids, each required, so each
   * must exist in the layout.
   */
  @NonNull
  public final TextView modifyAnItem;

  @NonNull
  public final TextView modifyAnItem1;

  /**
   * Found by the id photosFourCornersBeforeRepair and typed as CustBeforeFourCorPicView.
   */
  @NonNull
  public final CustBeforeFourCorPicView photosFourCornersBeforeRepair;

  @NonNull
  public final CustProjectView projectInformation;

  @NonNull
  public final CustTypeAndRepairerView repairer;

  @NonNull
  public final CustSettlementView settlement;

  @NonNull
  public final CustStoreConstructionView storeConstruction;

  /**
   * R.id.topbar is the same id the other bindings here use. Because lookups stay inside this
   * rootView, the same id in other layouts never interferes.
   */
  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmQualityInspection;

  @NonNull
  public final TextView tvModifyAnItem;

  @NonNull
  public final TextView tvSaveToEdit;

  @NonNull
  public final TextView tvSettleAccounts;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final CustVehicleInfoView vehicleInfo;

  /**
   * Parameters come in the same order bind passes them. Nine are TextView and five are
   * LinearLayout, so swapping two arguments of the same type still compiles but binds fields to
   * the wrong views.
   */
  private ActivityNewMaintenanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustAccidentDetView accidentDetermination, @NonNull CustAuditTrailView auditTrail,
      @NonNull LinearLayout confirm, @NonNull LinearLayout daizhuanjiesuan,
      @NonNull CustDashboardView dashboard, @NonNull CustFeeInfoView feeInformation,
      @NonNull FrameLayout flOperate, @NonNull TextView invitation, @NonNull LinearLayout invite,
      @NonNull LinearLayout llQualityInspection, @NonNull LinearLayout llSure,
      @NonNull CustMaintPersonView maintenancePersonnel, @NonNull TextView modifyAnItem,
      @NonNull TextView modifyAnItem1,
      @NonNull CustBeforeFourCorPicView photosFourCornersBeforeRepair,
      @NonNull CustProjectView projectInformation, @NonNull CustTypeAndRepairerView repairer,
      @NonNull CustSettlementView settlement, @NonNull CustStoreConstructionView storeConstruction,
      @NonNull TopBar topbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmQualityInspection, @NonNull TextView tvModifyAnItem,
      @NonNull TextView tvSaveToEdit, @NonNull TextView tvSettleAccounts, @NonNull TextView tvSure,
      @NonNull CustVehicleInfoView vehicleInfo) {
    this.rootView = rootView;
    this.accidentDetermination = accidentDetermination;
    this.auditTrail = auditTrail;
    this.confirm = confirm;
    this.daizhuanjiesuan = daizhuanjiesuan;
    this.dashboard = dashboard;
    this.feeInformation = feeInformation;
    this.flOperate = flOperate;
    this.invitation = invitation;
    this.invite = invite;
    this.llQualityInspection = llQualityInspection;
    this.llSure = llSure;
    this.maintenancePersonnel = maintenancePersonnel;
    this.modifyAnItem = modifyAnItem;
    this.modifyAnItem1 = modifyAnItem1;
    this.photosFourCornersBeforeRepair = photosFourCornersBeforeRepair;
    this.projectInformation = projectInformation;
    this.repairer = repairer;
    this.settlement = settlement;
    this.storeConstruction = storeConstruction;
    this.topbar = topbar;
    this.tvConfirm = tvConfirm;
    this.tvConfirmQualityInspection = tvConfirmQualityInspection;
    this.tvModifyAnItem = tvModifyAnItem;
    this.tvSaveToEdit = tvSaveToEdit;
    this.tvSettleAccounts = tvSettleAccounts;
    this.tvSure = tvSure;
    this.vehicleInfo = vehicleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static ActivityNewMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs
    // for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_new_maintenance_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMaintenanceDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the value left after a break identifies the missing
    // view.
    int id;
    // Any break from this labelled block skips the constructor and reaches the throw at its end.
    missingId: {
      id = R.id.accidentDetermination;
      // The first of 27 lookups. findChildViewById searches rootView's descendants and returns
      // null when the id is not found.
      CustAccidentDetView accidentDetermination = ViewBindings.findChildViewById(rootView, id);
      if (accidentDetermination == null) {
        break missingId;
      }

      id = R.id.auditTrail;
      CustAuditTrailView auditTrail = ViewBindings.findChildViewById(rootView, id);
      if (auditTrail == null) {
        break missingId;
      }

      id = R.id.confirm;
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.daizhuanjiesuan;
      LinearLayout daizhuanjiesuan = ViewBindings.findChildViewById(rootView, id);
      if (daizhuanjiesuan == null) {
        break missingId;
      }

      id = R.id.dashboard;
      // CustDashboardView is required under the id dashboard; a different class with that id fails
      // at this assignment.
      CustDashboardView dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.feeInformation;
      CustFeeInfoView feeInformation = ViewBindings.findChildViewById(rootView, id);
      if (feeInformation == null) {
        break missingId;
      }

      id = R.id.flOperate;
      // Seventh check. If both flOperate and tvSure are missing, the message names flOperate
      // because it is checked first.
      FrameLayout flOperate = ViewBindings.findChildViewById(rootView, id);
      if (flOperate == null) {
        break missingId;
      }

      id = R.id.invitation;
      TextView invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.invite;
      LinearLayout invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.llQualityInspection;
      LinearLayout llQualityInspection = ViewBindings.findChildViewById(rootView, id);
      if (llQualityInspection == null) {
        break missingId;
      }

      id = R.id.llSure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.maintenancePersonnel;
      CustMaintPersonView maintenancePersonnel = ViewBindings.findChildViewById(rootView, id);
      if (maintenancePersonnel == null) {
        break missingId;
      }

      id = R.id.modifyAnItem;
      TextView modifyAnItem = ViewBindings.findChildViewById(rootView, id);
      if (modifyAnItem == null) {
        break missingId;
      }

      id = R.id.modifyAnItem1;
      TextView modifyAnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (modifyAnItem1 == null) {
        break missingId;
      }

      id = R.id.photosFourCornersBeforeRepair;
      // The type is taken from the variable here as well, so changing this declaration changes
      // which class the layout must provide.
      CustBeforeFourCorPicView photosFourCornersBeforeRepair = ViewBindings.findChildViewById(rootView, id);
      if (photosFourCornersBeforeRepair == null) {
        break missingId;
      }

      id = R.id.projectInformation;
      CustProjectView projectInformation = ViewBindings.findChildViewById(rootView, id);
      if (projectInformation == null) {
        break missingId;
      }

      id = R.id.repairer;
      CustTypeAndRepairerView repairer = ViewBindings.findChildViewById(rootView, id);
      if (repairer == null) {
        break missingId;
      }

      id = R.id.settlement;
      CustSettlementView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.storeConstruction;
      CustStoreConstructionView storeConstruction = ViewBindings.findChildViewById(rootView, id);
      if (storeConstruction == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Found inside this layout's tree only; the TopBar widget class comes from
      // com.elsavel.widget.
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmQualityInspection;
      TextView tvConfirmQualityInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmQualityInspection == null) {
        break missingId;
      }

      id = R.id.tvModifyAnItem;
      TextView tvModifyAnItem = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAnItem == null) {
        break missingId;
      }

      id = R.id.tvSaveToEdit;
      TextView tvSaveToEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToEdit == null) {
        break missingId;
      }

      id = R.id.tvSettleAccounts;
      TextView tvSettleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAccounts == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all 27 lookups were non-null, which
      // upholds every @NonNull field.
      id = R.id.vehicleInfo;
      CustVehicleInfoView vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root throws
      // ClassCastException even when all 27 children are present.
      return new ActivityNewMaintenanceDetailBinding((LinearLayout) rootView,
          accidentDetermination, auditTrail, confirm, daizhuanjiesuan, dashboard, feeInformation,
          flOperate, invitation, invite, llQualityInspection, llSure, maintenancePersonnel,
          modifyAnItem, modifyAnItem1, photosFourCornersBeforeRepair, projectInformation, repairer,
          settlement, storeConstruction, topbar, tvConfirm, tvConfirmQualityInspection,
          tvModifyAnItem, tvSaveToEdit, tvSettleAccounts, tvSure, vehicleInfo);
    }
    // Example: if only tvSaveToEdit is absent, id holds R.id.tvSaveToEdit when the block exits,
    // getResourceName returns a name ending in id/tvSaveToEdit, and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
