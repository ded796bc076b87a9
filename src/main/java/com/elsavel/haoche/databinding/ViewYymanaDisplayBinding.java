/*
 * Gives typed access to the six required children of a layout whose views are inflated straight
 * into a caller's parent, so that parent acts as the root. inflate attaches the layout's views to
 * the parent and passes the same parent to bind. bind looks up each child by id in a fixed order
 * and either builds the binding or throws an exception naming the first id it could not find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.yymanagement.widget.DateTimeRangeSelectView;
import com.elsavel.haoche.widget.MoneyDisplayTextView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewYymanaDisplayBinding implements ViewBinding {
  @NonNull
  public final MoneyDisplayTextView mjds;

  @NonNull
  public final MoneyDisplayTextView mwjz;

  @NonNull
  public final MoneyDisplayTextView myjz;

  @NonNull
  public final MoneyDisplayTextView mywg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DateTimeRangeSelectView textDisplayView;

  private ViewYymanaDisplayBinding(@NonNull View rootView, @NonNull MoneyDisplayTextView mjds,
      @NonNull MoneyDisplayTextView mwjz, @NonNull MoneyDisplayTextView myjz,
      @NonNull MoneyDisplayTextView mywg, @NonNull TabLayout tabLayout,
      @NonNull DateTimeRangeSelectView textDisplayView) {
    this.rootView = rootView;
    this.mjds = mjds;
    this.mwjz = mwjz;
    this.myjz = myjz;
    this.mywg = mywg;
    this.tabLayout = tabLayout;
    this.textDisplayView = textDisplayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private final View rootView;

  @NonNull
  public static ViewYymanaDisplayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Because id is set
    // just before every lookup, it still holds the missing child's id when control reaches the
    // throw.
    missingId: {
      id = R.id.mjds;
      MoneyDisplayTextView mjds = (MoneyDisplayTextView) ViewBindings.findChildViewById(rootView, id);
      if (mjds == null) {
        break missingId;
      }

      id = R.id.mwjz;
      MoneyDisplayTextView mwjz = (MoneyDisplayTextView) ViewBindings.findChildViewById(rootView, id);
      if (mwjz == null) {
        break missingId;
      }

      id = R.id.myjz;
      MoneyDisplayTextView myjz = (MoneyDisplayTextView) ViewBindings.findChildViewById(rootView, id);
      if (myjz == null) {
        break missingId;
      }

      id = R.id.mywg;
      MoneyDisplayTextView mywg = (MoneyDisplayTextView) ViewBindings.findChildViewById(rootView, id);
      if (mywg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textDisplayView;
      DateTimeRangeSelectView textDisplayView = (DateTimeRangeSelectView) ViewBindings.findChildViewById(rootView, id);
      if (textDisplayView == null) {
        break missingId;
      }

      return new ViewYymanaDisplayBinding(rootView, mjds, mwjz, myjz, mywg, tabLayout,
          textDisplayView);
    }
    // Example: if mjds and mwjz are found but myjz is not, id equals R.id.myjz here.
    // getResourceName then gives a name of the form package:id/myjz, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewYymanaDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because bind then searches parent itself.
    inflater.inflate(R.layout.view_yymana_display, parent);
    return bind(parent);
  }
}
