/*
 * Holds typed references to the views of the popwindow_settlement_voucher layout: two buttons,
 * three image views, a Space and two text views inside a CardView root. inflate builds the layout
 * and passes its root to bind, and bind may also wrap a view already built from that layout. bind
 * checks the eight children in declaration order and throws at the first absent one, so a returned
 * binding never holds a null field. No public field points to the root; the CardView is reachable
 * only through getRoot.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowSettlementVoucherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final AppCompatImageView imageCertificateOfInsurance;

  @NonNull
  public final AppCompatImageView imageLossOrder;

  @NonNull
  public final AppCompatImageView imageMaintenanceList;

  /**
   * The Space is looked up like every other view, so removing it from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tipCertificateOfInsurance;

  @NonNull
  public final TextView tipLossOrder;

  /**
   * Arguments arrive in the order bind found them; the constructor only stores them.
   */
  private PopwindowSettlementVoucherBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOK,
      @NonNull AppCompatImageView imageCertificateOfInsurance,
      @NonNull AppCompatImageView imageLossOrder,
      @NonNull AppCompatImageView imageMaintenanceList, @NonNull Space spaceView,
      @NonNull TextView tipCertificateOfInsurance, @NonNull TextView tipLossOrder) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.imageCertificateOfInsurance = imageCertificateOfInsurance;
    this.imageLossOrder = imageLossOrder;
    this.imageMaintenanceList = imageMaintenanceList;
    this.spaceView = spaceView;
    this.tipCertificateOfInsurance = tipCertificateOfInsurance;
    this.tipLossOrder = tipLossOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static PopwindowSettlementVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSettlementVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root comes back instead of the parent; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.popwindow_settlement_voucher, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSettlementVoucherBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the failed view; only
    // the first missing view in this order is ever reported.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imageCertificateOfInsurance;
      AppCompatImageView imageCertificateOfInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imageCertificateOfInsurance == null) {
        break missingId;
      }

      id = R.id.imageLossOrder;
      AppCompatImageView imageLossOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageLossOrder == null) {
        break missingId;
      }

      id = R.id.imageMaintenanceList;
      AppCompatImageView imageMaintenanceList = ViewBindings.findChildViewById(rootView, id);
      if (imageMaintenanceList == null) {
        break missingId;
      }

      // A missing spaceView stops bind here even if both text views that follow are present.
      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tipCertificateOfInsurance;
      TextView tipCertificateOfInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tipCertificateOfInsurance == null) {
        break missingId;
      }

      id = R.id.tipLossOrder;
      TextView tipLossOrder = ViewBindings.findChildViewById(rootView, id);
      if (tipLossOrder == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all eight lookups succeed, so a root of
      // another type passes the child checks and then throws ClassCastException.
      return new PopwindowSettlementVoucherBinding((CardView) rootView, btnCancel, btnOK,
          imageCertificateOfInsurance, imageLossOrder, imageMaintenanceList, spaceView,
          tipCertificateOfInsurance, tipLossOrder);
    }
    // Converts the failing ID to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
