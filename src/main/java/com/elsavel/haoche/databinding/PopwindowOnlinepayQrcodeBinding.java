/*
 * Gives typed access to the views of the popwindow_onlinepay_qrcode layout: a LinearLayout root
 * with a close icon, a QR image view and a title. Both inflate overloads end in bind, and bind can
 * also take a tree inflated elsewhere. bind looks up the three children in a fixed order and
 * constructs the object only if all are found. A missing child instead produces a
 * NullPointerException carrying its resource name.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowOnlinepayQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ibClose;

  /**
   * An empty image slot as far as this class goes; whatever image it shows must be set by the
   * caller after binding.
   */
  @NonNull
  public final AppCompatImageView imageQR;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  private PopwindowOnlinepayQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ibClose, @NonNull AppCompatImageView imageQR,
      @NonNull LinearLayout llRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.imageQR = imageQR;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowOnlinepayQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, since the inflater has
    // nothing to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowOnlinepayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, and that call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_onlinepay_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowOnlinepayQrcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.ib_close;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.imageQR;
      AppCompatImageView imageQR = ViewBindings.findChildViewById(rootView, id);
      if (imageQR == null) {
        break missingId;
      }

      // Only a cast, so id still holds R.id.imageQR; a root that is not a LinearLayout throws
      // ClassCastException here, after two lookups succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopwindowOnlinepayQrcodeBinding((LinearLayout) rootView, ibClose, imageQR, llRoot,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with ib_close and imageQR present but tvTitle absent, id is R.id.tvTitle and the
    // message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
