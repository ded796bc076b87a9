/*
 * Turns the activity_add_or_edit_vehicle_info layout into one object holding typed, final
 * references to its root LinearLayout and to each child view that screen code reads or changes by
 * id. Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root to bind directly. bind resolves the ids in a fixed order
 * and builds the object only when all of them are found, so every child field was checked non-null
 * first. Instances share no state, and each inflate or bind call yields a fresh object tied to the
 * one view tree it was given.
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
import com.elsavel.haoche.widget.ChePaiCheJiaView;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is final, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class ActivityAddOrEditVehicleInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same view object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the R.id entry of the same name.
   * A view of another class under that id fails with ClassCastException during bind, so the field
   * type and the layout must agree.
   */
  @NonNull
  public final AddImageView addIVVehiclePhotos;

  @NonNull
  public final LinearLayout llBasicVehicleInfoMore;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llVehicleDetailsMore;

  @NonNull
  public final ChePaiCheJiaView llcheliang;

  @NonNull
  public final PublicEditView pevBridgeNumber;

  @NonNull
  public final PublicEditView pevCarTime;

  @NonNull
  public final PublicEditView pevColor;

  @NonNull
  public final PublicEditView pevCommercialInsuranceExpiryTime;

  @NonNull
  public final PublicEditView pevCompulsoryTrafficInsuranceExpiryTime;

  @NonNull
  public final PublicEditView pevDisplacement;

  @NonNull
  public final PublicEditView pevDrivingLicenseRegistrationTime;

  @NonNull
  public final PublicEditView pevEngineModel;

  @NonNull
  public final PublicEditView pevEngineNumber;

  @NonNull
  public final PublicEditView pevFuelType;

  @NonNull
  public final PublicEditView pevInsuranceDetails;

  @NonNull
  public final PublicEditView pevInsuredCompany;

  @NonNull
  public final PublicEditView pevKilometersTraveled;

  @NonNull
  public final PublicEditView pevLastMaintenanceMileage;

  @NonNull
  public final PublicEditView pevLastMaintenanceTime;

  @NonNull
  public final PublicEditView pevLicenseType;

  @NonNull
  public final PublicEditView pevModel;

  @NonNull
  public final PublicEditView pevNextMaintenanceMileage;

  @NonNull
  public final PublicEditView pevNextMaintenanceTime;

  @NonNull
  public final PublicEditView pevNumberOfSeats;

  @NonNull
  public final PublicEditView pevRemarkCar;

  @NonNull
  public final PublicEditView pevVehicleInspectionExpirationTime;

  @NonNull
  public final TextView selectInsuredCompany;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvBasicVehicleInfoMore;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPhotoRecognition;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVehicleDetailsMore;

  /**
   * Only stores its arguments, because all checking happens in bind first. The parameter order
   * must match bind's constructor call one for one: many neighbouring parameters share the type
   * PublicEditView, so a swap would still compile and silently bind the wrong view to a field.
   */
  private ActivityAddOrEditVehicleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addIVVehiclePhotos, @NonNull LinearLayout llBasicVehicleInfoMore,
      @NonNull LinearLayout llInsurance, @NonNull LinearLayout llVehicleDetailsMore,
      @NonNull ChePaiCheJiaView llcheliang, @NonNull PublicEditView pevBridgeNumber,
      @NonNull PublicEditView pevCarTime, @NonNull PublicEditView pevColor,
      @NonNull PublicEditView pevCommercialInsuranceExpiryTime,
      @NonNull PublicEditView pevCompulsoryTrafficInsuranceExpiryTime,
      @NonNull PublicEditView pevDisplacement,
      @NonNull PublicEditView pevDrivingLicenseRegistrationTime,
      @NonNull PublicEditView pevEngineModel, @NonNull PublicEditView pevEngineNumber,
      @NonNull PublicEditView pevFuelType, @NonNull PublicEditView pevInsuranceDetails,
      @NonNull PublicEditView pevInsuredCompany, @NonNull PublicEditView pevKilometersTraveled,
      @NonNull PublicEditView pevLastMaintenanceMileage, @NonNull PublicEditView pevLastMaintenanceTime,
      @NonNull PublicEditView pevLicenseType, @NonNull PublicEditView pevModel,
      @NonNull PublicEditView pevNextMaintenanceMileage,
      @NonNull PublicEditView pevNextMaintenanceTime, @NonNull PublicEditView pevNumberOfSeats,
      @NonNull PublicEditView pevRemarkCar, @NonNull PublicEditView pevVehicleInspectionExpirationTime,
      @NonNull TextView selectInsuredCompany, @NonNull TopBar topbar,
      @NonNull TextView tvBasicVehicleInfoMore, @NonNull TextView tvDelete,
      @NonNull TextView tvPhotoRecognition, @NonNull TextView tvSave,
      @NonNull TextView tvVehicleDetailsMore) {
    this.rootView = rootView;
    this.addIVVehiclePhotos = addIVVehiclePhotos;
    this.llBasicVehicleInfoMore = llBasicVehicleInfoMore;
    this.llInsurance = llInsurance;
    this.llVehicleDetailsMore = llVehicleDetailsMore;
    this.llcheliang = llcheliang;
    this.pevBridgeNumber = pevBridgeNumber;
    this.pevCarTime = pevCarTime;
    this.pevColor = pevColor;
    this.pevCommercialInsuranceExpiryTime = pevCommercialInsuranceExpiryTime;
    this.pevCompulsoryTrafficInsuranceExpiryTime = pevCompulsoryTrafficInsuranceExpiryTime;
    this.pevDisplacement = pevDisplacement;
    this.pevDrivingLicenseRegistrationTime = pevDrivingLicenseRegistrationTime;
    this.pevEngineModel = pevEngineModel;
    this.pevEngineNumber = pevEngineNumber;
    this.pevFuelType = pevFuelType;
    this.pevInsuranceDetails = pevInsuranceDetails;
    this.pevInsuredCompany = pevInsuredCompany;
    this.pevKilometersTraveled = pevKilometersTraveled;
    this.pevLastMaintenanceMileage = pevLastMaintenanceMileage;
    this.pevLastMaintenanceTime = pevLastMaintenanceTime;
    this.pevLicenseType = pevLicenseType;
    this.pevModel = pevModel;
    this.pevNextMaintenanceMileage = pevNextMaintenanceMileage;
    this.pevNextMaintenanceTime = pevNextMaintenanceTime;
    this.pevNumberOfSeats = pevNumberOfSeats;
    this.pevRemarkCar = pevRemarkCar;
    this.pevVehicleInspectionExpirationTime = pevVehicleInspectionExpirationTime;
    this.selectInsuredCompany = selectInsuredCompany;
    this.topbar = topbar;
    this.tvBasicVehicleInfoMore = tvBasicVehicleInfoMore;
    this.tvDelete = tvDelete;
    this.tvPhotoRecognition = tvPhotoRecognition;
    this.tvSave = tvSave;
    this.tvVehicleDetailsMore = tvVehicleDetailsMore;
  }

  /**
   * Returns the root stored at construction. No lookup happens here, so repeated calls are cheap
   * and always return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root is created without layout parameters derived from a
   * parent, and the caller must add it to a window or view group itself.
   */
  @NonNull
  public static ActivityAddOrEditVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrEditVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false on purpose. LayoutInflater then uses the
    // parent only to build matching layout parameters for the root, and any attaching is done by
    // the addView below. This way bind always receives the inflated root itself and not the
    // parent, which inflate would return if attach were true.
    View root = inflater.inflate(R.layout.activity_add_or_edit_vehicle_info, parent, false);
    // A true flag requires a non-null parent. If parent is null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that contains every id looked up below. A
   * missing id ends in NullPointerException, and a root of another class passes all the lookups
   * but then fails with ClassCastException at the cast in the final constructor call.
   */
  @NonNull
  public static ActivityAddOrEditVehicleInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets every null check share one error path. A break skips the constructor
    // call and lands on the message code after the block, while a complete run returns from inside
    // the block and never reaches that code.
    missingId: {
      id = R.id.addIVVehiclePhotos;
      // findChildViewById is generic, so its target type comes from this variable's declaration,
      // and the actual type check happens at this assignment.
      AddImageView addIVVehiclePhotos = ViewBindings.findChildViewById(rootView, id);
      if (addIVVehiclePhotos == null) {
        break missingId;
      }

      id = R.id.llBasicVehicleInfoMore;
      LinearLayout llBasicVehicleInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (llBasicVehicleInfoMore == null) {
        break missingId;
      }

      id = R.id.llInsurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.llVehicleDetailsMore;
      LinearLayout llVehicleDetailsMore = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDetailsMore == null) {
        break missingId;
      }

      id = R.id.llcheliang;
      ChePaiCheJiaView llcheliang = ViewBindings.findChildViewById(rootView, id);
      if (llcheliang == null) {
        break missingId;
      }

      id = R.id.pevBridgeNumber;
      PublicEditView pevBridgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (pevBridgeNumber == null) {
        break missingId;
      }

      id = R.id.pevCarTime;
      PublicEditView pevCarTime = ViewBindings.findChildViewById(rootView, id);
      if (pevCarTime == null) {
        break missingId;
      }

      id = R.id.pevColor;
      PublicEditView pevColor = ViewBindings.findChildViewById(rootView, id);
      if (pevColor == null) {
        break missingId;
      }

      id = R.id.pevCommercialInsuranceExpiryTime;
      PublicEditView pevCommercialInsuranceExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (pevCommercialInsuranceExpiryTime == null) {
        break missingId;
      }

      id = R.id.pevCompulsoryTrafficInsuranceExpiryTime;
      PublicEditView pevCompulsoryTrafficInsuranceExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (pevCompulsoryTrafficInsuranceExpiryTime == null) {
        break missingId;
      }

      id = R.id.pevDisplacement;
      PublicEditView pevDisplacement = ViewBindings.findChildViewById(rootView, id);
      if (pevDisplacement == null) {
        break missingId;
      }

      id = R.id.pevDrivingLicenseRegistrationTime;
      PublicEditView pevDrivingLicenseRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (pevDrivingLicenseRegistrationTime == null) {
        break missingId;
      }

      id = R.id.pevEngineModel;
      PublicEditView pevEngineModel = ViewBindings.findChildViewById(rootView, id);
      if (pevEngineModel == null) {
        break missingId;
      }

      id = R.id.pevEngineNumber;
      PublicEditView pevEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (pevEngineNumber == null) {
        break missingId;
      }

      id = R.id.pevFuelType;
      PublicEditView pevFuelType = ViewBindings.findChildViewById(rootView, id);
      if (pevFuelType == null) {
        break missingId;
      }

      id = R.id.pevInsuranceDetails;
      PublicEditView pevInsuranceDetails = ViewBindings.findChildViewById(rootView, id);
      if (pevInsuranceDetails == null) {
        break missingId;
      }

      id = R.id.pevInsuredCompany;
      PublicEditView pevInsuredCompany = ViewBindings.findChildViewById(rootView, id);
      if (pevInsuredCompany == null) {
        break missingId;
      }

      id = R.id.pevKilometersTraveled;
      PublicEditView pevKilometersTraveled = ViewBindings.findChildViewById(rootView, id);
      if (pevKilometersTraveled == null) {
        break missingId;
      }

      id = R.id.pevLastMaintenanceMileage;
      PublicEditView pevLastMaintenanceMileage = ViewBindings.findChildViewById(rootView, id);
      if (pevLastMaintenanceMileage == null) {
        break missingId;
      }

      id = R.id.pevLastMaintenanceTime;
      PublicEditView pevLastMaintenanceTime = ViewBindings.findChildViewById(rootView, id);
      if (pevLastMaintenanceTime == null) {
        break missingId;
      }

      id = R.id.pevLicenseType;
      PublicEditView pevLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (pevLicenseType == null) {
        break missingId;
      }

      id = R.id.pevModel;
      PublicEditView pevModel = ViewBindings.findChildViewById(rootView, id);
      if (pevModel == null) {
        break missingId;
      }

      id = R.id.pevNextMaintenanceMileage;
      PublicEditView pevNextMaintenanceMileage = ViewBindings.findChildViewById(rootView, id);
      if (pevNextMaintenanceMileage == null) {
        break missingId;
      }

      id = R.id.pevNextMaintenanceTime;
      PublicEditView pevNextMaintenanceTime = ViewBindings.findChildViewById(rootView, id);
      if (pevNextMaintenanceTime == null) {
        break missingId;
      }

      id = R.id.pevNumberOfSeats;
      PublicEditView pevNumberOfSeats = ViewBindings.findChildViewById(rootView, id);
      if (pevNumberOfSeats == null) {
        break missingId;
      }

      id = R.id.pevRemarkCar;
      PublicEditView pevRemarkCar = ViewBindings.findChildViewById(rootView, id);
      if (pevRemarkCar == null) {
        break missingId;
      }

      id = R.id.pevVehicleInspectionExpirationTime;
      PublicEditView pevVehicleInspectionExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (pevVehicleInspectionExpirationTime == null) {
        break missingId;
      }

      id = R.id.selectInsuredCompany;
      TextView selectInsuredCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectInsuredCompany == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvBasicVehicleInfoMore;
      TextView tvBasicVehicleInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicVehicleInfoMore == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPhotoRecognition;
      TextView tvPhotoRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoRecognition == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailsMore;
      TextView tvVehicleDetailsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailsMore == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the arguments follow the
      // constructor's parameter order exactly.
      return new ActivityAddOrEditVehicleInfoBinding((LinearLayout) rootView, addIVVehiclePhotos,
          llBasicVehicleInfoMore, llInsurance, llVehicleDetailsMore, llcheliang, pevBridgeNumber,
          pevCarTime, pevColor, pevCommercialInsuranceExpiryTime,
          pevCompulsoryTrafficInsuranceExpiryTime, pevDisplacement,
          pevDrivingLicenseRegistrationTime, pevEngineModel, pevEngineNumber, pevFuelType,
          pevInsuranceDetails, pevInsuredCompany, pevKilometersTraveled,
          pevLastMaintenanceMileage, pevLastMaintenanceTime, pevLicenseType, pevModel,
          pevNextMaintenanceMileage, pevNextMaintenanceTime, pevNumberOfSeats, pevRemarkCar,
          pevVehicleInspectionExpirationTime, selectInsuredCompany, topbar, tvBasicVehicleInfoMore,
          tvDelete, tvPhotoRecognition, tvSave, tvVehicleDetailsMore);
    }
    // id still holds the last value assigned before the break, which belongs to the missing view.
    // For example, if pevColor and tvSave were both absent, the search would stop at pevColor
    // because it comes first, so only pevColor's name would be reported and tvSave would never be
    // searched. getResourceName gives the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's return type,
    // so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
