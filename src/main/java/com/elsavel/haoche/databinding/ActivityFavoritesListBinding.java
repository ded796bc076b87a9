/*
 * Binds the activity_favorites_list layout: a LinearLayout root holding llBootom, a
 * RefreshListView, a TopBar and three TextViews (tvDelete, tvSelectAll and tvSelected). The
 * inflate overloads create the tree and call bind. bind resolves each id into a typed view and
 * builds the binding only when all six are present. Every field is final, so callers can read them
 * after construction but cannot replace them.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.haoche.R;
import com.elsavel.refreshview.RefreshListView;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFavoritesListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llBootom;

  public final RefreshListView refreshListview;

  public final TopBar topbar;

  public final TextView tvDelete;

  public final TextView tvSelectAll;

  public final TextView tvSelected;

  private ActivityFavoritesListBinding(LinearLayout rootView,
      LinearLayout llBootom, RefreshListView refreshListview,
      TopBar topbar, TextView tvDelete, TextView tvSelectAll,
      TextView tvSelected) {
    this.rootView = rootView;
    this.llBootom = llBootom;
    this.refreshListview = refreshListview;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvSelected = tvSelected;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFavoritesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. The view is added to it separately, and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  public static ActivityFavoritesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains all six ids with the expected view
   * classes. Otherwise it throws NullPointerException for a missing id or ClassCastException for a
   * wrong class.
   */
  public static ActivityFavoritesListBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Lookups run in the order listed, so if both tvDelete and tvSelected are absent, only
    // tvDelete is reported.
    missingId: {
      id = R.id.llBootom;
      LinearLayout llBootom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBootom == null) {
        break missingId;
      }

      id = R.id.refreshListview;
      RefreshListView refreshListview = (RefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (refreshListview == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ActivityFavoritesListBinding((LinearLayout) rootView, llBootom, refreshListview,
          topbar, tvDelete, tvSelectAll, tvSelected);
    }
    // Converts the numeric id into its resource name for the message; callers that want to handle
    // a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
