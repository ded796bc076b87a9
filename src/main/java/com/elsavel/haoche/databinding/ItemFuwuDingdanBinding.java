/*
 * Binds the item_fuwu_dingdan layout, a ConstraintLayout root with ten required children: an
 * ImageView, seven TextViews, a plain View and a RecyclerView. The inflate overloads turn the
 * layout into views and pass its root to bind. bind resolves the ten children in a fixed order and
 * either returns a binding holding all of them or throws, naming the first that is absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemFuwuDingdanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView ddh;

  /**
   * Typed as a plain View, so any view class carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  /**
   * Nested list inside the item; nothing in this class sets its adapter or layout manager, so
   * callers must do so before it shows anything.
   */
  @NonNull
  public final RecyclerView rvRecycleview;

  @NonNull
  public final TextView sta;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final TextView who;

  private ItemFuwuDingdanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView call,
      @NonNull TextView ddh, @NonNull View line, @NonNull TextView mark, @NonNull TextView num,
      @NonNull TextView price, @NonNull RecyclerView rvRecycleview, @NonNull TextView sta,
      @NonNull TextView tvActionButton, @NonNull TextView who) {
    this.rootView = rootView;
    this.call = call;
    this.ddh = ddh;
    this.line = line;
    this.mark = mark;
    this.num = num;
    this.price = price;
    this.rvRecycleview = rvRecycleview;
    this.sta = sta;
    this.tvActionButton = tvActionButton;
    this.who = who;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuwuDingdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuwuDingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the ConstraintLayout root, not parent; with true,
    // inflate would return parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_fuwu_dingdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuwuDingdanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the shared error path below; control
    // cannot fall off its end because the last statement inside returns.
    missingId: {
      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.ddh;
      TextView ddh = ViewBindings.findChildViewById(rootView, id);
      if (ddh == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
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

      id = R.id.rv_recycleview;
      RecyclerView rvRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycleview == null) {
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

      id = R.id.who;
      TextView who = ViewBindings.findChildViewById(rootView, id);
      if (who == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here even when all ten children are found.
      return new ItemFuwuDingdanBinding((ConstraintLayout) rootView, call, ddh, line, mark, num,
          price, rvRecycleview, sta, tvActionButton, who);
    }
    // If, say, call through price are found but rvRecycleview is not, id is R.id.rv_recycleview at
    // the break, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
