/*
 * Holds typed references to a screen's views: two LinearLayouts, a Button, two ImageViews, a
 * RelativeLayout, a TopBar and seven TextViews, all under a LinearLayout root. inflate builds the
 * tree from the layout resource it names and passes the root to bind. bind looks up all fourteen
 * ids in a fixed order and builds the object only if every lookup found a view. Otherwise it
 * throws a NullPointerException naming the first missing id. Nothing here checks the layout beyond
 * those lookups, so any layout given to bind must contain all fourteen ids under a LinearLayout
 * root.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityRenraNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named from the id L_finishTime: the underscore is dropped and the next letter capitalised,
   * keeping the leading capital L; LInTime comes from L_inTime the same way.
   */
  @NonNull
  public final LinearLayout LFinishTime;

  @NonNull
  public final LinearLayout LInTime;

  @NonNull
  public final Button btOpenOrder;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCourierNumber;

  @NonNull
  public final TextView tvCourierTime;

  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProductInformation;

  /**
   * Private, so instances exist only through bind, after all fourteen lookups succeeded.
   */
  private ActivityRenraNoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LFinishTime, @NonNull LinearLayout LInTime, @NonNull Button btOpenOrder,
      @NonNull ImageView ivCopy, @NonNull ImageView ivS, @NonNull RelativeLayout rl,
      @NonNull TopBar topbar, @NonNull TextView tvCourierNumber, @NonNull TextView tvCourierTime,
      @NonNull TextView tvDdh, @NonNull TextView tvName, @NonNull TextView tvPayTime,
      @NonNull TextView tvPhone, @NonNull TextView tvProductInformation) {
    this.rootView = rootView;
    this.LFinishTime = LFinishTime;
    this.LInTime = LInTime;
    this.btOpenOrder = btOpenOrder;
    this.ivCopy = ivCopy;
    this.ivS = ivS;
    this.rl = rl;
    this.topbar = topbar;
    this.tvCourierNumber = tvCourierNumber;
    this.tvCourierTime = tvCourierTime;
    this.tvDdh = tvDdh;
    this.tvName = tvName;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvProductInformation = tvProductInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view bind received, under which every field was found.
    return rootView;
  }

  @NonNull
  public static ActivityRenraNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenraNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result as the layout's own root; bind then checks that this layout
    // holds each required id.
    View root = inflater.inflate(R.layout.activity_air_cleaning, parent, false);
    // When true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenraNoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching; a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.L_finishTime;
      LinearLayout LFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (LFinishTime == null) {
        // Example: if LFinishTime is absent, the very first check breaks with id equal to
        // R.id.L_finishTime, and the thirteen later ids are never searched.
        break missingId;
      }

      id = R.id.L_inTime;
      LinearLayout LInTime = ViewBindings.findChildViewById(rootView, id);
      if (LInTime == null) {
        break missingId;
      }

      id = R.id.btOpenOrder;
      Button btOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (btOpenOrder == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_s;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvCourierNumber;
      TextView tvCourierNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierNumber == null) {
        break missingId;
      }

      id = R.id.tvCourierTime;
      TextView tvCourierTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierTime == null) {
        break missingId;
      }

      id = R.id.tv_ddh;
      TextView tvDdh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdh == null) {
        break missingId;
      }

      // The id tv_name becomes the field tvName; tv_ddh, tv_phone, iv_copy and iv_s map the same
      // way.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProductInformation;
      TextView tvProductInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInformation == null) {
        break missingId;
      }

      // Reached only with every view found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityRenraNoBinding((LinearLayout) rootView, LFinishTime, LInTime,
          btOpenOrder, ivCopy, ivS, rl, topbar, tvCourierNumber, tvCourierTime, tvDdh, tvName,
          tvPayTime, tvPhone, tvProductInformation);
    }
    // Builds the exception message from the failed id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
