/*
 * Binds the fragment_stored_value_card layout rooted at a NestedScrollView: two edit fields, an
 * included refresh list wrapped in LayoutRefreshRvCommon1Binding, a RecyclerView and a next-step
 * TextView. inflate builds the tree, and bind resolves the five children in declaration order,
 * stopping at the first that is missing. Callers read the public fields after inflate or bind
 * returns, and no field on a returned binding is null.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStoredValueCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText editGiveAway;

  @NonNull
  public final AppCompatEditText editRecharge;

  /**
   * Wraps the included view with id layoutRv, so its own child views are reached through this
   * nested binding.
   */
  @NonNull
  public final LayoutRefreshRvCommon1Binding layoutRv;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvNextStep;

  private FragmentStoredValueCardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText editGiveAway, @NonNull AppCompatEditText editRecharge,
      @NonNull LayoutRefreshRvCommon1Binding layoutRv, @NonNull RecyclerView list,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.editGiveAway = editGiveAway;
    this.editRecharge = editRecharge;
    this.layoutRv = layoutRv;
    this.list = list;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoredValueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoredValueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stored_value_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoredValueCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found. Example: if editGiveAway and editRecharge are found but layoutRv is absent,
    // id holds R.id.layoutRv. list and tvNextStep are then never searched, and the exception
    // message carries layoutRv's resource name.
    missingId: {
      id = R.id.editGiveAway;
      AppCompatEditText editGiveAway = ViewBindings.findChildViewById(rootView, id);
      if (editGiveAway == null) {
        break missingId;
      }

      id = R.id.editRecharge;
      AppCompatEditText editRecharge = ViewBindings.findChildViewById(rootView, id);
      if (editRecharge == null) {
        break missingId;
      }

      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // Runs before list and tvNextStep are searched, so any exception thrown by the nested bind
      // surfaces ahead of those lookups.
      LayoutRefreshRvCommon1Binding binding_layoutRv = LayoutRefreshRvCommon1Binding.bind(layoutRv);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new FragmentStoredValueCardBinding((NestedScrollView) rootView, editGiveAway,
          editRecharge, binding_layoutRv, list, tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
