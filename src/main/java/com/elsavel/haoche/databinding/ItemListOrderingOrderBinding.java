/*
 * Gives typed access to the sixteen child views of the item_list_ordering_order layout, whose root
 * is a CardView. Either inflate overload builds the view tree and hands it to bind, or a caller
 * passes an already-inflated tree to bind directly. bind looks up each id under the root in a
 * fixed order and stops at the first one that is absent, turning that id into a resource name for
 * the exception message. The binding is built only when every lookup succeeds, so a returned
 * instance holds no null field.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

/**
 * All references are final and fixed at construction, so they stay tied to the one tree that bind
 * searched. Pointing at another tree takes a new call to bind or inflate.
 */
public final class ItemListOrderingOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a CardView rather
   * than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ddh;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LinearLayout lNew;

  @NonNull
  public final LinearLayout lOld;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sta;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmTheReceiptOfGoods;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvToEvaluate;

  @NonNull
  public final TextView tvViewProgress;

  @NonNull
  public final TextView tvpaying;

  @NonNull
  public final TextView tvtip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemListOrderingOrderBinding(@NonNull CardView rootView, @NonNull TextView ddh,
      @NonNull RecyclerView goodsList, @NonNull LinearLayout lNew, @NonNull LinearLayout lOld,
      @NonNull TextView num, @NonNull TextView price, @NonNull RecyclerView rv,
      @NonNull TextView sta, @NonNull TextView tvActionButton, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirmTheReceiptOfGoods, @NonNull TextView tvStatusStr,
      @NonNull TextView tvToEvaluate, @NonNull TextView tvViewProgress, @NonNull TextView tvpaying,
      @NonNull TextView tvtip) {
    this.rootView = rootView;
    this.ddh = ddh;
    this.goodsList = goodsList;
    this.lNew = lNew;
    this.lOld = lOld;
    this.num = num;
    this.price = price;
    this.rv = rv;
    this.sta = sta;
    this.tvActionButton = tvActionButton;
    this.tvCancel = tvCancel;
    this.tvConfirmTheReceiptOfGoods = tvConfirmTheReceiptOfGoods;
    this.tvStatusStr = tvStatusStr;
    this.tvToEvaluate = tvToEvaluate;
    this.tvViewProgress = tvViewProgress;
    this.tvpaying = tvpaying;
    this.tvtip = tvtip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach. A non-null parent still
    // supplies layout parameters for the root, while the add itself happens explicitly below.
    View root = inflater.inflate(R.layout.item_list_ordering_order, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same checks apply whether or not the root was added to
    // parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, in the same order as the
   * constructor arguments. For example, if ddh is found but goodsList is not, id still holds
   * R.id.goodsList at the break and the message ends with id/goodsList.
   */
  @NonNull
  public static ItemListOrderingOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the error path with id still set.
    missingId: {
      id = R.id.ddh;
      TextView ddh = ViewBindings.findChildViewById(rootView, id);
      if (ddh == null) {
        break missingId;
      }

      id = R.id.goodsList;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.lNew;
      LinearLayout lNew = ViewBindings.findChildViewById(rootView, id);
      if (lNew == null) {
        break missingId;
      }

      id = R.id.lOld;
      LinearLayout lOld = ViewBindings.findChildViewById(rootView, id);
      if (lOld == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sta;
      TextView sta = ViewBindings.findChildViewById(rootView, id);
      if (sta == null) {
        break missingId;
      }

      id = R.id.tvActionButton;
      TextView tvActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmTheReceiptOfGoods;
      TextView tvConfirmTheReceiptOfGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTheReceiptOfGoods == null) {
        break missingId;
      }

      id = R.id.tvStatusStr;
      TextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.tvToEvaluate;
      TextView tvToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvToEvaluate == null) {
        break missingId;
      }

      id = R.id.tvViewProgress;
      TextView tvViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProgress == null) {
        break missingId;
      }

      id = R.id.tvpaying;
      TextView tvpaying = ViewBindings.findChildViewById(rootView, id);
      if (tvpaying == null) {
        break missingId;
      }

      id = R.id.tvtip;
      TextView tvtip = ViewBindings.findChildViewById(rootView, id);
      if (tvtip == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. A root that is not a CardView throws
      // ClassCastException here rather than the missing-view error.
      return new ItemListOrderingOrderBinding((CardView) rootView, ddh, goodsList, lNew, lOld, num,
          price, rv, sta, tvActionButton, tvCancel, tvConfirmTheReceiptOfGoods, tvStatusStr,
          tvToEvaluate, tvViewProgress, tvpaying, tvtip);
    }
    // getResourceName turns the int id into a package:type/entry name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
