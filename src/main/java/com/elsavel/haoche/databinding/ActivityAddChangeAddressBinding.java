/*
 * Binds the R.layout.activity_add_change_address view tree to typed fields. inflate builds the
 * tree and hands its root to bind, which finds seven required children and only then calls the
 * private constructor. The root must be a LinearLayout, and every field is final, so one instance
 * always refers to one tree.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddChangeAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatEditText tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final AppCompatEditText tvUserPhone;

  private ActivityAddChangeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etUserName, @NonNull TopBar topbar, @NonNull TextView tvAdd,
      @NonNull AppCompatEditText tvAddress, @NonNull TextView tvCity, @NonNull TextView tvDefault,
      @NonNull AppCompatEditText tvUserPhone) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.topbar = topbar;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDefault = tvDefault;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater generates no LayoutParams from the root's layout_
    // attributes, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true. Passing parent still gives the
    // root LayoutParams of the parent's type, and adding it by hand keeps root as the inflated
    // view, whereas an attaching inflate returns parent. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChangeAddressBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each search, so break missingId leaves it naming the failed view; if
      // tvAdd is absent, id ends as R.id.tvAdd and the lookups after it never run.
      id = R.id.et_user_name;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatEditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      AppCompatEditText tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and this is checked only
      // after all seven children were found.
      return new ActivityAddChangeAddressBinding((LinearLayout) rootView, etUserName, topbar, tvAdd,
          tvAddress, tvCity, tvDefault, tvUserPhone);
    }
    // Yields a name of the form package:id/tvCity for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
