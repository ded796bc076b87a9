/*
 * Binds twelve child views of item_order_project_view (a RecyclerView, a FrameLayout, a
 * LinearLayout and nine text views) onto a container the caller supplies. inflate takes a required
 * parent, inflates the layout directly into it and binds that parent, so getRoot() returns the
 * caller's container, not a view from the layout. bind walks the twelve IDs in field order and
 * throws a NullPointerException naming the first one it cannot find. A binding therefore exists
 * only when every child is present.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderProjectViewBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, which may also hold views that were there before
   * inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flRightAction;

  @NonNull
  public final TextView flag;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBootom;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccessoriesFee;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEditBtn;

  @NonNull
  public final TextView tvHourlyWage;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvViewLook;

  private ItemOrderProjectViewBinding(@NonNull View rootView,
      @NonNull FrameLayout flRightAction, @NonNull TextView flag, @NonNull RecyclerView list,
      @NonNull LinearLayout llBootom, @NonNull TextView tv1, @NonNull TextView tvAccessoriesFee,
      @NonNull TextView tvDel, @NonNull TextView tvEditBtn, @NonNull TextView tvHourlyWage,
      @NonNull TextView tvProjectName, @NonNull TextView tvTotal, @NonNull TextView tvViewLook) {
    this.rootView = rootView;
    this.flRightAction = flRightAction;
    this.flag = flag;
    this.list = list;
    this.llBootom = llBootom;
    this.tv1 = tv1;
    this.tvAccessoriesFee = tvAccessoriesFee;
    this.tvDel = tvDel;
    this.tvEditBtn = tvEditBtn;
    this.tvHourlyWage = tvHourlyWage;
    this.tvProjectName = tvProjectName;
    this.tvTotal = tvTotal;
    this.tvViewLook = tvViewLook;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent; the
    // returned view is unused because bind works on parent itself. Inflating twice into the same
    // parent leaves duplicate IDs, and bind takes the first match it finds.
    inflater.inflate(R.layout.item_order_project_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemOrderProjectViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.flRightAction;
      // Lookups search the descendants of rootView; a null result breaks out at once, leaving id
      // set to this view's ID for the message.
      FrameLayout flRightAction = ViewBindings.findChildViewById(rootView, id);
      if (flRightAction == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llBootom;
      LinearLayout llBootom = ViewBindings.findChildViewById(rootView, id);
      if (llBootom == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAccessoriesFee;
      TextView tvAccessoriesFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoriesFee == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEditBtn;
      TextView tvEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBtn == null) {
        break missingId;
      }

      id = R.id.tvHourlyWage;
      TextView tvHourlyWage = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyWage == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvViewLook;
      TextView tvViewLook = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLook == null) {
        break missingId;
      }

      // No cast is needed for rootView, since this binding stores it as a plain View.
      return new ItemOrderProjectViewBinding(rootView, flRightAction, flag, list, llBootom, tv1,
          tvAccessoriesFee, tvDel, tvEditBtn, tvHourlyWage, tvProjectName, tvTotal, tvViewLook);
    }
    // Example: if llBootom is absent, flRightAction, flag and list are found first, id is
    // R.id.llBootom at the break, and tv1 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
