/*
 * Binds R.layout.activity_history_report, a LinearLayout root with three required children:
 * orderScan, topbar and viewpager, typed as AppCompatImageView, TopBar and LazyViewPager. inflate
 * always inflates unattached and then calls bind. bind looks up each child in that order and
 * builds the binding only when all three exist; otherwise it throws, naming the first absent id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.elsavel.widget.lazyviewpager.LazyViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHistoryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView orderScan;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final LazyViewPager viewpager;

  private ActivityHistoryReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView orderScan, @NonNull TopBar topbar,
      @NonNull LazyViewPager viewpager) {
    this.rootView = rootView;
    this.orderScan = orderScan;
    this.topbar = topbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so bind always
    // receives the inflated root; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching the end of this block means all three lookups succeeded. Any break skips the return
    // and falls through to the throw below, with id still holding the failed lookup.
    missingId: {
      id = R.id.orderScan;
      AppCompatImageView orderScan = ViewBindings.findChildViewById(rootView, id);
      if (orderScan == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LazyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if bind is given a view whose class is not
      // LinearLayout.
      return new ActivityHistoryReportBinding((LinearLayout) rootView, orderScan, topbar,
          viewpager);
    }
    // Turns the id left by the failed lookup, for example R.id.viewpager when orderScan and topbar
    // were found, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
