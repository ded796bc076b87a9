/*
 * Binds the popwindow_auto_part_name layout, whose LinearLayout root is also exposed as
 * centreTechnicalParams and holds a RecyclerView found by the id recyclerView. inflate builds the
 * tree and hands the root to bind. bind returns both views or throws, naming recyclerView when it
 * is absent.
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

public final class PopwindowAutoPartNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centreTechnicalParams;

  @NonNull
  public final RecyclerView recyclerView;

  private PopwindowAutoPartNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centreTechnicalParams, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.centreTechnicalParams = centreTechnicalParams;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAutoPartNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must place getRoot, for example
    // in a popup window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAutoPartNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_auto_part_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAutoPartNameBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // centreTechnicalParams is the root cast to LinearLayout rather than a searched child. A
      // root of any other type throws ClassCastException before the RecyclerView lookup runs.
      LinearLayout centreTechnicalParams = (LinearLayout) rootView;

      // This is the only id lookup, so any missing-view exception from this method always names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and centreTechnicalParams receive the same object, so getRoot and
      // centreTechnicalParams refer to one LinearLayout.
      return new PopwindowAutoPartNameBinding((LinearLayout) rootView, centreTechnicalParams,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
