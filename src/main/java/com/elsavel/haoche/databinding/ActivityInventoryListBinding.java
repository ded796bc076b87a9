/*
 * Wraps the inventory-list layout so callers get typed references to its views instead of calling
 * findViewById. The inflate overloads build the view tree from R.layout.activity_inventory_list,
 * attach it to a parent if asked, and pass the root to bind. bind looks up each required child by
 * id in a fixed order and turns the layoutRv child into a nested FrameRefreshListBinding. It
 * builds the binding only after every lookup has succeeded; the first id that is not found ends
 * the search and is reported in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import app.binding2.FrameRefreshListBinding;

/**
 * Holds one final reference per required view of the layout; the constructor is private, so
 * instances come only from bind, which has already checked every view for null.
 */
public final class ActivityInventoryListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout in bind, so a layout whose root is another view
   * type fails there with ClassCastException rather than later.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flSort;

  @NonNull
  public final AppCompatImageView imageViewEye;

  /**
   * Holds a binding for the layoutRv child rather than the child view itself; bind builds it by
   * passing that child to FrameRefreshListBinding.bind.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final AppCompatTextView spinner;

  @NonNull
  public final TopBar topbar;

  private ActivityInventoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flSort, @NonNull AppCompatImageView imageViewEye,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull RecyclerView leftList,
      @NonNull TextView searchBtn, @NonNull AppCompatEditText searchText,
      @NonNull AppCompatTextView spinner, @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.flSort = flSort;
    this.imageViewEye = imageViewEye;
    this.layoutRv = layoutRv;
    this.leftList = leftList;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
    this.spinner = spinner;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere and the root's layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and the view is added by hand afterwards; the parent
    // is still given so the root gets layout params suited to it. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error message below reports.
    int id;
    // Each lookup breaks out on the first missing view, so the return inside the block is reached
    // only when all eight lookups have found their views.
    missingId: {
      id = R.id.fl_sort;
      LinearLayout flSort = ViewBindings.findChildViewById(rootView, id);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.imageViewEye;
      AppCompatImageView imageViewEye = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEye == null) {
        break missingId;
      }

      id = R.id.layoutRv;
      // Looked up as a plain View because only the nested binding made from it is stored, not the
      // view.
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

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatTextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The views are passed in the same order as the constructor parameters; flSort and the
      // others are taken from the local variables found above.
      return new ActivityInventoryListBinding((LinearLayout) rootView, flSort, imageViewEye,
          binding_layoutRv, leftList, searchBtn, searchText, spinner, topbar);
    }
    // getResourceName gives "package:type/entry", e.g. "com.elsavel.haoche:id/fl_sort".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
