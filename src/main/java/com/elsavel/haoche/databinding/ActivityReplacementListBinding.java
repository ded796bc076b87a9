/*
 * Gives typed access to the replacement list layout, which holds the same search field, tab strip,
 * top bar and ViewPager as the project list, plus an AppCompatImageView exposed as openEye. Either
 * inflate overload builds the tree and passes its root to bind. bind resolves the five children by
 * id, casts the root to LinearLayout and returns a complete binding, or throws with the name of
 * the first id it could not find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Only bind constructs instances, so every field, openEye included, is non-null once an object
 * exists.
 */
public final class ActivityReplacementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView openEye;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityReplacementListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView openEye, @NonNull AppCompatEditText searchText,
      @NonNull SlidingTabLayout tabLayout, @NonNull TopBar topbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.openEye = openEye;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attaching is done by hand afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_replacement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id leaves the root already added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementListBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // openEye is looked up first, so a layout lacking both it and the pager reports the openEye
    // id.
    missingId: {
      id = R.id.openEye;
      // A view of another type under this id makes the assignment throw ClassCastException instead
      // of reaching the missing-id message.
      AppCompatImageView openEye = ViewBindings.findChildViewById(rootView, id);
      if (openEye == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The unchecked cast means a root other than LinearLayout fails here even after all five
      // children were found.
      return new ActivityReplacementListBinding((LinearLayout) rootView, openEye, searchText,
          tabLayout, topbar, viewpager);
    }
    // id still holds the last value assigned before the break, and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
