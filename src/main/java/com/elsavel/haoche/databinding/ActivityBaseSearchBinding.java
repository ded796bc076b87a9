/*
 * Binds the activity_base_search layout to final, typed fields, one of which is itself a binding.
 * The inflate methods build the tree and call bind, which finds twelve views by id in a fixed
 * order and passes them with the root to the private constructor. The view under layoutRv is
 * handed to FrameRefreshListBinding.bind at once, so that field holds the wrapper rather than a
 * raw View. Any missing id makes bind throw, so a returned binding has every field set, and
 * getRoot returns the root of the tree.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import app.binding2.FrameRefreshListBinding;

public final class ActivityBaseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBrand;

  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final AppCompatImageView ivScan;

  /**
   * Holds the nested binding made from the layoutRv view; reach that part of the screen through
   * the nested binding's own fields rather than through a View here.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBaseSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBrand,
      @NonNull FrameLayout flCity, @NonNull FrameLayout flSort, @NonNull AppCompatImageView ivScan,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull LinearLayout llFilter,
      @NonNull AppCompatEditText searchText, @NonNull TopBar topbar, @NonNull TextView tvBrand,
      @NonNull TextView tvCity, @NonNull TextView tvSearchBtn, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.flBrand = flBrand;
    this.flCity = flCity;
    this.flSort = flSort;
    this.ivScan = ivScan;
    this.layoutRv = layoutRv;
    this.llFilter = llFilter;
    this.searchText = searchText;
    this.topbar = topbar;
    this.tvBrand = tvBrand;
    this.tvCity = tvCity;
    this.tvSearchBtn = tvSearchBtn;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attaching is left to the
    // check below, so both cases share one inflate call.
    View root = inflater.inflate(R.layout.activity_base_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail on this call, so pass a parent
      // whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // If both flCity and tvSort were absent, the flCity check would break first and leave id on
    // flCity, so only that name would reach the message.
    missingId: {
      id = R.id.flBrand;
      FrameLayout flBrand = ViewBindings.findChildViewById(rootView, id);
      if (flBrand == null) {
        break missingId;
      }

      id = R.id.flCity;
      FrameLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.fl_sort;
      FrameLayout flSort = ViewBindings.findChildViewById(rootView, id);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layoutRv;
      // Fetched as a plain View because only the nested bind below needs it; the null check runs
      // first, so a missing layoutRv is reported by its own id.
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // Runs only with a non-null view, and before the remaining lookups below.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivityBaseSearchBinding((LinearLayout) rootView, flBrand, flCity, flSort, ivScan,
          binding_layoutRv, llFilter, searchText, topbar, tvBrand, tvCity, tvSearchBtn, tvSort);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
