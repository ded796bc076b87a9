/*
 * Gives typed access to a shopping-cart layout: a nested FrameRefreshListBinding for an included
 * sub-layout, a TopBar, and four text views under a LinearLayout root. inflate creates the tree
 * and calls bind. bind finds each child in a fixed order and wraps the included view in its own
 * binding before checking the rest. A missing child ends bind with a NullPointerException naming
 * its ID.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.widget.TopBar;
import com.lxj.xpopup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.FrameRefreshListBinding;

public final class ActivityShoppingCartListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the top of the tree to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for an included layout rather than a single view. Its own views are reached through
   * this object.
   */
  @NonNull
  public final FrameRefreshListBinding layout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSettleAccounts;

  /**
   * Private, so only bind builds instances, after every lookup has succeeded.
   */
  private ActivityShoppingCartListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameRefreshListBinding layout, @NonNull TopBar topbar, @NonNull TextView tvDelete,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelected,
      @NonNull TextView tvSettleAccounts) {
    this.rootView = rootView;
    this.layout = layout;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvSelected = tvSelected;
    this.tvSettleAccounts = tvSettleAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is manual, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558586, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break skips the return, and id then holds the ID whose lookup failed.
    missingId: {
      // This ID is taken from the R class imported from the xpopup library, not from a number
      // written in this file.
      id = R.id.layout;
      // Looked up as a plain View because it is the root of an included layout and gets its own
      // binding next.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups run, so its binding is built even
      // if a later view turns out to be missing.
      FrameRefreshListBinding binding_layout = FrameRefreshListBinding.bind(layout);

      id = 2131363534;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = 2131363643;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = 2131363833;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = 2131363837;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = 2131363845;
      TextView tvSettleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAccounts == null) {
        break missingId;
      }

      // binding_layout, not the raw view, fills the layout field.
      return new ActivityShoppingCartListBinding((LinearLayout) rootView, binding_layout, topbar,
          tvDelete, tvSelectAll, tvSelected, tvSettleAccounts);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
