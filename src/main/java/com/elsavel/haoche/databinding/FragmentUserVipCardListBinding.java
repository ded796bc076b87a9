/*
 * Binds the fragment_user_vip_card_list layout: a FrameLayout root holding an RYEmptyView and a
 * RecyclerView. The inflate overloads build the tree and defer to bind. bind finds emptyview and
 * then list below the root, and throws a NullPointerException naming whichever is missing first.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserVipCardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RYEmptyView emptyview;

  @NonNull
  public final RecyclerView list;

  private FragmentUserVipCardListBinding(@NonNull FrameLayout rootView,
      @NonNull RYEmptyView emptyview, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserVipCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent, so no container LayoutParams are generated
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVipCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_vip_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVipCardListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the throw after this block reports the id of the
    // lookup that failed. For example, it reports R.id.list when emptyview exists but list does
    // not.
    missingId: {
      id = R.id.emptyview;
      RYEmptyView emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a FrameLayout.
      return new FragmentUserVipCardListBinding((FrameLayout) rootView, emptyview, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
