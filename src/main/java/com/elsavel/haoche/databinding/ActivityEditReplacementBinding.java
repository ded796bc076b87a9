/*
 * Binds the activity_edit_replacement layout: a LinearLayout root whose fifteen required child
 * views, mostly PublicEditView inputs plus a salesperson list, a remark editor, the top bar and
 * three text views, become final typed fields. The inflate overloads produce the view tree, and
 * bind resolves each child by id in a fixed order. Bind builds the object only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. Callers show
 * the tree from getRoot and use the fields directly.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.PublicVerticalEditView;
import com.elsavel.widget.TopBar;

/**
 * The constructor is private, so instances come only from bind after every lookup succeeded.
 */
public final class ActivityEditReplacementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSalesperson;

  @NonNull
  public final PublicEditView pevDiscount;

  @NonNull
  public final PublicEditView pevItemAmount;

  @NonNull
  public final PublicEditView pevModel;

  @NonNull
  public final PublicEditView pevProjectName;

  @NonNull
  public final PublicEditView pevQuantity;

  /**
   * The remark field is a PublicVerticalEditView while the other pev fields are PublicEditView. A
   * type that differs from the layout's view fails in bind with ClassCastException.
   */
  @NonNull
  public final PublicVerticalEditView pevRemark;

  @NonNull
  public final PublicEditView pevSalesperson;

  @NonNull
  public final PublicEditView pevTimeQuote;

  @NonNull
  public final PublicEditView pevUnitPrice;

  /**
   * Only the view is held; any adapter must be attached by the caller.
   */
  @NonNull
  public final RecyclerView salespersonList;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final TextView tvWhetherTheWarrantyClaim;

  @NonNull
  public final AppCompatTextView tvbilling;

  /**
   * Plain assignment of already-checked views; nothing here can be null.
   */
  private ActivityEditReplacementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSalesperson, @NonNull PublicEditView pevDiscount,
      @NonNull PublicEditView pevItemAmount, @NonNull PublicEditView pevModel,
      @NonNull PublicEditView pevProjectName, @NonNull PublicEditView pevQuantity,
      @NonNull PublicVerticalEditView pevRemark, @NonNull PublicEditView pevSalesperson,
      @NonNull PublicEditView pevTimeQuote, @NonNull PublicEditView pevUnitPrice,
      @NonNull RecyclerView salespersonList, @NonNull TopBar topbar,
      @NonNull AppCompatTextView tvCard, @NonNull TextView tvWhetherTheWarrantyClaim,
      @NonNull AppCompatTextView tvbilling) {
    this.rootView = rootView;
    this.llSalesperson = llSalesperson;
    this.pevDiscount = pevDiscount;
    this.pevItemAmount = pevItemAmount;
    this.pevModel = pevModel;
    this.pevProjectName = pevProjectName;
    this.pevQuantity = pevQuantity;
    this.pevRemark = pevRemark;
    this.pevSalesperson = pevSalesperson;
    this.pevTimeQuote = pevTimeQuote;
    this.pevUnitPrice = pevUnitPrice;
    this.salespersonList = salespersonList;
    this.topbar = topbar;
    this.tvCard = tvCard;
    this.tvWhetherTheWarrantyClaim = tvWhetherTheWarrantyClaim;
    this.tvbilling = tvbilling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout parameters from the layout are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's LinearLayout, which bind casts.
    // Attaching, if requested, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_edit_replacement, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditReplacementBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Every failed check breaks to the throw after this block with id set to the view just tried.
    // Only a full pass reaches the return.
    missingId: {
      // Checks run in field order, so when several views are missing the earliest one in this
      // order is named.
      id = R.id.llSalesperson;
      LinearLayout llSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (llSalesperson == null) {
        break missingId;
      }

      id = R.id.pevDiscount;
      PublicEditView pevDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pevDiscount == null) {
        break missingId;
      }

      id = R.id.pevItemAmount;
      PublicEditView pevItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (pevItemAmount == null) {
        break missingId;
      }

      id = R.id.pevModel;
      PublicEditView pevModel = ViewBindings.findChildViewById(rootView, id);
      if (pevModel == null) {
        break missingId;
      }

      id = R.id.pevProjectName;
      PublicEditView pevProjectName = ViewBindings.findChildViewById(rootView, id);
      if (pevProjectName == null) {
        break missingId;
      }

      id = R.id.pevQuantity;
      PublicEditView pevQuantity = ViewBindings.findChildViewById(rootView, id);
      if (pevQuantity == null) {
        break missingId;
      }

      id = R.id.pevRemark;
      PublicVerticalEditView pevRemark = ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      id = R.id.pevSalesperson;
      PublicEditView pevSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (pevSalesperson == null) {
        break missingId;
      }

      id = R.id.pevTimeQuote;
      PublicEditView pevTimeQuote = ViewBindings.findChildViewById(rootView, id);
      if (pevTimeQuote == null) {
        break missingId;
      }

      // Example: a layout lacking pevUnitPrice passes the nine lookups above, leaves id at
      // R.id.pevUnitPrice, and the exception reports that resource name.
      id = R.id.pevUnitPrice;
      PublicEditView pevUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (pevUnitPrice == null) {
        break missingId;
      }

      id = R.id.salespersonList;
      RecyclerView salespersonList = ViewBindings.findChildViewById(rootView, id);
      if (salespersonList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCard;
      AppCompatTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvWhetherTheWarrantyClaim;
      TextView tvWhetherTheWarrantyClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvWhetherTheWarrantyClaim == null) {
        break missingId;
      }

      id = R.id.tvbilling;
      AppCompatTextView tvbilling = ViewBindings.findChildViewById(rootView, id);
      if (tvbilling == null) {
        break missingId;
      }

      // rootView itself is the layout root and is cast, not searched; a non-LinearLayout root
      // throws ClassCastException here.
      return new ActivityEditReplacementBinding((LinearLayout) rootView, llSalesperson,
          pevDiscount, pevItemAmount, pevModel, pevProjectName, pevQuantity, pevRemark,
          pevSalesperson, pevTimeQuote, pevUnitPrice, salespersonList, topbar, tvCard,
          tvWhetherTheWarrantyClaim, tvbilling);
    }
    // Turns the failing numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
