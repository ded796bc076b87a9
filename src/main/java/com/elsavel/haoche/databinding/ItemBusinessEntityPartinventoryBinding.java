/*
 * Binds the two AppCompatTextView children of the item_business_entity_partinventory layout,
 * looked up by tv_inventory and tv_name, under a LinearLayout root. inflate builds the layout and
 * passes its root to bind. bind returns a binding when both views exist and throws when either is
 * missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemBusinessEntityPartinventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout element for tv_inventory must be one, or a subclass
   * of one.
   */
  @NonNull
  public final AppCompatTextView tvInventory;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemBusinessEntityPartinventoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvInventory, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvInventory = tvInventory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessEntityPartinventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessEntityPartinventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the item root, not parent, because attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_business_entity_partinventory, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessEntityPartinventoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // tv_inventory is checked first. If it is missing, the block breaks with id equal to
    // R.id.tv_inventory, and tv_name is never looked up.
    missingId: {
      id = R.id.tv_inventory;
      AppCompatTextView tvInventory = ViewBindings.findChildViewById(rootView, R.id.tv_inventory);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout fails this cast.
      return new ItemBusinessEntityPartinventoryBinding((LinearLayout) rootView, tvInventory,
          tvName);
    }
    // Converts the failing id into a resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
