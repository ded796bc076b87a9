/*
 * Ties the fragment_replacement_list layout to typed view references: inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id and builds the binding only
 * when all are present. The layoutRv child is itself wrapped by FrameRefreshListBinding.bind, so
 * callers reach its inner views through that nested binding. A missing child stops bind with a
 * NullPointerException that names its resource id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.FrameRefreshListBinding;

public final class FragmentReplacementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included view with id layoutRv, rather than the raw View found in
   * bind.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final RecyclerView leftList;

  private FragmentReplacementListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull RecyclerView leftList) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.leftList = leftList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplacementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without LayoutParams from any container, and the
    // caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplacementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_replacement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplacementListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.leftList;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      return new FragmentReplacementListBinding((LinearLayout) rootView, binding_layoutRv,
          leftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
