/*
 * Wraps the views of the dh_item_function_view layout in typed fields so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child and returns a binding only when all of them are present;
 * otherwise it throws, naming the first missing ID.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class DhItemFunctionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout lljiyou;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after every field has been checked non-null.
   */
  private DhItemFunctionViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayout lljiyou, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.lljiyou = lljiyou;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DhItemFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhItemFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens on the next line, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dh_item_function_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhItemFunctionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // There is no lookup for lljiyou because it is the root view itself, cast just like the root
      // in the return; findChildViewById only searches below the root. lljiyou and getRoot()
      // therefore refer to the same object.
      LinearLayout lljiyou = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DhItemFunctionViewBinding((LinearLayout) rootView, image, lljiyou, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
