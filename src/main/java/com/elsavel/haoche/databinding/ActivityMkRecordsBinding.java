/*
 * Wraps the activity_mk_records layout: a LinearLayout root holding a RecyclerView under
 * recycleView and a TopBar. Either inflate overload feeds the inflated root to bind, which checks
 * both ids and throws for the first one it cannot find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityMkRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TopBar topbar;

  private ActivityMkRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMkRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMkRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the root, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_mk_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMkRecordsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If only topbar is missing, recycleView resolves and id stays at R.id.topbar when the block
    // is left.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityMkRecordsBinding((LinearLayout) rootView, recycleView, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
