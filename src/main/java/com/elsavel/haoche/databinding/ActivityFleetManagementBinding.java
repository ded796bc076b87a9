/*
 * Binds the activity_fleet_management layout: a TextView searchBtn, an AppCompatEditText
 * searchText, a TopBar, and the view at layoutRv. The view at layoutRv is exposed as the object
 * FrameRefreshListBinding.bind returns for it. The inflate overloads create the tree and call
 * bind. bind finds each id in turn, wraps the layoutRv view as soon as it is found, and builds
 * this binding once every lookup has succeeded.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import app.binding2.FrameRefreshListBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFleetManagementBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the result of FrameRefreshListBinding.bind for the layoutRv view, not the view itself.
   */
  public final FrameRefreshListBinding layoutRv;

  public final TextView searchBtn;

  public final AppCompatEditText searchText;

  public final TopBar topbar;

  private ActivityFleetManagementBinding(LinearLayout rootView,
      FrameRefreshListBinding layoutRv, TextView searchBtn,
      AppCompatEditText searchText, TopBar topbar) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
    this.topbar = topbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFleetManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFleetManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fleet_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException when a found
   * view or the root has the wrong class.
   */
  public static ActivityFleetManagementBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layoutRv;
      // Looked up as a plain View with no cast, since it is only passed on to
      // FrameRefreshListBinding.bind.
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // Runs before searchBtn, searchText and topbar are looked up, so this nested bind happens
      // even when a later id turns out to be missing.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.searchBtn;
      TextView searchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityFleetManagementBinding((LinearLayout) rootView, binding_layoutRv,
          searchBtn, searchText, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
