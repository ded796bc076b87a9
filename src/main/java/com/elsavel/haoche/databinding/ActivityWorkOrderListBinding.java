/*
 * Binds the work order list layout to typed view references. The inflate overloads build the view
 * tree from R.layout.activity_work_order_list and pass its root to bind. bind looks up the search
 * field, tab strip, top bar and view pager under that root before any object is made. A binding is
 * therefore only constructed once all four children are found and the root is cast to
 * LinearLayout, and its final fields keep pointing at those same views.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityWorkOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityWorkOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText searchText, @NonNull SlidingTabLayout tabLayout,
      @NonNull TopBar topbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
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
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no layout params from a container, and the returned root
    // is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below so that bind receives the layout's own root rather than the parent it
    // was added to.
    View root = inflater.inflate(R.layout.activity_work_order_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labelled block
    // leaves the first missing id there. Views after that one are not searched.
    missingId: {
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

      return new ActivityWorkOrderListBinding((LinearLayout) rootView, searchText, tabLayout,
          topbar, viewpager);
    }
    // For example, if the tab strip is absent, id still holds R.id.tabLayout, and the message ends
    // with its full resource name, of the form package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
