/*
 * Binds the item_list_orderprojectpart_participant layout, a LinearLayout root with an AmountView
 * and a TextView beneath it. inflate builds the tree without attaching it during inflation, adds
 * it to the parent if asked, and then hands it to bind. bind throws a NullPointerException naming
 * the missing id, so callers get either a complete binding or an exception.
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
import com.elsavel.haoche.widget.AmountView;

public final class ItemListOrderprojectpartParticipantBinding implements ViewBinding {
  /**
   * Private. Callers reach the root through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountView amountViewFenPei;

  @NonNull
  public final TextView tvName;

  private ItemListOrderprojectpartParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull AmountView amountViewFenPei, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.amountViewFenPei = amountViewFenPei;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderprojectpartParticipantBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a detached root with no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderprojectpartParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_orderprojectpart_participant, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * amountViewFenPei is looked up before tvName, so it is the one reported when both are absent.
   * Only descendants of rootView are searched.
   */
  @NonNull
  public static ItemListOrderprojectpartParticipantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.amountViewFenPei;
      AmountView amountViewFenPei = ViewBindings.findChildViewById(rootView, id);
      if (amountViewFenPei == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type raises ClassCastException
      // only after both children were found.
      return new ItemListOrderprojectpartParticipantBinding((LinearLayout) rootView,
          amountViewFenPei, tvName);
    }
    // If the id has no entry in rootView's resources, getResourceName throws
    // Resources.NotFoundException instead of reaching the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
