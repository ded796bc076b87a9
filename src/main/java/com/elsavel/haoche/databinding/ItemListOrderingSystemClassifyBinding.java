/*
 * Wraps the item_list_ordering_system_classify layout, whose root is itself the only bound view, a
 * LeftLineTextView. bind does no child lookup: it checks the root for null and casts it, so
 * lltvTitle and getRoot return the same object.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;
import com.elsavel.widget.LeftLineTextView;

public final class ItemListOrderingSystemClassifyBinding implements ViewBinding {
  @NonNull
  private final LeftLineTextView rootView;

  @NonNull
  public final LeftLineTextView lltvTitle;

  private ItemListOrderingSystemClassifyBinding(@NonNull LeftLineTextView rootView,
      @NonNull LeftLineTextView lltvTitle) {
    this.rootView = rootView;
    this.lltvTitle = lltvTitle;
  }

  @Override
  @NonNull
  public LeftLineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderingSystemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderingSystemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_ordering_system_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderingSystemClassifyBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, and there is no missing-id path to
    // report instead.
    LeftLineTextView lltvTitle = (LeftLineTextView) rootView;

    return new ItemListOrderingSystemClassifyBinding((LeftLineTextView) rootView, lltvTitle);
  }
}
