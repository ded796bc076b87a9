/*
 * Binds the work station choosing layout, which holds a top bar and an included list section. bind
 * finds the included section's root by id and passes it to FrameRefreshListBinding.bind. That
 * nested binding resolves its own children and is exposed as layoutRv rather than as a plain view.
 * Both inflate overloads end in bind, so the same checks apply however the tree was made.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import app.binding2.FrameRefreshListBinding;

public final class ActivityWorkStationChoosingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final TopBar topbar;

  private ActivityWorkStationChoosingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkStationChoosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkStationChoosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root passed to bind is the layout's own LinearLayout, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_work_station_choosing, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkStationChoosingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutRv;
      // Kept as a plain View, because only its id is checked here; the typed children come from
      // the nested binding.
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The nested bind runs before topbar is looked up. A child missing inside the included
      // section is therefore raised by that call first, even if topbar is also absent.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityWorkStationChoosingBinding((LinearLayout) rootView, binding_layoutRv,
          topbar);
    }
    // If layoutRv is missing, id holds R.id.layoutRv, and the message names that resource, for
    // example package:id/layoutRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
