/*
 * Binds the voucher billing layout: a root LinearLayout with ten required children, covering two
 * layout containers, an image-adding widget, a button, another LinearLayout, a top bar and four
 * text views. Both inflate overloads inflate without attaching, add the root to the parent only
 * when asked, and then call bind. bind resolves every child by id in declaration order. It builds
 * the binding only when all ten are found, otherwise it throws a NullPointerException naming the
 * first missing id. Every view field is public and final, and points into the single tree passed
 * to bind.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVoucherBillingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.L_Hexiao; the field name is the id without its underscore.
   */
  @NonNull
  public final RelativeLayout LHexiao;

  /**
   * Found under R.id.L_pay, so error messages use that spelling rather than the field name.
   */
  @NonNull
  public final LinearLayout LPay;

  @NonNull
  public final AddImageView addImageView;

  /**
   * Found under R.id.bt_hexiao.
   */
  @NonNull
  public final Button btHexiao;

  @NonNull
  public final LinearLayout hexiaoshijian;

  @NonNull
  public final TopBar topbar;

  /**
   * Found under R.id.tv_carNum.
   */
  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProject;

  private ActivityVoucherBillingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LHexiao, @NonNull LinearLayout LPay, @NonNull AddImageView addImageView,
      @NonNull Button btHexiao, @NonNull LinearLayout hexiaoshijian, @NonNull TopBar topbar,
      @NonNull TextView tvCarNum, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.LHexiao = LHexiao;
    this.LPay = LPay;
    this.addImageView = addImageView;
    this.btHexiao = btHexiao;
    this.hexiaoshijian = hexiaoshijian;
    this.topbar = topbar;
    this.tvCarNum = tvCarNum;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is built detached and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind gets the layout's own top view; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_voucher_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBillingBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order L_Hexiao, L_pay, addImageView, bt_hexiao, hexiaoshijian,
    // topbar, tv_carNum, tv_model, tv_name, tvProject. Each break leaves id at the value that
    // failed and skips the constructor.
    missingId: {
      id = R.id.L_Hexiao;
      RelativeLayout LHexiao = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (LHexiao == null) {
        break missingId;
      }

      id = R.id.L_pay;
      LinearLayout LPay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LPay == null) {
        break missingId;
      }

      id = R.id.addImageView;
      AddImageView addImageView = (AddImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.bt_hexiao;
      Button btHexiao = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btHexiao == null) {
        break missingId;
      }

      id = R.id.hexiaoshijian;
      LinearLayout hexiaoshijian = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hexiaoshijian == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_carNum;
      TextView tvCarNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // Reached only after all ten views are found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityVoucherBillingBinding((LinearLayout) rootView, LHexiao, LPay, addImageView,
          btHexiao, hexiaoshijian, topbar, tvCarNum, tvModel, tvName, tvProject);
    }
    // Example: if the first five views resolve but topbar does not, id is R.id.topbar, and only
    // that name appears in the message, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
