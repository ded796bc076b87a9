/*
 * Binds fragment_book_a_ticket_list: a LinearLayout root holding the image view ivScan, a search
 * field with its search button, a SlidingTabLayout, a LazyViewPager and an inner LinearLayout l1.
 * inflate builds the tree, and bind resolves all six children in a fixed order, returning a
 * binding only when every lookup succeeds. The first child not found stops the search, and bind
 * throws a NullPointerException naming that ID.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.lazyviewpager.LazyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * All six child fields are final and non-null once constructed, so callers may use them without
 * checks for the binding's lifetime.
 */
public final class FragmentBookATicketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final LazyViewPager viewpager;

  private FragmentBookATicketListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivScan, @NonNull LinearLayout l1,
      @NonNull AppCompatEditText searchText, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvSearchBtn, @NonNull LazyViewPager viewpager) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.l1 = l1;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
    this.tvSearchBtn = tvSearchBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookATicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookATicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only supplies layout
    // params, and the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_book_a_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookATicketListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivScan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The layout ID is tab_layout while the field is tabLayout, so searching the layout for this
      // view needs the snake_case name.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LazyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported. If both searchText and viewpager were
      // absent, id would hold R.id.searchText at the break, since ivScan and l1 were found first
      // and the search stopped there.
      return new FragmentBookATicketListBinding((LinearLayout) rootView, ivScan, l1, searchText,
          tabLayout, tvSearchBtn, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
