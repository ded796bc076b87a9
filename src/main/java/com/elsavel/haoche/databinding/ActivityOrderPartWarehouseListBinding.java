/*
 * Inflates or wraps a layout rooted in a LinearLayout and exposes seven views found under it: two
 * TextViews, an AppCompatTextView, a RecyclerView, two LinearLayouts and a TopBar. Both inflate
 * overloads pass the inflated root to bind. bind resolves ids in field order and hands the results
 * to the private constructor, so a constructed instance never holds a null view. The first id that
 * cannot be found ends binding with a NullPointerException naming that resource.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityOrderPartWarehouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPeiJian;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llShowSelectPop;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAll;

  /**
   * Declared as AppCompatTextView, so the layout element with this id must be that type or a
   * subclass. A view of another type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvConfirm;

  private ActivityOrderPartWarehouseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPeiJian, @NonNull RecyclerView leftList, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llShowSelectPop, @NonNull TopBar topbar, @NonNull TextView tvAll,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.addPeiJian = addPeiJian;
    this.leftList = leftList;
    this.ll1 = ll1;
    this.llShowSelectPop = llShowSelectPop;
    this.topbar = topbar;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPartWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPartWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always works on the returned root, and the addView below
    // does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_part_warehouse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPartWarehouseListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups follow field order. For example, if addPeiJian, leftList and ll1 exist but
      // llShowSelectPop does not, id is R.id.llShowSelectPop at the break, and topbar, tvAll and
      // tvConfirm are never searched.
      id = R.id.addPeiJian;
      TextView addPeiJian = ViewBindings.findChildViewById(rootView, id);
      if (addPeiJian == null) {
        break missingId;
      }

      id = R.id.leftList;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llShowSelectPop;
      LinearLayout llShowSelectPop = ViewBindings.findChildViewById(rootView, id);
      if (llShowSelectPop == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned views. The cast fails if the root is not a
      // LinearLayout.
      return new ActivityOrderPartWarehouseListBinding((LinearLayout) rootView, addPeiJian, leftList,
          ll1, llShowSelectPop, topbar, tvAll, tvConfirm);
    }
    // getResourceName returns the package:type/entry name, so the error shows which id is missing
    // rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
