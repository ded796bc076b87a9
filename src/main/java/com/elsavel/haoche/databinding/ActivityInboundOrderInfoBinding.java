/*
 * Binds R.layout.activity_inbound_order_info, a LinearLayout root with sixteen required children:
 * two TextViews, a TopBar, a PublicSwitchView, a PublicVerticalEditView and eleven
 * PublicEditViews. The inflate overloads inflate the layout unattached, attach it by hand if
 * asked, and pass the root to bind. bind resolves each id in field order and, once all sixteen are
 * found, hands them to the private constructor. A missing id ends the lookups at once and raises
 * an exception naming it.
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
import com.elsavel.haoche.widget.PublicSwitchView;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInboundOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputInfo;

  @NonNull
  public final PublicEditView pevActuallyPaid;

  @NonNull
  public final PublicEditView pevBusinessPrincipal;

  @NonNull
  public final PublicEditView pevContact;

  @NonNull
  public final PublicEditView pevContactPerson;

  @NonNull
  public final PublicEditView pevFare;

  @NonNull
  public final PublicEditView pevOperator;

  @NonNull
  public final PublicEditView pevOtherFee;

  @NonNull
  public final PublicEditView pevPaymentMethod;

  /**
   * Unlike the other pev fields, this one is declared as PublicVerticalEditView. The view with
   * this id in the layout must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final PublicVerticalEditView pevRemark;

  @NonNull
  public final PublicEditView pevStorageTime;

  @NonNull
  public final PublicEditView pevSupplierName;

  /**
   * The view with this id must be a PublicSwitchView for the lookup in bind to succeed.
   */
  @NonNull
  public final PublicSwitchView psvWhetherOrNotToAudit;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCreate;

  /**
   * Although its name starts with tv, this field is a PublicEditView, not a TextView, so code
   * using it works with the PublicEditView API.
   */
  @NonNull
  public final PublicEditView tvWarehouse;

  /**
   * Private. The parameter order matches both the field order and the argument order in bind, so
   * adding a view means changing all three together.
   */
  private ActivityInboundOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputInfo, @NonNull PublicEditView pevActuallyPaid,
      @NonNull PublicEditView pevBusinessPrincipal, @NonNull PublicEditView pevContact,
      @NonNull PublicEditView pevContactPerson, @NonNull PublicEditView pevFare,
      @NonNull PublicEditView pevOperator, @NonNull PublicEditView pevOtherFee,
      @NonNull PublicEditView pevPaymentMethod, @NonNull PublicVerticalEditView pevRemark,
      @NonNull PublicEditView pevStorageTime, @NonNull PublicEditView pevSupplierName,
      @NonNull PublicSwitchView psvWhetherOrNotToAudit, @NonNull TopBar topbar,
      @NonNull TextView tvCreate, @NonNull PublicEditView tvWarehouse) {
    this.rootView = rootView;
    this.inputInfo = inputInfo;
    this.pevActuallyPaid = pevActuallyPaid;
    this.pevBusinessPrincipal = pevBusinessPrincipal;
    this.pevContact = pevContact;
    this.pevContactPerson = pevContactPerson;
    this.pevFare = pevFare;
    this.pevOperator = pevOperator;
    this.pevOtherFee = pevOtherFee;
    this.pevPaymentMethod = pevPaymentMethod;
    this.pevRemark = pevRemark;
    this.pevStorageTime = pevStorageTime;
    this.pevSupplierName = pevSupplierName;
    this.psvWhetherOrNotToAudit = psvWhetherOrNotToAudit;
    this.topbar = topbar;
    this.tvCreate = tvCreate;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboundOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root. Attaching afterwards through
    // addView keeps that root for bind, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inbound_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboundOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below has the same shape: set id, find, break on null. A break skips the
    // constructor call, so the code after the block runs only on failure.
    missingId: {
      id = R.id.inputInfo;
      TextView inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }

      id = R.id.pevActuallyPaid;
      PublicEditView pevActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (pevActuallyPaid == null) {
        break missingId;
      }

      id = R.id.pevBusinessPrincipal;
      PublicEditView pevBusinessPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (pevBusinessPrincipal == null) {
        break missingId;
      }

      id = R.id.pevContact;
      PublicEditView pevContact = ViewBindings.findChildViewById(rootView, id);
      if (pevContact == null) {
        break missingId;
      }

      id = R.id.pevContactPerson;
      PublicEditView pevContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (pevContactPerson == null) {
        break missingId;
      }

      id = R.id.pevFare;
      PublicEditView pevFare = ViewBindings.findChildViewById(rootView, id);
      if (pevFare == null) {
        break missingId;
      }

      id = R.id.pevOperator;
      PublicEditView pevOperator = ViewBindings.findChildViewById(rootView, id);
      if (pevOperator == null) {
        break missingId;
      }

      id = R.id.pevOtherFee;
      PublicEditView pevOtherFee = ViewBindings.findChildViewById(rootView, id);
      if (pevOtherFee == null) {
        break missingId;
      }

      id = R.id.pevPaymentMethod;
      PublicEditView pevPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (pevPaymentMethod == null) {
        break missingId;
      }

      id = R.id.pevRemark;
      // The result is cast to PublicVerticalEditView here. A null from a missing id breaks out
      // with id equal to R.id.pevRemark.
      PublicVerticalEditView pevRemark = ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      id = R.id.pevStorageTime;
      PublicEditView pevStorageTime = ViewBindings.findChildViewById(rootView, id);
      if (pevStorageTime == null) {
        break missingId;
      }

      id = R.id.pevSupplierName;
      PublicEditView pevSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (pevSupplierName == null) {
        break missingId;
      }

      id = R.id.psvWhetherOrNotToAudit;
      PublicSwitchView psvWhetherOrNotToAudit = ViewBindings.findChildViewById(rootView, id);
      if (psvWhetherOrNotToAudit == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvWarehouse;
      PublicEditView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Only reached when all sixteen views were found; the root cast requires bind to be given a
      // LinearLayout.
      return new ActivityInboundOrderInfoBinding((LinearLayout) rootView, inputInfo,
          pevActuallyPaid, pevBusinessPrincipal, pevContact, pevContactPerson, pevFare, pevOperator,
          pevOtherFee, pevPaymentMethod, pevRemark, pevStorageTime, pevSupplierName,
          psvWhetherOrNotToAudit, topbar, tvCreate, tvWarehouse);
    }
    // Reached only by a break; converts the last assigned id to its resource name. For example, if
    // every view before pevFare was found but pevFare was not, the name of pevFare is used.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a returned binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
