/*
 * Gives typed access to the eight required children of a layout inflated directly into a caller's
 * parent: six money text views, a tab strip and a date-time range selector. The fields hxMoney,
 * jdMoney and wjzMoney come from ids written with underscores (hx_money, jd_money and wjz_money),
 * while the rest match their ids exactly. inflate attaches the views to the parent and binds that
 * parent, and bind either fills every field or throws with the first missing id.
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

public final class ViewYymanaHdBinding implements ViewBinding {
  @NonNull
  public final MoneyDisplayTextView hxMoney;

  @NonNull
  public final MoneyDisplayTextView jdMoney;

  @NonNull
  public final MoneyDisplayTextView mjds;

  @NonNull
  public final MoneyDisplayTextView mwjz;

  @NonNull
  public final MoneyDisplayTextView myhx;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DateTimeRangeSelectView textHdView;

  @NonNull
  public final MoneyDisplayTextView wjzMoney;

  /**
   * Takes the children in the same order bind finds them. Every argument is non-null because bind
   * only reaches this call after all eight lookups succeed.
   */
  private ViewYymanaHdBinding(@NonNull View rootView, @NonNull MoneyDisplayTextView hxMoney,
      @NonNull MoneyDisplayTextView jdMoney, @NonNull MoneyDisplayTextView mjds,
      @NonNull MoneyDisplayTextView mwjz, @NonNull MoneyDisplayTextView myhx,
      @NonNull TabLayout tabLayout, @NonNull DateTimeRangeSelectView textHdView,
      @NonNull MoneyDisplayTextView wjzMoney) {
    this.rootView = rootView;
    this.hxMoney = hxMoney;
    this.jdMoney = jdMoney;
    this.mjds = mjds;
    this.mwjz = mwjz;
    this.myhx = myhx;
    this.tabLayout = tabLayout;
    this.textHdView = textHdView;
    this.wjzMoney = wjzMoney;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private final View rootView;

  @NonNull
  public static ViewYymanaHdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The checks run in the order listed, so only the first absent child is reported. If jd_money
    // and wjz_money are both missing, the message names jd_money and wjz_money is never looked up.
    missingId: {
      id = R.id.hx_money;
      MoneyDisplayTextView hxMoney = (MoneyDisplayTextView) ViewBindings.findChildViewById(rootView, id);
      if (hxMoney == null) {
        break missingId;
      }

      id = R.id.jd_money;
      MoneyDisplayTextView jdMoney = (MoneyDisplayTextView) ViewBindings.findChildViewById(rootView, id);
      if (jdMoney == null) {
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

      id = R.id.textHdView;
      DateTimeRangeSelectView textHdView = (DateTimeRangeSelectView) ViewBindings.findChildViewById(rootView, id);
      if (textHdView == null) {
        break missingId;
      }

      id = R.id.wjz_money;
      MoneyDisplayTextView wjzMoney = (MoneyDisplayTextView) ViewBindings.findChildViewById(rootView, id);
      if (wjzMoney == null) {
        break missingId;
      }

      return new ViewYymanaHdBinding(rootView, hxMoney, jdMoney, mjds, mwjz, myhx, tabLayout,
          textHdView, wjzMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. For hx_money this gives a name ending in id/hx_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewYymanaHdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_yymana_hd, parent);
    // bind receives parent, so getRoot later returns the caller's parent, and the lookups run over
    // everything under parent, including any views it held before this inflate.
    return bind(parent);
  }
}
