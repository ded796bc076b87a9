/*
 * Gives typed access to the views of the activity_search_goods layout through final fields, so
 * callers skip repeated id lookups. Both inflate overloads end in bind. bind finds each required
 * child by id and stops at the first one that is absent. It then either builds the holder or
 * throws an exception naming that id. The constructor is private and only bind calls it, so every
 * instance has all nineteen views present and a LinearLayout root.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.RYEmptyView;
import com.elsavel.widget.TopBar;
import com.elsavel.widget.bottomnavigation.view.TabSwitchButton;
import com.flyco.tablayout.widget.MsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchGoodsBinding implements ViewBinding {
  /**
   * Private so that it is reached only through getRoot, already narrowed to the LinearLayout type
   * that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RYEmptyView emptyview;

  @NonNull
  public final AppCompatImageView imageBrand;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSales;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llComplex;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llVINSearch;

  @NonNull
  public final MsgView msgview;

  @NonNull
  public final TextView reElection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final TabSwitchButton tabbutton;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final Button tvSearchBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null here; each
   * one is stored as given.
   */
  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView, @NonNull RYEmptyView emptyview,
      @NonNull AppCompatImageView imageBrand, @NonNull ImageView ivClear, @NonNull ImageView ivPrice,
      @NonNull ImageView ivSales, @NonNull AppCompatImageView ivScan, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llComplex, @NonNull LinearLayout llPrice, @NonNull LinearLayout llSales,
      @NonNull LinearLayout llVINSearch, @NonNull MsgView msgview, @NonNull TextView reElection,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchText,
      @NonNull TabSwitchButton tabbutton, @NonNull TopBar topbar, @NonNull TextView tvCarModel,
      @NonNull Button tvSearchBtn) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.imageBrand = imageBrand;
    this.ivClear = ivClear;
    this.ivPrice = ivPrice;
    this.ivSales = ivSales;
    this.ivScan = ivScan;
    this.llBrand = llBrand;
    this.llComplex = llComplex;
    this.llPrice = llPrice;
    this.llSales = llSales;
    this.llVINSearch = llVINSearch;
    this.msgview = msgview;
    this.reElection = reElection;
    this.recyclerView = recyclerView;
    this.searchText = searchText;
    this.tabbutton = tabbutton;
    this.topbar = topbar;
    this.tvCarModel = tvCarModel;
    this.tvSearchBtn = tvSearchBtn;
  }

  /**
   * Meets the ViewBinding contract by returning the root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params from it;
    // attachToRoot stays false, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    // Lookups run in field order, so only the first absent view is reported. For example, if
    // ivClear and tvSearchBtn are both absent, emptyview and imageBrand are found, id is set to
    // R.id.ivClear, and the block exits there.
    missingId: {
      id = R.id.emptyview;
      // findChildViewById returns null when no descendant has the id, and the null checks rely on
      // that; a match of another view class fails at the typed assignment instead.
      RYEmptyView emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.imageBrand;
      AppCompatImageView imageBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageBrand == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivSales;
      ImageView ivSales = ViewBindings.findChildViewById(rootView, id);
      if (ivSales == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.llBrand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llComplex;
      LinearLayout llComplex = ViewBindings.findChildViewById(rootView, id);
      if (llComplex == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.llVINSearch;
      LinearLayout llVINSearch = ViewBindings.findChildViewById(rootView, id);
      if (llVINSearch == null) {
        break missingId;
      }

      id = R.id.msgview;
      MsgView msgview = ViewBindings.findChildViewById(rootView, id);
      if (msgview == null) {
        break missingId;
      }

      id = R.id.reElection;
      TextView reElection = ViewBindings.findChildViewById(rootView, id);
      if (reElection == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tabbutton;
      TabSwitchButton tabbutton = ViewBindings.findChildViewById(rootView, id);
      if (tabbutton == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      Button tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeed; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, emptyview, imageBrand, ivClear,
          ivPrice, ivSales, ivScan, llBrand, llComplex, llPrice, llSales, llVINSearch, msgview,
          reElection, recyclerView, searchText, tabbutton, topbar, tvCarModel, tvSearchBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the caller gets a NullPointerException whose message ends
    // with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
