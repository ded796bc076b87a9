/*
 * Binds item_list_comment_head, a layout consisting of a single TextView root. bind casts that
 * root and stores it both as rootView and tvHead, so getRoot() and tvHead return the same object.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;

public final class ItemListCommentHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHead;

  private ItemListCommentHeadBinding(@NonNull TextView rootView, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentHeadBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding holding nulls; the
    // message names the parameter. A root of another type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvHead = (TextView) rootView;

    return new ItemListCommentHeadBinding((TextView) rootView, tvHead);
  }
}
