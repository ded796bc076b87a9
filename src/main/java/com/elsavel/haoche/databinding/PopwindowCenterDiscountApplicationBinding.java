/*
 * Binds the centre discount application pop-up. inflate builds the tree, and bind collects a
 * vertical list from the XPopup library, a switch, an image view stored under tvCancel, and two
 * text views. Each lookup must succeed in the order written; the first missing id stops bind and
 * is reported by its resource name. centerSearch and the root are the same LinearLayout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class PopwindowCenterDiscountApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerSearch;

  @NonNull
  public final VerticalRecyclerView list;

  @NonNull
  public final SwitchCompat switchBtn;

  /**
   * Holds an AppCompatImageView, not a TextView, so only image view methods apply to it.
   */
  @NonNull
  public final AppCompatImageView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopwindowCenterDiscountApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerSearch, @NonNull VerticalRecyclerView list,
      @NonNull SwitchCompat switchBtn, @NonNull AppCompatImageView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerSearch = centerSearch;
    this.list = list;
    this.switchBtn = switchBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCenterDiscountApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCenterDiscountApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, and the parent is used only for layout params.
    // A true attachToParent therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.popwindow_center_discount_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCenterDiscountApplicationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // centerSearch is the root itself, not a child, so it needs no lookup or null check.
      LinearLayout centerSearch = (LinearLayout) rootView;

      id = R.id.list;
      // findChildViewById searches below rootView. Its generic result is assigned to
      // VerticalRecyclerView, so a view with this id but another type would throw
      // ClassCastException here.
      VerticalRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; any break skips past this return to
      // the exception below.
      return new PopwindowCenterDiscountApplicationBinding((LinearLayout) rootView, centerSearch,
          list, switchBtn, tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
