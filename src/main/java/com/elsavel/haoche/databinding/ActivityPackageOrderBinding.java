/*
 * Binds the activity_package_order layout, rooted at a LinearLayout, to four final fields: a
 * RefreshListView, an edit text, the top bar and a text view. Both inflate overloads end in bind,
 * which checks the views in a fixed order and throws on the first one absent.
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

import com.elsavel.haoche.R;
import com.elsavel.refreshview.RefreshListView;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPackageOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshListView refreshListview;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * Reached only through bind, once all four views have been found.
   */
  private ActivityPackageOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshListView refreshListview, @NonNull AppCompatEditText searchText,
      @NonNull TopBar topbar, @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.refreshListview = refreshListview;
    this.searchText = searchText;
    this.topbar = topbar;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root itself instead of parent; parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_package_order, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // If refreshListview and searchText are found but topbar is not, id holds R.id.topbar when the
    // block is left, so only that name appears in the message.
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

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPackageOrderBinding((LinearLayout) rootView, refreshListview, searchText,
          topbar, tvSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
