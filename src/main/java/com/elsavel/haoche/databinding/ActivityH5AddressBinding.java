/*
 * Binds the views of the activity_h5_address layout: inflate builds the view tree and passes it to
 * bind, which finds the DWebView and TopBar children by id and stores them with the LinearLayout
 * root. If either child is absent, bind throws.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import wendu.dsbridge.DWebView;

public final class ActivityH5AddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dwebview;

  @NonNull
  public final TopBar topbar;

  private ActivityH5AddressBinding(@NonNull LinearLayout rootView, @NonNull DWebView dwebview,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.dwebview = dwebview;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5AddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters, then attaches below; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_h5_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5AddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.dwebview;
      DWebView dwebview = ViewBindings.findChildViewById(rootView, id);
      if (dwebview == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityH5AddressBinding((LinearLayout) rootView, dwebview, topbar);
    }
    // id still holds the failed lookup, e.g. R.id.topbar when only the top bar is missing, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
