/*
 * Gives typed access to R.layout.fragment_maintenance_single, a LinearLayout root with one
 * required RefreshListView. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and then call bind. bind finds the list by id or throws.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.refreshview.RefreshListView;

/**
 * Both fields are final and set once by bind.
 */
public final class FragmentMaintenanceSingleBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RefreshListView refreshListview;

  private FragmentMaintenanceSingleBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RefreshListView refreshListview) {
    this.rootView = rootView;
    this.refreshListview = refreshListview;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentMaintenanceSingleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentMaintenanceSingleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maintenance_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentMaintenanceSingleBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.refreshListview;
      // The lookup's result type comes from this assignment, so a view of another class under this
      // id fails with ClassCastException rather than returning null.
      RefreshListView refreshListview = ViewBindings.findChildViewById(rootView, id);
      if (refreshListview == null) {
        break missingId;
      }

      // Reached only when the list was found. The root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentMaintenanceSingleBinding((LinearLayout) rootView, refreshListview);
    }
    // This path is taken only when refreshListview is absent, so its name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
