/*
 * Gives typed access to the report details layout, exposing twenty-six descendant views of a
 * LinearLayout root: mostly text views, plus an image adder, a flexbox container, several linear
 * containers, a top bar and one field typed only as View. Both inflate overloads build the tree
 * from that layout and hand its root to bind. bind resolves every child by id in the same order as
 * the fields, casts the root and passes everything to the private constructor. A single absent id
 * makes bind throw, so callers never receive an object with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.google.android.flexbox.FlexboxLayout;
import com.ypx.imagepicker.widget.AddImageView;

/**
 * Instances exist only through bind, which checks each of the twenty-six views first, so no public
 * field can be null.
 */
public final class ActivityReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImageView addImageView;

  /**
   * This field comes from the flexbox library, and bind requires the view under the flowLayout id
   * to be a FlexboxLayout, not just any container.
   */
  @NonNull
  public final FlexboxLayout flowLayout;

  @NonNull
  public final LinearLayout lDescription;

  @NonNull
  public final LinearLayout lT;

  /**
   * Typed as View, so any widget under this id satisfies bind, and callers get only View methods
   * from it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llShowSelectPop;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCheckTime;

  /**
   * The only text field typed AppCompatTextView. The view under this id must be an
   * AppCompatTextView at runtime, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvKM;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUnfix;

  @NonNull
  public final TextView tvVIN;

  /**
   * Parameter order mirrors the lookup order in bind. Adding or removing a view means changing the
   * field list, this signature and the call in bind together.
   */
  private ActivityReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull FlexboxLayout flowLayout,
      @NonNull LinearLayout lDescription, @NonNull LinearLayout lT, @NonNull View line,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llShowSelectPop, @NonNull TopBar topbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAll, @NonNull TextView tvCarModel, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCheckTime, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvDescription, @NonNull TextView tvKM, @NonNull TextView tvMark,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvOrderType,
      @NonNull TextView tvPhone, @NonNull TextView tvUnfix, @NonNull TextView tvVIN) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.flowLayout = flowLayout;
    this.lDescription = lDescription;
    this.lT = lT;
    this.line = line;
    this.ll1 = ll1;
    this.llShowSelectPop = llShowSelectPop;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAll = tvAll;
    this.tvCarModel = tvCarModel;
    this.tvCarNumber = tvCarNumber;
    this.tvCheckTime = tvCheckTime;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvKM = tvKM;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOrderType = tvOrderType;
    this.tvPhone = tvPhone;
    this.tvUnfix = tvUnfix;
    this.tvVIN = tvVIN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as bind received it, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; prefer the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets LayoutInflater create layout params of the parent's type
    // without adding the root. The manual add just below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment comes before bind, so a missing id throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Takes any tree whose root is a LinearLayout and whose descendants hold all twenty-six required
   * ids. Each call repeats every lookup.
   */
  @NonNull
  public static ActivityReportDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Each step overwrites id before its lookup, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.addImageView;
      // findChildViewById looks only below rootView, never at rootView itself, and the result is
      // cast to the declared type on assignment.
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.lDescription;
      LinearLayout lDescription = ViewBindings.findChildViewById(rootView, id);
      if (lDescription == null) {
        break missingId;
      }

      id = R.id.lT;
      LinearLayout lT = ViewBindings.findChildViewById(rootView, id);
      if (lT == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View subclass passes here, so this step fails only when the id is absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llShowSelectPop;
      LinearLayout llShowSelectPop = ViewBindings.findChildViewById(rootView, id);
      if (llShowSelectPop == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCarNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvKM;
      TextView tvKM = ViewBindings.findChildViewById(rootView, id);
      if (tvKM == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUnfix;
      TextView tvUnfix = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfix == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = ViewBindings.findChildViewById(rootView, id);
      if (tvVIN == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than LinearLayout fails here even after
      // all twenty-six children were found.
      return new ActivityReportDetailsBinding((LinearLayout) rootView, addImageView, flowLayout,
          lDescription, lT, line, ll1, llShowSelectPop, topbar, tv1, tv2, tv3, tv4, tvAll,
          tvCarModel, tvCarNumber, tvCheckTime, tvConfirm, tvDescription, tvKM, tvMark, tvName,
          tvNo, tvOrderType, tvPhone, tvUnfix, tvVIN);
    }
    // Example: if the layout lacks only the tvVIN view, every earlier lookup succeeds and the last
    // one breaks with id set to that view's id. getResourceName then gives a message ending in
    // id/tvVIN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
