/*
 * Binds the item_list_claim_form_select_project row, a LinearLayout wrapping one
 * ItemOrderProjectView. inflate builds the row and bind finds that view by id, returning a binding
 * only when it exists.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView;

public final class ItemListClaimFormSelectProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemOrderProjectView itemProject;

  private ItemListClaimFormSelectProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOrderProjectView itemProject) {
    this.rootView = rootView;
    this.itemProject = itemProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListClaimFormSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListClaimFormSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it; the optional addView below keeps the returned root the row itself.
    View root = inflater.inflate(R.layout.item_list_claim_form_select_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListClaimFormSelectProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemProject;
      // The found view is assigned to ItemOrderProjectView, so the view with this id in the layout
      // must be that class or a subclass, or a ClassCastException is raised here.
      ItemOrderProjectView itemProject = ViewBindings.findChildViewById(rootView, id);
      if (itemProject == null) {
        break missingId;
      }

      return new ItemListClaimFormSelectProjectBinding((LinearLayout) rootView, itemProject);
    }
    // id is R.id.itemProject, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
