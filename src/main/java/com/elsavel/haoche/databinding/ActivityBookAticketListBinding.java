/*
 * Binds the activity_book_aticket_list layout to final, typed fields. The inflate methods build
 * the tree and call bind. bind finds eight views by id in a fixed order, among them a Guideline, a
 * SlidingTabLayout and a LazyViewPager, and passes them with the root to the private constructor.
 * If any id is missing, bind throws instead of returning, so each field of a returned binding
 * refers to a view in the tree, and getRoot returns its root.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.elsavel.widget.lazyviewpager.LazyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityBookAticketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Guideline is checked like every other view here, so removing it from the layout makes bind
   * fail just as a missing visible view would.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView orderScan;

  @NonNull
  public final SlidingTabLayout slideLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTotalBills;

  @NonNull
  public final LazyViewPager viewpager;

  /**
   * Private; only bind constructs it, after all eight lookups succeed.
   */
  private ActivityBookAticketListBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideLine, @NonNull AppCompatImageView orderScan,
      @NonNull SlidingTabLayout slideLayout, @NonNull TopBar topbar, @NonNull TextView tvTime,
      @NonNull TextView tvTimeRange, @NonNull TextView tvTotalBills,
      @NonNull LazyViewPager viewpager) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.orderScan = orderScan;
    this.slideLayout = slideLayout;
    this.topbar = topbar;
    this.tvTime = tvTime;
    this.tvTimeRange = tvTimeRange;
    this.tvTotalBills = tvTotalBills;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAticketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAticketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here; attaching, if asked for, happens
    // separately just below.
    View root = inflater.inflate(R.layout.activity_book_aticket_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAticketListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The first null in this order ends the search: with tv_time and viewpager both gone, id is
    // left on tv_time and only that name is reported.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.orderScan;
      AppCompatImageView orderScan = ViewBindings.findChildViewById(rootView, id);
      if (orderScan == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tvTotalBills;
      TextView tvTotalBills = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBills == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LazyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new ActivityBookAticketListBinding((LinearLayout) rootView, guideLine, orderScan,
          slideLayout, topbar, tvTime, tvTimeRange, tvTotalBills, viewpager);
    }
    // Builds the readable resource name of the id left by the failed lookup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
