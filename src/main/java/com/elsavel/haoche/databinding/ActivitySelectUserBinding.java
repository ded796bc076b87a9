/*
 * Binds R.layout.activity_select_user, whose LinearLayout root holds an included list layout and a
 * TopBar. inflate creates the tree and passes its root to bind. bind finds both views by id, wraps
 * the include in a FrameRefreshListBinding, and builds the binding through the private
 * constructor. A missing id ends in a NullPointerException that names it.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.FrameRefreshListBinding;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivitySelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final TopBar topbar;

  private ActivitySelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout's own root and not the parent;
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // layoutRv is checked and wrapped before topbar is looked up, so if both are missing, the
      // error names layoutRv.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivitySelectUserBinding((LinearLayout) rootView, binding_layoutRv, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
