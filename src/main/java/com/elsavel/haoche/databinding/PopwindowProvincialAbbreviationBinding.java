/*
 * Gives typed access to the views of the popwindow_provincial_abbreviation layout: a LinearLayout
 * root with a RecyclerView list and delete and save texts. Both inflate overloads end in bind, and
 * bind can also take a view tree inflated elsewhere. bind looks up the three children in a fixed
 * order and constructs the object only when all are found. Otherwise it throws
 * NullPointerException with the missing resource name.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowProvincialAbbreviationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shows no rows until the caller sets an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Filled by casting the root in bind, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  private PopwindowProvincialAbbreviationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull LinearLayout llRoot, @NonNull TextView tvDelete,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.list = list;
    this.llRoot = llRoot;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowProvincialAbbreviationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from the inflater, so its layout_ attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowProvincialAbbreviationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_provincial_abbreviation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowProvincialAbbreviationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Only a cast, so id still holds R.id.list; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new PopwindowProvincialAbbreviationBinding((LinearLayout) rootView, list, llRoot,
          tvDelete, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if list is present but tvDelete is absent, id is R.id.tvDelete at the break, tvSave
    // is never searched, and the message names tvDelete's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
