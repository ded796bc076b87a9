/*
 * Turns the item_list_credit layout into a ConstraintLayout root plus seven typed child views.
 * Both inflate overloads build the tree and pass it to bind. bind finds each child by id before it
 * calls the private constructor, so a returned binding never holds a null field. If a child is
 * missing, bind throws and names that id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListCreditBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final AppCompatImageView imageMore;

  public final AppCompatImageView motorcade;

  public final TextView tvName;

  public final TextView tvPrice;

  public final TextView tvUserPhone;

  public final TextView tvweijiekuan;

  private ItemListCreditBinding(ConstraintLayout rootView, Barrier barrier,
      AppCompatImageView imageMore, AppCompatImageView motorcade, TextView tvName, TextView tvPrice,
      TextView tvUserPhone, TextView tvweijiekuan) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imageMore = imageMore;
    this.motorcade = motorcade;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUserPhone = tvUserPhone;
    this.tvweijiekuan = tvweijiekuan;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemListCreditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListCreditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply the root's layout params
    // without adding the root to it. Attachment happens only through the addView below. That call
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_list_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListCreditBinding bind(View rootView) {
    // Each lookup stores its id first, so the failing one can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the lookup that
    // failed. For example, if tv_Price is missing, the message names tv_Price, and tvUserPhone and
    // tvweijiekuan are never searched.
    missingId: {
      // This id comes from com.lxj.xpopup.R rather than the app's R, but the search is still
      // confined to rootView's subtree.
      id = com.lxj.xpopup.R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imageMore;
      AppCompatImageView imageMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.motorcade;
      AppCompatImageView motorcade = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (motorcade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tvweijiekuan;
      TextView tvweijiekuan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvweijiekuan == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view exception.
      return new ItemListCreditBinding((ConstraintLayout) rootView, barrier, imageMore, motorcade,
          tvName, tvPrice, tvUserPhone, tvweijiekuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
