/*
 * Wraps the activity_my_coupon_v2 layout and exposes nine of its child views as final typed
 * fields. It uses the same ids, types and lookup order as ActivityMyCouponBinding; only the
 * inflated layout resource differs. Control runs from inflate through a single inflation to bind,
 * which checks the ids one after another. bind returns a finished binding or throws
 * NullPointerException naming the first missing id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.elsavel.widget.lazyviewpager.LazyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMyCouponV2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llShowSelectPop;

  @NonNull
  public final SlidingTabLayout slideLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final LazyViewPager viewpager;

  @NonNull
  public final TextView youhui;

  private ActivityMyCouponV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llShowSelectPop, @NonNull SlidingTabLayout slideLayout,
      @NonNull TopBar topbar, @NonNull TextView tv1, @NonNull TextView tvAll,
      @NonNull AppCompatTextView tvConfirm, @NonNull LazyViewPager viewpager,
      @NonNull TextView youhui) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.llShowSelectPop = llShowSelectPop;
    this.slideLayout = slideLayout;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.viewpager = viewpager;
    this.youhui = youhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file is activity_my_coupon_v2, so a view renamed or removed there surfaces as an
    // exception from bind rather than at compile time.
    View root = inflater.inflate(R.layout.activity_my_coupon_v2, parent, false);
    // Attaches only on request. Passing true with a null parent ends in a NullPointerException
    // from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponV2Binding bind(@NonNull View rootView) {
    // Holds the id last tried; the throw below relies on it still naming the failed lookup.
    int id;
    missingId: {
      id = R.id.ll1;
      // The first check in the chain. The order of these blocks decides which id is reported when
      // more than one view is missing.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llShowSelectPop;
      LinearLayout llShowSelectPop = ViewBindings.findChildViewById(rootView, id);
      if (llShowSelectPop == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlidingTabLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A LazyViewPager is required here; a plain view pager under the viewpager id would fail the
      // implicit cast at this assignment.
      LazyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.youhui;
      TextView youhui = ViewBindings.findChildViewById(rootView, id);
      if (youhui == null) {
        break missingId;
      }

      // Argument order must match the constructor. tv1, tvAll and youhui share the TextView type,
      // so swapping two of them compiles and binds the wrong views.
      return new ActivityMyCouponV2Binding((LinearLayout) rootView, ll1, llShowSelectPop,
          slideLayout, topbar, tv1, tvAll, tvConfirm, viewpager, youhui);
    }
    // Example: if ll1 is absent, the first check breaks with id equal to R.id.ll1, and the message
    // names that id even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
