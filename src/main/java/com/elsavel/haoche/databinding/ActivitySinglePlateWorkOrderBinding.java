/*
 * Gives typed access to a layout made of an included list sub-layout, a TabLayout and a TopBar
 * under a LinearLayout root. inflate creates the tree and calls bind. bind finds the included view
 * first and wraps it in FrameRefreshListBinding, then checks the other two. A missing child ends
 * bind with a NullPointerException naming its ID.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.widget.TopBar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.FrameRefreshListBinding;

public final class ActivitySinglePlateWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for an included layout. Its inner views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  /**
   * Private, so only bind creates instances, after all three lookups have succeeded.
   */
  private ActivitySinglePlateWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull TabLayout tabLayout,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglePlateWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglePlateWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Attachment happens separately, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131558588, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinglePlateWorkOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break skips the return, leaving id set to the failed ID for the error path.
    missingId: {
      id = 2131362636;
      // Fetched as a plain View because it is the root of an included layout.
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // This binding is built before the TabLayout and TopBar checks, so it exists even if one of
      // them is later found missing.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = 2131363454;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363534;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivitySinglePlateWorkOrderBinding((LinearLayout) rootView, binding_layoutRv,
          tabLayout, topbar);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
