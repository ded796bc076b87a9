/*
 * Inflates or wraps the contract-car statistics layout and exposes its eleven required child
 * views, among them two tab layouts, a ViewPager and a custom display view, as typed fields.
 * inflate always delegates to bind, which looks up each id in order. The first missing id stops
 * the lookup and makes bind throw an exception naming it; otherwise the private constructor stores
 * every view.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.ContractCarsDisplayView;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityContractCarStatisticsBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView et;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView st;

  @NonNull
  public final ContractCarsDisplayView staticDisplayView;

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
   * Only bind calls this, and only after every lookup has succeeded, so no parameter is ever null.
   */
  private ActivityContractCarStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView et,
      @NonNull LinearLayout llTime, @NonNull TextView st,
      @NonNull ContractCarsDisplayView staticDisplayView, @NonNull CommonTabLayout tabLayout,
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
  public static ActivityContractCarStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractCarStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here; it is attached explicitly
    // afterwards, and only when asked.
    View root = inflater.inflate(R.layout.activity_contract_car_statistics, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractCarStatisticsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block leaves id set to the view that failed, which the code
    // after the block reports.
    missingId: {
      id = R.id.et;
      TextView et = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // This id is written as a literal int rather than an R.id constant, but it is looked up and
      // reported on failure in exactly the same way as the others.
      id = 2131362715;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.st;
      TextView st = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      id = R.id.staticDisplayView;
      // The cast ties this id to the project's ContractCarsDisplayView class; a view of another
      // type here gives ClassCastException instead of a missing-id error.
      ContractCarsDisplayView staticDisplayView = (ContractCarsDisplayView) ViewBindings.findChildViewById(rootView, id);
      if (staticDisplayView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      SlidingTabLayout tabLayout1 = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; tv1, tv2 and tv3 share a
      // type, so swapping any two of them would still compile but would wire the wrong views.
      return new ActivityContractCarStatisticsBinding((LinearLayout) rootView, et, llTime, st,
          staticDisplayView, tabLayout, tabLayout1, topbar, tv1, tv2, tv3, viewpager);
    }
    // The failing int id is resolved to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
