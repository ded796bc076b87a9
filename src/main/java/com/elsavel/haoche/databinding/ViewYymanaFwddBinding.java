/*
 * Gives typed access to the five required children of a layout inflated directly into a caller's
 * parent: three money text views, a tab strip and a date-time range selector. The parent doubles
 * as the root, so inflate must attach first and then bind the parent. bind fails with the id of
 * the first child it cannot find, checking mjds, mwjz, myhx, tabLayout and textFwddView in that
 * order.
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

public final class ViewYymanaFwddBinding implements ViewBinding {
  @NonNull
  public final MoneyDisplayTextView mjds;

  @NonNull
  public final MoneyDisplayTextView mwjz;

  @NonNull
  public final MoneyDisplayTextView myhx;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DateTimeRangeSelectView textFwddView;

  private ViewYymanaFwddBinding(@NonNull View rootView, @NonNull MoneyDisplayTextView mjds,
      @NonNull MoneyDisplayTextView mwjz, @NonNull MoneyDisplayTextView myhx,
      @NonNull TabLayout tabLayout, @NonNull DateTimeRangeSelectView textFwddView) {
    this.rootView = rootView;
    this.mjds = mjds;
    this.mwjz = mwjz;
    this.myhx = myhx;
    this.tabLayout = tabLayout;
    this.textFwddView = textFwddView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * For a binding made by inflate this is the caller's parent, not a view created from the layout,
   * so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public static ViewYymanaFwddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.mjds;
      // A child found under this id but of a different class fails the cast with
      // ClassCastException rather than the missing-view exception.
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

      id = R.id.textFwddView;
      DateTimeRangeSelectView textFwddView = (DateTimeRangeSelectView) ViewBindings.findChildViewById(rootView, id);
      if (textFwddView == null) {
        break missingId;
      }

      return new ViewYymanaFwddBinding(rootView, mjds, mwjz, myhx, tabLayout, textFwddView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewYymanaFwddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though the parameter is annotated: with a null parent nothing would be attached
    // and bind would be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_yymana_fwdd, parent);
    return bind(parent);
  }
}
