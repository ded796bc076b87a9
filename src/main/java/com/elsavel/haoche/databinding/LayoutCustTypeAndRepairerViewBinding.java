/*
 * Gives typed access to the 20 required child views of layout_cust_type_and_repairer_view. inflate
 * attaches the layout's views directly to a caller-supplied parent and binds that parent, so the
 * parent itself serves as the root. bind resolves each ID in declaration order and returns a
 * binding only if every ID is found; otherwise it throws a NullPointerException naming the first
 * ID that found no view. Fields are final and assigned once, so a binding is fixed to the views
 * present at bind time.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;

public final class LayoutCustTypeAndRepairerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout editable;

  @NonNull
  public final LinearLayout lChoose;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout notEditable;

  @NonNull
  public final PublicEditView pevContactNumber;

  @NonNull
  public final PublicEditView pevRepairPerson;

  @NonNull
  public final PublicEditView pevSmallOrangeSettlement;

  @NonNull
  public final PublicEditView pevTimeOfTheAccident;

  @NonNull
  public final TextView tvAccidentRepair;

  @NonNull
  public final TextView tvGeneralMaintenance;

  @NonNull
  public final TextView tvMaintenanceAtOwnExpense;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final TextView tvRoutineMaintenance;

  @NonNull
  public final TextView tvTiTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvYou;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutCustTypeAndRepairerViewBinding(@NonNull View rootView,
      @NonNull LinearLayout editable, @NonNull LinearLayout lChoose, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llType,
      @NonNull LinearLayout notEditable, @NonNull PublicEditView pevContactNumber,
      @NonNull PublicEditView pevRepairPerson, @NonNull PublicEditView pevSmallOrangeSettlement,
      @NonNull PublicEditView pevTimeOfTheAccident, @NonNull TextView tvAccidentRepair,
      @NonNull TextView tvGeneralMaintenance, @NonNull TextView tvMaintenanceAtOwnExpense,
      @NonNull TextView tvMark, @NonNull TextView tvResponsibility,
      @NonNull TextView tvRoutineMaintenance, @NonNull TextView tvTiTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWu, @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.editable = editable;
    this.lChoose = lChoose;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llType = llType;
    this.notEditable = notEditable;
    this.pevContactNumber = pevContactNumber;
    this.pevRepairPerson = pevRepairPerson;
    this.pevSmallOrangeSettlement = pevSmallOrangeSettlement;
    this.pevTimeOfTheAccident = pevTimeOfTheAccident;
    this.tvAccidentRepair = tvAccidentRepair;
    this.tvGeneralMaintenance = tvGeneralMaintenance;
    this.tvMaintenanceAtOwnExpense = tvMaintenanceAtOwnExpense;
    this.tvMark = tvMark;
    this.tvResponsibility = tvResponsibility;
    this.tvRoutineMaintenance = tvRoutineMaintenance;
    this.tvTiTitle = tvTiTitle;
    this.tvTitle = tvTitle;
    this.tvWu = tvWu;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object that was passed to bind, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static LayoutCustTypeAndRepairerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check fails fast with the
    // message "parent" before any views are added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this inflate call attach the views to parent immediately. A repeated
    // call on the same parent attaches another copy.
    inflater.inflate(R.layout.layout_cust_type_and_repairer_view, parent);
    // Lookups start at parent because that is where the inflated views now live.
    return bind(parent);
  }

  @NonNull
  public static LayoutCustTypeAndRepairerViewBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so when a break occurs id still names the view
    // that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path after the block
    // instead of repeating the throw at every step.
    missingId: {
      id = R.id.editable;
      LinearLayout editable = ViewBindings.findChildViewById(rootView, id);
      if (editable == null) {
        break missingId;
      }

      id = R.id.lChoose;
      LinearLayout lChoose = ViewBindings.findChildViewById(rootView, id);
      if (lChoose == null) {
        break missingId;
      }

      // snake_case layout ID mapped to the llFirst field; the same pattern applies to ll_second
      // below.
      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.notEditable;
      LinearLayout notEditable = ViewBindings.findChildViewById(rootView, id);
      if (notEditable == null) {
        break missingId;
      }

      id = R.id.pevContactNumber;
      // The declared type here is PublicEditView; a different widget type under this ID causes a
      // ClassCastException at this assignment, not a null.
      PublicEditView pevContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (pevContactNumber == null) {
        break missingId;
      }

      id = R.id.pevRepairPerson;
      PublicEditView pevRepairPerson = ViewBindings.findChildViewById(rootView, id);
      if (pevRepairPerson == null) {
        break missingId;
      }

      id = R.id.pevSmallOrangeSettlement;
      PublicEditView pevSmallOrangeSettlement = ViewBindings.findChildViewById(rootView, id);
      if (pevSmallOrangeSettlement == null) {
        break missingId;
      }

      id = R.id.pevTimeOfTheAccident;
      PublicEditView pevTimeOfTheAccident = ViewBindings.findChildViewById(rootView, id);
      if (pevTimeOfTheAccident == null) {
        break missingId;
      }

      id = R.id.tvAccidentRepair;
      TextView tvAccidentRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentRepair == null) {
        break missingId;
      }

      id = R.id.tvGeneralMaintenance;
      TextView tvGeneralMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralMaintenance == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceAtOwnExpense;
      TextView tvMaintenanceAtOwnExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceAtOwnExpense == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvResponsibility;
      TextView tvResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tvRoutineMaintenance;
      TextView tvRoutineMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineMaintenance == null) {
        break missingId;
      }

      id = R.id.tvTiTitle;
      TextView tvTiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTiTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWu;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the argument order must stay in step with the
      // constructor's parameter list.
      return new LayoutCustTypeAndRepairerViewBinding(rootView, editable, lChoose, llFirst,
          llSecond, llType, notEditable, pevContactNumber, pevRepairPerson,
          pevSmallOrangeSettlement, pevTimeOfTheAccident, tvAccidentRepair, tvGeneralMaintenance,
          tvMaintenanceAtOwnExpense, tvMark, tvResponsibility, tvRoutineMaintenance, tvTiTitle,
          tvTitle, tvWu, tvYou);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, e.g. a missing tvWu
    // gives a name ending in ":id/tvWu".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because bind stops at the first null and never
    // looks up the IDs after it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
