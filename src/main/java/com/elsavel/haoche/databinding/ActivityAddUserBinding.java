/*
 * Binds the views of the activity_add_user layout to typed fields so callers can reach them
 * without their own lookups. A caller either inflates through one of the inflate overloads or
 * passes an already inflated view to bind, and both paths end in bind. bind looks up all 40
 * required children by id in a fixed order and builds the object only once every one is found. The
 * first id not found is turned into its resource name and thrown in a NullPointerException, so a
 * partly filled binding is never returned. The root must be a LinearLayout, because bind casts it
 * after the lookups.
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
import com.elsavel.haoche.widget.ChePaiCheJiaView;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

/**
 * Holds one final reference per looked-up view. Instances come only from bind, since the
 * constructor is private, and their fields never change afterwards.
 */
public final class ActivityAddUserBinding implements ViewBinding {
  /**
   * The root of the layout itself, which is not looked up by id. It is the view passed to bind,
   * cast to LinearLayout, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.addIVIDPhoto. Like every public field here, it is non-null once bind has
   * returned, so callers need no null checks.
   */
  @NonNull
  public final AddImageView addIVIDPhoto;

  @NonNull
  public final AddImageView addIVVehiclePhotos;

  /**
   * This and llUserMore are plain LinearLayout containers. The binding only holds them, and any
   * showing, hiding or filling is left to the code that uses it.
   */
  @NonNull
  public final LinearLayout llCarMore;

  @NonNull
  public final LinearLayout llUserMore;

  @NonNull
  public final ChePaiCheJiaView llcheliang;

  /**
   * The 28 PublicEditView fields from here down are in the same name order that bind uses to look
   * them up. If several are missing, the one earliest in that order is the one reported.
   */
  @NonNull
  public final PublicEditView pevAddress;

  @NonNull
  public final PublicEditView pevBirthday;

  @NonNull
  public final PublicEditView pevCarTime;

  @NonNull
  public final PublicEditView pevColor;

  @NonNull
  public final PublicEditView pevCommercialInsuranceExpiryTime;

  @NonNull
  public final PublicEditView pevCompulsoryTrafficInsuranceExpiryTime;

  @NonNull
  public final PublicEditView pevCustomerType;

  @NonNull
  public final PublicEditView pevDisplacement;

  @NonNull
  public final PublicEditView pevDrivingLicenseRegistrationTime;

  @NonNull
  public final PublicEditView pevEngineModel;

  @NonNull
  public final PublicEditView pevEngineNumber;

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
  public final PublicEditView pevName;

  @NonNull
  public final PublicEditView pevNextMaintenanceMileage;

  @NonNull
  public final PublicEditView pevNextMaintenanceTime;

  @NonNull
  public final PublicEditView pevNumberOfSeats;

  @NonNull
  public final PublicEditView pevOtherWaysOfContact;

  @NonNull
  public final PublicEditView pevOwnerSource;

  @NonNull
  public final PublicEditView pevOwnerType;

  @NonNull
  public final PublicEditView pevPhoneNumber;

  @NonNull
  public final PublicEditView pevRemarkCar;

  @NonNull
  public final PublicEditView pevRemarkPerson;

  @NonNull
  public final PublicEditView pevSex;

  @NonNull
  public final PublicEditView pevVehicleInspectionExpirationTime;

  /**
   * A TextView that is separate from the PublicEditView pevInsuredCompany above. Each is bound
   * from its own id, and nothing in this class links the two.
   */
  @NonNull
  public final TextView selectInsuredCompany;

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

  @NonNull
  public final TextView tvSaveAndBill;

