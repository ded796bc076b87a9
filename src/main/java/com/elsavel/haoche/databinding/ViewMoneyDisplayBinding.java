/*
 * Binds the view_money_display layout, which inflate attaches into a required parent before
 * binding that parent as root, and exposes two AppCompatTextView children, title and tvMoney. bind
 * fails with a NullPointerException naming whichever of the two ids it finds missing first.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ViewMoneyDisplayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvMoney;

  private ViewMoneyDisplayBinding(@NonNull View rootView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.title = title;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoneyDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected because parent receives the inflated views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_money_display, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMoneyDisplayBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The title id constant comes from the com.lxj.xpopup R class, while tvMoney uses the app's
      // own R.
      id = com.lxj.xpopup.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView is kept uncast as a View.
      return new ViewMoneyDisplayBinding(rootView, title, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
