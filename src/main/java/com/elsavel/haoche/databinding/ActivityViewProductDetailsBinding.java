/*
 * Wraps the product details layout and exposes only its root ConstraintLayout; no child views are
 * looked up. inflate creates the root and optionally adds it to a parent, then bind wraps it.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityViewProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityViewProductDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so bind receives the layout's own top
    // view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProductDetailsBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and casting null does not fail, so without this
    // check a binding with a null root could be built; instead it throws with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityViewProductDetailsBinding((ConstraintLayout) rootView);
  }
}
