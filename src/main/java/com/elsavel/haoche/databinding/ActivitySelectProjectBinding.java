/*
 * Gives typed access to the nine views of the activity_select_project layout. One of them,
 * layoutRv, is held as a nested FrameRefreshListBinding. Both inflate overloads end in bind. bind
 * looks up each id in field order, wraps layoutRv as soon as it is found, and stops at the first
 * id that is absent. On success it builds the holder through the private constructor; otherwise it
 * throws an exception whose message names the missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.CommonTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.FrameRefreshListBinding;

public final class ActivitySelectProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carPrice;

  /**
   * Holds the binding built from the layoutRv view; the views inside it are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final FrameRefreshListBinding layoutRv;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final LinearLayout llShowSelectPop;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Only bind calls this, with every view already found, so no stored field is null.
   */
  private ActivitySelectProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView carPrice,
      @NonNull FrameRefreshListBinding layoutRv, @NonNull RecyclerView leftList,
      @NonNull LinearLayout llShowSelectPop, @NonNull TextView searchBtn,
      @NonNull AppCompatEditText searchText, @NonNull CommonTabLayout tabLayout,
      @NonNull TopBar topbar, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.carPrice = carPrice;
    this.layoutRv = layoutRv;
    this.leftList = leftList;
    this.llShowSelectPop = llShowSelectPop;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns the root view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_select_project, parent, false);
    // addView is called directly on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    // Lookups follow field order, and only the first absent view is reported. For example, with
    // leftList and tvConfirm both absent, carPrice and layoutRv are found, layoutRv is wrapped,
    // and the block exits at R.id.leftList.
    missingId: {
      id = R.id.carPrice;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.layoutRv;
      // Found as a plain View, since only the nested binding needs to know what it contains.
      View layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }
      // The nested bind runs before the remaining seven lookups, so its work is done even if a
      // later id turns out missing.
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

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySelectProjectBinding((LinearLayout) rootView, carPrice, binding_layoutRv,
          leftList, llShowSelectPop, searchBtn, searchText, tabLayout, topbar, tvConfirm);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
