/*
 * Binds the R.layout.activity_add_fleet_and_vehice_info view tree to 39 typed children: an
 * AddImageView, two LinearLayouts, a ChePaiCheJiaView, 27 PublicEditViews, seven TextViews and a
 * TopBar. inflate creates the tree and passes its root to bind, which looks the children up one by
 * one in a fixed order and stops at the first absent one. If none is absent, bind hands all of
 * them, with the LinearLayout root, to the private constructor. Every field is final and set once,
 * so an instance stays tied to the tree it was built from.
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

public final class ActivityAddFleetAndVehiceInfoBinding implements ViewBinding {
  /**
   * Held only so getRoot can return it; bind's cast is what guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AddImageView comes from the com.ypx.imagepicker library; the field is public and final, so
   * callers read it directly but cannot point it at another view.
   */
  @NonNull
  public final AddImageView addIVVehiclePhotos;

  /**
   * llCarMore and llUserMore must be LinearLayouts or subclasses in the layout; a view of any
   * other class under these ids makes bind fail with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout llCarMore;

  @NonNull
  public final LinearLayout llUserMore;

  /**
   * Typed ChePaiCheJiaView although its id starts with ll; bind requires this class, or a
   * subclass, under R.id.llcheliang.
   */
  @NonNull
  public final ChePaiCheJiaView llcheliang;

  /**
   * Fields, constructor parameters and lookups all follow the ASCII order of the names, from
   * addIVVehiclePhotos to tvSelectFleet, with uppercase before lowercase (llUserMore sorts before
   * llcheliang); that order decides which id is reported when several are missing.
   */
  @NonNull
  public final PublicEditView pevAccessoriesDiscount;

  @NonNull
  public final PublicEditView pevAddress;

  @NonNull
  public final PublicEditView pevArea;

  @NonNull
  public final PublicEditView pevCarTime;

  @NonNull
  public final PublicEditView pevColor;

  @NonNull
  public final PublicEditView pevCommercialInsuranceExpiryTime;

  @NonNull
  public final PublicEditView pevCompulsoryTrafficInsuranceExpiryTime;

  @NonNull
  public final PublicEditView pevContactDetails;

  @NonNull
  public final PublicEditView pevCustomerSource;

  @NonNull
  public final PublicEditView pevDisplacement;

  @NonNull
  public final PublicEditView pevDrivingLicenseRegistrationTime;

  @NonNull
  public final PublicEditView pevEngineModel;

  @NonNull
  public final PublicEditView pevEngineNumber;

  @NonNull
  public final PublicEditView pevFleetName;

  @NonNull
  public final PublicEditView pevInsuredCompany;

  @NonNull
  public final PublicEditView pevKilometersTraveled;

  @NonNull
  public final PublicEditView pevLastMaintenanceMileage;

  @NonNull
  public final PublicEditView pevLastMaintenanceTime;

  @NonNull
  public final PublicEditView pevModel;

  @NonNull
  public final PublicEditView pevNextMaintenanceMileage;

  @NonNull
  public final PublicEditView pevNextMaintenanceTime;

  @NonNull
  public final PublicEditView pevNumberOfSeats;

  @NonNull
  public final PublicEditView pevPersonInCharge;

  @NonNull
  public final PublicEditView pevRemark;

  @NonNull
  public final PublicEditView pevRemarkCar;

  @NonNull
  public final PublicEditView pevVehicleInspectionExpirationTime;

  @NonNull
  public final PublicEditView pevWorkingHoursDiscount;

  /**
   * A plain TextView, separate from the PublicEditView pevInsuredCompany; bind requires both ids.
   */
  @NonNull
  public final TextView selectInsuredCompany;

  /**
   * R.id.topbar is the same constant the other bindings in this package look up; it resolves here
   * because the search is confined to views below this root.
   */
  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarMore;

  @NonNull
  public final TextView tvPackUpUserMore;

  @NonNull
  public final TextView tvPhotoRecognition;

  @NonNull
  public final TextView tvSave;

  /**
   * tvSave and tvSaveAndBill have separate ids and fields, so each must be present on its own.
   */
  @NonNull
  public final TextView tvSaveAndBill;

  @NonNull
  public final TextView tvSelectFleet;

  private ActivityAddFleetAndVehiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addIVVehiclePhotos, @NonNull LinearLayout llCarMore,
      @NonNull LinearLayout llUserMore, @NonNull ChePaiCheJiaView llcheliang,
      @NonNull PublicEditView pevAccessoriesDiscount, @NonNull PublicEditView pevAddress,
      @NonNull PublicEditView pevArea, @NonNull PublicEditView pevCarTime,
      @NonNull PublicEditView pevColor, @NonNull PublicEditView pevCommercialInsuranceExpiryTime,
      @NonNull PublicEditView pevCompulsoryTrafficInsuranceExpiryTime,
      @NonNull PublicEditView pevContactDetails, @NonNull PublicEditView pevCustomerSource,
      @NonNull PublicEditView pevDisplacement,
      @NonNull PublicEditView pevDrivingLicenseRegistrationTime,
      @NonNull PublicEditView pevEngineModel, @NonNull PublicEditView pevEngineNumber,
      @NonNull PublicEditView pevFleetName, @NonNull PublicEditView pevInsuredCompany,
      @NonNull PublicEditView pevKilometersTraveled,
      @NonNull PublicEditView pevLastMaintenanceMileage,
      @NonNull PublicEditView pevLastMaintenanceTime, @NonNull PublicEditView pevModel,
      @NonNull PublicEditView pevNextMaintenanceMileage,
      @NonNull PublicEditView pevNextMaintenanceTime,
      @NonNull PublicEditView pevNumberOfSeats, @NonNull PublicEditView pevPersonInCharge,
      @NonNull PublicEditView pevRemark, @NonNull PublicEditView pevRemarkCar,
      @NonNull PublicEditView pevVehicleInspectionExpirationTime,
      @NonNull PublicEditView pevWorkingHoursDiscount, @NonNull TextView selectInsuredCompany,
      @NonNull TopBar topbar, @NonNull TextView tvCarMore, @NonNull TextView tvPackUpUserMore,
      @NonNull TextView tvPhotoRecognition, @NonNull TextView tvSave,
      @NonNull TextView tvSaveAndBill, @NonNull TextView tvSelectFleet) {
    this.rootView = rootView;
    this.addIVVehiclePhotos = addIVVehiclePhotos;
    this.llCarMore = llCarMore;
    this.llUserMore = llUserMore;
    this.llcheliang = llcheliang;
    this.pevAccessoriesDiscount = pevAccessoriesDiscount;
    this.pevAddress = pevAddress;
    this.pevArea = pevArea;
    this.pevCarTime = pevCarTime;
    this.pevColor = pevColor;
    this.pevCommercialInsuranceExpiryTime = pevCommercialInsuranceExpiryTime;
    this.pevCompulsoryTrafficInsuranceExpiryTime = pevCompulsoryTrafficInsuranceExpiryTime;
    this.pevContactDetails = pevContactDetails;
    this.pevCustomerSource = pevCustomerSource;
    this.pevDisplacement = pevDisplacement;
    this.pevDrivingLicenseRegistrationTime = pevDrivingLicenseRegistrationTime;
    this.pevEngineModel = pevEngineModel;
    this.pevEngineNumber = pevEngineNumber;
    this.pevFleetName = pevFleetName;
    this.pevInsuredCompany = pevInsuredCompany;
    this.pevKilometersTraveled = pevKilometersTraveled;
    this.pevLastMaintenanceMileage = pevLastMaintenanceMileage;
    this.pevLastMaintenanceTime = pevLastMaintenanceTime;
    this.pevModel = pevModel;
    this.pevNextMaintenanceMileage = pevNextMaintenanceMileage;
    this.pevNextMaintenanceTime = pevNextMaintenanceTime;
    this.pevNumberOfSeats = pevNumberOfSeats;
    this.pevPersonInCharge = pevPersonInCharge;
    this.pevRemark = pevRemark;
    this.pevRemarkCar = pevRemarkCar;
    this.pevVehicleInspectionExpirationTime = pevVehicleInspectionExpirationTime;
    this.pevWorkingHoursDiscount = pevWorkingHoursDiscount;
    this.selectInsuredCompany = selectInsuredCompany;
    this.topbar = topbar;
    this.tvCarMore = tvCarMore;
    this.tvPackUpUserMore = tvPackUpUserMore;
    this.tvPhotoRecognition = tvPhotoRecognition;
    this.tvSave = tvSave;
    this.tvSaveAndBill = tvSaveAndBill;
    this.tvSelectFleet = tvSelectFleet;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFleetAndVehiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater generates no LayoutParams, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFleetAndVehiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent, if given, only supplies LayoutParams of its type, and
    // the manual addView keeps root as the inflated view, since an attaching inflate would return
    // parent. attachToParent true with a null parent throws NullPointerException at addView. A
    // root already added stays in parent even if bind then throws.
    View root = inflater.inflate(R.layout.activity_add_fleet_and_vehice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFleetAndVehiceInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A labelled block, not a loop: each failed check breaks to the code after the block, and the
    // return inside it is reached only when every view exists.
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that came back
      // null. findChildViewById searches only below rootView; if rootView is not a ViewGroup,
      // every lookup returns null and the first id, addIVVehiclePhotos, is the one reported.
      id = R.id.addIVVehiclePhotos;
      AddImageView addIVVehiclePhotos = ViewBindings.findChildViewById(rootView, id);
      if (addIVVehiclePhotos == null) {
        break missingId;
      }

      id = R.id.llCarMore;
      LinearLayout llCarMore = ViewBindings.findChildViewById(rootView, id);
      if (llCarMore == null) {
        break missingId;
      }

      id = R.id.llUserMore;
      LinearLayout llUserMore = ViewBindings.findChildViewById(rootView, id);
      if (llUserMore == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to ChePaiCheJiaView happens at this assignment;
      // a view of another class here throws ClassCastException rather than breaking out.
      id = R.id.llcheliang;
      ChePaiCheJiaView llcheliang = ViewBindings.findChildViewById(rootView, id);
      if (llcheliang == null) {
        break missingId;
      }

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

      // Example: with pevArea and tvSave both absent, the break happens here with id =
      // R.id.pevArea, the checks after it never run, and only pevArea appears in the message.
      id = R.id.pevArea;
      PublicEditView pevArea = ViewBindings.findChildViewById(rootView, id);
      if (pevArea == null) {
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

      id = R.id.pevFleetName;
      PublicEditView pevFleetName = ViewBindings.findChildViewById(rootView, id);
      if (pevFleetName == null) {
        break missingId;
      }

      // pevInsuredCompany is checked here and selectInsuredCompany much later, since lookups
      // follow name order.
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

      id = R.id.pevPersonInCharge;
      PublicEditView pevPersonInCharge = ViewBindings.findChildViewById(rootView, id);
      if (pevPersonInCharge == null) {
        break missingId;
      }

      // pevRemark and pevRemarkCar are separate ids, checked in that order because the shorter
      // name sorts first.
      id = R.id.pevRemark;
      PublicEditView pevRemark = ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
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

      id = R.id.pevWorkingHoursDiscount;
      PublicEditView pevWorkingHoursDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pevWorkingHoursDiscount == null) {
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

      id = R.id.tvCarMore;
      TextView tvCarMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMore == null) {
        break missingId;
      }

      id = R.id.tvPackUpUserMore;
      TextView tvPackUpUserMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPackUpUserMore == null) {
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

      id = R.id.tvSaveAndBill;
      TextView tvSaveAndBill = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndBill == null) {
        break missingId;
      }

      // Last check; any view added to this binding needs its own step here and a constructor
      // argument in the matching position.
      id = R.id.tvSelectFleet;
      TextView tvSelectFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFleet == null) {
        break missingId;
      }

      // The root cast is the final check: a root that is not a LinearLayout throws
      // ClassCastException here, after all 39 children were found, and not the missing-view
      // NullPointerException.
      return new ActivityAddFleetAndVehiceInfoBinding((LinearLayout) rootView, addIVVehiclePhotos,
          llCarMore, llUserMore, llcheliang, pevAccessoriesDiscount, pevAddress, pevArea, pevCarTime,
          pevColor, pevCommercialInsuranceExpiryTime, pevCompulsoryTrafficInsuranceExpiryTime,
          pevContactDetails, pevCustomerSource, pevDisplacement, pevDrivingLicenseRegistrationTime,
          pevEngineModel, pevEngineNumber, pevFleetName, pevInsuredCompany, pevKilometersTraveled,
          pevLastMaintenanceMileage, pevLastMaintenanceTime, pevModel, pevNextMaintenanceMileage,
          pevNextMaintenanceTime, pevNumberOfSeats, pevPersonInCharge, pevRemark, pevRemarkCar,
          pevVehicleInspectionExpirationTime, pevWorkingHoursDiscount, selectInsuredCompany, topbar,
          tvCarMore, tvPackUpUserMore, tvPhotoRecognition, tvSave, tvSaveAndBill, tvSelectFleet);
    }
    // The local String shares the label's name, which Java allows since labels have their own
    // namespace; getResourceName gives a name of the form package:id/pevArea.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that calls inflate or bind and wants to handle an
    // incomplete layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
