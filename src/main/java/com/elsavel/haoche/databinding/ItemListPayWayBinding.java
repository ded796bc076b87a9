/*
 * Binds the item_list_pay_way layout, a LinearLayout root with an edit field, two images and a
 * title. The root is held twice: privately as rootLayout, which getRoot returns, and publicly as
 * the field rootView. Both refer to the same object. bind looks up four children in order and
 * throws at the first one that is missing. The rootView field comes from casting the root, never
 * from a lookup.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListPayWayBinding implements ViewBinding {
  /**
   * This is the field getRoot returns. The public field rootView takes the name rootView.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView imageSelect;

  /**
   * Same object as rootLayout. It is set from a cast of the root, not found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemListPayWayBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatEditText editInput, @NonNull AppCompatImageView imageIcon,
      @NonNull AppCompatImageView imageSelect, @NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.editInput = editInput;
    this.imageIcon = imageIcon;
    this.imageSelect = imageSelect;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemListPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters. Attaching happens in the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPayWayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_input;
      AppCompatEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      AppCompatImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot reach the missing-id path. A root that is not a
      // LinearLayout throws ClassCastException here, before tv_title is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // If tv_title is the absent view, the error names tv_title even though the cast above
      // already succeeded.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and fifth arguments are the same object, filling both rootLayout and the public
      // rootView field.
      return new ItemListPayWayBinding((LinearLayout) rootView, editInput, imageIcon, imageSelect,
          rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
