/*
 * Binds the view_display_static layout into a caller's ViewGroup and exposes six
 * MoneyDisplayTextView children through public final fields. inflate attaches the layout to parent
 * and binds parent as the root. bind uses the same ids in the same order as
 * ViewDisplayContractCarsBinding and does not check which layout a view came from, so any root
 * holding those six ids binds. It returns only when all six are present; otherwise it throws,
 * naming the first missing id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.MoneyDisplayTextView;

public final class ViewDisplayStaticBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MoneyDisplayTextView mdtgds;

  @NonNull
  public final MoneyDisplayTextView mdtgz;

  @NonNull
  public final MoneyDisplayTextView mdtjctc;

  @NonNull
  public final MoneyDisplayTextView mdtskyj;

  @NonNull
  public final MoneyDisplayTextView mdtss;

  @NonNull
  public final MoneyDisplayTextView mdtys;

  /**
   * Private; bind calls it only after every one of the six lookups succeeded.
   */
  private ViewDisplayStaticBinding(@NonNull View rootView, @NonNull MoneyDisplayTextView mdtgds,
      @NonNull MoneyDisplayTextView mdtgz, @NonNull MoneyDisplayTextView mdtjctc,
      @NonNull MoneyDisplayTextView mdtskyj, @NonNull MoneyDisplayTextView mdtss,
      @NonNull MoneyDisplayTextView mdtys) {
    this.rootView = rootView;
    this.mdtgds = mdtgds;
    this.mdtgz = mdtgz;
    this.mdtjctc = mdtjctc;
    this.mdtskyj = mdtskyj;
    this.mdtss = mdtss;
    this.mdtys = mdtys;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisplayStaticBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected because the layout is attached into parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root means the inflated views are added to parent. The return value is ignored
    // because bind works from parent.
    inflater.inflate(R.layout.view_display_static, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDisplayStaticBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Example: if the first four ids are found but mdtss is not, the break leaves id at
    // R.id.mdtss, and mdtys is never searched for.
    missingId: {
      id = R.id.mdtgds;
      // A view with this id that is not a MoneyDisplayTextView throws ClassCastException at this
      // assignment, before the null check.
      MoneyDisplayTextView mdtgds = ViewBindings.findChildViewById(rootView, id);
      if (mdtgds == null) {
        break missingId;
      }

      id = R.id.mdtgz;
      MoneyDisplayTextView mdtgz = ViewBindings.findChildViewById(rootView, id);
      if (mdtgz == null) {
        break missingId;
      }

      id = R.id.mdtjctc;
      MoneyDisplayTextView mdtjctc = ViewBindings.findChildViewById(rootView, id);
      if (mdtjctc == null) {
        break missingId;
      }

      id = R.id.mdtskyj;
      MoneyDisplayTextView mdtskyj = ViewBindings.findChildViewById(rootView, id);
      if (mdtskyj == null) {
        break missingId;
      }

      id = R.id.mdtss;
      MoneyDisplayTextView mdtss = ViewBindings.findChildViewById(rootView, id);
      if (mdtss == null) {
        break missingId;
      }

      id = R.id.mdtys;
      MoneyDisplayTextView mdtys = ViewBindings.findChildViewById(rootView, id);
      if (mdtys == null) {
        break missingId;
      }

      // rootView is kept without a cast, so it stays the caller's parent as given.
      return new ViewDisplayStaticBinding(rootView, mdtgds, mdtgz, mdtjctc, mdtskyj, mdtss, mdtys);
    }
    // getResourceName maps the int back to a name of the form package:id/mdtss for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
