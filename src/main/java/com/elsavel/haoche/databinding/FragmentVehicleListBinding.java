/*
 * Binds the fragment_vehicle_list layout: a NestedScrollView root with a RecyclerView, a scan
 * image, a search edit field and two TextViews. Callers get an instance from inflate, which
 * inflates the tree and passes it to bind, or from bind on an already inflated tree. bind searches
 * the five children in order and builds the binding only if all exist. The first missing child
 * stops the search and is reported by resource name in a NullPointerException.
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

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVehicleListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final TextView tvNewVehicle;

  @NonNull
  public final TextView tvSearchBtn;

  private FragmentVehicleListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView carList, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatEditText searchText, @NonNull TextView tvNewVehicle,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.carList = carList;
    this.ivScan = ivScan;
    this.searchText = searchText;
    this.tvNewVehicle = tvNewVehicle;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only shapes the root's LayoutParams. Attaching
    // happens on the next lines so that bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleListBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its search, so after a break id names the missing view.
    // For example, with carList and ivScan present but searchText absent, the message names
    // searchText, and tvNewVehicle and tvSearchBtn are never looked up.
    missingId: {
      id = R.id.carList;
      RecyclerView carList = ViewBindings.findChildViewById(rootView, id);
      if (carList == null) {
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

      id = R.id.tvNewVehicle;
      TextView tvNewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVehicle == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      return new FragmentVehicleListBinding((NestedScrollView) rootView, carList, ivScan,
          searchText, tvNewVehicle, tvSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
