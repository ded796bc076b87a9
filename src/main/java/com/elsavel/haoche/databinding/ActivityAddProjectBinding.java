/*
 * Binds the activity_add_project layout to one object with typed references to its root
 * LinearLayout, one RecyclerView, two PublicSwitchView controls, nine PublicEditView fields, a
 * TopBar and two text views. Control runs from either inflate method through bind, which checks
 * each id in turn and then either returns a complete binding or throws an exception naming the
 * first absent id. Instances share no state.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.PublicSwitchView;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * bind is the only path to an instance, since the constructor is private, and each child field is
 * assigned once from a lookup already checked non-null.
 */
public final class ActivityAddProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPeiJian;

  /**
   * bind attaches no adapter to this list; it only captures the reference.
   */
  @NonNull
  public final RecyclerView peijianList;

  @NonNull
  public final PublicEditView pevAssociateMaintenanceItems;

  @NonNull
  public final PublicEditView pevDefaultWorkingHours;

  @NonNull
  public final PublicEditView pevMaximumDiscount;

  @NonNull
  public final PublicEditView pevProjectName;

  @NonNull
  public final PublicEditView pevProjectType;

  @NonNull
  public final PublicEditView pevReplaceTheMileage;

  @NonNull
  public final PublicEditView pevReplacementTime;

  @NonNull
  public final PublicEditView pevTotalPriceOfWorkingHours;

  @NonNull
  public final PublicEditView pevUnitPricePerWorkingHour;

  @NonNull
  public final PublicSwitchView psvOneClickBilling;

  @NonNull
  public final PublicSwitchView psvisItCommonlyUsed;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvSave;

  /**
   * The parameters must stay in the same order as bind's constructor call. Adjacent PublicEditView
   * or PublicSwitchView parameters would still compile if swapped, so a mistake would bind the
   * wrong view to a field.
   */
  private ActivityAddProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView addPeiJian,
      @NonNull RecyclerView peijianList, @NonNull PublicEditView pevAssociateMaintenanceItems,
      @NonNull PublicEditView pevDefaultWorkingHours, @NonNull PublicEditView pevMaximumDiscount,
      @NonNull PublicEditView pevProjectName, @NonNull PublicEditView pevProjectType,
      @NonNull PublicEditView pevReplaceTheMileage, @NonNull PublicEditView pevReplacementTime,
      @NonNull PublicEditView pevTotalPriceOfWorkingHours,
      @NonNull PublicEditView pevUnitPricePerWorkingHour,
      @NonNull PublicSwitchView psvOneClickBilling, @NonNull PublicSwitchView psvisItCommonlyUsed,
      @NonNull TopBar topbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.addPeiJian = addPeiJian;
    this.peijianList = peijianList;
    this.pevAssociateMaintenanceItems = pevAssociateMaintenanceItems;
    this.pevDefaultWorkingHours = pevDefaultWorkingHours;
    this.pevMaximumDiscount = pevMaximumDiscount;
    this.pevProjectName = pevProjectName;
    this.pevProjectType = pevProjectType;
    this.pevReplaceTheMileage = pevReplaceTheMileage;
    this.pevReplacementTime = pevReplacementTime;
    this.pevTotalPriceOfWorkingHours = pevTotalPriceOfWorkingHours;
    this.pevUnitPricePerWorkingHour = pevUnitPricePerWorkingHour;
    this.psvOneClickBilling = psvOneClickBilling;
    this.psvisItCommonlyUsed = psvisItCommonlyUsed;
    this.topbar = topbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields a root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root for bind. When a
    // parent is given, it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_add_project, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, before any lookup takes
    // place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProjectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the fixed order below and stop at the first null, so at most one missing
    // id is reported even when several are absent.
    missingId: {
      id = R.id.addPeiJian;
      TextView addPeiJian = ViewBindings.findChildViewById(rootView, id);
      if (addPeiJian == null) {
        break missingId;
      }

      id = R.id.peijianList;
      RecyclerView peijianList = ViewBindings.findChildViewById(rootView, id);
      if (peijianList == null) {
        break missingId;
      }

      id = R.id.pevAssociateMaintenanceItems;
      PublicEditView pevAssociateMaintenanceItems = ViewBindings.findChildViewById(rootView, id);
      if (pevAssociateMaintenanceItems == null) {
        break missingId;
      }

      id = R.id.pevDefaultWorkingHours;
      PublicEditView pevDefaultWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (pevDefaultWorkingHours == null) {
        break missingId;
      }

      id = R.id.pevMaximumDiscount;
      PublicEditView pevMaximumDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pevMaximumDiscount == null) {
        break missingId;
      }

      id = R.id.pevProjectName;
      PublicEditView pevProjectName = ViewBindings.findChildViewById(rootView, id);
      if (pevProjectName == null) {
        break missingId;
      }

      id = R.id.pevProjectType;
      PublicEditView pevProjectType = ViewBindings.findChildViewById(rootView, id);
      if (pevProjectType == null) {
        break missingId;
      }

      id = R.id.pevReplaceTheMileage;
      PublicEditView pevReplaceTheMileage = ViewBindings.findChildViewById(rootView, id);
      if (pevReplaceTheMileage == null) {
        break missingId;
      }

      id = R.id.pevReplacementTime;
      PublicEditView pevReplacementTime = ViewBindings.findChildViewById(rootView, id);
      if (pevReplacementTime == null) {
        break missingId;
      }

      id = R.id.pevTotalPriceOfWorkingHours;
      PublicEditView pevTotalPriceOfWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (pevTotalPriceOfWorkingHours == null) {
        break missingId;
      }

      id = R.id.pevUnitPricePerWorkingHour;
      PublicEditView pevUnitPricePerWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (pevUnitPricePerWorkingHour == null) {
        break missingId;
      }

      id = R.id.psvOneClickBilling;
      PublicSwitchView psvOneClickBilling = ViewBindings.findChildViewById(rootView, id);
      if (psvOneClickBilling == null) {
        break missingId;
      }

      id = R.id.psvisItCommonlyUsed;
      PublicSwitchView psvisItCommonlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (psvisItCommonlyUsed == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // here even though every id was found.
      return new ActivityAddProjectBinding((LinearLayout) rootView, addPeiJian, peijianList,
          pevAssociateMaintenanceItems, pevDefaultWorkingHours, pevMaximumDiscount,
          pevProjectName, pevProjectType, pevReplaceTheMileage, pevReplacementTime,
          pevTotalPriceOfWorkingHours, pevUnitPricePerWorkingHour, psvOneClickBilling,
          psvisItCommonlyUsed, topbar, tvSave);
    }
    // id holds the absent view's id at the break, and Resources.getResourceName turns it into a
    // readable name for the message. An id the resources do not know would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