  /**
   * Only reached from bind after every lookup succeeded, so each argument is non-null. The
   * argument order must match the call in bind, because 28 parameters share the type
   * PublicEditView; swapping two would still compile but would bind the wrong views.
   */
  private ActivityAddUserBinding(@NonNull LinearLayout rootView, @NonNull AddImageView addIVIDPhoto,
      @NonNull AddImageView addIVVehiclePhotos, @NonNull LinearLayout llCarMore,
      @NonNull LinearLayout llUserMore, @NonNull ChePaiCheJiaView llcheliang,
      @NonNull PublicEditView pevAddress, @NonNull PublicEditView pevBirthday,
      @NonNull PublicEditView pevCarTime, @NonNull PublicEditView pevColor,
      @NonNull PublicEditView pevCommercialInsuranceExpiryTime,
      @NonNull PublicEditView pevCompulsoryTrafficInsuranceExpiryTime,
      @NonNull PublicEditView pevCustomerType, @NonNull PublicEditView pevDisplacement,
      @NonNull PublicEditView pevDrivingLicenseRegistrationTime,
      @NonNull PublicEditView pevEngineModel, @NonNull PublicEditView pevEngineNumber,
      @NonNull PublicEditView pevInsuredCompany, @NonNull PublicEditView pevKilometersTraveled,
      @NonNull PublicEditView pevLastMaintenanceMileage,
      @NonNull PublicEditView pevLastMaintenanceTime, @NonNull PublicEditView pevModel,
      @NonNull PublicEditView pevName, @NonNull PublicEditView pevNextMaintenanceMileage,
      @NonNull PublicEditView pevNextMaintenanceTime, @NonNull PublicEditView pevNumberOfSeats,
      @NonNull PublicEditView pevOtherWaysOfContact, @NonNull PublicEditView pevOwnerSource,
      @NonNull PublicEditView pevOwnerType, @NonNull PublicEditView pevPhoneNumber,
      @NonNull PublicEditView pevRemarkCar, @NonNull PublicEditView pevRemarkPerson,
      @NonNull PublicEditView pevSex, @NonNull PublicEditView pevVehicleInspectionExpirationTime,
      @NonNull TextView selectInsuredCompany, @NonNull TopBar topbar, @NonNull TextView tvCarMore,
      @NonNull TextView tvPackUpUserMore, @NonNull TextView tvPhotoRecognition,
      @NonNull TextView tvSave, @NonNull TextView tvSaveAndBill) {
    // Plain assignments. No view is read or changed, so building the object has no effect on the
    // view hierarchy.
    this.rootView = rootView;
    this.addIVIDPhoto = addIVIDPhoto;
    this.addIVVehiclePhotos = addIVVehiclePhotos;
    this.llCarMore = llCarMore;
    this.llUserMore = llUserMore;
    this.llcheliang = llcheliang;
    this.pevAddress = pevAddress;
    this.pevBirthday = pevBirthday;
    this.pevCarTime = pevCarTime;
    this.pevColor = pevColor;
    this.pevCommercialInsuranceExpiryTime = pevCommercialInsuranceExpiryTime;
    this.pevCompulsoryTrafficInsuranceExpiryTime = pevCompulsoryTrafficInsuranceExpiryTime;
    this.pevCustomerType = pevCustomerType;
    this.pevDisplacement = pevDisplacement;
    this.pevDrivingLicenseRegistrationTime = pevDrivingLicenseRegistrationTime;
    this.pevEngineModel = pevEngineModel;
    this.pevEngineNumber = pevEngineNumber;
    this.pevInsuredCompany = pevInsuredCompany;
    this.pevKilometersTraveled = pevKilometersTraveled;
    this.pevLastMaintenanceMileage = pevLastMaintenanceMileage;
    this.pevLastMaintenanceTime = pevLastMaintenanceTime;
    this.pevModel = pevModel;
    this.pevName = pevName;
    this.pevNextMaintenanceMileage = pevNextMaintenanceMileage;
    this.pevNextMaintenanceTime = pevNextMaintenanceTime;
    this.pevNumberOfSeats = pevNumberOfSeats;
    this.pevOtherWaysOfContact = pevOtherWaysOfContact;
    this.pevOwnerSource = pevOwnerSource;
    this.pevOwnerType = pevOwnerType;
    this.pevPhoneNumber = pevPhoneNumber;
    this.pevRemarkCar = pevRemarkCar;
    this.pevRemarkPerson = pevRemarkPerson;
    this.pevSex = pevSex;
    this.pevVehicleInspectionExpirationTime = pevVehicleInspectionExpirationTime;
    this.selectInsuredCompany = selectInsuredCompany;
    this.topbar = topbar;
    this.tvCarMore = tvCarMore;
    this.tvPackUpUserMore = tvPackUpUserMore;
    this.tvPhotoRecognition = tvPhotoRecognition;
    this.tvSave = tvSave;
    this.tvSaveAndBill = tvSaveAndBill;
  }

  /**
   * Returns the root typed as LinearLayout, which is narrower than the View that ViewBinding
   * declares. Callers can therefore use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. As a result, the inflater does not turn the
   * root element's layout attributes into layout params, and whoever adds the root later supplies
   * them.
   */
  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced for addView.
   * To get the parent's layout params without attaching, pass the parent together with false.
   */
  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns root itself rather than parent,
    // while still building root's layout params from parent. Any attaching is done by hand below,
    // so that root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the lookups to bind, so a layout that lacks any required id fails here too, after the
    // view has already been added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 40 ids, either one from inflate or one inflated
   * elsewhere; this method does no inflating. Each step writes id before searching, so when the
   * labeled block is left early, id still names the view that was missing.
   */
  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Every successful path returns from inside this block. Reaching the code after it therefore
    // always means that a break happened and that id holds the missing id.
    missingId: {
      // Example: if the layout lacks addIVVehiclePhotos, this first lookup succeeds. id is then
      // set to R.id.addIVVehiclePhotos, that lookup returns null, and the break leaves id at that
      // value for the message.
      id = R.id.addIVIDPhoto;
      // The result type is inferred from the local variable. A view of a different class under
      // this id fails with a ClassCastException at this assignment, not with the missing-view
      // message.
      AddImageView addIVIDPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addIVIDPhoto == null) {
        break missingId;
      }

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

