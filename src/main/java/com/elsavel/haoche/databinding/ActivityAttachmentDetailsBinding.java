/*
 * Binds the nine child views of the activity_attachment_details layout, together with its
 * LinearLayout root, to final fields. The inflate methods inflate the layout and pass the root to
 * bind, which looks up each id in a fixed order and calls the private constructor only when every
 * one is found. The first id that is absent stops the lookups and raises a NullPointerException
 * naming it, so every field of a returned binding is non-null.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAttachmentDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root to that type when it builds the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView again;

  @NonNull
  public final TextView currentProgress;

  /**
   * The field name is camelCase, but bind finds it under the layout id R.id.icon_iv.
   */
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openButton;

  /**
   * The only ProgressBar; the lookup's implicit generic cast throws ClassCastException if
   * R.id.progressBar resolves to some other view class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressStr;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TopBar topbar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityAttachmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView again, @NonNull TextView currentProgress, @NonNull ImageView iconIv,
      @NonNull TextView name, @NonNull TextView openButton, @NonNull ProgressBar progressBar,
      @NonNull TextView progressStr, @NonNull TextView startButton, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.again = again;
    this.currentProgress = currentProgress;
    this.iconIv = iconIv;
    this.name = name;
    this.openButton = openButton;
    this.progressBar = progressBar;
    this.progressStr = progressStr;
    this.startButton = startButton;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not parent, is what bind receives; parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_attachment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, so if both again and name were absent, the exception would name
    // again, because it is checked first.
    missingId: {
      id = R.id.again;
      TextView again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.currentProgress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      // The id is the snake_case icon_iv, not the field name; renaming either side means updating
      // this lookup.
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.openButton;
      TextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressStr;
      TextView progressStr = ViewBindings.findChildViewById(rootView, id);
      if (progressStr == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the argument order has to match the
      // constructor's, where several TextView parameters could be swapped without a compile error.
      return new ActivityAttachmentDetailsBinding((LinearLayout) rootView, again, currentProgress,
          iconIv, name, openButton, progressBar, progressStr, startButton, topbar);
    }
    // getResourceName turns the last attempted id into package:id/entry form for the message and
    // throws Resources.NotFoundException if these resources don't contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
