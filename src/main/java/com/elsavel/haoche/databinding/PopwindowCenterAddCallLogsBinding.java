/*
 * Binds the centre pop-up layout for adding call logs. inflate builds the view tree and hands it
 * to bind, which looks up an image view and three text views by id and keeps them in final fields.
 * The root LinearLayout is stored twice, as the root and as centerSearch. A missing id makes bind
 * throw with that id's resource name instead of returning a partial binding.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class PopwindowCenterAddCallLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerSearch;

  @NonNull
  public final ImageView imVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopwindowCenterAddCallLogsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerSearch, @NonNull ImageView imVideo, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerSearch = centerSearch;
    this.imVideo = imVideo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCenterAddCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCenterAddCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only gives layout params. When attachToParent
    // is true the parent cannot be null, since addView is called on it.
    View root = inflater.inflate(R.layout.popwindow_center_add_call_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCenterAddCallLogsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root itself is cast here before any lookup, so a root that is not a LinearLayout
      // throws ClassCastException before any missing-id check.
      LinearLayout centerSearch = (LinearLayout) rootView;

      // Lookups run in the order imVideo, tvCancel, tvConfirm, tvTitle. If imVideo and tvTitle
      // were both missing, only imVideo would be named.
      id = R.id.imVideo;
      ImageView imVideo = ViewBindings.findChildViewById(rootView, id);
      if (imVideo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopwindowCenterAddCallLogsBinding((LinearLayout) rootView, centerSearch, imVideo,
          tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the int id back into a package:type/name string, so the message shows
    // the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
