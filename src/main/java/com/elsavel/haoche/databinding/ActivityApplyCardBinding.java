/*
 * Gives typed access to the apply-card screen's views: an AppBarLayout, a SlidingTabLayout, a
 * TopBar, four TextViews and a ViewPager. inflate builds the layout tree and passes its root to
 * bind. bind looks up each view by id in a fixed order, then wraps them with the root cast to
 * RelativeLayout. The first missing id ends the search with a NullPointerException that names it.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityApplyCardBinding implements ViewBinding {
  /**
   * Typed RelativeLayout so getRoot returns that type; bind's cast enforces it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNumberPlate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ViewPager viewpager;

  private ActivityApplyCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TopBar topbar, @NonNull TextView tvName, @NonNull TextView tvNextStep,
      @NonNull TextView tvNumberPlate, @NonNull TextView tvPhone, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.tvName = tvName;
    this.tvNextStep = tvNextStep;
    this.tvNumberPlate = tvNumberPlate;
    this.tvPhone = tvPhone;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which is what bind must
    // receive; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_apply_card, parent, false);
    // A true flag with a null parent would fail on this call, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so leaving this block by break keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The snake_case id tv_name feeds the camelCase field tvName; tv_phone maps to tvPhone the
      // same way, while the other ids already match their field names.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityApplyCardBinding((RelativeLayout) rootView, appbarLayout, tabLayout,
          topbar, tvName, tvNextStep, tvNumberPlate, tvPhone, viewpager);
    }
    // The full resource name is used so the exception states which id was missing rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
