/*
 * Gives typed access to the views of the popwindow_inventory_more_view layout: a LinearLayout root
 * holding five AppCompatTextView entries. Both inflate overloads end in bind, and bind can also
 * take a view tree that was inflated elsewhere. bind builds an instance only after every required
 * child is found, so each public field is non-null once an object exists. A missing child raises
 * NullPointerException naming its resource instead.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowInventoryMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root itself rather than by a child lookup, so this and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvInboundAndOutboundRecords;

  @NonNull
  public final AppCompatTextView tvSelfCollectionRecords;

  @NonNull
  public final AppCompatTextView tvSupplierManagement;

  @NonNull
  public final AppCompatTextView tvWarehouseManagement;

  @NonNull
  public final AppCompatTextView tvWarehousing;

  private PopwindowInventoryMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull AppCompatTextView tvInboundAndOutboundRecords,
      @NonNull AppCompatTextView tvSelfCollectionRecords,
      @NonNull AppCompatTextView tvSupplierManagement,
      @NonNull AppCompatTextView tvWarehouseManagement,
      @NonNull AppCompatTextView tvWarehousing) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvInboundAndOutboundRecords = tvInboundAndOutboundRecords;
    this.tvSelfCollectionRecords = tvSelfCollectionRecords;
    this.tvSupplierManagement = tvSupplierManagement;
    this.tvWarehouseManagement = tvWarehouseManagement;
    this.tvWarehousing = tvWarehousing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowInventoryMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowInventoryMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching is
    // left to the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_inventory_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowInventoryMoreViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // A cast, not a lookup, so it does not change id; a root that is not a LinearLayout fails
      // here with ClassCastException before any child is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvInboundAndOutboundRecords;
      AppCompatTextView tvInboundAndOutboundRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvInboundAndOutboundRecords == null) {
        break missingId;
      }

      id = R.id.tvSelfCollectionRecords;
      AppCompatTextView tvSelfCollectionRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCollectionRecords == null) {
        break missingId;
      }

      id = R.id.tvSupplierManagement;
      AppCompatTextView tvSupplierManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierManagement == null) {
        break missingId;
      }

      id = R.id.tvWarehouseManagement;
      AppCompatTextView tvWarehouseManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseManagement == null) {
        break missingId;
      }

      id = R.id.tvWarehousing;
      AppCompatTextView tvWarehousing = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehousing == null) {
        break missingId;
      }

      return new PopwindowInventoryMoreViewBinding((LinearLayout) rootView, llRoot,
          tvInboundAndOutboundRecords, tvSelfCollectionRecords, tvSupplierManagement,
          tvWarehouseManagement, tvWarehousing);
    }
    // Example: if tvSupplierManagement is absent, the first two lookups succeed, id holds
    // R.id.tvSupplierManagement at the break, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
