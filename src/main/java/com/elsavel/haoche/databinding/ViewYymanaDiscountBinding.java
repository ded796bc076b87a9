/*
 * Binds the view_yymana_discount layout into a required parent and exposes five children: three
 * MoneyDisplayTextView fields, a TabLayout and a DateTimeRangeSelectView. inflate attaches the
 * layout to parent and binds parent as the root. bind looks up the five ids in declaration order
 * and either builds the binding or throws with the resource name of the first missing id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.yymanagement.widget.DateTimeRangeSelectView;
import com.elsavel.haoche.widget.MoneyDisplayTextView;
import com.google.android.material.tabs.TabLayout;

public final class ViewYymanaDiscountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MoneyDisplayTextView mhyqyh;

  @NonNull
  public final MoneyDisplayTextView mmfqyh;

  @NonNull
  public final MoneyDisplayTextView mspqyh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as the app's DateTimeRangeSelectView, so the view with this id must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final DateTimeRangeSelectView textDiscountView;

  private ViewYymanaDiscountBinding(@NonNull View rootView, @NonNull MoneyDisplayTextView mhyqyh,
      @NonNull MoneyDisplayTextView mmfqyh, @NonNull MoneyDisplayTextView mspqyh,
      @NonNull TabLayout tabLayout, @NonNull DateTimeRangeSelectView textDiscountView) {
    this.rootView = rootView;
    this.mhyqyh = mhyqyh;
    this.mmfqyh = mmfqyh;
    this.mspqyh = mspqyh;
    this.tabLayout = tabLayout;
    this.textDiscountView = textDiscountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYymanaDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected because the layout is attached into parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent. The returned view is dropped because bind works
    // from parent.
    inflater.inflate(R.layout.view_yymana_discount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewYymanaDiscountBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Example: with the three money fields present but tabLayout missing, the break leaves id at
    // R.id.tabLayout, and textDiscountView is never searched for.
    missingId: {
      id = R.id.mhyqyh;
      MoneyDisplayTextView mhyqyh = ViewBindings.findChildViewById(rootView, id);
      if (mhyqyh == null) {
        break missingId;
      }

      id = R.id.mmfqyh;
      MoneyDisplayTextView mmfqyh = ViewBindings.findChildViewById(rootView, id);
      if (mmfqyh == null) {
        break missingId;
      }

      id = R.id.mspqyh;
      MoneyDisplayTextView mspqyh = ViewBindings.findChildViewById(rootView, id);
      if (mspqyh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textDiscountView;
      DateTimeRangeSelectView textDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ViewYymanaDiscountBinding(rootView, mhyqyh, mmfqyh, mspqyh, tabLayout,
          textDiscountView);
    }
    // getResourceName converts the failing id into a full name of the form package:id/tabLayout
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
