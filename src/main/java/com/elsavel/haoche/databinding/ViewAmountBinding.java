/*
 * Gives typed access to two image buttons and an edit text from the view_amount layout, which is
 * always inflated into an existing parent. inflate attaches the layout to parent and then binds
 * parent itself, so the binding's root is the caller's ViewGroup rather than a new view. bind
 * resolves the three required children by id and throws, naming the first one that is missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ViewAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnIncrease;

  @NonNull
  public final AppCompatEditText etAmount;

  private ViewAmountBinding(@NonNull View rootView, @NonNull AppCompatImageView btnDecrease,
      @NonNull AppCompatImageView btnIncrease, @NonNull AppCompatEditText etAmount) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached to it and it becomes the binding root. A
    // null parent fails here with a named message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root with no attach flag makes the inflater attach the layout to parent.
    // The returned view is not kept because bind works from parent.
    inflater.inflate(R.layout.view_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in the order btnDecrease, btnIncrease, etAmount. If only etAmount is absent, the
    // message names etAmount even though both buttons were found.
    missingId: {
      id = R.id.btnDecrease;
      AppCompatImageView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      AppCompatImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view holding the three children is
      // accepted as root.
      return new ViewAmountBinding(rootView, btnDecrease, btnIncrease, etAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
