/*
 * Binds the fragment_work_order_list layout: a LinearLayout root holding a FrameLayout named
 * flSort, an included list wrapped in FrameRefreshListBinding and an AppCompatTextView named
 * spinner. inflate builds the tree and passes it to bind. bind finds the three children in that
 * order, wraps layoutRv, and constructs the binding only when all are present.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.FrameRefreshListBinding;

public final class FragmentWorkOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final AppCompatTextView spinner;

  private FragmentWorkOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSort, @NonNull FrameRefreshListBinding layoutRv,
      @NonNull AppCompatTextView spinner) {
    this.rootView = rootView;
    this.flSort = flSort;
    this.layoutRv = layoutRv;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. Inflating with true would
    // return the parent instead, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.fragment_work_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Break target for all three lookups. For example, with flSort and layoutRv present but
    // spinner absent, id is R.id.spinner when control reaches the throw below.
    missingId: {
      id = R.id.flSort;
      FrameLayout flSort = ViewBindings.findChildViewById(rootView, id);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.spinner;
      AppCompatTextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new FragmentWorkOrderListBinding((LinearLayout) rootView, flSort, binding_layoutRv,
          spinner);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
