/*
 * Binds R.layout.fragment_project_list, which has a LinearLayout root. It holds a nested
 * FrameRefreshListBinding for the child layoutRv and a plain RecyclerView for leftList. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and call
 * bind. bind checks the two ids in order before building this object.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

import app.binding2.FrameRefreshListBinding;

/**
 * Both public fields are final and set only through bind.
 */
public final class FragmentProjectListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final FrameRefreshListBinding layoutRv;

  @androidx.annotation.NonNull
  public final RecyclerView leftList;

  private FragmentProjectListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrameRefreshListBinding layoutRv,
      @androidx.annotation.NonNull RecyclerView leftList) {
    this.rootView = rootView;
    this.layoutRv = layoutRv;
    this.leftList = leftList;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentProjectListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentProjectListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentProjectListBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The nested binding is built before leftList is looked up. If leftList is missing, this
      // bind has already run when the method throws with R.id.leftList.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.leftList;
      // The assignment types the lookup, so a non-RecyclerView under this id fails with
      // ClassCastException.
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      // Reached only when both children were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new FragmentProjectListBinding((LinearLayout) rootView, binding_layoutRv, leftList);
    }
    // The message names layoutRv or leftList, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
