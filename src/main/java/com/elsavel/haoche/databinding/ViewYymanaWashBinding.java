/*
 * Gives typed access to five required children of a layout inflated directly into a caller's
 * parent: three money text views, a tab strip and a date-time range selector. The parent serves as
 * the root. inflate attaches first and then binds the parent, and bind throws with the first id it
 * cannot resolve.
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

public final class ViewYymanaWashBinding implements ViewBinding {
  @NonNull
  public final MoneyDisplayTextView mjds;

  @NonNull
  public final MoneyDisplayTextView mwjz;

  @NonNull
  public final MoneyDisplayTextView myhx;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DateTimeRangeSelectView textWashView;

  /**
   * Private so that instances come only from bind, which passes every argument only after finding
   * it.
   */
  private ViewYymanaWashBinding(@NonNull View rootView, @NonNull MoneyDisplayTextView mjds,
      @NonNull MoneyDisplayTextView mwjz, @NonNull MoneyDisplayTextView myhx,
      @NonNull TabLayout tabLayout, @NonNull DateTimeRangeSelectView textWashView) {
    this.rootView = rootView;
    this.mjds = mjds;
    this.mwjz = mwjz;
    this.myhx = myhx;
    this.tabLayout = tabLayout;
    this.textWashView = textWashView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private final View rootView;

  @NonNull
  public static ViewYymanaWashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run mjds, mwjz, myhx, tabLayout, then textWashView. A missing one breaks out here
    // with id still set to it, so it alone is named.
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

      id = R.id.myhx;
      MoneyDisplayTextView myhx = (MoneyDisplayTextView) ViewBindings.findChildViewById(rootView, id);
      if (myhx == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textWashView;
      DateTimeRangeSelectView textWashView = (DateTimeRangeSelectView) ViewBindings.findChildViewById(rootView, id);
      if (textWashView == null) {
        break missingId;
      }

      return new ViewYymanaWashBinding(rootView, mjds, mwjz, myhx, tabLayout, textWashView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException with the resource name appended, for example a name
    // of the form package:id/textWashView when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewYymanaWashBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, since a null parent would leave the views unattached and bind
    // would receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_yymana_wash, parent);
    return bind(parent);
  }
}
