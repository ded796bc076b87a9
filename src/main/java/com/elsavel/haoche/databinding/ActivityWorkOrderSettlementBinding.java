/*
 * Binds the work order settlement layout. inflate builds the tree from
 * R.layout.activity_work_order_settlement and hands its root to bind, which resolves seventeen
 * child views by id and only then calls the private constructor. The children are of three
 * classes: TextView, PublicEditView and a single TopBar. Each is looked up under the same root
 * with the same null check. Callers read or fill these views through the public final fields, and
 * the binding keeps no other state or values of its own.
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
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;

/**
 * Holds references only and creates none of the views itself. Exposing another view from the
 * layout takes a matching field, constructor parameter and lookup in bind.
 */
public final class ActivityWorkOrderSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offlinePayments;

  /**
   * The eight PublicEditView fields share one widget class, so they differ only in the id each was
   * found under.
   */
  @NonNull
  public final PublicEditView pevBalanceCardBalance;

  @NonNull
  public final PublicEditView pevCouponDeduction;

  @NonNull
  public final PublicEditView pevDiscountedPrice;

  @NonNull
  public final PublicEditView pevMaximumUsePoints;

  @NonNull
  public final PublicEditView pevPointsDeductedAmount;

  @NonNull
  public final PublicEditView pevPreferentialDiscounts;

  @NonNull
  public final PublicEditView pevRemark;

  @NonNull
  public final PublicEditView pevUsableBalance;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvOpenAccountSettlement;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseBalance;

  @NonNull
  public final TextView tvUsePoints;

  @NonNull
  public final TextView tvWorkOrderConsumptionDetails;

  /**
   * Private so that every instance comes from bind, which has already checked all seventeen
   * arguments for null. The argument order in that call must match this list exactly, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityWorkOrderSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView offlinePayments, @NonNull PublicEditView pevBalanceCardBalance,
      @NonNull PublicEditView pevCouponDeduction, @NonNull PublicEditView pevDiscountedPrice,
      @NonNull PublicEditView pevMaximumUsePoints, @NonNull PublicEditView pevPointsDeductedAmount,
      @NonNull PublicEditView pevPreferentialDiscounts, @NonNull PublicEditView pevRemark,
      @NonNull PublicEditView pevUsableBalance, @NonNull TopBar topbar,
      @NonNull TextView tvOpenAccountSettlement, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPaid, @NonNull TextView tvTitle, @NonNull TextView tvUseBalance,
      @NonNull TextView tvUsePoints, @NonNull TextView tvWorkOrderConsumptionDetails) {
    this.rootView = rootView;
    this.offlinePayments = offlinePayments;
    this.pevBalanceCardBalance = pevBalanceCardBalance;
    this.pevCouponDeduction = pevCouponDeduction;
    this.pevDiscountedPrice = pevDiscountedPrice;
    this.pevMaximumUsePoints = pevMaximumUsePoints;
    this.pevPointsDeductedAmount = pevPointsDeductedAmount;
    this.pevPreferentialDiscounts = pevPreferentialDiscounts;
    this.pevRemark = pevRemark;
    this.pevUsableBalance = pevUsableBalance;
    this.topbar = topbar;
    this.tvOpenAccountSettlement = tvOpenAccountSettlement;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPaid = tvPaid;
    this.tvTitle = tvTitle;
    this.tvUseBalance = tvUseBalance;
    this.tvUsePoints = tvUsePoints;
    this.tvWorkOrderConsumptionDetails = tvWorkOrderConsumptionDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root even when a parent is given,
    // so bind always sees the expected tree. The parent is only used for layout params.
    View root = inflater.inflate(R.layout.activity_work_order_settlement, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderSettlementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one writes its id before the search. A break therefore
    // carries the first absent view's id out of the block, and the views after it are never
    // searched.
    missingId: {
      id = R.id.offlinePayments;
      TextView offlinePayments = ViewBindings.findChildViewById(rootView, id);
      if (offlinePayments == null) {
        break missingId;
      }

      id = R.id.pevBalanceCardBalance;
      // findChildViewById is generic, so the result is cast to PublicEditView at this assignment.
      // A view of another class under this id throws a ClassCastException here rather than being
      // reported as missing.
      PublicEditView pevBalanceCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (pevBalanceCardBalance == null) {
        break missingId;
      }

      id = R.id.pevCouponDeduction;
      PublicEditView pevCouponDeduction = ViewBindings.findChildViewById(rootView, id);
      if (pevCouponDeduction == null) {
        break missingId;
      }

      id = R.id.pevDiscountedPrice;
      PublicEditView pevDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (pevDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.pevMaximumUsePoints;
      PublicEditView pevMaximumUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (pevMaximumUsePoints == null) {
        break missingId;
      }

      id = R.id.pevPointsDeductedAmount;
      PublicEditView pevPointsDeductedAmount = ViewBindings.findChildViewById(rootView, id);
      if (pevPointsDeductedAmount == null) {
        break missingId;
      }

      id = R.id.pevPreferentialDiscounts;
      PublicEditView pevPreferentialDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (pevPreferentialDiscounts == null) {
        break missingId;
      }

      id = R.id.pevRemark;
      PublicEditView pevRemark = ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      id = R.id.pevUsableBalance;
      PublicEditView pevUsableBalance = ViewBindings.findChildViewById(rootView, id);
      if (pevUsableBalance == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The top bar sits between the PublicEditView and TextView lookups, so it is reported only
      // if every view checked before it was found.
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvOpenAccountSettlement;
      TextView tvOpenAccountSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccountSettlement == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseBalance;
      TextView tvUseBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBalance == null) {
        break missingId;
      }

      id = R.id.tvUsePoints;
      TextView tvUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoints == null) {
        break missingId;
      }

      id = R.id.tvWorkOrderConsumptionDetails;
      TextView tvWorkOrderConsumptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOrderConsumptionDetails == null) {
        break missingId;
      }

      // The LinearLayout cast needs the layout root to be a LinearLayout. Any other root class
      // throws a ClassCastException, and only after all seventeen children were found.
      return new ActivityWorkOrderSettlementBinding((LinearLayout) rootView, offlinePayments,
          pevBalanceCardBalance, pevCouponDeduction, pevDiscountedPrice, pevMaximumUsePoints,
          pevPointsDeductedAmount, pevPreferentialDiscounts, pevRemark, pevUsableBalance, topbar,
          tvOpenAccountSettlement, tvOriginalPrice, tvPaid, tvTitle, tvUseBalance, tvUsePoints,
          tvWorkOrderConsumptionDetails);
    }
    // For example, if only tvPaid is absent, id holds R.id.tvPaid, and the exception message is
    // "Missing required view with ID: " followed by its resource name, such as package:id/tvPaid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
