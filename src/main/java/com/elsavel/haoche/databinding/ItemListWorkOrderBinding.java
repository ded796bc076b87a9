/*
 * Binds the item_list_work_order layout, whose root is a FrameLayout, to 24 typed child views:
 * eight FrameLayout areas, two image views, a LinearLayout, two RelativeLayout rows and a set of
 * text views. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and hand the root to bind. bind resolves every child by id and either returns a fully populated
 * binding or throws. The private constructor sets the final fields once, so a binding always
 * refers to the views of the one root it was built from.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

/**
 * Instances come only from bind, and callers then read the public view fields directly.
 */
public final class ItemListWorkOrderBinding implements ViewBinding {

  /**
   * Kept private and reached through getRoot, whose return type narrows the ViewBinding contract
   * to FrameLayout.
   */
  private final FrameLayout rootView;

  public final FrameLayout flDelete;

  public final FrameLayout flEdit;

  public final FrameLayout flFinished;

  public final FrameLayout flMore;

  public final FrameLayout flOwnerSSignature;

  public final FrameLayout flPrint;

  public final FrameLayout flSettlement;

  public final FrameLayout flVoid;

  public final AppCompatImageView imageBand;

  public final LinearLayout lloption;

  public final AppCompatImageView motorcade;

  public final TextView projectName1;

  public final TextView projectName2;

  public final TextView projectPrice1;

  public final TextView projectPrice2;

  public final RelativeLayout rlhasOne;

  public final RelativeLayout rlhasTow;

  public final AppCompatTextView tvApplyStatus;

  public final TextView tvBillingTime;

  public final AppCompatTextView tvName;

  public final TextView tvNumberPlate;

  public final TextView tvPrice;

  public final TextView tvStatus;

