/*
 * Wraps the item_list_user layout so callers reach its avatar image, car list and three text views
 * through final fields instead of repeated lookups. Both inflate overloads end in bind, and a row
 * that is already inflated can go straight to bind. bind checks every required child before it
 * builds the object, so any instance it returns holds only non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageLV;

  @NonNull
  public final RecyclerView listCar;

  @NonNull
  public final TextView tvCarOwner;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvPhoneNumber;

  private ItemListUserBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageLV,
      @NonNull RecyclerView listCar, @NonNull TextView tvCarOwner, @NonNull TextView tvGrowthValue,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.imageLV = imageLV;
    this.listCar = listCar;
    this.tvCarOwner = tvCarOwner;
    this.tvGrowthValue = tvGrowthValue;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout params for the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_list_user, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException,
    // so that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of the labelled
    // block, id still names the child that was missing.
    missingId: {
      id = R.id.imageLV;
      AppCompatImageView imageLV = ViewBindings.findChildViewById(rootView, id);
      if (imageLV == null) {
        break missingId;
      }

      id = R.id.listCar;
      RecyclerView listCar = ViewBindings.findChildViewById(rootView, id);
      if (listCar == null) {
        break missingId;
      }

      id = R.id.tvCarOwner;
      TextView tvCarOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwner == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      TextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a root of the wrong type could raise a ClassCastException.
      return new ItemListUserBinding((LinearLayout) rootView, imageLV, listCar, tvCarOwner,
          tvGrowthValue, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
