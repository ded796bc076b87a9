/*
 * Wraps the video recorder layout, whose root is a RelativeLayout holding one required
 * SurfaceView. The inflate overloads inflate the layout without attaching it, add it to the parent
 * only on request, then hand the root to bind. bind builds the binding or throws if the surface
 * view is absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView surfaceView;

  private ActivityVideoRecorderBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; attaching to parent is done
    // afterwards, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecorderBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up, so any failure here reports R.id.surface_view in the exception
    // message.
    missingId: {
      id = R.id.surface_view;
      SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVideoRecorderBinding((RelativeLayout) rootView, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
