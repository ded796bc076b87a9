/*
 * Binds the banner video layout, a FrameLayout root holding one StandardGSYVideoPlayer from the
 * GSYVideoPlayer library. inflate builds the tree without attaching, adds it to a parent only when
 * asked, and passes the root to bind. bind finds the player by id and throws an exception naming
 * the id if it is absent, so the player field is never null.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer player;

  private BannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull StandardGSYVideoPlayer player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off keeps the returned view as this layout's FrameLayout, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player;
      // findChildViewById is generic, so the result is assigned without a written cast. If the
      // view with this id is not a StandardGSYVideoPlayer, the assignment throws a
      // ClassCastException.
      StandardGSYVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // Reached only when the player was found. The root must be a FrameLayout.
      return new BannerVideoBinding((FrameLayout) rootView, player);
    }
    // Names the missing id in the exception message instead of showing its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
