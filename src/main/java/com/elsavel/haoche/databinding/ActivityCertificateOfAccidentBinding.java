/*
 * Turns an inflated layout into a typed holder of fourteen child views, so callers reach them as
 * final fields instead of repeated lookups. Either inflate overload produces the view tree and
 * hands it to bind. bind finds every child by id, stops at the first one absent and throws, and
 * otherwise builds the binding through the private constructor. The object keeps no state beyond
 * those references, so it stays valid only as long as the view tree it was bound to.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.ypx.imagepicker.widget.AddImageView;

/**
 * Instances exist only through bind, so every field is non-null once an instance is returned.
 */
public final class ActivityCertificateOfAccidentBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it, and all other fields are
   * descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final TextView certOfAccident;

  @NonNull
  public final TextView deptionVouchers;

  @NonNull
  public final AppCompatImageView imageCertOfAccident;

  @NonNull
  public final AddImageView imageCertificateOfInsurance;

  @NonNull
  public final AppCompatImageView imageDeptionVouchers;

  @NonNull
  public final AddImageView imageLossOrder;

  @NonNull
  public final AppCompatImageView imageMaintenanceList;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvYou;

  /**
   * Only bind calls this, after each argument has been checked for null, so it stores the
   * references without further checks.
   */
  private ActivityCertificateOfAccidentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOK,
      @NonNull TextView certOfAccident, @NonNull TextView deptionVouchers,
      @NonNull AppCompatImageView imageCertOfAccident,
      @NonNull AddImageView imageCertificateOfInsurance,
      @NonNull AppCompatImageView imageDeptionVouchers, @NonNull AddImageView imageLossOrder,
      @NonNull AppCompatImageView imageMaintenanceList, @NonNull LinearLayout llType,
      @NonNull Space spaceView, @NonNull TextView tvTitle, @NonNull TextView tvWu,
      @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.certOfAccident = certOfAccident;
    this.deptionVouchers = deptionVouchers;
    this.imageCertOfAccident = imageCertOfAccident;
    this.imageCertificateOfInsurance = imageCertificateOfInsurance;
    this.imageDeptionVouchers = imageDeptionVouchers;
    this.imageLossOrder = imageLossOrder;
    this.imageMaintenanceList = imageMaintenanceList;
    this.llType = llType;
    this.spaceView = spaceView;
    this.tvTitle = tvTitle;
    this.tvWu = tvWu;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityCertificateOfAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so attachment happens here through addView, while a
   * non-null parent still supplies layout params for the root. When attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityCertificateOfAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer identifies the layout resource to inflate; that layout must contain every id
    // that bind looks up.
    View root = inflater.inflate(2131558475, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the id lookups whether or not the root was attached, so a layout missing any child
    // fails here even after addView has run.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all fourteen ids below it; the cast at the end throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityCertificateOfAccidentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: if btnCancel is found but btnOK is not, id is R.id.btnOK when the break runs, the
      // remaining twelve lookups are skipped, and the exception message names btnOK's resource.
      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.certOfAccident;
      TextView certOfAccident = ViewBindings.findChildViewById(rootView, id);
      if (certOfAccident == null) {
        break missingId;
      }

      id = R.id.deptionVouchers;
      TextView deptionVouchers = ViewBindings.findChildViewById(rootView, id);
      if (deptionVouchers == null) {
        break missingId;
      }

      id = R.id.imageCertOfAccident;
      AppCompatImageView imageCertOfAccident = ViewBindings.findChildViewById(rootView, id);
      if (imageCertOfAccident == null) {
        break missingId;
      }

      id = R.id.imageCertificateOfInsurance;
      AddImageView imageCertificateOfInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imageCertificateOfInsurance == null) {
        break missingId;
      }

      id = R.id.imageDeptionVouchers;
      AppCompatImageView imageDeptionVouchers = ViewBindings.findChildViewById(rootView, id);
      if (imageDeptionVouchers == null) {
        break missingId;
      }

      id = R.id.imageLossOrder;
      AddImageView imageLossOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageLossOrder == null) {
        break missingId;
      }

      id = R.id.imageMaintenanceList;
      AppCompatImageView imageMaintenanceList = ViewBindings.findChildViewById(rootView, id);
      if (imageMaintenanceList == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWu;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the root element of the
      // layout is a LinearLayout.
      return new ActivityCertificateOfAccidentBinding((LinearLayout) rootView, btnCancel, btnOK,
          certOfAccident, deptionVouchers, imageCertOfAccident, imageCertificateOfInsurance,
          imageDeptionVouchers, imageLossOrder, imageMaintenanceList, llType, spaceView, tvTitle,
          tvWu, tvYou);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message;
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this class disagree about a required id,
    // not that a caller passed null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
