/*
 * Binds the views of the add-maintenance layout to typed, final fields so callers can reach them
 * without repeated id lookups. The two inflate overloads inflate R.layout.activity_add_maintenance
 * and pass the tree to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. When every lookup succeeds, bind
 * builds the binding through the private constructor. Fields are set once there and never
 * reassigned, so a binding stays tied to the one view tree it was made from, and getRoot hands
 * back that tree's LinearLayout root.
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
import com.csdn.roundview.RoundImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot; because the
 * constructor is private, instances come only from bind, either directly or through inflate.
 */
public final class ActivityAddMaintenanceBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout after the cast in bind; it is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and each public field below hold the child view found under the matching id, assigned
   * once in the constructor; they are non-null because bind refuses to construct the binding if
   * any lookup returns null.
   */
  @NonNull
  public final PublicVerticalImageView imageKm;

  @NonNull
  public final PublicVerticalImageView imageOdometer;

  @NonNull
  public final ImageView ivSeeHistory;

  @NonNull
  public final LinearLayout lChoose;

  @NonNull
  public final LinearLayout lPhotosBeforeRepair;

  @NonNull
  public final RoundImageView leftBackImg;

  @NonNull
  public final RoundImageView leftFrontImg;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llAllPriceDetails;

  @NonNull
  public final LinearLayout llAllPriceTitle;

  /**
   * Filled from R.id.ll_first, not from an id spelled like the field, so searching the layout for
   * llFirst finds nothing; the same holds for llSecond and R.id.ll_second.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llTaocan;

  @NonNull
  public final LinearLayout llType;

  /**
   * Declared as ChePaiCheJiaView, so whatever view the layout gives the id llcheliang must be that
   * class or a subclass, or bind fails with a ClassCastException when assigning it.
   */
  @NonNull
  public final ChePaiCheJiaView llcheliang;

  @NonNull
  public final PublicEditView pevAllKilometers;

  @NonNull
  public final PublicEditView pevApproachKilometers;

  @NonNull
  public final PublicEditView pevApproachOldTable;

  @NonNull
  public final PublicEditView pevContactNumber;

  @NonNull
  public final PublicEditView pevEstimatedFinishTime;

  @NonNull
  public final PublicEditView pevRepairPerson;

  @NonNull
  public final PublicEditView pevServiceman;

  @NonNull
  public final PublicEditView pevTimeOfTheAccident;

  @NonNull
  public final PublicEditView pevVehicleType;

  @NonNull
  public final PublicEditView pevkehu;

  @NonNull
  public final RoundImageView rightBackImg;

  @NonNull
  public final RoundImageView rightFrontImg;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAccessoriesFee;

  @NonNull
  public final TextView tvAccidentRepair;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddProject;

  @NonNull
  public final TextView tvGeneralMaintenance;

  @NonNull
  public final TextView tvHourlyWage;

  @NonNull
  public final TextView tvMaintenanceAtOwnExpense;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvRoutineMaintenance;

  @NonNull
  public final TextView tvSaveToEdit;

  @NonNull
  public final TextView tvTaocanTotal;

  @NonNull
  public final TextView tvTiTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvYou;

  /**
   * Only bind calls this, after checking every argument for null. Arguments are matched by
   * position, and many share a type (for example the TextView run at the end). Swapping two
   * same-typed arguments here or in the call in bind still compiles but wires fields to the wrong
   * views.
   */
  private ActivityAddMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull PublicVerticalImageView imageKm, @NonNull PublicVerticalImageView imageOdometer,
      @NonNull ImageView ivSeeHistory, @NonNull LinearLayout lChoose,
      @NonNull LinearLayout lPhotosBeforeRepair, @NonNull RoundImageView leftBackImg,
      @NonNull RoundImageView leftFrontImg, @NonNull RecyclerView list,
      @NonNull LinearLayout llAllPriceDetails, @NonNull LinearLayout llAllPriceTitle,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond, @NonNull LinearLayout llTaocan,
      @NonNull LinearLayout llType, @NonNull ChePaiCheJiaView llcheliang,
      @NonNull PublicEditView pevAllKilometers, @NonNull PublicEditView pevApproachKilometers,
      @NonNull PublicEditView pevApproachOldTable, @NonNull PublicEditView pevContactNumber,
      @NonNull PublicEditView pevEstimatedFinishTime, @NonNull PublicEditView pevRepairPerson,
      @NonNull PublicEditView pevServiceman, @NonNull PublicEditView pevTimeOfTheAccident,
      @NonNull PublicEditView pevVehicleType, @NonNull PublicEditView pevkehu,
      @NonNull RoundImageView rightBackImg, @NonNull RoundImageView rightFrontImg,
      @NonNull TopBar topbar, @NonNull TextView tvAccessoriesFee, @NonNull TextView tvAccidentRepair,
      @NonNull TextView tvAdd, @NonNull TextView tvAddProject,
      @NonNull TextView tvGeneralMaintenance, @NonNull TextView tvHourlyWage,
      @NonNull TextView tvMaintenanceAtOwnExpense, @NonNull TextView tvMark,
      @NonNull TextView tvRoutineMaintenance, @NonNull TextView tvSaveToEdit,
      @NonNull TextView tvTaocanTotal, @NonNull TextView tvTiTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvWu, @NonNull TextView tvYou) {
    // The root is stored as given; the binding holds references into the live view tree rather
    // than copies.
    this.rootView = rootView;
    this.imageKm = imageKm;
    this.imageOdometer = imageOdometer;
    this.ivSeeHistory = ivSeeHistory;
    this.lChoose = lChoose;
    this.lPhotosBeforeRepair = lPhotosBeforeRepair;
    this.leftBackImg = leftBackImg;
    this.leftFrontImg = leftFrontImg;
    this.list = list;
    this.llAllPriceDetails = llAllPriceDetails;
    this.llAllPriceTitle = llAllPriceTitle;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llTaocan = llTaocan;
    this.llType = llType;
    this.llcheliang = llcheliang;
    this.pevAllKilometers = pevAllKilometers;
    this.pevApproachKilometers = pevApproachKilometers;
    this.pevApproachOldTable = pevApproachOldTable;
    this.pevContactNumber = pevContactNumber;
    this.pevEstimatedFinishTime = pevEstimatedFinishTime;
    this.pevRepairPerson = pevRepairPerson;
    this.pevServiceman = pevServiceman;
    this.pevTimeOfTheAccident = pevTimeOfTheAccident;
    this.pevVehicleType = pevVehicleType;
    this.pevkehu = pevkehu;
    this.rightBackImg = rightBackImg;
    this.rightFrontImg = rightFrontImg;
    this.topbar = topbar;
    this.tvAccessoriesFee = tvAccessoriesFee;
    this.tvAccidentRepair = tvAccidentRepair;
    this.tvAdd = tvAdd;
    this.tvAddProject = tvAddProject;
    this.tvGeneralMaintenance = tvGeneralMaintenance;
    this.tvHourlyWage = tvHourlyWage;
    this.tvMaintenanceAtOwnExpense = tvMaintenanceAtOwnExpense;
    this.tvMark = tvMark;
    this.tvRoutineMaintenance = tvRoutineMaintenance;
    this.tvSaveToEdit = tvSaveToEdit;
    this.tvTaocanTotal = tvTaocanTotal;
    this.tvTiTitle = tvTiTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvWu = tvWu;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call. After an inflate with attachToParent true, this
    // view is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no ViewGroup to build layout params from, so
    // the root element's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can create layout params for the root from its layout_ attributes;
    // attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.activity_add_maintenance, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException before bind runs. Because addView happens before bind, a bind failure
    // leaves the inflated tree already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they enforce the same required-view checks as a direct
    // bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityAddMaintenanceBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing leaves the block with its id set.
    int id;
    // The labeled block is the only failure path. Success returns from inside it, so the code
    // after the block runs only when a break left id pointing at the missing view.
    missingId: {
      id = R.id.imageKm;
      // findChildViewById searches the views under rootView, and its generic result is cast when
      // assigned to the typed local. A view under this id of an unrelated class therefore throws a
      // ClassCastException here instead of taking the null branch.
      PublicVerticalImageView imageKm = ViewBindings.findChildViewById(rootView, id);
      if (imageKm == null) {
        break missingId;
      }

      id = R.id.imageOdometer;
      PublicVerticalImageView imageOdometer = ViewBindings.findChildViewById(rootView, id);
      if (imageOdometer == null) {
        break missingId;
      }

      id = R.id.ivSeeHistory;
      ImageView ivSeeHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeHistory == null) {
        break missingId;
      }

      id = R.id.lChoose;
      LinearLayout lChoose = ViewBindings.findChildViewById(rootView, id);
      if (lChoose == null) {
        break missingId;
      }

      id = R.id.lPhotosBeforeRepair;
      LinearLayout lPhotosBeforeRepair = ViewBindings.findChildViewById(rootView, id);
      if (lPhotosBeforeRepair == null) {
        break missingId;
      }

      id = R.id.leftBackImg;
      RoundImageView leftBackImg = ViewBindings.findChildViewById(rootView, id);
      if (leftBackImg == null) {
        break missingId;
      }

      id = R.id.leftFrontImg;
      RoundImageView leftFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (leftFrontImg == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llAllPriceDetails;
      LinearLayout llAllPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAllPriceDetails == null) {
        break missingId;
      }

      id = R.id.llAllPriceTitle;
      LinearLayout llAllPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAllPriceTitle == null) {
        break missingId;
      }

      // The id spelling ll_first differs from the local and field name llFirst; the check order
      // and the constructor argument order must still agree with each other.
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

      id = R.id.llTaocan;
      LinearLayout llTaocan = ViewBindings.findChildViewById(rootView, id);
      if (llTaocan == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // The checks run in the same order as the constructor parameters. That makes it easy to
      // confirm each local lands in the matching field, though the order itself only decides which
      // missing id gets reported first.
      id = R.id.llcheliang;
      ChePaiCheJiaView llcheliang = ViewBindings.findChildViewById(rootView, id);
      if (llcheliang == null) {
        break missingId;
      }

      id = R.id.pevAllKilometers;
      PublicEditView pevAllKilometers = ViewBindings.findChildViewById(rootView, id);
      if (pevAllKilometers == null) {
        break missingId;
      }

      id = R.id.pevApproachKilometers;
      PublicEditView pevApproachKilometers = ViewBindings.findChildViewById(rootView, id);
      if (pevApproachKilometers == null) {
        break missingId;
      }

      id = R.id.pevApproachOldTable;
      PublicEditView pevApproachOldTable = ViewBindings.findChildViewById(rootView, id);
      if (pevApproachOldTable == null) {
        break missingId;
      }

      id = R.id.pevContactNumber;
      PublicEditView pevContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (pevContactNumber == null) {
        break missingId;
      }

      id = R.id.pevEstimatedFinishTime;
      PublicEditView pevEstimatedFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (pevEstimatedFinishTime == null) {
        break missingId;
      }

      id = R.id.pevRepairPerson;
      PublicEditView pevRepairPerson = ViewBindings.findChildViewById(rootView, id);
      if (pevRepairPerson == null) {
        break missingId;
      }

      id = R.id.pevServiceman;
      PublicEditView pevServiceman = ViewBindings.findChildViewById(rootView, id);
      if (pevServiceman == null) {
        break missingId;
      }

      id = R.id.pevTimeOfTheAccident;
      PublicEditView pevTimeOfTheAccident = ViewBindings.findChildViewById(rootView, id);
      if (pevTimeOfTheAccident == null) {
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

      id = R.id.rightBackImg;
      RoundImageView rightBackImg = ViewBindings.findChildViewById(rootView, id);
      if (rightBackImg == null) {
        break missingId;
      }

      id = R.id.rightFrontImg;
      RoundImageView rightFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (rightFrontImg == null) {
        break missingId;
      }

      // TopBar comes from com.elsavel.widget, a different package from the haoche widget views
      // above, so a layout swapping it for another class fails at this assignment.
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAccessoriesFee;
      TextView tvAccessoriesFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoriesFee == null) {
        break missingId;
      }

      id = R.id.tvAccidentRepair;
      TextView tvAccidentRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentRepair == null) {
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

      id = R.id.tvGeneralMaintenance;
      TextView tvGeneralMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralMaintenance == null) {
        break missingId;
      }

      id = R.id.tvHourlyWage;
      TextView tvHourlyWage = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyWage == null) {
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

      id = R.id.tvRoutineMaintenance;
      TextView tvRoutineMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineMaintenance == null) {
        break missingId;
      }

      id = R.id.tvSaveToEdit;
      TextView tvSaveToEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToEdit == null) {
        break missingId;
      }

      id = R.id.tvTaocanTotal;
      TextView tvTaocanTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanTotal == null) {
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

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWu;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      // This is the last lookup; falling past its check means every required view was found.
      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all lookups succeed. A root of
      // another class whose children are all present fails here with a ClassCastException, not
      // with the NullPointerException below.
      return new ActivityAddMaintenanceBinding((LinearLayout) rootView, imageKm, imageOdometer,
          ivSeeHistory, lChoose, lPhotosBeforeRepair, leftBackImg, leftFrontImg, list,
          llAllPriceDetails, llAllPriceTitle, llFirst, llSecond, llTaocan, llType, llcheliang,
          pevAllKilometers, pevApproachKilometers, pevApproachOldTable, pevContactNumber,
          pevEstimatedFinishTime, pevRepairPerson, pevServiceman, pevTimeOfTheAccident,
          pevVehicleType, pevkehu, rightBackImg, rightFrontImg, topbar, tvAccessoriesFee,
          tvAccidentRepair, tvAdd, tvAddProject, tvGeneralMaintenance, tvHourlyWage,
          tvMaintenanceAtOwnExpense, tvMark, tvRoutineMaintenance, tvSaveToEdit, tvTaocanTotal,
          tvTiTitle, tvTitle, tvTotal, tvWu, tvYou);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry. For
    // example, if imageKm and imageOdometer are found but ivSeeHistory is not, id holds
    // R.id.ivSeeHistory, and the name returned is com.elsavel.haoche:id/ivSeeHistory.
    String missingId = rootView.getResources().getResourceName(id);
    // Continuing that example, the exception text reads "Missing required view with ID:
    // com.elsavel.haoche:id/ivSeeHistory". Only the first missing view is named, so after fixing
    // it a later one may still fail on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
