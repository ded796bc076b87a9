/*
 * Wraps the activity_discount_third layout in one object that holds its root LinearLayout and
 * eighteen required child views, so callers reach each view through a typed field instead of
 * looking it up by id. Both inflate overloads end in bind. Bind resolves every child by id under
 * the root and only then calls the private constructor, so an instance exists only when all views
 * were found. A missing view stops bind with a NullPointerException that names that view's id.
 * Callers use getRoot to get the view tree they display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * set once, at creation.
 */
public final class ActivityDiscountThirdBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is kept private and exposed through getRoot, which
   * narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of the ids they hold: R.id.L_PayStatus lands here, and
   * R.id.tv_name lands in tvName below.
   */
  @NonNull
  public final LinearLayout LPayStatus;

  @NonNull
  public final LinearLayout LPayTime;

  @NonNull
  public final LinearLayout LUseTime;

  @NonNull
  public final AddImageView addImageView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lDDH;

  @NonNull
  public final LinearLayout lVip;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDdh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Only stores references. The NonNull contract is kept by bind, which checks each view before
   * calling here.
   */
  private ActivityDiscountThirdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LPayStatus,
      @NonNull LinearLayout LPayTime, @NonNull LinearLayout LUseTime,
      @NonNull AddImageView addImageView, @NonNull ImageView ivCopy, @NonNull ImageView ivLogo,
      @NonNull LinearLayout lDDH, @NonNull LinearLayout lVip, @NonNull TopBar topbar,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarNum, @NonNull TextView tvDdh,
      @NonNull TextView tvName, @NonNull TextView tvPerson, @NonNull TextView tvPhone,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceTime,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.LPayStatus = LPayStatus;
    this.LPayTime = LPayTime;
    this.LUseTime = LUseTime;
    this.addImageView = addImageView;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.lDDH = lDDH;
    this.lVip = lVip;
    this.topbar = topbar;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvDdh = tvDdh;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvPhone = tvPhone;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no LayoutParams from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent then only
    // supplies LayoutParams, and the addView below does the attaching. This way bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_discount_third, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. rootView must itself be a LinearLayout, or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityDiscountThirdBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id just tried. Reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one in this
      // sequence is reported. Reordering the lookups changes which name is reported.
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

      id = R.id.addImageView;
      AddImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lDDH;
      LinearLayout lDDH = ViewBindings.findChildViewById(rootView, id);
      if (lDDH == null) {
        break missingId;
      }

      id = R.id.lVip;
      LinearLayout lVip = ViewBindings.findChildViewById(rootView, id);
      if (lVip == null) {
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

      id = R.id.tvCarNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvDdh;
      TextView tvDdh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_phone, the fourteen earlier lookups pass, id is left at
      // R.id.tv_phone, and the message ends in a resource name of the form package:id/tv_phone.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, because it is the layout root itself and not one
      // of the children searched above.
      return new ActivityDiscountThirdBinding((LinearLayout) rootView, LPayStatus, LPayTime,
          LUseTime, addImageView, ivCopy, ivLogo, lDDH, lVip, topbar, tvCarModel, tvCarNum, tvDdh,
          tvName, tvPerson, tvPhone, tvServiceName, tvServiceTime, tvUseTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
