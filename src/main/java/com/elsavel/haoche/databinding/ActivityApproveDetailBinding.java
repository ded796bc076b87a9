/*
 * Binds the views of the activity_approve_detail layout to typed, final fields so callers can
 * reach them without their own findViewById calls. Callers start from either inflate method, which
 * inflates the layout and hands the root to bind, or they call bind directly on a tree that is
 * already inflated. bind looks up all 39 child ids in a fixed order. Only when every lookup
 * succeeds does it pass them, with the LinearLayout root, to the private constructor. The first id
 * that cannot be found stops the lookups and raises a NullPointerException naming that id, so a
 * returned binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.google.android.flexbox.FlexboxLayout;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityApproveDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers reach it only through getRoot; bind casts
   * it to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so pointing the binding
   * at a different tree needs a fresh call to bind.
   */
  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView imageBand;

  @NonNull
  public final LinearLayout lloperational;

  /**
   * Neither RecyclerView gets an adapter or layout manager here, so the caller must set both
   * before either list can show items.
   */
  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final RecyclerView replacementList;

  /**
   * TopBar is a custom widget class; bind finds it by R.id.topbar just like the platform views.
   */
  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvBillingTime;

  @NonNull
  public final TextView tvCompletionTime;

  @NonNull
  public final TextView tvContactPersonForRepair;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvDiscountedPriceTop;

  /**
   * Declared as AppCompatImageView rather than TextView, so the layout must use an
   * ImageView-compatible class under R.id.tvEdit or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView tvEdit;

  @NonNull
  public final TextView tvElectronicFileUploadStatus;

  @NonNull
  public final TextView tvEstimatedTimeToPickUpTheCar;

  @NonNull
  public final TextView tvFaultDescription;

  @NonNull
  public final TextView tvFrameNumber;

  @NonNull
  public final TextView tvIntoTheFactoryKilometers;

  @NonNull
  public final TextView tvNextMaintenanceTime;

  @NonNull
  public final TextView tvNumberOfKilometersForNextMaintenance;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPartPrice;

  @NonNull
  public final TextView tvPartPriceTotal;

  @NonNull
  public final TextView tvPickUpPerson;

  @NonNull
  public final TextView tvPlanConstructionStartTime;

  @NonNull
  public final TextView tvProjectPartPrice;

  @NonNull
  public final TextView tvProjectPrice;

  @NonNull
  public final TextView tvProjectPriceTotal;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRepairman;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvToBePaid;

  @NonNull
  public final TextView tvagree;

  @NonNull
  public final TextView tvpackUp;

  @NonNull
  public final TextView tvreject;

  /**
   * Private, so bind is the only way to get an instance; it only stores references and checks
   * nothing, relying on bind having already rejected any null.
   */
  private ActivityApproveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull FlexboxLayout flexLayout,
      @NonNull ImageView imageBand, @NonNull LinearLayout lloperational,
      @NonNull RecyclerView projectList, @NonNull RecyclerView replacementList,
      @NonNull TopBar topbar, @NonNull TextView tvApprovalStatus, @NonNull TextView tvBillingTime,
      @NonNull TextView tvCompletionTime, @NonNull TextView tvContactPersonForRepair,
      @NonNull TextView tvCopy, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvDiscountedPriceTop, @NonNull AppCompatImageView tvEdit,
      @NonNull TextView tvElectronicFileUploadStatus,
      @NonNull TextView tvEstimatedTimeToPickUpTheCar, @NonNull TextView tvFaultDescription,
      @NonNull TextView tvFrameNumber, @NonNull TextView tvIntoTheFactoryKilometers,
      @NonNull TextView tvNextMaintenanceTime,
      @NonNull TextView tvNumberOfKilometersForNextMaintenance, @NonNull TextView tvNumberPlate,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPartPrice,
      @NonNull TextView tvPartPriceTotal, @NonNull TextView tvPickUpPerson,
      @NonNull TextView tvPlanConstructionStartTime, @NonNull TextView tvProjectPartPrice,
      @NonNull TextView tvProjectPrice, @NonNull TextView tvProjectPriceTotal,
      @NonNull TextView tvRemark, @NonNull TextView tvRepairman, @NonNull TextView tvStatus,
      @NonNull TextView tvSubtotal, @NonNull TextView tvToBePaid, @NonNull TextView tvagree,
      @NonNull TextView tvpackUp, @NonNull TextView tvreject) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.flexLayout = flexLayout;
    this.imageBand = imageBand;
    this.lloperational = lloperational;
    this.projectList = projectList;
    this.replacementList = replacementList;
    this.topbar = topbar;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvBillingTime = tvBillingTime;
    this.tvCompletionTime = tvCompletionTime;
    this.tvContactPersonForRepair = tvContactPersonForRepair;
    this.tvCopy = tvCopy;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDiscountedPriceTop = tvDiscountedPriceTop;
    this.tvEdit = tvEdit;
    this.tvElectronicFileUploadStatus = tvElectronicFileUploadStatus;
    this.tvEstimatedTimeToPickUpTheCar = tvEstimatedTimeToPickUpTheCar;
    this.tvFaultDescription = tvFaultDescription;
    this.tvFrameNumber = tvFrameNumber;
    this.tvIntoTheFactoryKilometers = tvIntoTheFactoryKilometers;
    this.tvNextMaintenanceTime = tvNextMaintenanceTime;
    this.tvNumberOfKilometersForNextMaintenance = tvNumberOfKilometersForNextMaintenance;
    this.tvNumberPlate = tvNumberPlate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPartPrice = tvPartPrice;
    this.tvPartPriceTotal = tvPartPriceTotal;
    this.tvPickUpPerson = tvPickUpPerson;
    this.tvPlanConstructionStartTime = tvPlanConstructionStartTime;
    this.tvProjectPartPrice = tvProjectPartPrice;
    this.tvProjectPrice = tvProjectPrice;
    this.tvProjectPriceTotal = tvProjectPriceTotal;
    this.tvRemark = tvRemark;
    this.tvRepairman = tvRepairman;
    this.tvStatus = tvStatus;
    this.tvSubtotal = tvSubtotal;
    this.tvToBePaid = tvToBePaid;
    this.tvagree = tvagree;
    this.tvpackUp = tvpackUp;
    this.tvreject = tvreject;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, matching the cast bind applies
   * to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_* attributes from the XML get no layout params from
   * a container.
   */
  @NonNull
  public static ActivityApproveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it; the
   * returned binding's root is always the inflated view, not parent.
   */
  @NonNull
  public static ActivityApproveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return
    // parent instead of the new view and bind would search from the wrong root; parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_approve_detail, parent, false);
    // Attaching afterwards through addView appends the root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks up every view again, so a layout missing any id fails here with
    // NullPointerException even though inflation itself succeeded.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout; rootView must be a LinearLayout, or the cast when
   * the binding is built throws ClassCastException, and that only happens after all lookups pass.
   */
  @NonNull
  public static ActivityApproveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the labeled block and falls through to the throw below, skipping the
    // constructor call; the lookups run in field order, so if both tvCopy and tvRemark were
    // absent, only tvCopy would be reported.
    missingId: {
      id = R.id.addImageView;
      // findChildViewById is generic, so assigning its result to an AddImageView inserts a cast; a
      // view of another class under this id throws ClassCastException instead of being reported as
      // missing.
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.imageBand;
      ImageView imageBand = ViewBindings.findChildViewById(rootView, id);
      if (imageBand == null) {
        break missingId;
      }

      id = R.id.lloperational;
      LinearLayout lloperational = ViewBindings.findChildViewById(rootView, id);
      if (lloperational == null) {
        break missingId;
      }

      id = R.id.projectList;
      // projectList and replacementList are looked up under separate ids, so the layout must keep
      // the two RecyclerViews distinct.
      RecyclerView projectList = ViewBindings.findChildViewById(rootView, id);
      if (projectList == null) {
        break missingId;
      }

      id = R.id.replacementList;
      RecyclerView replacementList = ViewBindings.findChildViewById(rootView, id);
      if (replacementList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvApprovalStatus;
      TextView tvApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tvBillingTime;
      TextView tvBillingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingTime == null) {
        break missingId;
      }

      id = R.id.tvCompletionTime;
      TextView tvCompletionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTime == null) {
        break missingId;
      }

      id = R.id.tvContactPersonForRepair;
      TextView tvContactPersonForRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonForRepair == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPriceTop;
      TextView tvDiscountedPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPriceTop == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      // The same implicit cast applies here with AppCompatImageView as the target, so a plain
      // TextView under R.id.tvEdit would throw ClassCastException rather than break to the
      // missing-id report.
      AppCompatImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvElectronicFileUploadStatus;
      TextView tvElectronicFileUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicFileUploadStatus == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTimeToPickUpTheCar;
      TextView tvEstimatedTimeToPickUpTheCar = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTimeToPickUpTheCar == null) {
        break missingId;
      }

      id = R.id.tvFaultDescription;
      TextView tvFaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDescription == null) {
        break missingId;
      }

      id = R.id.tvFrameNumber;
      TextView tvFrameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameNumber == null) {
        break missingId;
      }

      id = R.id.tvIntoTheFactoryKilometers;
      TextView tvIntoTheFactoryKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoTheFactoryKilometers == null) {
        break missingId;
      }

      id = R.id.tvNextMaintenanceTime;
      TextView tvNextMaintenanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMaintenanceTime == null) {
        break missingId;
      }

      id = R.id.tvNumberOfKilometersForNextMaintenance;
      TextView tvNumberOfKilometersForNextMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfKilometersForNextMaintenance == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPartPrice;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      id = R.id.tvPartPriceTotal;
      TextView tvPartPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvPickUpPerson;
      TextView tvPickUpPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpPerson == null) {
        break missingId;
      }

      id = R.id.tvPlanConstructionStartTime;
      TextView tvPlanConstructionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanConstructionStartTime == null) {
        break missingId;
      }

      id = R.id.tvProjectPartPrice;
      TextView tvProjectPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPartPrice == null) {
        break missingId;
      }

      id = R.id.tvProjectPrice;
      TextView tvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      id = R.id.tvProjectPriceTotal;
      TextView tvProjectPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRepairman;
      TextView tvRepairman = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairman == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvToBePaid;
      TextView tvToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvToBePaid == null) {
        break missingId;
      }

      id = R.id.tvagree;
      TextView tvagree = ViewBindings.findChildViewById(rootView, id);
      if (tvagree == null) {
        break missingId;
      }

      id = R.id.tvpackUp;
      TextView tvpackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvpackUp == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 39 ids resolved.
      id = R.id.tvreject;
      TextView tvreject = ViewBindings.findChildViewById(rootView, id);
      if (tvreject == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; many arguments share the
      // TextView type, so putting two of them in the wrong order would still compile but bind the
      // wrong views.
      return new ActivityApproveDetailBinding((LinearLayout) rootView, addImageView, flexLayout,
          imageBand, lloperational, projectList, replacementList, topbar, tvApprovalStatus,
          tvBillingTime, tvCompletionTime, tvContactPersonForRepair, tvCopy, tvDiscountedPrice,
          tvDiscountedPriceTop, tvEdit, tvElectronicFileUploadStatus, tvEstimatedTimeToPickUpTheCar,
          tvFaultDescription, tvFrameNumber, tvIntoTheFactoryKilometers, tvNextMaintenanceTime,
          tvNumberOfKilometersForNextMaintenance, tvNumberPlate, tvOrderNumber, tvPartPrice,
          tvPartPriceTotal, tvPickUpPerson, tvPlanConstructionStartTime, tvProjectPartPrice,
          tvProjectPrice, tvProjectPriceTotal, tvRemark, tvRepairman, tvStatus, tvSubtotal,
          tvToBePaid, tvagree, tvpackUp, tvreject);
    }
    // id still holds the failed lookup's id because each assignment comes before its search;
    // getResourceName renders it in package:type/entry form, so a missing tvCopy yields a name
    // ending in :id/tvCopy, and it throws Resources.NotFoundException for an id these resources
    // don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate and bind see this exception as soon as the binding is built, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