  public final TextView tvmore;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument for null; arguments arrive in field declaration order.
   */
  private ItemListWorkOrderBinding(FrameLayout rootView, FrameLayout flDelete,
      FrameLayout flEdit, FrameLayout flFinished, FrameLayout flMore, FrameLayout flOwnerSSignature,
      FrameLayout flPrint, FrameLayout flSettlement, FrameLayout flVoid,
      AppCompatImageView imageBand, LinearLayout lloption, AppCompatImageView motorcade,
      TextView projectName1, TextView projectName2, TextView projectPrice1,
      TextView projectPrice2, RelativeLayout rlhasOne, RelativeLayout rlhasTow,
      AppCompatTextView tvApplyStatus, TextView tvBillingTime, AppCompatTextView tvName,
      TextView tvNumberPlate, TextView tvPrice, TextView tvStatus, TextView tvmore) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.flEdit = flEdit;
    this.flFinished = flFinished;
    this.flMore = flMore;
    this.flOwnerSSignature = flOwnerSSignature;
    this.flPrint = flPrint;
    this.flSettlement = flSettlement;
    this.flVoid = flVoid;
    this.imageBand = imageBand;
    this.lloption = lloption;
    this.motorcade = motorcade;
    this.projectName1 = projectName1;
    this.projectName2 = projectName2;
    this.projectPrice1 = projectPrice1;
    this.projectPrice2 = projectPrice2;
    this.rlhasOne = rlhasOne;
    this.rlhasTow = rlhasTow;
    this.tvApplyStatus = tvApplyStatus;
    this.tvBillingTime = tvBillingTime;
    this.tvName = tvName;
    this.tvNumberPlate = tvNumberPlate;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvmore = tvmore;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the 24 children in a fixed order inside the labeled block: a null result breaks out
   * to the code after the block, and reaching the end returns the binding. Only the first miss is
   * reported, so a layout missing both flEdit and flVoid yields an exception naming flEdit, and
   * flVoid shows up only once flEdit is present.
   */
  public static ItemListWorkOrderBinding bind(View view) {
    int id;
    missingId:
    {
      // id is reassigned before each lookup so that, after a break, it still names the id that was
      // not found.
      id = R.id.flDelete;
      // The lookup returns whatever type the assignment asks for, so if the view with this id is
      // not a FrameLayout the assignment throws ClassCastException before the null check is
      // reached.
      FrameLayout flDelete = ViewBindings.findChildViewById(view, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.flEdit;
      FrameLayout flEdit = ViewBindings.findChildViewById(view, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.flFinished;
      FrameLayout flFinished = ViewBindings.findChildViewById(view, id);
      if (flFinished == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout flMore = ViewBindings.findChildViewById(view, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.flOwnerSSignature;
      FrameLayout flOwnerSSignature = ViewBindings.findChildViewById(view, id);
      if (flOwnerSSignature == null) {
        break missingId;
      }

      id = R.id.flPrint;
      FrameLayout flPrint = ViewBindings.findChildViewById(view, id);
      if (flPrint == null) {
        break missingId;
      }

      id = R.id.flSettlement;
      FrameLayout flSettlement = ViewBindings.findChildViewById(view, id);
      if (flSettlement == null) {
        break missingId;
      }

      id = R.id.flVoid;
      FrameLayout flVoid = ViewBindings.findChildViewById(view, id);
      if (flVoid == null) {
        break missingId;
      }

      id = R.id.imageBand;
      AppCompatImageView imageBand = ViewBindings.findChildViewById(view, id);
      if (imageBand == null) {
        break missingId;
      }

      id = R.id.lloption;
      LinearLayout lloption = ViewBindings.findChildViewById(view, id);
      if (lloption == null) {
        break missingId;
      }

      id = R.id.motorcade;
      AppCompatImageView motorcade = ViewBindings.findChildViewById(view, id);
      if (motorcade == null) {
        break missingId;
      }

      id = R.id.projectName1;
      TextView projectName1 = ViewBindings.findChildViewById(view, id);
      if (projectName1 == null) {
        break missingId;
      }

      id = R.id.projectName2;
      TextView projectName2 = ViewBindings.findChildViewById(view, id);
      if (projectName2 == null) {
        break missingId;
      }

      id = R.id.projectPrice1;
      TextView projectPrice1 = ViewBindings.findChildViewById(view, id);
      if (projectPrice1 == null) {
        break missingId;
      }

      id = R.id.projectPrice2;
      TextView projectPrice2 = ViewBindings.findChildViewById(view, id);
      if (projectPrice2 == null) {
        break missingId;
      }

      id = R.id.rlhasOne;
      RelativeLayout rlhasOne = ViewBindings.findChildViewById(view, id);
      if (rlhasOne == null) {
        break missingId;
      }

      id = R.id.rlhasTow;
      RelativeLayout rlhasTow = ViewBindings.findChildViewById(view, id);
      if (rlhasTow == null) {
        break missingId;
      }

      id = R.id.tvApplyStatus;
      // Declared as AppCompatTextView, unlike most text fields here, so the view with this id must
      // be that class or a subclass.
      AppCompatTextView tvApplyStatus = ViewBindings.findChildViewById(view, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tvBillingTime;
      TextView tvBillingTime = ViewBindings.findChildViewById(view, id);
      if (tvBillingTime == null) {
        break missingId;
      }

      // tv_name, tv_price and tv_status are underscore ids that map to the camel-case fields;
      // renaming a field does not change which id is searched.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberPlate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(view, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(view, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(view, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvmore;
      TextView tvmore = ViewBindings.findChildViewById(view, id);
      if (tvmore == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a root of another type
      // throws ClassCastException only when every child was found.
      return new ItemListWorkOrderBinding((FrameLayout) view, flDelete, flEdit, flFinished, flMore,
          flOwnerSSignature, flPrint, flSettlement, flVoid, imageBand, lloption, motorcade,
          projectName1, projectName2, projectPrice1, projectPrice2, rlhasOne, rlhasTow,
          tvApplyStatus, tvBillingTime, tvName, tvNumberPlate, tvPrice, tvStatus, tvmore);
    }
    // Reached only through a break, so id always holds a failed lookup's id; getResourceName turns
    // it into its package:type/entry form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent until the caller
   * adds it.
   */
  public static ItemListWorkOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListWorkOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; attachment is handled below, so bind always gets the
    // item's own FrameLayout. Passing parent still lets the inflater create layout parameters from
    // it, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_list_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
