/*
 * Binds twelve named child views of item_order_project_view3 (a RecyclerView, a FrameLayout, a
 * LinearLayout and nine text views) to the parent the layout is inflated into. inflate requires a
 * parent, inflates the layout straight into it and then runs bind on that parent. The binding's
 * root is therefore the caller's container rather than a view created by the layout. bind checks
 * the children one by one in field order and throws on the first that cannot be found.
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

public final class ItemOrderProjectView3Binding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate that is the parent ViewGroup, so it may
   * contain views beyond this layout.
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

  private ItemOrderProjectView3Binding(@NonNull View rootView,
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
  public static ItemOrderProjectView3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check backs the NonNull annotation at run time: this path inflates into the container
    // and then binds it, so a null parent would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // ignored. Calling inflate twice on the same parent adds a second copy, and bind would then
    // take whichever matching child its search reaches first.
    inflater.inflate(R.layout.item_order_project_view3, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemOrderProjectView3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.flRightAction;
      // Each lookup searches the descendants of rootView; the first one that returns null breaks
      // out with id naming that view.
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

      // rootView is passed uncast because the field is typed View, so any container works as the
      // root here.
      return new ItemOrderProjectView3Binding(rootView, flRightAction, flag, list, llBootom, tv1,
          tvAccessoriesFee, tvDel, tvEditBtn, tvHourlyWage, tvProjectName, tvTotal, tvViewLook);
    }
    // Example: if the layout lacks tvDel, the six lookups before it succeed, id is R.id.tvDel, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
