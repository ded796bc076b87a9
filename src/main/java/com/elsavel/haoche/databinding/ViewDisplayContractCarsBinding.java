/*
 * Binds the view_display_contract_cars layout, which holds six MoneyDisplayTextView children that
 * callers reach through public final fields. inflate attaches the layout to a required parent and
 * binds the parent, making it the root. bind looks up the six ids in a fixed order and returns a
 * binding only when all of them exist; otherwise it throws with the resource name of the first
 * absent id. The field names and ids match ViewDisplayStaticBinding exactly; only the inflated
 * layout differs.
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

public final class ViewDisplayContractCarsBinding implements ViewBinding {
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
   * Private; only bind calls it, after all six views were found.
   */
  private ViewDisplayContractCarsBinding(@NonNull View rootView, @NonNull MoneyDisplayTextView mdtgds,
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
  public static ViewDisplayContractCarsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected because the layout is attached into parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it. The returned view is discarded
    // because bind works from parent.
    inflater.inflate(R.layout.view_display_contract_cars, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDisplayContractCarsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Example: if mdtgds and mdtgz are found but mdtjctc is not, id is R.id.mdtjctc at the break,
    // and the message ends in id/mdtjctc.
    missingId: {
      id = R.id.mdtgds;
      // The generic return type casts each match to MoneyDisplayTextView, so a view of another
      // class with this id throws ClassCastException rather than counting as missing.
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

      return new ViewDisplayContractCarsBinding(rootView, mdtgds, mdtgz, mdtjctc, mdtskyj, mdtss,
          mdtys);
    }
    // getResourceName resolves the integer id back to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
