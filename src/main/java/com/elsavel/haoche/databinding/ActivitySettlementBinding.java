/*
 * Gives typed access to fourteen child views of one layout plus its LinearLayout root. inflate
 * creates the tree from a layout resource and hands it to bind. bind looks up each child in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find. Only when
 * every lookup succeeds does bind build the binding through the private constructor. Because of
 * this, callers can use any field without a null check once they hold an instance.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettlementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the top view of the tree to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the same ID value as addImageView in ActivitySettlement2Binding, so the two
   * layouts share that ID.
   */
  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final AppCompatEditText editMoney;

  /**
   * Stored as a LinearLayout, so the view under this ID must be one.
   */
  @NonNull
  public final LinearLayout isNeedHide;

  @NonNull
  public final PublicEditView pevActualAmount;

  /**
   * Declared as AppCompatEditText although the other pev fields are PublicEditView. Callers must
   * treat this one as an edit text.
   */
  @NonNull
  public final AppCompatEditText pevChargeOffOffers;

  @NonNull
  public final PublicEditView pevMakeASerialNumber;

  @NonNull
  public final PublicEditView pevOpenAccountUnit;

  @NonNull
  public final PublicEditView pevPaymentMethods;

  @NonNull
  public final PublicEditView pevRemark;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvManHour;

  @NonNull
  public final TextView tvOfflinePay;

  @NonNull
  public final TextView tvOnLinePay;

  @NonNull
  public final TextView tvUnsettledAmount;

  /**
   * Private, so only bind creates instances, and it does so only after all fourteen lookups have
   * returned non-null views.
   */
  private ActivitySettlementBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull AppCompatEditText editMoney,
      @NonNull LinearLayout isNeedHide, @NonNull PublicEditView pevActualAmount,
      @NonNull AppCompatEditText pevChargeOffOffers, @NonNull PublicEditView pevMakeASerialNumber,
      @NonNull PublicEditView pevOpenAccountUnit, @NonNull PublicEditView pevPaymentMethods,
      @NonNull PublicEditView pevRemark, @NonNull TopBar topbar, @NonNull TextView tvManHour,
      @NonNull TextView tvOfflinePay, @NonNull TextView tvOnLinePay,
      @NonNull TextView tvUnsettledAmount) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.editMoney = editMoney;
    this.isNeedHide = isNeedHide;
    this.pevActualAmount = pevActualAmount;
    this.pevChargeOffOffers = pevChargeOffOffers;
    this.pevMakeASerialNumber = pevMakeASerialNumber;
    this.pevOpenAccountUnit = pevOpenAccountUnit;
    this.pevPaymentMethods = pevPaymentMethods;
    this.pevRemark = pevRemark;
    this.topbar = topbar;
    this.tvManHour = tvManHour;
    this.tvOfflinePay = tvOfflinePay;
    this.tvOnLinePay = tvOnLinePay;
    this.tvUnsettledAmount = tvUnsettledAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The root receives no layout parameters from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can generate layout parameters. Attachment
    // happens on the next line, and attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(2131558583, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens right after inflation, so a layout lacking any required ID fails here.
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break jumps past the return to the error path, and id then holds the ID that failed.
    missingId: {
      id = 2131361915;
      // The result of the generic lookup is cast to the declared type. A view of another class
      // under this ID leads to a ClassCastException rather than the missing-view exception.
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = 2131362211;
      AppCompatEditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = 2131362519;
      LinearLayout isNeedHide = ViewBindings.findChildViewById(rootView, id);
      if (isNeedHide == null) {
        break missingId;
      }

      id = 2131363019;
      PublicEditView pevActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (pevActualAmount == null) {
        break missingId;
      }

      id = 2131363041;
      // Unlike its neighbors, this lookup expects an AppCompatEditText, so the layout must declare
      // that class under this ID.
      AppCompatEditText pevChargeOffOffers = ViewBindings.findChildViewById(rootView, id);
      if (pevChargeOffOffers == null) {
        break missingId;
      }

      id = 2131363092;
      PublicEditView pevMakeASerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (pevMakeASerialNumber == null) {
        break missingId;
      }

      id = 2131363103;
      PublicEditView pevOpenAccountUnit = ViewBindings.findChildViewById(rootView, id);
      if (pevOpenAccountUnit == null) {
        break missingId;
      }

      id = 2131363117;
      PublicEditView pevPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (pevPaymentMethods == null) {
        break missingId;
      }

      id = 2131363131;
      PublicEditView pevRemark = ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      // The same ID value is used for topbar in every binding in this package.
      id = 2131363534;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = 2131363702;
      TextView tvManHour = ViewBindings.findChildViewById(rootView, id);
      if (tvManHour == null) {
        break missingId;
      }

      id = 2131363728;
      TextView tvOfflinePay = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePay == null) {
        break missingId;
      }

      id = 2131363731;
      TextView tvOnLinePay = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLinePay == null) {
        break missingId;
      }

      id = 2131363907;
      TextView tvUnsettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettledAmount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and several share a type, so swapping
      // two would still compile.
      return new ActivitySettlementBinding((LinearLayout) rootView, addImageView, editMoney,
          isNeedHide, pevActualAmount, pevChargeOffOffers, pevMakeASerialNumber, pevOpenAccountUnit,
          pevPaymentMethods, pevRemark, topbar, tvManHour, tvOfflinePay, tvOnLinePay,
          tvUnsettledAmount);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
