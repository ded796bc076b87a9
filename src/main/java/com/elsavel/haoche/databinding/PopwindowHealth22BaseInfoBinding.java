/*
 * Binds a pop-up layout whose LinearLayout root, also exposed as layoutH2BI, holds a single
 * RecyclerView. inflate builds the layout from a literal resource id and passes it to bind, which
 * finds the recycler view or throws naming its id.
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

public final class PopwindowHealth22BaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout layoutH2BI;

  @NonNull
  public final RecyclerView recyclerView;

  private PopwindowHealth22BaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutH2BI, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutH2BI = layoutH2BI;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowHealth22BaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowHealth22BaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is given as a bare resource id instead of an R.layout field, so it is correct
    // only while that number matches the built resources.
    View root = inflater.inflate(2131558998, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowHealth22BaseInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      LinearLayout layoutH2BI = (LinearLayout) rootView;

      // This is the only lookup; if recyclerView is absent, the block exits and the message names
      // the recyclerView id's resource.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopwindowHealth22BaseInfoBinding((LinearLayout) rootView, layoutH2BI, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
