/*
 * Binds the tab layout, top bar and pager of the activity_approve_list layout to final fields.
 * inflate creates the tree and hands it to bind, which checks the three ids in order and builds
 * the binding only when all of them resolve.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.elsavel.widget.lazyviewpager.LazyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityApproveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final LazyViewPager viewpager;

  private ActivityApproveListBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TopBar topbar,
      @NonNull LazyViewPager viewpager) {
    this.rootView = rootView;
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
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not parent, is passed to bind; attaching is
    // done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_approve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor, and the missing view is then reported by the id set just
    // before the failed lookup.
    missingId: {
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
      // LazyViewPager is a custom class; a view of another class under R.id.viewpager causes
      // ClassCastException through the generic lookup.
      LazyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityApproveListBinding((LinearLayout) rootView, tabLayout, topbar, viewpager);
    }
    // A missing tabLayout, for example, produces a message whose resource name ends in
    // :id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
