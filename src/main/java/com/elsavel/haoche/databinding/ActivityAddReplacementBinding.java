/*
 * Holds typed references to the views of the activity_add_replacement layout, so callers can reach
 * each input, label and button without looking it up again. A caller either inflates the layout
 * through one of the inflate methods, which then pass the new view tree to bind, or hands an
 * existing tree straight to bind. bind looks up every required id beneath the root in a fixed
 * order, and only when all of them are found does it call the private constructor, which stores
 * them in final fields. The first id that cannot be found stops the lookups and raises a
 * NullPointerException naming that id, so a returned binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

/**
 * All public fields are assigned once, in the constructor, and point into the same view tree that
 * getRoot returns.
 */
public final class ActivityAddReplacementBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below is filled in bind from the layout id of the same name, so an id and its field
   * must stay matched.
   */
  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final AppCompatAutoCompleteTextView editInput;

  @NonNull
  public final FrameLayout flEditText;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final LinearLayout llPartCode;

  @NonNull
  public final PublicEditView pevAccessoriesNickname;

  @NonNull
  public final PublicEditView pevAccessoriesOECode;

  @NonNull
  public final PublicEditView pevAccessoryBarcode;

  @NonNull
  public final PublicEditView pevAccessoryName;

  @NonNull
  public final PublicEditView pevApplicableModels;

  @NonNull
  public final PublicEditView pevBrand;

  @NonNull
  public final PublicEditView pevCost;

  @NonNull
  public final PublicEditView pevInventory;

  @NonNull
  public final PublicEditView pevInventoryWarning;

  @NonNull
  public final PublicEditView pevLocationCode;

  @NonNull
  public final PublicEditView pevMainBusiness;

  @NonNull
  public final PublicEditView pevPartMaximumDiscount;

  /**
   * Unlike the other pev fields, this one is a PublicVerticalEditView, so the layout must declare
   * that class under this id for the lookup in bind to succeed.
   */
  @NonNull
  public final PublicVerticalEditView pevRemark;

  @NonNull
  public final PublicEditView pevSellingPrice;

  @NonNull
  public final PublicEditView pevSpecificationModel;

  @NonNull
  public final PublicEditView pevSupplierName;

  @NonNull
  public final PublicEditView pevUnit;

  @NonNull
  public final PublicEditView pevclassify;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ActivityAddReplacementBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull AppCompatAutoCompleteTextView editInput,
      @NonNull FrameLayout flEditText, @NonNull AppCompatImageView imageNext,
      @NonNull LinearLayout llPartCode, @NonNull PublicEditView pevAccessoriesNickname,
      @NonNull PublicEditView pevAccessoriesOECode, @NonNull PublicEditView pevAccessoryBarcode,
      @NonNull PublicEditView pevAccessoryName, @NonNull PublicEditView pevApplicableModels,
      @NonNull PublicEditView pevBrand, @NonNull PublicEditView pevCost,
      @NonNull PublicEditView pevInventory, @NonNull PublicEditView pevInventoryWarning,
      @NonNull PublicEditView pevLocationCode, @NonNull PublicEditView pevMainBusiness,
      @NonNull PublicEditView pevPartMaximumDiscount, @NonNull PublicVerticalEditView pevRemark,
      @NonNull PublicEditView pevSellingPrice, @NonNull PublicEditView pevSpecificationModel,
      @NonNull PublicEditView pevSupplierName, @NonNull PublicEditView pevUnit,
      @NonNull PublicEditView pevclassify, @NonNull TopBar topbar, @NonNull TextView tvMark,
      @NonNull TextView tvSave, @NonNull AppCompatTextView tvSelect, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.editInput = editInput;
    this.flEditText = flEditText;
    this.imageNext = imageNext;
    this.llPartCode = llPartCode;
    this.pevAccessoriesNickname = pevAccessoriesNickname;
    this.pevAccessoriesOECode = pevAccessoriesOECode;
    this.pevAccessoryBarcode = pevAccessoryBarcode;
    this.pevAccessoryName = pevAccessoryName;
    this.pevApplicableModels = pevApplicableModels;
    this.pevBrand = pevBrand;
    this.pevCost = pevCost;
    this.pevInventory = pevInventory;
    this.pevInventoryWarning = pevInventoryWarning;
    this.pevLocationCode = pevLocationCode;
    this.pevMainBusiness = pevMainBusiness;
    this.pevPartMaximumDiscount = pevPartMaximumDiscount;
    this.pevRemark = pevRemark;
    this.pevSellingPrice = pevSellingPrice;
    this.pevSpecificationModel = pevSpecificationModel;
    this.pevSupplierName = pevSupplierName;
    this.pevUnit = pevUnit;
    this.pevclassify = pevclassify;
    this.topbar = topbar;
    this.tvMark = tvMark;
    this.tvSave = tvSave;
    this.tvSelect = tvSelect;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can pass the root to
   * setContentView or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, for callers that place the root themselves,
   * such as through setContentView.
   */
  @NonNull
  public static ActivityAddReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If the flag is true and parent is null,
   * parent.addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityAddReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if any, is used only to build the root's
    // LayoutParams. Passing true would make LayoutInflater return the parent instead of the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one made by inflate. rootView must be a
   * LinearLayout, or the cast at the return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityAddReplacementBinding bind(@NonNull View rootView) {
    // Shared by every lookup and set just before each one. When a lookup fails and the block is
    // left, id still holds the id that was not found, so the error path below can name it.
    int id;
    // A labeled block used as a single exit: each break skips the remaining lookups and the return
    // and lands on the error path. The lookups run in the order written, so only the first missing
    // id is reported. For example, if both editInput and tvSave were absent, the message would
    // name editInput and tvSave would never be searched.
    missingId: {
      id = R.id.addImageView;
      // findChildViewById searches beneath rootView, and its result type comes from the variable
      // it is assigned to. A view found under this id but of another class fails with
      // ClassCastException at this assignment rather than taking the null branch.
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under the root; the same check follows
      // every lookup below.
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.editInput;
      AppCompatAutoCompleteTextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.flEditText;
      FrameLayout flEditText = ViewBindings.findChildViewById(rootView, id);
      if (flEditText == null) {
        break missingId;
      }

      id = R.id.imageNext;
      AppCompatImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.llPartCode;
      LinearLayout llPartCode = ViewBindings.findChildViewById(rootView, id);
      if (llPartCode == null) {
        break missingId;
      }

      id = R.id.pevAccessoriesNickname;
      PublicEditView pevAccessoriesNickname = ViewBindings.findChildViewById(rootView, id);
      if (pevAccessoriesNickname == null) {
        break missingId;
      }

      id = R.id.pevAccessoriesOECode;
      PublicEditView pevAccessoriesOECode = ViewBindings.findChildViewById(rootView, id);
      if (pevAccessoriesOECode == null) {
        break missingId;
      }

      id = R.id.pevAccessoryBarcode;
      PublicEditView pevAccessoryBarcode = ViewBindings.findChildViewById(rootView, id);
      if (pevAccessoryBarcode == null) {
        break missingId;
      }

      id = R.id.pevAccessoryName;
      PublicEditView pevAccessoryName = ViewBindings.findChildViewById(rootView, id);
      if (pevAccessoryName == null) {
        break missingId;
      }

      id = R.id.pevApplicableModels;
      PublicEditView pevApplicableModels = ViewBindings.findChildViewById(rootView, id);
      if (pevApplicableModels == null) {
        break missingId;
      }

      id = R.id.pevBrand;
      PublicEditView pevBrand = ViewBindings.findChildViewById(rootView, id);
      if (pevBrand == null) {
        break missingId;
      }

      id = R.id.pevCost;
      PublicEditView pevCost = ViewBindings.findChildViewById(rootView, id);
      if (pevCost == null) {
        break missingId;
      }

      id = R.id.pevInventory;
      PublicEditView pevInventory = ViewBindings.findChildViewById(rootView, id);
      if (pevInventory == null) {
        break missingId;
      }

      id = R.id.pevInventoryWarning;
      PublicEditView pevInventoryWarning = ViewBindings.findChildViewById(rootView, id);
      if (pevInventoryWarning == null) {
        break missingId;
      }

      id = R.id.pevLocationCode;
      PublicEditView pevLocationCode = ViewBindings.findChildViewById(rootView, id);
      if (pevLocationCode == null) {
        break missingId;
      }

      id = R.id.pevMainBusiness;
      PublicEditView pevMainBusiness = ViewBindings.findChildViewById(rootView, id);
      if (pevMainBusiness == null) {
        break missingId;
      }

      id = R.id.pevPartMaximumDiscount;
      PublicEditView pevPartMaximumDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pevPartMaximumDiscount == null) {
        break missingId;
      }

      id = R.id.pevRemark;
      PublicVerticalEditView pevRemark = ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      id = R.id.pevSellingPrice;
      PublicEditView pevSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (pevSellingPrice == null) {
        break missingId;
      }

      id = R.id.pevSpecificationModel;
      PublicEditView pevSpecificationModel = ViewBindings.findChildViewById(rootView, id);
      if (pevSpecificationModel == null) {
        break missingId;
      }

      id = R.id.pevSupplierName;
      PublicEditView pevSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (pevSupplierName == null) {
        break missingId;
      }

      id = R.id.pevUnit;
      PublicEditView pevUnit = ViewBindings.findChildViewById(rootView, id);
      if (pevUnit == null) {
        break missingId;
      }

      id = R.id.pevclassify;
      PublicEditView pevclassify = ViewBindings.findChildViewById(rootView, id);
      if (pevclassify == null) {
        break missingId;
      }

      // TopBar and the PublicEditView classes come from another package, so the layout must use
      // those exact classes under these ids for the assignments to hold.
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 30 child views were found.
      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. This cast is the
      // only check that rootView is a LinearLayout.
      return new ActivityAddReplacementBinding((LinearLayout) rootView, addImageView, editInput,
          flEditText, imageNext, llPartCode, pevAccessoriesNickname, pevAccessoriesOECode,
          pevAccessoryBarcode, pevAccessoryName, pevApplicableModels, pevBrand, pevCost,
          pevInventory, pevInventoryWarning, pevLocationCode, pevMainBusiness,
          pevPartMaximumDiscount, pevRemark, pevSellingPrice, pevSpecificationModel, pevSupplierName,
          pevUnit, pevclassify, topbar, tvMark, tvSave, tvSelect, tvSubTitle, tvTitle, tvUnit);
    }
    // The id becomes its full resource name, in the form package:type/entry, for example
    // com.elsavel.haoche:id/tvSave. This makes the error point at the exact view that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so id is always the lookup that failed. An
    // unchecked exception means callers are not forced to catch it, and a mismatch between the
    // layout and this class surfaces on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
