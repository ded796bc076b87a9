/*
 * Exposes the RecyclerView and the two TextViews of the layout_cust_project_view layout as typed,
 * final fields. inflate attaches the layout to a parent the caller supplies and binds against that
 * parent. bind checks the three ids in order and throws at the first one that is missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class LayoutCustProjectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvAddProject;

  @NonNull
  public final TextView tvOutboundAccessories;

  private LayoutCustProjectViewBinding(@NonNull View rootView, @NonNull RecyclerView list,
      @NonNull TextView tvAddProject, @NonNull TextView tvOutboundAccessories) {
    this.rootView = rootView;
    this.list = list;
    this.tvAddProject = tvAddProject;
    this.tvOutboundAccessories = tvOutboundAccessories;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because the annotation is not enforced, a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_cust_project_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustProjectViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list;
      // The generic lookup is cast to RecyclerView. A view of another type under this id fails
      // with a ClassCastException, not with the missing-view message.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvAddProject;
      TextView tvAddProject = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProject == null) {
        break missingId;
      }

      id = R.id.tvOutboundAccessories;
      TextView tvOutboundAccessories = ViewBindings.findChildViewById(rootView, id);
      if (tvOutboundAccessories == null) {
        break missingId;
      }

      // Both TextView arguments have the same type, so their order must match the constructor, or
      // the two fields will point at each other's views.
      return new LayoutCustProjectViewBinding(rootView, list, tvAddProject, tvOutboundAccessories);
    }
    // The id is the one from the lookup that failed; for example, a missing tvOutboundAccessories
    // is reported by its resource name after list and tvAddProject have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
