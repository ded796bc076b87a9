/*
 * Binds fragment_driver_list, whose NestedScrollView root holds a RecyclerView driverList, an
 * image view ivScan, a search field, a search button and an add-driver text view. bind looks up
 * the five children in a fixed order and returns a binding only if all are found. The first
 * missing one ends the search, and bind throws a NullPointerException naming its ID. inflate
 * builds the tree and delegates to bind.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class FragmentDriverListBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the layout's root to that type; getRoot returns
   * it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView driverList;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final TextView tvAddDriver;

  @NonNull
  public final TextView tvSearchBtn;

  private FragmentDriverListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView driverList, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatEditText searchText, @NonNull TextView tvAddDriver,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.driverList = driverList;
    this.ivScan = ivScan;
    this.searchText = searchText;
    this.tvAddDriver = tvAddDriver;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a non-null parent only supplies layout
    // params, and the addView below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so the throw after the block reports the view that
    // failed rather than the last one found.
    missingId: {
      id = R.id.driverList;
      RecyclerView driverList = ViewBindings.findChildViewById(rootView, id);
      if (driverList == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tvAddDriver;
      TextView tvAddDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDriver == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // Example: with driverList and ivScan present but searchText absent, the break happens with
      // id equal to R.id.searchText, and tvAddDriver and tvSearchBtn are never looked up.
      return new FragmentDriverListBinding((NestedScrollView) rootView, driverList, ivScan,
          searchText, tvAddDriver, tvSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
