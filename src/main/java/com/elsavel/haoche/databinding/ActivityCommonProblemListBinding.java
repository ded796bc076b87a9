/*
 * Binds the common problem list layout. Its LinearLayout root holds a RefreshListView, an
 * AppCompatEditText for search input and a TopBar. An inflate overload builds
 * R.layout.activity_common_problem_list and passes the root to bind. bind resolves the three
 * children by id and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

import com.elsavel.haoche.R;
import com.elsavel.refreshview.RefreshListView;
import com.elsavel.widget.TopBar;

public final class ActivityCommonProblemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshListView refreshListview;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final TopBar topbar;

  /**
   * Only bind reaches this private constructor, so the three fields are views found in the same
   * tree as rootView.
   */
  private ActivityCommonProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshListView refreshListview, @NonNull AppCompatEditText searchText,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.refreshListview = refreshListview;
    this.searchText = searchText;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A true attachToParent adds the root with addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_common_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order refreshListview, searchText, topbar. If searchText is missing, id
    // is R.id.searchText at the break, and topbar is never checked.
    missingId: {
      id = R.id.refreshListview;
      RefreshListView refreshListview = ViewBindings.findChildViewById(rootView, id);
      if (refreshListview == null) {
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

      // The cast to LinearLayout comes after all lookups, so it only matters when every child was
      // found.
      return new ActivityCommonProblemListBinding((LinearLayout) rootView, refreshListview,
          searchText, topbar);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
