/*
 * Binds R.layout.fragment_order_list, which has a FrameLayout root, to one nested
 * FrameRefreshListBinding. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and call bind. bind finds the single required child, wraps it and constructs
 * this object.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.R;

import app.binding2.FrameRefreshListBinding;

/**
 * Both fields are final and set once in the constructor that bind calls.
 */
public final class FragmentOrderListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final FrameRefreshListBinding layout;

  private FragmentOrderListBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull FrameRefreshListBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.elsavel.haoche.R in full, because the bare R imported in
    // this file is com.lxj.xpopup.R. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.elsavel.haoche.R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentOrderListBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // Because of the import, this id constant is read from com.lxj.xpopup.R, not from
      // com.elsavel.haoche.R.
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Wraps the found view, so the layout field holds a binding rather than the raw View.
      FrameRefreshListBinding binding_layout = FrameRefreshListBinding.bind(layout);

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new FragmentOrderListBinding((FrameLayout) rootView, binding_layout);
    }
    // getResourceName reports the name of the layout id when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
