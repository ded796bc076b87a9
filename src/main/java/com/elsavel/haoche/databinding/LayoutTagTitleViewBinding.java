/*
 * Binds the layout_tag_title_view layout, whose FrameLayout root is itself exposed as flTitle,
 * next to two TextViews, tvTitle and tvTypeString. inflate builds the tree and passes the root to
 * bind. bind casts the root and then finds the two TextViews by id, throwing with the id's name if
 * either is missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTagTitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeString;

  private LayoutTagTitleViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeString) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.tvTitle = tvTitle;
    this.tvTypeString = tvTypeString;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand only when attachToParent is true.
    // This keeps root as the layout's own view, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_tag_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagTitleViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // flTitle is not looked up by id; it is the root cast to FrameLayout. It is the same object
      // as rootView, and any other root type throws ClassCastException before any lookup is made.
      FrameLayout flTitle = (FrameLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeString;
      TextView tvTypeString = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeString == null) {
        break missingId;
      }

      // rootView and flTitle receive the same view, so writes through either field affect one
      // FrameLayout.
      return new LayoutTagTitleViewBinding((FrameLayout) rootView, flTitle, tvTitle, tvTypeString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
