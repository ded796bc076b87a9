/*
 * Binds the card-application submit form: seven PublicEditView fields, a TopBar and two TextViews,
 * all under a LinearLayout root. inflate creates the tree and hands it to bind. bind finds each
 * view by id in the order the fields are declared and passes them to the private constructor. The
 * first lookup that returns null stops the process with a NullPointerException naming that id, so
 * a built object always has every field set.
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

public final class ActivityApplyCardSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the leading capital of its id R.id.PevCardStaff, unlike the other pev fields.
   */
  @NonNull
  public final PublicEditView PevCardStaff;

  @NonNull
  public final PublicEditView pevCardStore;

  @NonNull
  public final PublicEditView pevCellphoneNumber;

  @NonNull
  public final PublicEditView pevName;

  @NonNull
  public final PublicEditView pevSalesAmount;

  @NonNull
  public final PublicEditView pevSalesperson;

  @NonNull
  public final PublicEditView pevTime;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvOfflinePay;

  @NonNull
  public final TextView tvOnLinePay;

  /**
   * Private; bind is the only caller and calls it only after all ten views were found.
   */
  private ActivityApplyCardSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull PublicEditView PevCardStaff, @NonNull PublicEditView pevCardStore,
      @NonNull PublicEditView pevCellphoneNumber, @NonNull PublicEditView pevName,
      @NonNull PublicEditView pevSalesAmount, @NonNull PublicEditView pevSalesperson,
      @NonNull PublicEditView pevTime, @NonNull TopBar topbar, @NonNull TextView tvOfflinePay,
      @NonNull TextView tvOnLinePay) {
    this.rootView = rootView;
    this.PevCardStaff = PevCardStaff;
    this.pevCardStore = pevCardStore;
    this.pevCellphoneNumber = pevCellphoneNumber;
    this.pevName = pevName;
    this.pevSalesAmount = pevSalesAmount;
    this.pevSalesperson = pevSalesperson;
    this.pevTime = pevTime;
    this.topbar = topbar;
    this.tvOfflinePay = tvOfflinePay;
    this.tvOnLinePay = tvOnLinePay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent; the parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.activity_apply_card_submit, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw, with id still
    // holding the last id searched.
    missingId: {
      id = R.id.PevCardStaff;
      PublicEditView PevCardStaff = ViewBindings.findChildViewById(rootView, id);
      if (PevCardStaff == null) {
        // Example: if PevCardStaff is found but pevCardStore is not, the break leaves id equal to
        // R.id.pevCardStore, so the message names pevCardStore and the remaining eight ids are
        // never looked up.
        break missingId;
      }

      id = R.id.pevCardStore;
      PublicEditView pevCardStore = ViewBindings.findChildViewById(rootView, id);
      if (pevCardStore == null) {
        break missingId;
      }

      id = R.id.pevCellphoneNumber;
      PublicEditView pevCellphoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pevCellphoneNumber == null) {
        break missingId;
      }

      id = R.id.pevName;
      PublicEditView pevName = ViewBindings.findChildViewById(rootView, id);
      if (pevName == null) {
        break missingId;
      }

      id = R.id.pevSalesAmount;
      PublicEditView pevSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (pevSalesAmount == null) {
        break missingId;
      }

      id = R.id.pevSalesperson;
      PublicEditView pevSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (pevSalesperson == null) {
        break missingId;
      }

      id = R.id.pevTime;
      PublicEditView pevTime = ViewBindings.findChildViewById(rootView, id);
      if (pevTime == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvOfflinePay;
      TextView tvOfflinePay = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePay == null) {
        break missingId;
      }

      id = R.id.tvOnLinePay;
      TextView tvOnLinePay = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLinePay == null) {
        break missingId;
      }

      // Needs the root passed to bind to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityApplyCardSubmitBinding((LinearLayout) rootView, PevCardStaff, pevCardStore,
          pevCellphoneNumber, pevName, pevSalesAmount, pevSalesperson, pevTime, topbar,
          tvOfflinePay, tvOnLinePay);
    }
    // Resolves the numeric id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
