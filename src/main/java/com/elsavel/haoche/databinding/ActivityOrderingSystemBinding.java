/*
 * Holds typed references to the views of the activity_ordering_system layout, whose root is a
 * LinearLayout. Callers either use one of the two inflate overloads, both of which end in bind, or
 * call bind directly on a view tree they already hold. bind looks up twelve child views by id in a
 * fixed order and passes them to the private constructor only when every lookup succeeds;
 * otherwise it throws, so no binding is ever built with a view missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import com.elsavel.widget.TopBar;
import com.flyco.tablayout.widget.MsgView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderingSystemBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot; bind casts the root to LinearLayout before
   * it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView imageBrand;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout lSearch;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final MsgView msgview;

  @NonNull
  public final TextView reElection;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarModel;

  private ActivityOrderingSystemBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView imageBrand, @NonNull ImageView ivClear,
      @NonNull LinearLayout lSearch, @NonNull RecyclerView leftList, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llFunction, @NonNull MsgView msgview, @NonNull TextView reElection,
      @NonNull RecyclerView rightList, @NonNull TopBar topbar, @NonNull TextView tvCarModel) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageBrand = imageBrand;
    this.ivClear = ivClear;
    this.lSearch = lSearch;
    this.leftList = leftList;
    this.llBrand = llBrand;
    this.llFunction = llFunction;
    this.msgview = msgview;
    this.reElection = reElection;
    this.rightList = rightList;
    this.topbar = topbar;
    this.tvCarModel = tvCarModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * caller must place the root itself.
   */
  @NonNull
  public static ActivityOrderingSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which bind needs; parent is still passed so the root gets layout params suited to
    // it.
    View root = inflater.inflate(R.layout.activity_ordering_system, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderingSystemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step sets id before searching, so a failed lookup leaves id naming that view and no
    // later id is checked; for example, if banner is found but imageBrand is not, the block is
    // left with id equal to R.id.imageBrand.
    missingId: {
      id = R.id.banner;
      // The generic result is cast to Banner at this assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageBrand;
      AppCompatImageView imageBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageBrand == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lSearch;
      LinearLayout lSearch = ViewBindings.findChildViewById(rootView, id);
      if (lSearch == null) {
        break missingId;
      }

      id = R.id.leftList;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.llBrand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.msgview;
      MsgView msgview = ViewBindings.findChildViewById(rootView, id);
      if (msgview == null) {
        break missingId;
      }

      id = R.id.reElection;
      TextView reElection = ViewBindings.findChildViewById(rootView, id);
      if (reElection == null) {
        break missingId;
      }

      id = R.id.rightList;
      RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityOrderingSystemBinding((LinearLayout) rootView, banner, imageBrand, ivClear,
          lSearch, leftList, llBrand, llFunction, msgview, reElection, rightList, topbar,
          tvCarModel);
    }
    // getResourceName gives the full package:id/entry form of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
