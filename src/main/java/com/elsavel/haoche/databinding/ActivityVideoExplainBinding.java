/*
 * Wraps the video explain layout: a root ConstraintLayout with three required children, a text
 * view, a top bar and a cover video player. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. All fields are final, so an instance always points at the views found when it
 * was built.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.videoviewer.SampleCoverVideo;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoExplainBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final SampleCoverVideo video;

  private ActivityVideoExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView describe, @NonNull TopBar topbar, @NonNull SampleCoverVideo video) {
    this.rootView = rootView;
    this.describe = describe;
    this.topbar = topbar;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached, and the inflater has no parent to build
    // layout params from; attachToParent is false because there is nothing to add the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own top view rather than
    // parent, and bind searches the right tree; parent is only used to build layout params, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_video_explain, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoExplainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, which
    // skips the constructor. Lookups run in the order describe, topbar, video, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.describe;
      TextView describe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.video;
      SampleCoverVideo video = (SampleCoverVideo) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityVideoExplainBinding((ConstraintLayout) rootView, describe, topbar, video);
    }
    // Example: if describe is found but topbar is not, id is R.id.topbar here, and the message
    // ends with the resource name getResourceName returns for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
