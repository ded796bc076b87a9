/*
 * Binds the layout_viewpager2_item layout, a FrameLayout root holding a single SampleCoverVideo
 * found by the id video_item_player. inflate builds the tree and passes the root to bind. bind
 * returns a binding holding both views or throws, naming video_item_player when it is absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.videoviewer.SampleCoverVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutViewpager2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private LayoutViewpager2ItemBinding(@NonNull FrameLayout rootView,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request. root is therefore
    // always the inflated FrameLayout, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_viewpager2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a break here always reports video_item_player.
    missingId: {
      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. Another root type throws ClassCastException, not the
      // missing-view NullPointerException.
      return new LayoutViewpager2ItemBinding((FrameLayout) rootView, videoItemPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
