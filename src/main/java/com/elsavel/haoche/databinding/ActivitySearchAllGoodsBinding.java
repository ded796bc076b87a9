/*
 * Exposes eight views from the tree inflated from R.layout.activity_search_all_goods as typed
 * public fields, rooted in a LinearLayout. The views are an EditText, an ImageView, four
 * LinearLayouts, a RecyclerView and a TextView. Both inflate overloads hand the root to bind. bind
 * finds every child by id in a fixed order, throws on the first one missing, and only then calls
 * the private constructor. The class attaches no listeners, adapters or text, so all behaviour
 * comes from callers working through these fields.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchAllGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivPrice;

  /**
   * lSearch, llComplex, llPrice and llSales all have the same type. Only their ids in bind tell
   * them apart.
   */
  @NonNull
  public final LinearLayout lSearch;

  @NonNull
  public final LinearLayout llComplex;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSales;

  /**
   * Held as a bare RecyclerView. Nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * Arguments come in bind's lookup order. With four LinearLayout parameters in a row, a
   * reordering would still compile and give fields the wrong views.
   */
  private ActivitySearchAllGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivPrice, @NonNull LinearLayout lSearch, @NonNull LinearLayout llComplex,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSales, @NonNull RecyclerView rightList,
      @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivPrice = ivPrice;
    this.lSearch = lSearch;
    this.llComplex = llComplex;
    this.llPrice = llPrice;
    this.llSales = llSales;
    this.rightList = rightList;
    this.tvSearchBtn = tvSearchBtn;
  }

  /**
   * Returns the same LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller adds the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_search_all_goods, parent, false);
    // Requires a non-null parent whenever true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout. The checks stop at the first missing id.
   */
  @NonNull
  public static ActivitySearchAllGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.etInput;
      // The lookup searches below rootView. A view under this id that is not an EditText makes the
      // cast throw ClassCastException.
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      // Example: if etInput and ivPrice exist but lSearch is absent, id is R.id.lSearch at the
      // break. The error names lSearch, and the other five views are never searched.
      id = R.id.lSearch;
      LinearLayout lSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lSearch == null) {
        break missingId;
      }

      id = R.id.llComplex;
      LinearLayout llComplex = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llComplex == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSales;
      LinearLayout llSales = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.rightList;
      RecyclerView rightList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The LinearLayout cast of the root can still
      // throw if the root has another type.
      return new ActivitySearchAllGoodsBinding((LinearLayout) rootView, etInput, ivPrice, lSearch,
          llComplex, llPrice, llSales, rightList, tvSearchBtn);
    }
    // id still holds the failing lookup's value, so the name shown is that view's and no other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
