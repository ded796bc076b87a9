/*
 * Binds the activity_business_statistics layout to final, typed fields. The inflate methods build
 * the tree and call bind, which finds eleven views by id in a fixed order and passes them with the
 * root to the private constructor. The layout carries two tab bars of different classes, a
 * CommonTabLayout and a SlidingTabLayout, plus a ViewPager, each bound to its own field. A missing
 * id makes bind throw, so a returned binding has every field set.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.StaticDisplayView;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityBusinessStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView et;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView st;

  @NonNull
  public final StaticDisplayView staticDisplayView;

  /**
   * bind assigns each lookup result to a variable of this field's type. If the tabLayout id sat on
   * a SlidingTabLayout instead, that assignment would throw a ClassCastException rather than
   * report a missing view.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout tabLayout1;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind is the only caller, after all eleven checks pass.
   */
  private ActivityBusinessStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView et,
      @NonNull LinearLayout llTime, @NonNull TextView st,
      @NonNull StaticDisplayView staticDisplayView, @NonNull CommonTabLayout tabLayout,
      @NonNull SlidingTabLayout tabLayout1, @NonNull TopBar topbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.et = et;
    this.llTime = llTime;
    this.st = st;
    this.staticDisplayView = staticDisplayView;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater give the root layout params; attaching is still
    // decided by the check below.
    View root = inflater.inflate(R.layout.activity_business_statistics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessStatisticsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups stop at the first null: with staticDisplayView and viewpager both missing, id stays
    // on staticDisplayView and the exception names only that one.
    missingId: {
      id = R.id.et;
      TextView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.st;
      TextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      id = R.id.staticDisplayView;
      StaticDisplayView staticDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (staticDisplayView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      SlidingTabLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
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

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ActivityBusinessStatisticsBinding((LinearLayout) rootView, et, llTime, st,
          staticDisplayView, tabLayout, tabLayout1, topbar, tv1, tv2, tv3, viewpager);
    }
    // Maps the id of the failed lookup to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
