/*
 * Gives typed access to the views of the popwindow_offlinepay layout: a ConstraintLayout root with
 * three RecyclerView lists, a close icon, a confirm text, two selection labels and two
 * LinearLayout sections. Both inflate overloads end in bind, and bind can also take a view tree
 * inflated elsewhere. bind looks up nine children in a fixed order and constructs the object only
 * if all are present, so every public field is non-null afterwards. If one is absent, a
 * NullPointerException names the first missing resource.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowOfflinepayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three RecyclerViews here, alongside list and userList; each needs its own adapter and
   * layout manager from the caller before it shows rows.
   */
  @NonNull
  public final RecyclerView boxPayList;

  @NonNull
  public final TextView confirmPayment;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBoxPay;

  @NonNull
  public final LinearLayout llContext;

  /**
   * Not a child lookup: bind casts the root to fill this, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final AppCompatTextView tvSelectUserName;

  @NonNull
  public final AppCompatTextView tvSelectboxpay;

  @NonNull
  public final RecyclerView userList;

  private PopwindowOfflinepayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView boxPayList, @NonNull TextView confirmPayment,
      @NonNull AppCompatImageView ibClose, @NonNull RecyclerView list,
      @NonNull LinearLayout llBoxPay, @NonNull LinearLayout llContext,
      @NonNull ConstraintLayout llRoot, @NonNull AppCompatTextView tvSelectUserName,
      @NonNull AppCompatTextView tvSelectboxpay, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.boxPayList = boxPayList;
    this.confirmPayment = confirmPayment;
    this.ibClose = ibClose;
    this.list = list;
    this.llBoxPay = llBoxPay;
    this.llContext = llContext;
    this.llRoot = llRoot;
    this.tvSelectUserName = tvSelectUserName;
    this.tvSelectboxpay = tvSelectboxpay;
    this.userList = userList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowOfflinepayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams, so the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowOfflinepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_offlinepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowOfflinepayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.boxPayList;
      RecyclerView boxPayList = ViewBindings.findChildViewById(rootView, id);
      if (boxPayList == null) {
        break missingId;
      }

      id = R.id.confirmPayment;
      TextView confirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayment == null) {
        break missingId;
      }

      // The id is ib_close while the field is ibClose, so search for R.id.ib_close, not the field
      // name, when editing the layout.
      id = R.id.ib_close;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llBoxPay;
      LinearLayout llBoxPay = ViewBindings.findChildViewById(rootView, id);
      if (llBoxPay == null) {
        break missingId;
      }

      id = R.id.ll_context;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      // Placed between lookups but only a cast, so id keeps R.id.ll_context; a root that is not a
      // ConstraintLayout throws ClassCastException here after six successful lookups, not the
      // missing-view exception.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.tvSelectUserName;
      AppCompatTextView tvSelectUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUserName == null) {
        break missingId;
      }

      id = R.id.tvSelectboxpay;
      AppCompatTextView tvSelectboxpay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectboxpay == null) {
        break missingId;
      }

      id = R.id.userList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      return new PopwindowOfflinepayBinding((ConstraintLayout) rootView, boxPayList, confirmPayment,
          ibClose, list, llBoxPay, llContext, llRoot, tvSelectUserName, tvSelectboxpay, userList);
    }
    // Example: if only userList is absent, the first eight lookups succeed, id is R.id.userList at
    // the break, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
