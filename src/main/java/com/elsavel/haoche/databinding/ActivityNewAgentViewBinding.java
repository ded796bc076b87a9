/*
 * Binds the activity_new_agent_view layout to its LinearLayout root plus two child views, a TopBar
 * and a FrameLayout. inflate creates the tree and passes the root to bind. bind resolves the two
 * ids in order and throws on the first that is missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityNewAgentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topbar;

  /**
   * A FrameLayout found by the id webContainer. Only its type and id are checked.
   */
  @NonNull
  public final FrameLayout webContainer;

  private ActivityNewAgentViewBinding(@NonNull LinearLayout rootView, @NonNull TopBar topbar,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAgentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAgentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_new_agent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAgentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.webContainer;
      // Checked after topbar, so if both views are missing the message names topbar.
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a LinearLayout.
      return new ActivityNewAgentViewBinding((LinearLayout) rootView, topbar, webContainer);
    }
    // The exception is unchecked, and no partly filled binding is ever created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
