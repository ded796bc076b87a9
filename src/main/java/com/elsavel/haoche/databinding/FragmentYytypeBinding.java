/*
 * Binds the fragment_yytype layout: a LinearLayout root with a Space, a SlidingTabLayout and a
 * LazyViewPager. inflate creates the tree and calls bind, which looks up space, tabLayout and
 * viewpager in that order and returns a binding only if each is found. Otherwise bind throws a
 * NullPointerException carrying the first missing view's resource name.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;
import com.elsavel.widget.lazyviewpager.LazyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentYytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held even though a Space draws nothing, because bind requires it and fails without it.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LazyViewPager viewpager;

  private FragmentYytypeBinding(@NonNull LinearLayout rootView, @NonNull Space space,
      @NonNull SlidingTabLayout tabLayout, @NonNull LazyViewPager viewpager) {
    this.rootView = rootView;
    this.space = space;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yytype, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView runs on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYytypeBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. A missing tabLayout after a found space reports
    // R.id.tabLayout, and viewpager is then never searched.
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LazyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentYytypeBinding((LinearLayout) rootView, space, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
