/*
 * Binds layout_public_switch_view's three required child views: an image and two text views.
 * inflate attaches the layout to a caller-supplied parent and binds that parent, so the parent
 * becomes the root. bind looks up the IDs in order and throws a NullPointerException naming the
 * first one not found.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class LayoutPublicSwitchViewBinding implements ViewBinding {
  /**
   * Refers to the parent passed to inflate, because inflate binds that parent rather than a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageOpen;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  private LayoutPublicSwitchViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageOpen, @NonNull TextView tvMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageOpen = imageOpen;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check with the message "parent", since the annotation is not enforced at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent during this call; repeating the call on the same
    // parent adds them again.
    inflater.inflate(R.layout.layout_public_switch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPublicSwitchViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the error path names the exact view that was missing.
    int id;
    missingId: {
      id = R.id.imageOpen;
      // If the widget under this ID is not an AppCompatImageView, this assignment throws
      // ClassCastException rather than yielding null.
      AppCompatImageView imageOpen = ViewBindings.findChildViewById(rootView, id);
      if (imageOpen == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPublicSwitchViewBinding(rootView, imageOpen, tvMark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