      id = R.id.llcheliang;
      // The custom ChePaiCheJiaView is looked up exactly like the stock views, and its own
      // children are not checked here.
      ChePaiCheJiaView llcheliang = ViewBindings.findChildViewById(rootView, id);
      if (llcheliang == null) {
        break missingId;
      }

      id = R.id.pevAddress;
      PublicEditView pevAddress = ViewBindings.findChildViewById(rootView, id);
      if (pevAddress == null) {
        break missingId;
      }

      id = R.id.pevBirthday;
      PublicEditView pevBirthday = ViewBindings.findChildViewById(rootView, id);
      if (pevBirthday == null) {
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

      id = R.id.pevCustomerType;
      PublicEditView pevCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (pevCustomerType == null) {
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

      id = R.id.pevName;
      PublicEditView pevName = ViewBindings.findChildViewById(rootView, id);
      if (pevName == null) {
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

      id = R.id.pevOtherWaysOfContact;
      PublicEditView pevOtherWaysOfContact = ViewBindings.findChildViewById(rootView, id);
      if (pevOtherWaysOfContact == null) {
        break missingId;
      }

      id = R.id.pevOwnerSource;
      PublicEditView pevOwnerSource = ViewBindings.findChildViewById(rootView, id);
      if (pevOwnerSource == null) {
        break missingId;
      }

      id = R.id.pevOwnerType;
      PublicEditView pevOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (pevOwnerType == null) {
        break missingId;
      }

      id = R.id.pevPhoneNumber;
      PublicEditView pevPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pevPhoneNumber == null) {
        break missingId;
      }

      id = R.id.pevRemarkCar;
      PublicEditView pevRemarkCar = ViewBindings.findChildViewById(rootView, id);
      if (pevRemarkCar == null) {
        break missingId;
      }

      id = R.id.pevRemarkPerson;
      PublicEditView pevRemarkPerson = ViewBindings.findChildViewById(rootView, id);
      if (pevRemarkPerson == null) {
        break missingId;
      }

      id = R.id.pevSex;
      PublicEditView pevSex = ViewBindings.findChildViewById(rootView, id);
      if (pevSex == null) {
        break missingId;
      }

      id = R.id.pevVehicleInspectionExpirationTime;
      PublicEditView pevVehicleInspectionExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (pevVehicleInspectionExpirationTime == null) {
        break missingId;
      }

      // The lookups are ordered by id name, with uppercase before lowercase, so
      // selectInsuredCompany follows every pev id. For example, when both pevSex and tvSave are
      // absent, pevSex is the one named.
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

      // This is the last lookup, so tvSaveAndBill is reported only when all 39 lookups before it
      // succeeded.
      id = R.id.tvSaveAndBill;
      TextView tvSaveAndBill = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndBill == null) {
        break missingId;
      }

      // Reached only when none of the 40 lookups broke out. The cast to LinearLayout comes last,
      // so a root of another type throws ClassCastException only after every id was found.
      return new ActivityAddUserBinding((LinearLayout) rootView, addIVIDPhoto, addIVVehiclePhotos,
          llCarMore, llUserMore, llcheliang, pevAddress, pevBirthday, pevCarTime, pevColor,
          pevCommercialInsuranceExpiryTime, pevCompulsoryTrafficInsuranceExpiryTime, pevCustomerType,
          pevDisplacement, pevDrivingLicenseRegistrationTime, pevEngineModel, pevEngineNumber,
          pevInsuredCompany, pevKilometersTraveled, pevLastMaintenanceMileage,
          pevLastMaintenanceTime, pevModel, pevName, pevNextMaintenanceMileage,
          pevNextMaintenanceTime, pevNumberOfSeats, pevOtherWaysOfContact, pevOwnerSource,
          pevOwnerType, pevPhoneNumber, pevRemarkCar, pevRemarkPerson, pevSex,
          pevVehicleInspectionExpirationTime, selectInsuredCompany, topbar, tvCarMore,
          tvPackUpUserMore, tvPhotoRecognition, tvSave, tvSaveAndBill);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the layout
    // id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never hold a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
