/*
 * Gives typed access to the twenty child views of the activity_disc layout plus its LinearLayout
 * root. The inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by ID and, once all are found, hands them to the private constructor; it also accepts a
 * root inflated some other way. After a successful bind every field is non-null and final. A child
 * absent from the tree stops bind with a NullPointerException that names the first such ID.
 * ActivityDiscountBinding holds the same fields under the same IDs but inflates activity_discount
 * instead.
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

public final class ActivityDiscBinding implements ViewBinding {
  /**
   * Private root of the hierarchy, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound in bind to the view with ID L_Hexiao. Several IDs are spelled differently from their
   * fields, for example tv_Paytype for tvPaytype and tv_S for tvS, so changing an ID in the layout
   * means changing the matching R.id reference in bind.
   */
  @NonNull
  public final RelativeLayout LHexiao;

  @NonNull
  public final LinearLayout LPayStatus;

  @NonNull
  public final LinearLayout LPayTime;

  @NonNull
  public final LinearLayout LUseTime;

  @NonNull
  public final Button btHexiao;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPaytype;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final TextView tvYouxiaoqi;

  @NonNull
  public final TextView tvZ;

  /**
   * Reached only from bind once every lookup has returned a view, so it just stores the
   * references.
   */
  private ActivityDiscBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout LHexiao,
      @NonNull LinearLayout LPayStatus, @NonNull LinearLayout LPayTime,
      @NonNull LinearLayout LUseTime, @NonNull Button btHexiao, @NonNull ImageView ivCopy,
      @NonNull ImageView ivLogo, @NonNull TopBar topbar, @NonNull TextView tvDdh,
      @NonNull TextView tvName, @NonNull TextView tvPayTime, @NonNull TextView tvPaytype,
      @NonNull TextView tvPerson, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvS, @NonNull TextView tvUseTime, @NonNull TextView tvUseType,
      @NonNull TextView tvYouxiaoqi, @NonNull TextView tvZ) {
    this.rootView = rootView;
    this.LHexiao = LHexiao;
    this.LPayStatus = LPayStatus;
    this.LPayTime = LPayTime;
    this.LUseTime = LUseTime;
    this.btHexiao = btHexiao;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.topbar = topbar;
    this.tvDdh = tvDdh;
    this.tvName = tvName;
    this.tvPayTime = tvPayTime;
    this.tvPaytype = tvPaytype;
    this.tvPerson = tvPerson;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvS = tvS;
    this.tvUseTime = tvUseTime;
    this.tvUseType = tvUseType;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.tvZ = tvZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: with it true, LayoutInflater would
    // return the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_disc, parent, false);
    // Attaching here requires a non-null parent; with a null one, addView throws before any view
    // is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this label skips the return and lands on the error path; the block cannot
    // finish normally because it ends in a return.
    missingId: {
      // Each step sets id first, so a break leaves it on the ID that was not found; with L_Hexiao
      // and L_PayStatus present but L_PayTime absent, id ends as R.id.L_PayTime.
      id = R.id.L_Hexiao;
      RelativeLayout LHexiao = ViewBindings.findChildViewById(rootView, id);
      if (LHexiao == null) {
        break missingId;
      }

      id = R.id.L_PayStatus;
      LinearLayout LPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (LPayStatus == null) {
        break missingId;
      }

      id = R.id.L_PayTime;
      LinearLayout LPayTime = ViewBindings.findChildViewById(rootView, id);
      if (LPayTime == null) {
        break missingId;
      }

      id = R.id.L_UseTime;
      LinearLayout LUseTime = ViewBindings.findChildViewById(rootView, id);
      if (LUseTime == null) {
        break missingId;
      }

      id = R.id.btHexiao;
      Button btHexiao = ViewBindings.findChildViewById(rootView, id);
      if (btHexiao == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.topbar;
      // As with every lookup here, the generic result is cast to the declared type, so a view of
      // another class under this ID fails with a ClassCastException rather than a null.
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvDdh;
      TextView tvDdh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdh == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_Paytype;
      TextView tvPaytype = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytype == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_S;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_UseType;
      TextView tvUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvUseType == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi;
      TextView tvYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.tv_z;
      TextView tvZ = ViewBindings.findChildViewById(rootView, id);
      if (tvZ == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty children are found, so a root of another
      // type gives a ClassCastException, not the missing-view message.
      return new ActivityDiscBinding((LinearLayout) rootView, LHexiao, LPayStatus, LPayTime,
          LUseTime, btHexiao, ivCopy, ivLogo, topbar, tvDdh, tvName, tvPayTime, tvPaytype, tvPerson,
          tvPhone, tvPrice, tvS, tvUseTime, tvUseType, tvYouxiaoqi, tvZ);
    }
    // getResourceName gives a name such as package:id/L_PayTime, which keeps the error readable
    // where the bare integer ID would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
