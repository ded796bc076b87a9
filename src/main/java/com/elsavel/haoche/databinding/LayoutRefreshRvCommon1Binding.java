/*
 * Binds the layout_refresh_rv_common1 layout, whose root is a FrameLayout containing an
 * RYEmptyView, a RecyclerView and a PtrFrameLayout. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds the three children by id and keeps the root itself as frRoot,
 * throwing with the id's name if any child is absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.RYEmptyView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRefreshRvCommon1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RYEmptyView emptyview;

  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PtrFrameLayout refreshLayout;

  private LayoutRefreshRvCommon1Binding(@NonNull FrameLayout rootView,
      @NonNull RYEmptyView emptyview, @NonNull FrameLayout frRoot, @NonNull RecyclerView list,
      @NonNull PtrFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.frRoot = frRoot;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshRvCommon1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshRvCommon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand afterwards, so root is
    // always the layout's own FrameLayout. When the parent is passed to inflate it is used only
    // for layout params. If attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_refresh_rv_common1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshRvCommon1Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyview;
      RYEmptyView emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }

      // frRoot is the root itself, cast rather than searched for. The same object is later passed
      // as both rootView and frRoot, so frRoot and getRoot return one view. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout frRoot = (FrameLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PtrFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LayoutRefreshRvCommon1Binding((FrameLayout) rootView, emptyview, frRoot, list,
          refreshLayout);
    }
    // This line is reached only through a break, when id holds the first lookup that came back
    // null. For example, if emptyview is present but list is absent, list's name is reported and
    // refresh_layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
