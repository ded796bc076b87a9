/*
 * Binds item_project_part, whose root LinearLayout is exposed twice, as getRoot() and as llPart,
 * alongside four text views found by ID. inflate creates the tree, attaches it only when asked,
 * and hands it to bind. bind casts the root first and then checks the four children in order,
 * throwing on the first missing one.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProjectPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPart;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartPrice;

  @NonNull
  public final TextView tvUseAbleInventory;

  private ItemProjectPartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPart,
      @NonNull TextView tvInventory, @NonNull TextView tvPartName, @NonNull TextView tvPartPrice,
      @NonNull TextView tvUseAbleInventory) {
    this.rootView = rootView;
    this.llPart = llPart;
    this.tvInventory = tvInventory;
    this.tvPartName = tvPartName;
    this.tvPartPrice = tvPartPrice;
    this.tvUseAbleInventory = tvUseAbleInventory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_part, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at addView, since only the flag is checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectPartBinding bind(@NonNull View rootView) {
    // llPart is not searched for: the root itself is cast, so llPart and getRoot() are the same
    // object. A root that is not a LinearLayout throws ClassCastException before any lookup.
    LinearLayout llPart = (LinearLayout) rootView;

    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      // If this view is missing, id is still R.id.tv_inventory, so the exception names that ID and
      // the later lookups are skipped.
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tvPartName;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tvPartPrice;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      id = R.id.tvUseAbleInventory;
      TextView tvUseAbleInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAbleInventory == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside llPart, giving the constructor the same
      // view in both parameters.
      return new ItemProjectPartBinding((LinearLayout) rootView, llPart, tvInventory, tvPartName,
          tvPartPrice, tvUseAbleInventory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
