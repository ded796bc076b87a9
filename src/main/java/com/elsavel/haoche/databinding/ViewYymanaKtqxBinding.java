/*
 * Gives typed access to the six required children of a layout inflated directly into a caller's
 * parent: a LinearLayout, three money text views, a tab strip and a date-time range selector.
 * inflate attaches the layout's views to the parent and binds that parent. bind looks each child
 * up by id and returns a binding only when all six are present.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.yymanagement.widget.DateTimeRangeSelectView;
import com.elsavel.haoche.widget.MoneyDisplayTextView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewYymanaKtqxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llStatisticalArea;

  @NonNull
  public final MoneyDisplayTextView mjds;

  @NonNull
  public final MoneyDisplayTextView mwjz;

  @NonNull
  public final MoneyDisplayTextView myhx;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DateTimeRangeSelectView textKtqxView;

  private ViewYymanaKtqxBinding(@NonNull View rootView,
      @NonNull LinearLayout llStatisticalArea, @NonNull MoneyDisplayTextView mjds,
      @NonNull MoneyDisplayTextView mwjz, @NonNull MoneyDisplayTextView myhx,
      @NonNull TabLayout tabLayout, @NonNull DateTimeRangeSelectView textKtqxView) {
    this.rootView = rootView;
    this.llStatisticalArea = llStatisticalArea;
    this.mjds = mjds;
    this.mwjz = mwjz;
    this.myhx = myhx;
    this.tabLayout = tabLayout;
    this.textKtqxView = textKtqxView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private final View rootView;

  @NonNull
  public static ViewYymanaKtqxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each null result breaks out of this block past the return. Since id was assigned just before
    // the lookup, the throw below reports exactly the child that was missing.
    missingId: {
      // Looked up first, so when it is absent the exception names llStatisticalArea even if later
      // children are missing too.
      id = R.id.llStatisticalArea;
      LinearLayout llStatisticalArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatisticalArea == null) {
        break missingId;
      }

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

      id = R.id.textKtqxView;
      DateTimeRangeSelectView textKtqxView = (DateTimeRangeSelectView) ViewBindings.findChildViewById(rootView, id);
      if (textKtqxView == null) {
        break missingId;
      }

      return new ViewYymanaKtqxBinding(rootView, llStatisticalArea, mjds, mwjz, myhx, tabLayout,
          textKtqxView);
    }
    // Example: with llStatisticalArea, mjds and mwjz present but myhx absent, id holds R.id.myhx
    // and the message ends with a name of the form package:id/myhx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewYymanaKtqxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the new views to parent. The returned view is unused since bind works on parent,
    // which also becomes the root.
    inflater.inflate(R.layout.view_yymana_ktqx, parent);
    return bind(parent);
  }
}
