/*
 * Binds the activity_fleet_information layout. Its LinearLayout root contains an AppBarLayout, a
 * CircleImageView, llfun, a SlidingTabLayout, a ViewPager, a TopBar and several text views. The
 * inflate overloads build the tree and pass it to bind. bind looks up all thirteen child ids,
 * casts each to its declared class and only then calls the private constructor. Because every view
 * is checked before construction, a caller holding an instance can use any field without a null
 * check; the tab layout and pager are exposed separately and are not connected here.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFleetInformationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appbarLayout;

  public final CircleImageView civHeader;

  public final LinearLayout llfun;

  public final SlidingTabLayout tabLayout;

  public final TopBar topbar;

  public final TextView tvCumulativeConsumption;

  /**
   * tvEdit, tvPhone and tvbilling are typed AppCompatTextView while the other text views are
   * TextView, so bind's casts need the views at those three ids to be AppCompatTextView or a
   * subclass.
   */
  public final AppCompatTextView tvEdit;

  public final TextView tvLastArrivalTime;

  public final TextView tvName;

  public final TextView tvNumberOfVehicles;

  public final AppCompatTextView tvPhone;

  public final AppCompatTextView tvbilling;

  public final ViewPager viewpager;

  /**
   * Private; reachable only through bind, which has already checked every argument for null.
   */
  private ActivityFleetInformationBinding(LinearLayout rootView,
      AppBarLayout appbarLayout, CircleImageView civHeader,
      LinearLayout llfun, SlidingTabLayout tabLayout, TopBar topbar,
      TextView tvCumulativeConsumption, AppCompatTextView tvEdit,
      TextView tvLastArrivalTime, TextView tvName,
      TextView tvNumberOfVehicles, AppCompatTextView tvPhone,
      AppCompatTextView tvbilling, ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.civHeader = civHeader;
    this.llfun = llfun;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.tvCumulativeConsumption = tvCumulativeConsumption;
    this.tvEdit = tvEdit;
    this.tvLastArrivalTime = tvLastArrivalTime;
    this.tvName = tvName;
    this.tvNumberOfVehicles = tvNumberOfVehicles;
    this.tvPhone = tvPhone;
    this.tvbilling = tvbilling;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFleetInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation; addView attaches the root afterwards when
   * requested, and throws a NullPointerException for a null parent.
   */
  public static ActivityFleetInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fleet_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the resource name of the first id that finds no view, or
   * ClassCastException if a found view is not of the cast class.
   */
  public static ActivityFleetInformationBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing lookup. For
    // example, with tv_edit absent, the first six lookups succeed, id equals R.id.tv_edit, and the
    // remaining six are skipped.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.civHeader;
      CircleImageView civHeader = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.llfun;
      LinearLayout llfun = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llfun == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCumulativeConsumption;
      TextView tvCumulativeConsumption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeConsumption == null) {
        break missingId;
      }

      // Ids here mix snake case (tv_edit, tv_name, tv_phone) and camel case, while fields are
      // always camel case, so for these three the id and field names differ.
      id = R.id.tv_edit;
      AppCompatTextView tvEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLastArrivalTime;
      TextView tvLastArrivalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberOfVehicles;
      TextView tvNumberOfVehicles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfVehicles == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvbilling;
      AppCompatTextView tvbilling = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvbilling == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityFleetInformationBinding((LinearLayout) rootView, appbarLayout, civHeader,
          llfun, tabLayout, topbar, tvCumulativeConsumption, tvEdit, tvLastArrivalTime, tvName,
          tvNumberOfVehicles, tvPhone, tvbilling, viewpager);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
