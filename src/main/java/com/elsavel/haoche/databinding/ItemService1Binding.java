/*
 * Binds item_service1: a ConstraintLayout root holding a RoundImageView and three text views.
 * inflate builds the views without attaching them, adds them to the parent only when
 * attachToParent is true, and calls bind. bind finds the four children by ID in order and throws
 * on the first one absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemService1Binding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot() returns it without a cast at call sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView type;

  private ItemService1Binding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivIcon,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView type) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.name = name;
    this.num = num;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemService1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemService1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout parameters only; the false flag keeps the inflater from
    // attaching, so the explicit addView below is the single place that can.
    View root = inflater.inflate(R.layout.item_service1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemService1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById returns the view typed by assignment, so a view with this ID that is not
      // a RoundImageView fails with ClassCastException rather than returning null.
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point, so every field handed to the constructor is
      // non-null.
      return new ItemService1Binding((ConstraintLayout) rootView, ivIcon, name, num, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
