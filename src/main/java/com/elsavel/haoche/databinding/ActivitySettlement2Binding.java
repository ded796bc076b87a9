/*
 * Gives typed access to the views of one layout. inflate builds the view tree from a layout
 * resource and passes the root to bind. bind finds each required child by ID in a fixed order and
 * passes them all to the private constructor. A missing child stops bind with a
 * NullPointerException that names that ID, so a returned binding never holds a null field.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettlement2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvScanQRCodeToPay;

  private ActivitySettlement2Binding(@NonNull LinearLayout rootView,
      @NonNull AddImageView addImageView, @NonNull TopBar topbar, @NonNull TextView tvOk,
      @NonNull TextView tvScanQRCodeToPay) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.topbar = topbar;
    this.tvOk = tvOk;
    this.tvScanQRCodeToPay = tvScanQRCodeToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlement2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters are generated for
    // it. Attaching is done separately below, and attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(2131558584, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlement2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup stores its ID in id before searching, so after a break, id still names the
      // view that was not found.
      id = 2131361915;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = 2131363534;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = 2131363729;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = 2131363828;
      TextView tvScanQRCodeToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQRCodeToPay == null) {
        break missingId;
      }

      return new ActivitySettlement2Binding((LinearLayout) rootView, addImageView, topbar, tvOk,
          tvScanQRCodeToPay);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
