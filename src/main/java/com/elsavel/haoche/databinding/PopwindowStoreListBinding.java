/*
 * Wraps the popwindow_store_list layout, a RelativeLayout root with one RecyclerView child named
 * rv1. inflate builds the layout and passes the root to bind, which casts the root and then looks
 * up rv1, throwing with its resource name if rv1 is absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowStoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout popupStoreList;

  @NonNull
  public final RecyclerView rv1;

  private PopwindowStoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupStoreList, @NonNull RecyclerView rv1) {
    this.rootView = rootView;
    this.popupStoreList = popupStoreList;
    this.rv1 = rv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the RelativeLayout root is returned and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.popwindow_store_list, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowStoreListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before rv1 is searched.
      RelativeLayout popupStoreList = (RelativeLayout) rootView;

      id = R.id.rv1;
      // This is the only lookup, so on failure id always holds R.id.rv1.
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      return new PopwindowStoreListBinding((RelativeLayout) rootView, popupStoreList, rv1);
    }
    // Builds the message from rv1's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
