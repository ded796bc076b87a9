/*
 * Gives typed access to the five TextViews of the item_check_list layout under a LinearLayout
 * root. inflate builds the layout from R.layout.item_check_list and passes its root to bind. bind
 * can also be called directly on an existing tree. bind looks up the views one by one, and the
 * first one missing ends the process with an exception.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectSpecification;

  /**
   * Private; bind is the only path that creates a binding, and it supplies only found, non-null
   * views.
   */
  private ItemCheckListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBad,
      @NonNull TextView tvGood, @NonNull TextView tvIllustrate, @NonNull TextView tvName,
      @NonNull TextView tvProjectSpecification) {
    this.rootView = rootView;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvIllustrate = tvIllustrate;
    this.tvName = tvName;
    this.tvProjectSpecification = tvProjectSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies LayoutParams for the root, and inflate still returns the item
    // root.
    View root = inflater.inflate(R.layout.item_check_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id, then breaks out of this block if the view is null. For example, a
    // missing tvIllustrate stops the work after tvBad and tvGood were found.
    missingId: {
      id = R.id.tvBad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, R.id.tvBad);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = ViewBindings.findChildViewById(rootView, R.id.tvGood);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvIllustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, R.id.tvIllustrate);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProjectSpecification;
      TextView tvProjectSpecification = ViewBindings.findChildViewById(rootView, R.id.tvProjectSpecification);
      if (tvProjectSpecification == null) {
        break missingId;
      }

      // Reached with all five views found; the cast needs the root to be a LinearLayout.
      return new ItemCheckListBinding((LinearLayout) rootView, tvBad, tvGood, tvIllustrate, tvName,
          tvProjectSpecification);
    }
    // The resource name of id, not its integer value, is shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
