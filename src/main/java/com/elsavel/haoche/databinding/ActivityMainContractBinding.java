/*
 * Wraps the activity_main_contract layout, a LinearLayout root holding a DWebView and a TopBar.
 * The inflate overloads inflate the layout and pass its root to bind, which looks up dwebview,
 * then topbar, and either returns a binding with both set or throws naming the first id it did not
 * find.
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

public final class ActivityMainContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dwebview;

  @NonNull
  public final TopBar topbar;

  private ActivityMainContractBinding(@NonNull LinearLayout rootView, @NonNull DWebView dwebview,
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
  public static ActivityMainContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContractBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With neither view present, only dwebview is reported, since it is checked first.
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

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityMainContractBinding((LinearLayout) rootView, dwebview, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
