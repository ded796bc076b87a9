/*
 * Holds typed references to the views of R.layout.activity_select_replacement, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up fifteen ids, wraps the layoutRv include in a FrameRefreshListBinding, and passes everything
 * to the private constructor. Every field is final and set once, so a binding stays tied to the
 * one view tree it was built from. If any id is absent, no binding is made and a
 * NullPointerException names the first missing id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.FrameRefreshListBinding;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.widget.MsgView;

public final class ActivitySelectReplacementBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the exact view that was given to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final AppCompatImageView imageShoppingCar;

  @NonNull
  public final LinearLayout lChoose;

  /**
   * Unlike the other fields this is not a View but a nested binding for the included list layout,
   * so its inner views are reached through that binding.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final LinearLayout llShowSelectPop;

  @NonNull
  public final MsgView msgview;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvTiTitle;

  @NonNull
  public final TextView tvWu;

  @NonNull
  public final TextView tvYou;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order must match the order bind passes them in.
   */
  private ActivitySelectReplacementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carPrice, @NonNull AppCompatImageView imageShoppingCar,
      @NonNull LinearLayout lChoose, @NonNull FrameRefreshListBinding layoutRv,
      @NonNull RecyclerView leftList, @NonNull LinearLayout llShowSelectPop,
      @NonNull MsgView msgview, @NonNull TextView searchBtn, @NonNull AppCompatEditText searchText,
      @NonNull TopBar topbar, @NonNull TextView tvAll, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvTiTitle, @NonNull TextView tvWu, @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.carPrice = carPrice;
    this.imageShoppingCar = imageShoppingCar;
    this.lChoose = lChoose;
    this.layoutRv = layoutRv;
    this.leftList = leftList;
    this.llShowSelectPop = llShowSelectPop;
    this.msgview = msgview;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
    this.topbar = topbar;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.tvTiTitle = tvTiTitle;
    this.tvWu = tvWu;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, narrowed from View to LinearLayout by the covariant
    // override.
    return rootView;
  }

  @NonNull
  public static ActivitySelectReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflate with true would return the parent instead of the
    // layout's own root, and bind needs that root to cast it to LinearLayout; a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_replacement, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReplacementBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name it; reaching the return inside means all
    // fifteen lookups succeeded.
    missingId: {
      id = R.id.carPrice;
      // findChildViewById searches below rootView and returns null when rootView is not a
      // ViewGroup, so such a root fails at this first lookup and carPrice is the id reported.
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.imageShoppingCar;
      AppCompatImageView imageShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (imageShoppingCar == null) {
        break missingId;
      }

      id = R.id.lChoose;
      LinearLayout lChoose = ViewBindings.findChildViewById(rootView, id);
      if (lChoose == null) {
        break missingId;
      }

      id = R.id.layoutRv;
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the later lookups run; the field
      // keeps this binding, not the raw view.
      FrameRefreshListBinding binding_layoutRv = FrameRefreshListBinding.bind(layoutRv);

      id = R.id.leftList;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.llShowSelectPop;
      LinearLayout llShowSelectPop = ViewBindings.findChildViewById(rootView, id);
      if (llShowSelectPop == null) {
        break missingId;
      }

      id = R.id.msgview;
      MsgView msgview = ViewBindings.findChildViewById(rootView, id);
      if (msgview == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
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

      id = R.id.tvTiTitle;
      TextView tvTiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTiTitle == null) {
        break missingId;
      }

      id = R.id.tvWu;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySelectReplacementBinding((LinearLayout) rootView, carPrice,
          imageShoppingCar, lChoose, binding_layoutRv, leftList, llShowSelectPop, msgview,
          searchBtn, searchText, topbar, tvAll, tvConfirm, tvTiTitle, tvWu, tvYou);
    }
    // getResourceName turns the failing int into its full resource name, so a missing tvYou is
    // reported by its tvYou entry name rather than a number; it throws Resources.NotFoundException
    // for an id that is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
