/*
 * Gives typed access to the views of the popwindow_provincial_abbreviation_bottom layout: a
 * LinearLayout root holding one RecyclerView. Both inflate overloads end in bind, and bind can
 * also take a view tree inflated elsewhere. bind looks up the list, takes llRoot from the root,
 * and constructs the object only if the list exists. Otherwise it throws NullPointerException
 * naming the list's resource.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowProvincialAbbreviationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shows no rows until the caller sets an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llRoot;

  private PopwindowProvincialAbbreviationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.list = list;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowProvincialAbbreviationBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, since the inflater builds
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowProvincialAbbreviationBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the addView below attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_provincial_abbreviation_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowProvincialAbbreviationBottomBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, the block is left with its id set.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the list lookup
      // succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new PopwindowProvincialAbbreviationBottomBinding((LinearLayout) rootView, list,
          llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, the only id that can reach this point is R.id.list, so the message
    // always names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
