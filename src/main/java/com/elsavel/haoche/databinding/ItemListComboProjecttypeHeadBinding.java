/*
 * Binds the item_list_combo_projecttype_head layout, whose root is itself a LeftLineTextView with
 * no children to look up. bind casts the root once and stores it as both rootView and tvHead, so
 * the two fields always refer to the same view.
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

public final class ItemListComboProjecttypeHeadBinding implements ViewBinding {
  @NonNull
  private final LeftLineTextView rootView;

  @NonNull
  public final LeftLineTextView tvHead;

  private ItemListComboProjecttypeHeadBinding(@NonNull LeftLineTextView rootView,
      @NonNull LeftLineTextView tvHead) {
    this.rootView = rootView;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LeftLineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListComboProjecttypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListComboProjecttypeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the LeftLineTextView root rather than parent.
    View root = inflater.inflate(R.layout.item_list_combo_projecttype_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListComboProjecttypeHeadBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming the parameter before the cast; a
    // non-null root that is not a LeftLineTextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LeftLineTextView tvHead = (LeftLineTextView) rootView;

    return new ItemListComboProjecttypeHeadBinding((LeftLineTextView) rootView, tvHead);
  }
}
