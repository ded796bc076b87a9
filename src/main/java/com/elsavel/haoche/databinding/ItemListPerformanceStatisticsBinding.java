/*
 * Binds the item_list_performance_statistics layout, a LinearLayout root with nine TextViews.
 * inflate creates the tree, adds it to the parent only when asked, and passes it to bind. bind
 * looks up the nine ids under the root in declaration order, setting id before each lookup so that
 * a failure can name it. It builds the binding only when all nine are present.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListPerformanceStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its name matches R.id.OwnedStore, the capitalized id that bind looks up.
   */
  @NonNull
  public final TextView OwnedStore;

  @NonNull
  public final TextView accessoriesSales;

  @NonNull
  public final TextView membershipCardSales;

  @NonNull
  public final TextView projectConstruction;

  @NonNull
  public final TextView projectSales;

  @NonNull
  public final TextView storedValueCardSales;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView userName;

  /**
   * Private. Only bind calls it, after each of the nine lookups returned non-null.
   */
  private ItemListPerformanceStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView OwnedStore, @NonNull TextView accessoriesSales,
      @NonNull TextView membershipCardSales, @NonNull TextView projectConstruction,
      @NonNull TextView projectSales, @NonNull TextView storedValueCardSales,
      @NonNull TextView tvSeeDetails, @NonNull TextView tvTotal, @NonNull TextView userName) {
    this.rootView = rootView;
    this.OwnedStore = OwnedStore;
    this.accessoriesSales = accessoriesSales;
    this.membershipCardSales = membershipCardSales;
    this.projectConstruction = projectConstruction;
    this.projectSales = projectSales;
    this.storedValueCardSales = storedValueCardSales;
    this.tvSeeDetails = tvSeeDetails;
    this.tvTotal = tvTotal;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters without attaching. The
    // explicit add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_performance_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup has no children to search, so the first lookup, OwnedStore,
   * fails and the message names it. If only userName is missing, eight lookups succeed and the
   * message ends with id/userName.
   */
  @NonNull
  public static ItemListPerformanceStatisticsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.OwnedStore;
      TextView OwnedStore = ViewBindings.findChildViewById(rootView, id);
      if (OwnedStore == null) {
        break missingId;
      }

      id = R.id.accessoriesSales;
      TextView accessoriesSales = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesSales == null) {
        break missingId;
      }

      id = R.id.membershipCardSales;
      TextView membershipCardSales = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardSales == null) {
        break missingId;
      }

      id = R.id.projectConstruction;
      TextView projectConstruction = ViewBindings.findChildViewById(rootView, id);
      if (projectConstruction == null) {
        break missingId;
      }

      id = R.id.projectSales;
      TextView projectSales = ViewBindings.findChildViewById(rootView, id);
      if (projectSales == null) {
        break missingId;
      }

      id = R.id.storedValueCardSales;
      TextView storedValueCardSales = ViewBindings.findChildViewById(rootView, id);
      if (storedValueCardSales == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      TextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type that holds all nine children
      // throws ClassCastException here.
      return new ItemListPerformanceStatisticsBinding((LinearLayout) rootView, OwnedStore,
          accessoriesSales, membershipCardSales, projectConstruction, projectSales,
          storedValueCardSales, tvSeeDetails, tvTotal, userName);
    }
    // getResourceName throws Resources.NotFoundException if id has no entry in the root's
    // resources, and that exception replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
